/*
 * Binds a toolbar-with-tabs screen from four settable values: a selection flag and three click
 * listeners. Each setter stores its value with a dirty bit, a change notification and a rebind
 * request, and executeBindings applies the values to the logo, the action button and the menu
 * button. The flags are read and cleared under the object's lock. invalidateAll sets a bit that
 * every mask includes, forcing all four bindings on the next pass. The toolbar, title, tabs, pager
 * and dividers are only looked up by id and receive no bound values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.pribenia.app.R;

public class ToolbarTabsBinding extends TabsToolbarBinding {

    /**
     * There are no includes. The six ids map views used only by reference to indices 4 to 9 of the
     * array that mapBindings fills, while tagged views take 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_toolbar, 4);
        sViewsWithIds.put(R.id.nav_title, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_separator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.view_horizontal_divider, 9);
    }

    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): onSecondaryClick
        flag 2 (0x4L): onTertiaryClick
        flag 3 (0x8L): onPrimaryClick
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;


    public ToolbarTabsBinding(DataBindingComponent bindingComponent, View view) {
        // The 10-slot array comes from one walk of the inflated tree. The private constructor
        // unpacks it by index and hands the views to the base class in that class's parameter
        // order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarTabsBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[5]
            , (ImageButton) bindings[1]
            , (Toolbar) bindings[4]
            , (TabLayout) bindings[6]
            , (View) bindings[9]
            , (ViewPager2) bindings[8]
            , (View) bindings[7]
            );
        this.logo.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(view);
        // Replaces the -1 initial flags with the invalidate bit, so the first pass applies every
        // binding.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (397 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (556 == variableId) {
            setOnMenuClick((android.view.View.OnClickListener) variable);
        }
        else if (572 == variableId) {
            setOnPrimaryClick((android.view.View.OnClickListener) variable);
        }
        else if (531 == variableId) {
            setOnTabClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.isSelected = Selected;
        // The lock keeps this update from interleaving with executeBindings reading and zeroing
        // the flags, so a bit set mid-pass survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }

    @Override
    public void setOnTabClick(android.view.View.OnClickListener OnTabClick) {
        this.onPrimaryClick = OnTabClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setOnMenuClick(android.view.View.OnClickListener OnMenuClick) {
        this.onSecondaryClick = OnMenuClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }

    @Override
    public void setOnPrimaryClick(android.view.View.OnClickListener OnPrimaryClick) {
        this.onTertiaryClick = OnPrimaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = this.isSelected;
        android.view.View.OnClickListener onSecondaryClick = this.onSecondaryClick;
        android.view.View.OnClickListener onTertiaryClick = this.onTertiaryClick;
        android.view.View.OnClickListener onPrimaryClick = this.onPrimaryClick;

        // Defaults to false and is recomputed only when the selection bit or the invalidate bit is
        // set, which is the same mask that guards its use below.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // Example: setSelected(null) marks 0x1, the 0x11 test passes, safeUnbox yields
                // false and the action button is disabled; setSelected(true) enables it.
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The logo gets a plain listener, while the action and menu buttons go through the
            // debounced helper.
            this.logo.setOnClickListener(onSecondaryClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, onTertiaryClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setDebouncedClickListener(this.menuButton, onPrimaryClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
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
}
