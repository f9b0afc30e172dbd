/*
 * Binds a share card layout. Four click listeners go onto four views, a Boolean shows or hides a
 * Group, one string is loaded as an image URL into a ShapeableImageView, and another becomes
 * caption text. Setters store into fields, set one dirty bit each and request a rebind.
 * executeBindings takes and clears the bits under the lock and applies each update whose mask, the
 * variable's bit plus the full-rebind bit 0x80, matches. Fourteen views are found by id only and
 * get no bound values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;

public class ShareCardBindingImpl extends ListItemBinding4 {
    /**
     * The four listener fields do not follow their setters' names: labelText holds the primary
     * click, primaryClick the tertiary, secondaryClick the secondary and tertiaryClick the
     * quaternary.
     */
    private View.OnClickListener labelText;
    private View.OnClickListener primaryClick;
    private View.OnClickListener secondaryClick;
    private View.OnClickListener tertiaryClick;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 21 come from these ids; slots 0 to 7 are the root and the tagged bound views.
        sViewsWithIds.put(R.id.cv_root, 8);
        sViewsWithIds.put(R.id.bg_card, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.bg_center, 12);
        sViewsWithIds.put(R.id.tv_profile_title, 13);
        sViewsWithIds.put(R.id.tv_download_text, 14);
        sViewsWithIds.put(R.id.tv_download_url, 15);
        sViewsWithIds.put(R.id.iv_save, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
        sViewsWithIds.put(R.id.iv_ig_share, 18);
        sViewsWithIds.put(R.id.tv_ig_share, 19);
        sViewsWithIds.put(R.id.iv_fb_share, 20);
        sViewsWithIds.put(R.id.tv_fb_share, 21);
    }
    // one bit per variable; 0x80 forces a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ShareCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array that the private constructor casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ShareCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[7]
            , (Group) bindings[6]
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[16]
            , (View) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            );
        // Clears inflation tags on the seven bound views and the root before invalidateAll
        // schedules the first full bind.
        this.separator.setTag(null);
        this.group.setTag(null);
        this.actionBackground.setTag(null);
        this.iconPrimary.setTag(null);
        this.shapedIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clickTarget.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Known ids dispatch to their setters, a wrong-typed value throws ClassCastException, and
        // an unknown id returns false.
        if (140 == variableId) {
            setOnPrimaryClick((View.OnClickListener) variable);
        } else if (819 == variableId) {
            setOnQuaternaryClick((View.OnClickListener) variable);
        } else if (325 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (376 == variableId) {
            setOnTertiaryClick((View.OnClickListener) variable);
        } else if (260 == variableId) {
            setOnSecondaryClick((View.OnClickListener) variable);
        } else if (301 == variableId) {
            setTitle((String) variable);
        } else if (667 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPrimaryClick(@Nullable View.OnClickListener OnPrimaryClick) {
        this.labelText = OnPrimaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClick(@Nullable View.OnClickListener OnSecondaryClick) {
        this.secondaryClick = OnSecondaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // setTitle writes the inherited subtitle field, which ends up in captionText; setLabel
        // below writes title, which is used as the image URL.
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        // The Boolean may be null; it is passed unchanged to setGoneUnless for group.
        this.showDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }
    @Override
    public void setOnTertiaryClick(@Nullable View.OnClickListener OnTertiaryClick) {
        this.primaryClick = OnTertiaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(376);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.title = Label;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(667);
        super.requestRebind();
    }
    @Override
    public void setOnQuaternaryClick(@Nullable View.OnClickListener OnQuaternaryClick) {
        this.tertiaryClick = OnQuaternaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(819);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the bits under the same lock the setters use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener onPrimaryClick = labelText;
        View.OnClickListener onQuaternaryClick = tertiaryClick;
        Boolean showDividerValue = showDivider;
        View.OnClickListener onTertiaryClick = primaryClick;
        View.OnClickListener onSecondaryClick = secondaryClick;
        String caption = subtitle;
        String imageUrl = title;
        // 0x90 is the secondary bit 0x10 plus 0x80; after only setOnSecondaryClick, dirtyFlags is
        // 0x10 and only separator is rewired.
        if ((dirtyFlags & 0x90L) != 0) {
                ViewBindings.setDebouncedClickListener(separator, onSecondaryClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                ViewBindings.setGoneUnless(group, showDividerValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                ViewBindings.setDebouncedClickListener(actionBackground, onTertiaryClick);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                ViewBindings.setDebouncedClickListener(iconPrimary, onPrimaryClick);
        }
        // 0xc0 is the label bit 0x40 plus 0x80; the stored label string is the URL loaded into
        // shapedIcon.
        if ((dirtyFlags & 0xc0L) != 0) {
                ViewBindings.loadImageFromUrl(shapedIcon, imageUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                ViewBindings.setDebouncedClickListener(clickTarget, onQuaternaryClick);
        }
        // 0xa0 is the title bit 0x20 plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
                TextBindingAdapter.setText(captionText, caption);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x80 alone; all seven masks in executeBindings contain
            // it, so one pass refreshes every bound view.
            mDirtyFlags = 0x80L;
        }
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }
}
