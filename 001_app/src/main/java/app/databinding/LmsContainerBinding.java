/*
 * Data-binding holder for a coordinator root that contains a fragment container and a ComposeView,
 * mapped into a three-slot bindings array. It accepts one variable, a click listener, which
 * setPlayerListener stores in the inherited clickListener field. That setter sets no dirty bit.
 * executeBindings writes no views and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class LmsContainerBinding extends MainContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The two child views are found by id into slots 1 and 2; the root comes from slot 0 by its
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gamePlayerContainer, 1);
        sViewsWithIds.put(R.id.lmsDialogContainer, 2);
    }

    private long mDirtyFlags = -1L;

    public LmsContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 532 is the only accepted variable; any other id reports false.
        boolean returnedVar = true;
        if (532 == variableId) {
            setPlayerListener((View.OnClickListener) variable);
        } else {
            returnedVar = false;
        }
        return returnedVar;
    }

    public void setPlayerListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Any nonzero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LmsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (ComposeView) bindings[2]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
