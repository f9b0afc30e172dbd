/*
 * Binds a layout whose only view is a FrameLayout root, exposed as container. It has no variables
 * and no observed fields. setVariable accepts every id without storing anything, and
 * executeBindings only clears the dirty bits. invalidateAll sets the single bit 0x1, so
 * hasPendingBindings reports work until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding2 extends FrameHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    public SingleFrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root frame. With no include or id tables, mapBindings finds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SingleFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                );

        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, so every variable looks handled to the caller although none is
        // used.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
