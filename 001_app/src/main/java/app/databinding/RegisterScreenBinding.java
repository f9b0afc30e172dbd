/*
 * Concrete data binding for the registration screen's toolbar-and-tabs layout: four setters store
 * a selection flag and three click listeners in fields, mark a bit in mDirtyFlags and request a
 * rebind, and executeBindings applies only what changed. The bits are 1 selected, 2
 * setOnMenuClick, 4 setOnPrimaryClick and 8 setOnTabClick, and bit 16, set by invalidateAll,
 * belongs to every mask. setOnMenuClick ends up on logo, setOnPrimaryClick on actionButton with
 * debouncing, and setOnTabClick on menuButton with debouncing.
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

public class RegisterScreenBinding extends TabsToolbarBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Toolbar, title, tabs, pager and the two divider views have no binding expressions and
        // take fixed slots 4 to 9; slots 1 to 3 come from the binding tags of the bound views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pribenia.app.R.id.register_toolbar, 4);
        sViewsWithIds.put(com.pribenia.app.R.id.nav_title, 5);
        sViewsWithIds.put(com.pribenia.app.R.id.tab_layout, 6);
        sViewsWithIds.put(com.pribenia.app.R.id.view_separator, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.view_pager, 8);
        sViewsWithIds.put(com.pribenia.app.R.id.view_horizontal_divider, 9);
    }

    public RegisterScreenBinding(DataBindingComponent selector, View root) {
        this(selector, root, mapBindings(selector, root, 10, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false, so the caller knows this layout has no such variable; a value
        // of the wrong type throws ClassCastException.
        boolean _enabled = true;
        if (397 == variableId) {
            setSelected((Boolean) value);
        } else if (556 == variableId) {
            setOnMenuClick((View.OnClickListener) value);
        } else if (572 == variableId) {
            setOnPrimaryClick((View.OnClickListener) value);
        } else if (531 != variableId) {
            _enabled = false;
        } else {
            setOnTabClick((View.OnClickListener) value);
        }
        return _enabled;
    }

    @Override
    public void setSelected(Boolean Selected) {
        // Bit 1 feeds the 17 mask, which changes only actionButton's enabled state.
        this.isSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(397);
        requestRebind();
    }

    @Override
    public void setOnTabClick(View.OnClickListener onTabClick) {
        this.onPrimaryClick = onTabClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(531);
        requestRebind();
    }

    @Override
    public void setOnMenuClick(View.OnClickListener onMenuClick) {
        this.onSecondaryClick = onMenuClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(556);
        requestRebind();
    }

    @Override
    public void setOnPrimaryClick(View.OnClickListener onBackClick) {
        this.onTertiaryClick = onBackClick;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(572);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean enable;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isSelected = this.isSelected;
        View.OnClickListener onSecondaryClick = this.onSecondaryClick;
        View.OnClickListener onTertiaryClick = this.onTertiaryClick;
        View.OnClickListener onPrimaryClick = this.onPrimaryClick;
        // safeUnbox turns a null isSelected into false, so actionButton stays disabled until a
        // true value is set; when neither bit 1 nor bit 16 is dirty the local stays false but is
        // not used.
        if ((17 & dirtyFlags) != 0) {
            enable = ViewDataBinding.safeUnbox(isSelected);
        } else {
            enable = false;
        }
        // 18 is 16|2: the plain listener from setOnMenuClick goes on logo.
        if ((18 & dirtyFlags) != 0) {
            this.logo.setOnClickListener(onSecondaryClick);
        }
        // 20 is 16|4: actionButton gets the listener from setOnPrimaryClick through
        // setDebouncedClickListener.
        if ((20 & dirtyFlags) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, onTertiaryClick);
        }
        if ((17 & dirtyFlags) != 0) {
            this.actionButton.setEnabled(enable);
        }
        // Example: setOnTabClick(l) sets bit 8, and 24 & 8 is nonzero, so on the next pass only
        // menuButton is rebound.
        if ((24 & dirtyFlags) != 0) {
            ViewBindings.setDebouncedClickListener(this.menuButton, onPrimaryClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough, because it is part of all four masks.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    private RegisterScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[3], (TextView) bindings[5], (ImageButton) bindings[1], (Toolbar) bindings[4], (TabLayout) bindings[6], (View) bindings[9], (ViewPager2) bindings[8], (View) bindings[7]);
        // Replaced by 16 once invalidateAll runs below, so the first pass binds every view.
        this.mDirtyFlags = -1;
        // Only the three bound views and the root carry binding tags to clear; setRootTag attaches
        // this binding to the root view.
        this.logo.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can report a change.
        return false;
    }
}
