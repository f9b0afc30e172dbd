/*
 * Concrete binding for a social player row built on ProfileHeaderBinding5. Ten setters each store
 * a value, OR one bit into mDirtyFlags, notify the property change and request a rebind;
 * executeBindings takes the flags and writes only to the title, avatar and four text views whose
 * masks match. Every mask includes 0x400, which invalidateAll sets, so a full invalidation
 * rewrites all views. There are no included bindings, so hasPendingBindings checks only the flags.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;
import app.ui.binding.ViewBindings;

/**
* SocialPlayerItem view binding
*/
public class SocialPlayerItemBinding extends ProfileHeaderBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // horizontal_divider is found by its id and placed in slot 7 of the eight-slot array that
        // mapBindings fills; the other slots come from binding tags.
        sViewsWithIds.put(R.id.horizontal_divider, 7);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x400.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SocialPlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SocialPlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle; slots 4, 7, 1, 6,
        // 5, 3 and 2 are passed to the superclass in its parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.detailView.setTag(null);
        this.badgeView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks every binding as dirty and requests a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Check if DataBinding has any pending updates
     * @return the result
     */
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
     * Sets the variable to the given value.
     * @param variableId Dependency identifier of the variable
     * @param value New value of the variable
     * @return the status after setting the variable
     */
    @Override
    public boolean setVariable(int variableId,  Object value) {
        boolean variableSet = true;
        // Routes each variable id to its setter with a cast, so a mistyped value throws
        // ClassCastException; unknown ids return false.
        if (146 == variableId) {
            setIconRes((java.lang.Integer) value);
        } else if (103 == variableId) {
            setSubtitle((java.lang.String) value);
        } else if (355 == variableId) {
            setAvatarUrl((java.lang.String) value);
        } else if (955 == variableId) {
            setAction((java.lang.String) value);
        } else if (534 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) value);
        } else if (1017 == variableId) {
            setTintRes((java.lang.Integer) value);
        } else if (106 == variableId) {
            setTimeText((java.lang.String) value);
        } else if (105 == variableId) {
            setTitle((java.lang.String) value);
        } else if (454 == variableId) {
            setBadgeText((java.lang.String) value);
        } else if (1009 == variableId) {
            setSecondaryText((java.lang.String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stored in the inherited tag field and later parsed with Color.parseColor as the titleView
     * background tint, so it must be a color string that method accepts, such as #RRGGBB.
     */
    public void setSubtitle( String subtitle) {
        this.tag = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Kept in the inherited badge field under bit 0x80 and shown as titleView's text.
     */
    public void setTitle( String title) {
        this.badge = title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Parsed with Color.parseColor as titleView's text color, so the same color-string rule as
     * setSubtitle applies.
     */
    public void setTimeText( String timeText) {
        this.footer = timeText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * iconRes and tintRes are the two format arguments of the captionView score text; either bit,
     * 0x1 or 0x20, rebuilds that text.
     */
    public void setIconRes( Integer iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Kept in the inherited title field and passed to ViewBindings.loadImage for avatarView.
     */
    public void setAvatarUrl( String avatarUrl) {
        this.title = avatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    /**
     * Kept in the inherited detail field and written to subtitleView.
     */
    public void setBadgeText( String badgeText) {
        this.detail = badgeText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    /**
     * Bit 0x10 sets this as titleView's click listener.
     */
    public void setItemClickListener( View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(534);
        super.requestRebind();
    }

    /**
     * Kept in the inherited caption field and written to detailView.
     */
    public void setAction( String action) {
        this.caption = action;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    /**
     * Kept in the inherited subtitle field and written to badgeView.
     */
    public void setSecondaryText( String secondaryText) {
        this.subtitle = secondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    public void setTintRes( Integer tintRes) {
        this.colorRes = tintRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1017);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared together under the lock, so setters running during this
            // pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer iconRes1 = this.iconRes;
        String tag = this.tag;
        String title1 = this.title;
        String caption = this.caption;
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        Integer colorRes = this.colorRes;
        String footer = this.footer;
        String badge = this.badge;
        String detail1 = this.detail;
        String subtitle1 = this.subtitle;

        // Example: after only setIconRes(2), dirtyFlags is 0x1, which matches 0x421, so the text
        // is rebuilt from R.string.vs with 2 and the current colorRes; the resource is read
        // through captionView.
        long scoreFlags = dirtyFlags & 0x421L;
        String scoreText = scoreFlags != 0L
                ? String.format(captionView.getResources().getString(R.string.vs), iconRes1, colorRes)
                : null;
        long tagFlags = 0x402L & dirtyFlags;
        // Colors are parsed only when their bit is dirty; the 0 fallback is never written, since
        // each tint or text color write tests the same mask.
        int badgeBackgroundColor = tagFlags != 0L ? Color.parseColor(tag) : 0;
        long titleFlags = 0x404L & dirtyFlags;
        long captionFlags = 0x408L & dirtyFlags;
        long clickFlags = 0x410L & dirtyFlags;
        long footerFlags = 0x440L & dirtyFlags;
        int textColor = footerFlags != 0L ? Color.parseColor(footer) : 0;
        long badgeFlags = dirtyFlags & 0x480L;
        long detailFlags = dirtyFlags & 0x500L;
        long subtitleFlags = dirtyFlags & 0x600L;

        if (clickFlags != 0L) {
            ViewBindings.setOnClickListener(this.titleView, itemClickListener);
        }

        // setBackgroundTintList exists from API 21, so older devices keep their existing
        // background tint.
        if (tagFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.titleView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(badgeBackgroundColor));
        }

        if (badgeFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, badge);
        }

        if (footerFlags != 0L) {
            this.titleView.setTextColor(textColor);
        }

        if (titleFlags != 0L) {
            // Only the URL is passed; the five remaining loadImage arguments are null.
            ViewBindings.loadImage(this.avatarView, title1, null, null, null, null, null);
        }

        if (detailFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, detail1);
        }

        if (scoreFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, scoreText);
        }

        if (captionFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, caption);
        }

        if (subtitleFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, subtitle1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

}
