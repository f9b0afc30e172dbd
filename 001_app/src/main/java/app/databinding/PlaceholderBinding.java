/*
 * Binds a layout that has a root view and no variables. The only state is one dirty bit that
 * invalidateAll sets and executeBindings clears, so hasPendingBindings is true from construction
 * until the first binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderBinding extends BaseScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View mRoot;
    private long mDirtyFlags = -1;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root view; both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        mRoot = (View) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, yet stores nothing, so values passed here
        // change no view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
