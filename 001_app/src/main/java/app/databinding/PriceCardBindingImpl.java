/*
 * Binds a clickable row: an image loaded from a URL, a tinted background, a badge view, an
 * optional resource icon and a text label. Six setters each store a value, set one bit from 0x01
 * to 0x20 and request a rebind. executeBindings snapshots and clears the bits and updates only the
 * views whose inputs changed. Every mask includes invalidateAll's bit 0x40, so the constructor's
 * call to it makes the first pass apply everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

public class PriceCardBindingImpl extends ItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout root;
    private final ImageView icon;
    /**
     * All bits stay set until the first pass, so hasPendingBindings is true right after
     * construction.
     */
    private long dirtyFlags = -1L;

    public PriceCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        if (432 == variableId) {
            setSelected((Boolean) object);
            handled = true;
        } else if (52 == variableId) {
            setTitle((String) object);
            handled = true;
        } else if (90 == variableId) {
            setSubtitle((String) object);
            handled = true;
        } else if (693 == variableId) {
            setTintRes((Integer) object);
            handled = true;
        } else if (724 == variableId) {
            setBadgeRes((Integer) object);
            handled = true;
        } else if (552 == variableId) {
            setOnClick((View.OnClickListener) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public void setSelected(Boolean selected) {
        // The selected value is kept in mEnabled, and executeBindings passes its negation to
        // setGoneUnless for mBadgeView.
        this.mEnabled = selected;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mClickListener = onClick;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }

    public void setTintRes(Integer tintRes) {
        // The id is kept in mCount and read back in executeBindings as the tint colour resource.
        this.mCount = tintRes;
        synchronized (this) {
            dirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(693);
        super.requestRebind();
    }

    public void setBadgeRes(Integer badgeRes) {
        // The id is kept in mMaxCount and read back in executeBindings as the optional icon
        // resource.
        this.mMaxCount = badgeRes;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(724);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean enabled = this.mEnabled;
        final String title = this.mTitle;
        final String subtitle = this.mSubtitle;
        final Integer tintRes = this.mCount;
        final Integer badgeRes = this.mMaxCount;
        final View.OnClickListener clickListener = this.mClickListener;

        boolean notEnabled = false;
        int tintResR = 0;
        boolean noneBadgeRes = false;
        // Each mask pairs one setter bit with 0x40: 0x41 selected, 0x42 title, 0x44 subtitle, 0x48
        // tint, 0x50 icon and 0x60 click. For example, setTintRes(id) followed by
        // setBadgeRes(null) leaves dirtyFlags at 0x18, so only the tint and icon branches run.
        final long flags1 = dirtyFlags & 0x41L;
        // read enabled != true
        if (flags1 != 0L) {
            // safeUnbox maps null to false, so a null selected value gives notEnabled true, the
            // same result as false.
            notEnabled = !ViewDataBinding.safeUnbox(enabled);
        }
        final long flags2 = dirtyFlags & 0x42L;
        final long flags3 = dirtyFlags & 0x44L;
        final long flags4 = dirtyFlags & 0x48L;
        // read ViewDataBinding.safeUnbox(tintRes)
        if (flags4 != 0L) {
            tintResR = ViewDataBinding.safeUnbox(tintRes);
            // resolve the color resource
            tintResR = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tintResR);
        }
        final long flags5 = dirtyFlags & 0x50L;

        if (flags5 != 0L) {
            // noneBadgeRes is true exactly when no icon resource is set. The same nullable value
            // is still passed to setImageResourceId.
            if (badgeRes != null) {
                noneBadgeRes = false;
            }
            else {
                noneBadgeRes = true;
            }
        }

        final long flags6 = dirtyFlags & 0x60L;

        // background tint lists need API 21
        if (flags4 != 0L) {
            // Below API 21 the tint colour is resolved but not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                mIconView.setBackgroundTintList(ColorStateListUtils.fromColor(tintResR));
            }
        }
        // read title
        if (flags2 != 0L) {
            // The title string is passed as the image URL for mIconView, with Boolean.TRUE as the
            // only non-null option.
            ViewBindings.loadImageFromUrl(mIconView, title, null, null, Boolean.TRUE, null, null);
        }
        if (flags1 != 0L) {
            ViewBindings.setGoneUnless(mBadgeView, notEnabled);
        }
        if (flags6 != 0L) {
            // The listener is attached to the root layout through the debounced helper, so the
            // whole row is the click target.
            ViewBindings.setDebouncedClickListener(root, clickListener);
        }
        // read badgeRes
        if (flags5 != 0L) {
            ViewBindings.setImageResourceId(icon, badgeRes);
            ViewBindings.setGoneUnless(icon, noneBadgeRes);
        }
        // read subtitle
        if (flags3 != 0L) {
            TextBindingAdapter.setText(mLabelView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    private PriceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (MaterialTextView) bindings[4]
        );
        this.mIconView.setTag(null);
        this.mBadgeView.setTag(null);
        // Slots 0 and 3 are kept here as root and icon; slots 1, 2 and 4 go to the superclass.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.mLabelView.setTag(null);
        // Here root is the constructor parameter, which hides the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

}
