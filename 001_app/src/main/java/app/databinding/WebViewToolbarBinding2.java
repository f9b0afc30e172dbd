/*
 * Wraps a layout made of a toolbar, two image buttons, a title, tabs and a view pager, but binds
 * no variables. Each child is found by id through viewIdMap and handed to MainLayoutBinding2, and
 * executeBindings only clears the dirty bits. invalidateAll and hasPendingBindings still follow
 * the usual flag protocol, so a rebind request simply empties the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribenia.app.R;

public class WebViewToolbarBinding2 extends MainLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to the array index that the private constructor casts. Index 0 is the root,
        // reached by its tag.
        viewIdMap.put(R.id.web_view_toolbar, 1);
        viewIdMap.put(R.id.nav_icon, 2);
        viewIdMap.put(R.id.title_text, 3);
        viewIdMap.put(R.id.close_icon, 4);
        viewIdMap.put(R.id.tab_layout, 5);
        viewIdMap.put(R.id.view_pager, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public WebViewToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view state depends on data, so the pass only resets the flags, which makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No ids are handled: every call returns true, and nothing is stored.
        boolean var = true;

        return var;
    }


    private WebViewToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order: close_icon (4), nav_icon (2), tab_layout
        // (5), title_text (3), view_pager (6), web_view_toolbar (1).
        super(bindingComponent, root, 0,
                (ImageButton) bindings[4],
                (ImageButton) bindings[2],
                (TabLayout) bindings[5],
                (TextView) bindings[3],
                (ViewPager2) bindings[6],
                (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass runs, and that pass only clears it.
        invalidateAll();
    }
}
