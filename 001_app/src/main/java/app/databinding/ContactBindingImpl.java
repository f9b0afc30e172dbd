/*
 * Binds a selectable row. Setters for an icon URL, a click listener, a subtitle and a selected
 * flag each mark one dirty bit, and executeBindings updates only the views whose masks those bits
 * hit. The image is loaded from the URL, the subtitle is rendered as HTML into label, and the
 * selected flag picks a selected or unselected check drawable for icon. One click listener is
 * attached to the root layout, icon and label. invalidateAll sets the full-refresh bit 0x10, which
 * every update mask includes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;
import resources.ResourceUtils;

public class ContactBindingImpl extends ShapeableImageBinding {
    /**
     * Held here along with subtitle and iconUrl; clickListener is stored in a field inherited from
     * the base binding.
     */
    private java.lang.Boolean selected;
    private String subtitle;
    private String iconUrl;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider view is found by id, in slot 4; the other four slots come from binding
        // tags.
        sViewsWithIds.put(R.id.horizontal_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 the image, 2 the label, 3 the icon and 4
        // the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-refresh bit alone.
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

    /**
     * Unknown variable ids return false; a value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (722 == variableId) {
            setIconUrl((String) variable);
        }
        else if (829 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (717 == variableId) {
            setSubtitle((String) variable);
        }
        else if (426 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters share one pattern: store the value, set their dirty bit inside the lock,
     * notify the variable id, then request a rebind.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(426);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(717);
        super.requestRebind();
    }
    public void setIconUrl(@Nullable String IconUrl) {
        this.iconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(722);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(829);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter called mid-bind schedules
        // another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = this.iconUrl;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean selected = this.selected;
        boolean selectedJavaLangBooleanFalse = false;

        Drawable checkIconDrawable = null;

        if ((dirtyFlags & 0x18L) != 0) {
                // A null selected unboxes to false, so the unselected drawable is chosen.
                selectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (selectedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // Example: setSelected(true) sets 0x8, which hits mask 0x18, so ic_selected_blue
                // is loaded from icon's context and then applied by the 0x18 block below.
                checkIconDrawable = ResourceUtils.getDrawable(icon.getContext(), (selectedJavaLangBooleanFalse) ? (R.drawable.ic_selected_blue) : (R.drawable.ic_unselected_blue));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only the URL is supplied; the five remaining arguments are passed as null.
            ViewBindings.loadImageFromUrl(this.image, iconUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A tap on the row, the check icon or the label reaches the same listener.
            ViewBindings.setDebouncedClickListener(this.rootLayout, clickListener);
            ViewBindings.setDebouncedClickListener(this.icon, clickListener);
            ViewBindings.setDebouncedClickListener(this.label, clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            DrawableBindingAdapters.setDrawable(this.icon, checkIconDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for bit 0x4 (subtitle) or a full refresh.
            ViewBindings.setHtmlText(this.label, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconUrl
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): selected
        flag 4 (0x10L): all
        flag 5 (0x20L): selected is false
        flag 6 (0x40L): selected is true
    flag mapping end*/
}
