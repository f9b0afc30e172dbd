/*
 * Concrete binding for a two-button dialog layout with a title; it binds two click listeners
 * through a debounced helper. Each setter stores its listener, sets bit 0x1 or 0x2, notifies
 * observers and requests a rebind. executeBindings snapshots and clears the bits under the lock.
 * It rebinds a button only when the bit of the listener that button receives, or the full-rebind
 * bit 0x4, is set. The title is reached through VIEW_IDS and is not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class TwoButtonBinding extends DialogButtonsBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 3);
        VIEW_IDS = viewIdMap;
    }

    // one bit per variable, 0x4 requests a full rebind
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;
    public TwoButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns four slots: 0 is the root, 1 and 2 are the two buttons, and 3 is the title
        // located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private TwoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (TextView) bindings[3]
            );
        // The value -1 marks every bit until invalidateAll resets it to 0x4.
        this.dirtyFlags = -1;
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (111 == variableId) {
            setConfirmClickListener((View.OnClickListener) variable);
        }
        else if (475 == variableId) {
            setCancelClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirmClickListener(@Nullable View.OnClickListener ConfirmClickListener) {
        this.confirmClickListener = ConfirmClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setCancelClickListener(@Nullable View.OnClickListener CancelClickListener) {
        this.cancelClickListener = CancelClickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a listener set during this pass sets a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener confirmClickListener = this.confirmClickListener;
        View.OnClickListener cancelClickListener = this.cancelClickListener;

        // Mask 0x6 combines bit 0x2 from setCancelClickListener with 0x4, and the listener applied
        // here is the one that setter stored. After only setCancelClickListener the flags are 0x2,
        // so this block runs and the 0x5 block does not.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setDebouncedClickListener(this.confirmButton, cancelClickListener);
        }
        // Mask 0x5 pairs bit 0x1 from setConfirmClickListener with 0x4, and it applies the
        // listener that setter stored.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setDebouncedClickListener(this.cancelButton, confirmClickListener);
        }

    }
}
