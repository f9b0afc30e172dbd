/*
 * Binds a search-style input row. Each of six setters stores a value in a SearchInputBinding
 * field, sets one dirty bit, notifies observers and requests a rebind. executeBindings applies
 * only the views whose masks match the taken bits. The enabled and loading Booleans combine. The
 * input field's enabled state and the progress argument follow !enabled. icon and errorText get
 * true when enabled is true or loading is false or null. Bit 64 is the full refresh, and bits 128
 * and 256 are set only inside executeBindings to record which way enabled went.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public class FormFieldsBinding extends SearchInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six views are reached through binding tags and land in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FormFieldsBinding(DataBindingComponent input, View root) {
        this(input, root, ViewDataBinding.mapBindings(input, root, 6, sIncludes, sViewsWithIds));
    }

    private FormFieldsBinding(DataBindingComponent input, View root, Object[] views) {
        super(input, root, 0, (TextInputEditText) views[1], (ImageView) views[3], (ProgressBar) views[4],
                (MaterialTextView) views[5], (MaterialTextView) views[2]);
        // The binding tags have served mapBindings, so they are cleared now that the views sit in
        // the array.
        inputField.setTag(null);
        icon.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        progress.setTag(null);
        helperText.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int var, Object data) {
        boolean handled = true;
        // The setter names differ from the fields they write. setSelected writes enabled,
        // setActive writes loading, setPrimaryText writes placeholder, setHint writes label and
        // setSupportingText writes value.
        if (373 == var) {
            setPrimaryText((String) data);
        } else if (877 == var) {
            setActive((Boolean) data);
        } else if (378 == var) {
            setSupportingText((String) data);
        } else if (443 == var) {
            setClickListener((View.OnClickListener) data);
        } else if (340 == var) {
            setHint((String) data);
        } else if (415 == var) {
            setSelected((Boolean) data);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setHint(String hint) {
        // label becomes the inputField hint under mask 80.
        label = hint;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    public void setPrimaryText(String text) {
        // placeholder goes to helperText through setHtmlText under mask 65.
        placeholder = text;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    public void setSupportingText(String text) {
        // value becomes the inputField text through TextBindingAdapter under mask 68.
        value = text;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    public void setSelected(Boolean isEnabled) {
        enabled = isEnabled;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener listener) {
        // The same listener is attached to both icon and errorText under mask 72.
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    public void setActive(Boolean isLoading) {
        loading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(877);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Clearing under the same lock the setters use keeps a bit set mid-pass from being
            // lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String hintText = placeholder;
        Boolean isLoading = loading;
        String supportingText = value;
        View.OnClickListener listener = clickListener;
        String hint = label;
        Boolean isSelected = enabled;

        boolean showField = false;
        boolean selected = false;
        boolean fieldEnabled = false;

        // Mask 98 is bits 2, 32 and 64, so a change in either Boolean, or a full refresh,
        // reevaluates visibility. Bit 256 or bit 128 then records whether enabled is true.
        if ((98L & dirty) != 0L) {
            selected = ViewDataBinding.safeUnbox(isSelected);
            if (selected) {
                dirty |= 256L;
            } else {
                dirty |= 128L;
            }
            // fieldEnabled depends only on enabled, so mask 96 leaves out bit 2. If only setActive
            // ran, fieldEnabled stays false, but the block that uses it is skipped as well.
            if ((96L & dirty) != 0L) {
                fieldEnabled = !selected;
            }
        }

        // Only evaluated when the selected flag is off
        boolean notLoading = (128L & dirty) != 0L ? !ViewDataBinding.safeUnbox(isLoading) : false;

        if ((98L & dirty) != 0L) {
            // Example: with enabled false and loading true, selected is false, bit 128 is set and
            // notLoading is false, so showField is false. With enabled true, showField is true
            // whatever loading holds.
            showField = selected ? true : notLoading;
        }

        if ((96L & dirty) != 0L) {
            // Example: setSelected(true) gives fieldEnabled false, so inputField is disabled and
            // progress receives false.
            this.inputField.setEnabled(fieldEnabled);
            ViewBindings.setGoneUnless(this.progress, fieldEnabled);
        }

        if ((80L & dirty) != 0L) {
            this.inputField.setHint(hint);
        }

        if ((68L & dirty) != 0L) {
            TextBindingAdapter.setText(this.inputField, supportingText);
        }

        if ((98L & dirty) != 0L) {
            ViewBindings.setGoneUnless(this.icon, showField);
            ViewBindings.setGoneUnless(this.errorText, showField);
        }

        if ((72L & dirty) != 0L) {
            ViewBindings.setDebouncedClickListener(this.icon, listener);
            ViewBindings.setDebouncedClickListener(this.errorText, listener);
        }

        if ((65L & dirty) != 0L) {
            ViewBindings.setHtmlText(this.helperText, hintText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 64, so this single bit refreshes all bound
            // views.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }
}
