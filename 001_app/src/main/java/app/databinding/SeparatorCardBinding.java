/*
 * Binds a selectable row: a checkbox, an icon loaded from a URL, an arrow shown or hidden by a
 * flag, two HTML texts, and a tappable overlay view with a debounced click handler. Setters write
 * inherited fields under names that often differ from their own, set a dirty bit and request a
 * rebind. executeBindings copies and clears the bits, then updates only the views whose masks
 * match. The bottom separator is found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

/**
 * Bits: 0x1 title2, 0x2 checked, 0x4 subtitle, 0x8 caption, 0x20 click handler, 0x40 second
 * checked flag, 0x80 refresh everything.
 */
public class SeparatorCardBinding extends CheckableItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bottom separator has no bound value, so it is reached by id at slot 7.
        sViewsWithIds.put(R.id.bottom_separator, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView1;

    public SeparatorCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the click overlay, 2 and 3 the icon and arrow, 4 and 5 the
        // two texts, 6 the checkbox, and 7 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SeparatorCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.arrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView2.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so this single value refreshes all views.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1036 == variableId) {
            setTitle2((String) variable);
        }
        else if (432 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (1037 == variableId) {
            setSubtitle((String) variable);
        }
        else if (1041 == variableId) {
            setCaption((String) variable);
        }
        else if (949 == variableId) {
            setNote((String) variable);
        }
        else if (613 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (422 == variableId) {
            setChecked2((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.enabled = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler2 = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(613);
        super.requestRebind();
    }
    /**
     * Stored in checked, which decides whether the arrow is visible.
     */
    public void setChecked2(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }
    /**
     * Stored in description and shown as HTML in titleView2.
     */
    public void setTitle2(String Title2) {
        this.description = Title2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1036);
        super.requestRebind();
    }
    /**
     * Stored in title2, which executeBindings uses as the icon's image URL.
     */
    public void setSubtitle(String Subtitle) {
        this.title2 = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1037);
        super.requestRebind();
    }
    /**
     * Stored in subtitle and shown as HTML in subtitleView.
     */
    public void setCaption(String Caption) {
        this.subtitle = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1041);
        super.requestRebind();
    }
    public void setNote(String Note) {
        this.note = Note;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = this.description;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String title2 = this.title2;
        java.lang.String subtitle = this.subtitle;
        android.view.View.OnClickListener clickHandler2 = this.clickHandler2;
        java.lang.Boolean checked = this.checked;

        boolean enabledSafeUnboxenabled = false;

        // Unboxing happens once here, and the result is reused by the checkbox update below under
        // the same mask.
        if ((dirtyFlags & 0x82L) != 0) {

                    enabledSafeUnboxenabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The handler is set on the overlay view, not on the checkbox. The debouncing happens
            // inside ViewBindings.
            ViewBindings.setDebouncedClickListener(this.mboundView1, clickHandler2);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Only the URL and Boolean.TRUE are passed; every other option is null.
            ViewBindings.loadImageFromUrl(this.icon, title2, null, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            ViewBindings.setHtmlText(this.titleView2, description);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, enabledSafeUnboxenabled);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            ViewBindings.setHtmlText(this.subtitleView, subtitle);
        }
        // Example: setChecked2 alone gives flags of 0x40. Only 0xc0 matches, so only the arrow
        // changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindings.setVisibleIf(this.arrow, checked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
