/*
 * Binding for a profile row that has no variables. mapBindings resolves the root and three views
 * located by id, the constructor hands those three to the superclass, and executeBindings has
 * nothing to push to them. The dirty flags exist only so that hasPendingBindings reports true
 * between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ItemProfileBinding extends ViewSeparatorBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // The ids profile, name and number take slots 1 to 3; the constructor passes them in the
        // superclass's argument order as slots 2, 3 and 1.
        sViewsWithIds.put(R.id.profile, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.number, 3);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots, so indices 0 to 3 exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, because no view here depends on a variable.
            dirtyFlags = 0;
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
            // Any nonzero value would do; 0x1 makes hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ItemProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
