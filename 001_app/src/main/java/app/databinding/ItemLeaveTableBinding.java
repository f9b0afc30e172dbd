/*
 * Binds a leave-table row with a button bar: three click listeners, a Boolean that toggles between
 * secondaryButton and progressBar, and a title shown in subLabelView. Setters mark 0x1 for the
 * secondary listener, 0x2 for the primary listener, 0x4 for the visibility flag, 0x8 for the title
 * and 0x10 for the tertiary listener. The 0x20 set by invalidateAll appears in every mask.
 * Listeners reach views as follows: secondaryClickListener goes to primaryButton,
 * tertiaryClickListener to secondaryButton and primaryClickListener to iconView. The root
 * ConstraintLayout at slot 0 is passed to the superclass as buttonLayout rather than kept in a
 * field of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ItemLeaveTableBinding extends ActionButtonsBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // Views located by id: tv_leave_table at slot 6, view_separator at 7 and guideline at 8,
        // each passed to the superclass by the private constructor.
        sViewsWithIds.put(R.id.tv_leave_table, 6);
        sViewsWithIds.put(R.id.view_separator, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    private long dirtyFlags = -1L;

    public ItemLeaveTableBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots, so indices 0 to 8 read by the private constructor exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id must equal the one its setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (111 == variableId) {
            setSecondaryClickListener((View.OnClickListener) value);
        } else if (55 == variableId) {
            setPrimaryClickListener((View.OnClickListener) value);
        } else if (889 == variableId) {
            setVisibilityFlag((Boolean) value);
        } else if (153 == variableId) {
            setTitle((String) value);
        } else if (460 == variableId) {
            setTertiaryClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }


    @Override
    public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setTertiaryClickListener(View.OnClickListener tertiaryClickListener) {
        this.tertiaryClickListener = tertiaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    @Override
    public void setVisibilityFlag(Boolean visibilityFlag) {
        this.visibilityFlag = visibilityFlag;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so setters racing with this pass mark
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        java.lang.Boolean visibilityFlag = this.visibilityFlag;
        boolean secondaryButtonVisibleIf = false;
        java.lang.String title = this.title;
        android.view.View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;

        if ((dirtyFlags & 0x24L) != 0) {
            // Negates the flag, and safeUnbox maps null to false, so secondaryButton gets true
            // unless the flag is true. Example: flag true gives secondaryButton false and
            // progressBar true; flag null or false gives secondaryButton true.
            secondaryButtonVisibleIf = !ViewDataBinding.safeUnbox(visibilityFlag);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // primaryButton receives the secondary listener, under mask 0x21 formed from the
            // secondary bit 0x1.
            ViewBindings.setDebouncedClickListener(this.primaryButton, secondaryClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindings.setVisibleIf(this.secondaryButton, secondaryButtonVisibleIf);
            // progressBar receives the raw Boolean, which may be null, while secondaryButton
            // receives the computed primitive.
            ViewBindings.setVisibleIf(this.progressBar, visibilityFlag);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // secondaryButton's listener comes from the tertiary bit 0x10 combined with the
            // full-rebind bit.
            ViewBindings.setDebouncedClickListener(this.secondaryButton, tertiaryClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // iconView receives the primary listener through mask 0x22.
            ViewBindings.setDebouncedClickListener(this.iconView, primaryClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 is the title bit 0x8 with the full-rebind bit.
            TextBindingAdapter.setText(this.subLabelView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 outright, because that bit alone selects every block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private ItemLeaveTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slot 0 is the root
        // ConstraintLayout, used as buttonLayout.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[8]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.subLabelView.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every listener, both visibilities and the title.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
