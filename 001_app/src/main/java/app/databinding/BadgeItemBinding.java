/*
 * Binds an image URL, a count and a click listener onto a three-view layout: an image, a count
 * label and the clickable root. Each setter stores its value in an inherited field, sets one dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock, and
 * pushes only the values whose bit, or the invalidate-all bit, is set. The count label's
 * setGoneUnless flag is true when the count is null or at most zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class BadgeItemBinding extends IconTextBinding7 {

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with the
     * single invalidate-all bit 0x8 before any binding runs.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    public BadgeItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Routes a generated variable ID to its setter and returns true; an unknown ID returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (68 == variableId) {
            setImageUrl((String) value);
            return true;
        } else if (468 == variableId) {
            setBadgeCount((Integer) value);
            return true;
        } else if (533 == variableId) {
            setItemClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    public void setImageUrl(String imageUrl) {
        // The URL is kept in the inherited label field, and bit 0x1 marks it for the next
        // executeBindings pass.
        this.label = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setBadgeCount(Integer badgeCount) {
        this.iconResId = badgeCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.clickListener = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter called during
            // binding marks bits for the following pass instead of losing them.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String imageUrl = this.label;
        Integer badgeCount = this.iconResId;
        View.OnClickListener itemClickListener = this.clickListener;
        boolean countGone = false;
        boolean countNull;
        String countText;
        // Mask 0xa is the count bit 0x2 plus invalidate-all 0x8. Bits 0x10 and 0x20 record whether
        // the count was non-null or null, so the next line unboxes it only on the non-null side.
        if ((j & 0xaL) != 0L) {
            countNull = badgeCount == null;
            j |= countNull ? 0x20L : 0x10L;
            countText = badgeCount != null ? badgeCount.toString() : null;
        } else {
            countText = null;
            countNull = false;
        }
        // Worked cases: count 3 gives text "3", notPositive false and countGone false; count 0
        // gives notPositive true and countGone true; null gives null text and countGone true
        // without any unboxing.
        boolean notPositive = (j & 0x10L) != 0L && ViewDataBinding.safeUnbox(badgeCount) <= 0;
        if ((j & 0xaL) != 0L) {
            countGone = countNull ? true : notPositive;
        }
        // 0x9 joins the URL bit 0x1 with invalidate-all, and 0xc below joins the listener bit 0x4
        // with it.
        if ((j & 0x9L) != 0L) {
            ViewBindings.loadImageFromUrl(this.iconView, imageUrl, null, null, null, null, null);
        }
        if ((j & 0xaL) != 0L) {
            ViewBindings.setHtmlText(this.textView, countText);
            ViewBindings.setGoneUnless(this.textView, countGone);
        }
        if ((j & 0xcL) != 0L) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including invalidate-all, means a pass is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x8 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private BadgeItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // mapBindings filled three slots: 0 is the root layout, 1 the image and 2 the count text.
        // The 0 passed here registers no observable fields, and clearing the tags drops the
        // markers used to find the views.
        super(bindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2]);
        this.iconView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields were registered in the super call, so there is no field change to
        // handle.
        return false;
    }
}
