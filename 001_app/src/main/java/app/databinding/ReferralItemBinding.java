/*
 * Concrete binding for a list item with an image and four HTML text views. Five string setters
 * each store a value, set their own dirty bit, notify observers and request a rebind;
 * executeBindings then updates only the views whose bit, or the full-rebind bit 0x40, is set. The
 * bits are 0x1 for primary text to titleView, 0x2 for secondary to detailView, 0x4 for tertiary to
 * subtitleView, 0x8 for the image URL to icon and 0x10 for the badge to hintView. setCount is the
 * exception: it only stores its value. The constructor ends with invalidateAll so that the first
 * pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ReferralItemBinding extends InfoBinding  {
    /**
     * These bound values are read only in executeBindings, and each one is paired with the single
     * dirty bit its setter sets.
     */
    private String badgeText;
    private String imageUrl;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReferralItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array; no included layouts and no extra id map are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
	protected void executeBindings() {
        long dirtyFlags;
        String secondaryText;
        String tertiaryText;
        String imageUrl;
        long textString;
        boolean mailTertiaryBindingFlag;
        boolean mailDetailBindingFlag;
        boolean mailIconBindingFlag;
        boolean mailPrimaryBindingFlag;
        // The bits are copied and cleared under the lock, so a setter racing with this pass sets a
        // new bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String primaryText = this.primaryText;
        secondaryText = this.secondaryText;
        tertiaryText = this.tertiaryText;
        imageUrl = this.imageUrl;
        String badgeText = this.badgeText;
        // Each mask is one variable's bit plus 0x40. For example, setImageUrl alone leaves 0x8,
        // which matches only 0x48, so only the icon reloads and the four text views are left as
        // they are.
        textString = 0x41L & dirtyFlags;
        mailTertiaryBindingFlag = (0x44L & dirtyFlags) != 0;
        mailDetailBindingFlag = (0x42L & dirtyFlags) != 0;
        mailIconBindingFlag = (0x48L & dirtyFlags) != 0;
        mailPrimaryBindingFlag = (dirtyFlags & 0x50L) != 0;
        if (mailIconBindingFlag) {
            ViewBindings.loadImageFromUrl(this.icon, imageUrl, null, null, null, 8, null);
        }
        if (textString != 0) {
            ViewBindings.setHtmlText(this.titleView, primaryText);
        }
        if (mailTertiaryBindingFlag) {
            ViewBindings.setHtmlText(this.subtitleView, tertiaryText);
        }
        if (mailDetailBindingFlag) {
            ViewBindings.setHtmlText(this.detailView, secondaryText);
        }
        if (mailPrimaryBindingFlag) {
            ViewBindings.setHtmlText(this.hintView, badgeText);
        }
    }

    @Override
	public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object value) {
        // Six ids are recognised, including 116 for count. Any other id returns false, and nothing
        // is stored.
        if (294 == variableId) {
            setPrimaryText((String) value);
        }
        else if (716 == variableId) {
            setSecondaryText((String) value);
        }
        else if (459 == variableId) {
            setTertiaryText((String) value);
        }
        else if (366 == variableId) {
            setImageUrl((String) value);
        }
        else if (723 == variableId) {
            setBadgeText((String) value);
        }
        else if (116 == variableId) {
            setCount((Integer) value);
        }
        else {
            return false;
        }
        return true;
    }

    public void setPrimaryText(@Nullable String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    public void setSecondaryText(@Nullable String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(716);
        super.requestRebind();
    }

    public void setTertiaryText(@Nullable String tertiaryText) {
        this.tertiaryText = tertiaryText;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(459);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    public void setBadgeText(@Nullable String badgeText) {
        this.badgeText = badgeText;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(723);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, this one sets no dirty bit, sends no notification and requests no
     * rebind. executeBindings never reads count either, so a new value changes nothing on screen
     * here.
     */
    public void setCount(@Nullable Integer count) {
        this.count = count;
    }

    @Override
	public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are replaced by 0x40, which every
            // mask in executeBindings includes, so all five views are rebound.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private ReferralItemBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] views) {
        super(bindingComponent, view, 0, (ImageView) views[1], (TextView) views[2], (TextView) views[5], (TextView) views[3], (TextView) views[4]);
        // invalidateAll replaces this value at the end of the constructor.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
