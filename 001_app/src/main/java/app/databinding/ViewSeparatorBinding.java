/*
 * Binds a separator layout made of a root FrameLayout and one separator view, with no variables
 * and nothing to compute. invalidateAll marks the binding dirty with bit 0x1, and
 * hasPendingBindings reports that until executeBindings runs. executeBindings only clears the
 * flag, because there are no values to push to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ViewSeparatorBinding extends ItemVerticalSeparatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the view_separator view found by id; slot 0 is the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_separator, 1);
    }
    // views
    private final FrameLayout separator;

    private long mDirtyFlags = -1L;

    public ViewSeparatorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-entry array, which the private constructor splits into the
        // separator view for the superclass and the root frame for this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.separator = (android.widget.FrameLayout) bindings[0];
        this.separator.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1, so exactly one pending pass is reported after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, nothing is stored for any id, and the method returns true
        // regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; after this, hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
