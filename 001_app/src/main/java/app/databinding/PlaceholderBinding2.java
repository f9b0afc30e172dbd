/*
 * Binds a one-view layout with no variables: the root view is the only mapped slot, and nothing is
 * ever pushed to it. The dirty flag exists only so that hasPendingBindings reports true until the
 * first executeBindings pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlaceholderBinding2 extends BaseViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id; the single slot holds the root view.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final View placeholder;

    // ===========================================================
    // Constructors
    // ===========================================================

    public PlaceholderBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds ));
    }
    private PlaceholderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // No child views are passed up; the base class receives only the component, the root and a
        // local field count of zero.
        super(bindingComponent, root, 0);
        // initialize components
        this.placeholder = (View) bindings[0];
        this.placeholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ===========================================================
    // Implementation Methods
    // ===========================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, without storing or using the value.
        boolean variableSet = true;
        return variableSet;
    }

    // Variable Setters
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and it only marks a pending pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Binding Impls
    @Override
    protected void executeBindings() {
        // There is nothing to apply, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
