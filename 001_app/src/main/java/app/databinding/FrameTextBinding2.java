/*
 * Binds a FrameLayout holding a single TextView to a checked flag, a click listener and a label.
 * Setters set bits under the lock and request a rebind: 0x1 for checked, 0x2 for the listener and
 * 0x4 for the text. 0x8 is the full-invalidation bit. executeBindings picks colors from the
 * checked flag and applies the listener, tint, text color and HTML text to the same TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.ColorStateListUtils;
import app.ui.binding.ViewBindings;

public class FrameTextBinding2 extends ButtonBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * No views are located by id, so mapBindings finds both views through their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final FrameLayout frameLayout;

    private final TextView textView;

    private long dirtyFlags;

    public FrameTextBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, FrameTextBinding2.INCLUDES, FrameTextBinding2.VIEWS_WITH_IDS));
    }

    private FrameTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (TextView)bindings[1];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true only for the three handled ids; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (432 == variableId) {
            this.setChecked((Boolean)variable);
        }
        else if (552 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else {
            if (990 != variableId) {
                return false;
            }
            this.setText((String)variable);
        }
        return true;
    }

    /**
     * The flag is stored in an inherited field; a null value is later unboxed to false.
     */
    public void setChecked(@Nullable final Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(432);
        super.requestRebind();
    }

    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(552);
        super.requestRebind();
    }

    public void setText(@Nullable final String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean checked = this.enabledFlag;
        final View.OnClickListener clickListener = this.clickListener;
        final String label = this.label;
        int backgroundColor = 0;
        int textColor = 0;
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // safeUnbox turns a null flag into false, so an unset flag selects the unchecked
            // colors.
            final boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x9L) != 0x0L) {
                if (isChecked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Checked uses light_green for both tint and text; unchecked uses light_white for the
            // tint and white for the text. Colors are resolved from resources again on each pass
            // where the flag bit is set.
            if (isChecked) {
                backgroundColor = ViewDataBinding.getColorFromResource(this.textView, R.color.light_green);
                textColor = ViewDataBinding.getColorFromResource(this.textView, R.color.light_green);
            }
            else {
                backgroundColor = ViewDataBinding.getColorFromResource(this.textView, R.color.light_white);
                textColor = ViewDataBinding.getColorFromResource(this.textView, R.color.white);
            }
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.textView, clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            // setBackgroundTintList exists on View only from API 21, so older devices get the text
            // color but no tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.textView.setBackgroundTintList(ColorStateListUtils.fromColor(backgroundColor));
            }
            this.textView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // The label is set as HTML after the colors, under mask 0xC.
            ViewBindings.setHtmlText(this.textView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full bit 0x8, part of all three masks, so the next pass applies the
            // listener, colors and text.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
