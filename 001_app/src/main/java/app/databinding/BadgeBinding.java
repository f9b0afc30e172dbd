/*
 * Shows a caption and an optional icon inside a constraint layout. setBadgeCount supplies a
 * drawable resource id and setBadgeLabel the caption text. executeBindings loads the drawable from
 * the root view's context only when an id is present, passes the missing-id state to both the
 * divider and the thumbnail through setGoneUnless, and sets the image and the caption. Each setter
 * marks one bit, and the 0x4 set by invalidateAll is part of both masks, so a full bind refreshes
 * everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;

public class BadgeBinding extends app.databinding.ThumbnailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // one bit per variable, 0x4 requests a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BadgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (362 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        } else if (990 == variableId) {
            setBadgeLabel((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into colorRes, which executeBindings treats as a drawable resource id; null means no
     * icon.
     */
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.colorRes = BadgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }

    /**
     * Stores into label, which executeBindings sets on caption under mask 0x6.
     */
    public void setBadgeLabel(@Nullable java.lang.String BadgeLabel) {
        this.label = BadgeLabel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconRes = this.colorRes;
        java.lang.String leftTextRes = this.label;
        boolean hasIcon = false;
        boolean noIcon;

        // When the id or a full rebind is dirty, bit 0x10 records that an id exists, and that bit
        // gates the drawable load below. For example, setBadgeCount(null) sets 0x8 instead, so
        // iconDrawable stays null and the thumbnail receives a null drawable.
        long flag = (dirtyFlags & 0x5L);
        if (flag != 0) {
            noIcon = iconRes == null;
            hasIcon = iconRes != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasIcon) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            noIcon = false;
        }
        Drawable drawable = null;
        Drawable iconDrawable;
        // The drawable is resolved with the root view's context. This branch runs only when an id
        // is present, so safeUnbox never sees null here.
        if ((dirtyFlags & 0x10L) != 0) {
            int resId = ViewDataBinding.safeUnbox(iconRes);
            iconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), resId);
        } else {
            iconDrawable = null;
        }
        // drawable stays null unless an id exists, so a later null id passes null to the image
        // adapter rather than keeping the old value.
        if ((dirtyFlags & 0x5L) != 0 && hasIcon) {
            drawable = iconDrawable;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // divider and thumbnail receive the same noIcon flag, so they always change together.
            ViewBindings.setGoneUnless(this.divider, noIcon);
            ViewBindings.setGoneUnless(this.thumbnail, noIcon);
            DrawableBindingAdapter.setImageDrawable(this.thumbnail, drawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.caption, leftTextRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slots 2, 1 and 3 become the inherited divider, thumbnail and caption, in the superclass's
     * parameter order. Slot 0 is kept here as the root layout.
     */
    private BadgeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2]
                , (ImageView) bindings[1], (TextView) bindings[3]);
        this.divider.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is observed, so this returns false for every field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
