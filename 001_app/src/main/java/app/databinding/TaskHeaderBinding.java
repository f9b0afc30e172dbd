/*
 * Binding for a layout with no variables. It locates the ConstraintLayout root and tracks a single
 * dirty bit, and executeBindings has nothing to write, so it only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TaskHeaderBinding extends BaseRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    public TaskHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is given one slot, which holds the root layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , includes, viewsWithIds));
    }
    private TaskHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit. It stays set from construction until the first executeBindings,
            // so hasPendingBindings reports true until then.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	@Override
    public boolean setVariable(int variableId, Object variable) {
        // variableSet starts true and nothing changes it, so this returns true for any id without
        // storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bit is cleared under the same lock that invalidateAll uses, so the two cannot
        // interleave.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
