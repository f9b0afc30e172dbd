/*
 * Binding for a swipe-to-refresh list layout that has no bound variables. It maps the root
 * SwipeRefreshLayout and four views with ids into the parent's fields. Its binding pass only
 * clears the dirty flag, and setVariable reports every id as handled while ignoring the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class SwipeListBinding extends RefreshableListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    private long mDirtyFlags = -1L;

    static {
        // These ids place the title, empty-state text, list and progress bar in slots 1 to 4. Slot
        // 0 is the root.
        sViewsWithIds.put(R.id.nav_title, 1);
        sViewsWithIds.put(R.id.empty_state_tv, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public SwipeListBinding(DataBindingComponent input, View root) {
        this(input, root, ViewDataBinding.mapBindings(input, root, 5, sIncludes, sViewsWithIds));
    }

    private SwipeListBinding(DataBindingComponent input, View root, Object[] views) {
        super(input, root, 0, (TextView) views[2], (TextView) views[1], (ProgressBar) views[4],
                (EpoxyRecyclerView) views[3], (SwipeRefreshLayout) views[0]);
        
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass has nothing to update beyond clearing the
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only makes hasPendingBindings return true until the next pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int var, Object letterKey) {
        // Returns true for any id, so a caller never receives an unknown-variable result from this
        // binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int capacity) {
        return false;
    }

}
