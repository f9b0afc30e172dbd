/*
 * Binds a profile header from eight variables. Each typed setter stores its value, marks a bit in
 * dirtyFlags and requests a rebind, and executeBindings snapshots and clears the bits and updates
 * only the views tied to set bits. An integer is used as a drawable resource for an icon, a
 * Boolean switches between a view group and a progress bar, an image URI is loaded into a shaped
 * image, and null invite text falls back to a string resource. The constructor maps nine views,
 * clears their tags and calls invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;

public class ProfileHeaderBinding2 extends ImageTextBaseBinding {
    /**
     * These values are set through this class's setters; imageUri is the one variable kept in an
     * inherited field.
     */
    private Integer badgeCount;
    private String caption;
    private View.OnClickListener clickHandler;
    private String inviteText;
    private String name;
    private Boolean owned;
    private String subtitle;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits are 0x1 name, 0x2 badge count, 0x4 owned, 0x8 image URI, 0x20 invite text, 0x40
     * subtitle, 0x80 click handler and 0x100 full invalidation; 0x200 and 0x400 are set only on
     * the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout root;
    private final Group group;

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false, and values of the wrong type throw ClassCastException at the
        // cast.
        if (503 == variableId) {
            setName((String) value);
        } else if (379 == variableId) {
            setBadgeCount((Integer) value);
        } else if (861 == variableId) {
            setOwned((Boolean) value);
        } else if (666 == variableId) {
            setImageUri((Uri) value);
        } else if (149 == variableId) {
            setCaption((String) value);
        } else if (380 == variableId) {
            setInviteText((String) value);
        } else if (522 == variableId) {
            setSubtitle((String) value);
        } else if (582 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }

    public void setOwned(Boolean owned) {
        this.owned = owned;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }

    public void setImageUri(Uri imageUri) {
        // The URI goes into the inherited imageUri field, which executeBindings reads back.
        this.imageUri = imageUri;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(666);
        super.requestRebind();
    }

    public void setInviteText(String inviteText) {
        this.inviteText = inviteText;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(522);
        super.requestRebind();
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock keeps a setter that runs during binding
        // from losing its bit, so it triggers the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nameValue = name;
        Integer badgeCountValue = badgeCount;
        Boolean isOwnedValue = owned;
        Uri imageUriValue = imageUri;
        String inviteTextValue = inviteText;
        String subtitleValue = subtitle;
        View.OnClickListener clickHandlerValue = clickHandler;

        Drawable iconValue = null;
        boolean isOwned = false;
        boolean isNotOwned = false;
        boolean isInviteTextValid = false;
        String inviteTextString = null;

        // Each flag is true when its own bit or 0x100 is set; after setOwned(true) alone the flags
        // are 0x4, so only the group and progress bar visibilities change.
        boolean isNameDirty = (dirtyFlags & 0x101L) != 0L;
        boolean isBadgeCountDirty = (dirtyFlags & 0x102L) != 0L;
        boolean isOwnedDirty = (dirtyFlags & 0x104L) != 0L;
        boolean isImageUriDirty = (dirtyFlags & 0x108L) != 0L;
        boolean isInviteTextDirty = (dirtyFlags & 0x120L) != 0L;
        boolean isSubtitleDirty = (dirtyFlags & 0x140L) != 0L;
        boolean isClickHandlerDirty = (dirtyFlags & 0x180L) != 0L;
        boolean isVisibleIfImageUriNull = false;

        if (isBadgeCountDirty) {
            // The badge count is used as a drawable resource id. A null count leaves no icon.
            int badgeResId = ViewDataBinding.safeUnbox(badgeCountValue);
            iconValue = badgeCountValue == null ? null
                    : androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), badgeResId);
        }
        if (isOwnedDirty) {
            // safeUnbox maps a null owned value to false, so null acts like not owned: the group
            // gets false and the progress bar gets true.
            isOwned = ViewDataBinding.safeUnbox(isOwnedValue);
            isNotOwned = !isOwned;
        }
        if (isImageUriDirty) {
            // True when there is no image URI, and this decides titleView's visibility below.
            isVisibleIfImageUriNull = imageUriValue == null;
        }
        if (isInviteTextDirty) {
            isInviteTextValid = inviteTextValue != null;
        }
        if (isInviteTextDirty) {
            dirtyFlags |= isInviteTextValid ? 0x400 : 0x200;
        }
        // This mask equals the invite-text check above, so the fallback runs when the invite text
        // changed or all is invalidated; null yields the R.string.invite text, and a non-null
        // value such as "Hi" is used as given.
        if ((dirtyFlags & 0x120L) != 0L) {
            inviteTextString = isInviteTextValid ? inviteTextValue
                    : subtitleView.getResources().getString(R.string.invite);
        }
        if (isClickHandlerDirty) {
            // Uses plain setOnClickListener rather than the debounced helper, with one handler
            // serving both the image view and the subtitle view.
            imageView.setOnClickListener(clickHandlerValue);
            subtitleView.setOnClickListener(clickHandlerValue);
        }
        if (isBadgeCountDirty) {
            // A null drawable, from a null count, clears the image view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(imageView, iconValue);
        }
        if (isImageUriDirty) {
            // The image loads into the shaped image, and titleView gets true only when the URI is
            // null.
            ViewBindings.loadImageFromUrl(shapeImage, null, null, null, null, null, imageUriValue);
            ViewBindings.setVisibleIf(titleView, isVisibleIfImageUriNull);
        }
        if (isOwnedDirty) {
            // The group and the progress bar always receive opposite values.
            ViewBindings.setVisibleIf(group, isOwned);
            ViewBindings.setVisibleIf(progressBar, isNotOwned);
        }
        if (isNameDirty) {
            // The same name is set on two views, titleView and captionView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(captionView, nameValue);
        }
        if (isInviteTextDirty) {
            // The invite text is rendered as HTML, unlike the name and subtitle, which are set as
            // plain text.
            ViewBindings.setHtmlText(subtitleView, inviteTextString);
        }
        if (isSubtitleDirty) {
            // The subtitle variable is written to footerView, because subtitleView carries the
            // invite text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerView, subtitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so the next pass redoes every view.
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldIndex, Object object, int fieldId) {
        // The local field count is 0, so no observable fields exist to react to.
        return false;
    }

    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are nine slots: 0 is the root layout and 8 is the group, both kept here; the other
        // seven go by position to the superclass constructor.
        super(bindingComponent, view, 0,
                (ImageView) bindings[6],
                (ShapeableImageView) bindings[2],
                (ProgressBar) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.imageView.setTag(null);
        this.shapeImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.group = (Group) bindings[8];
        this.group.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        // Called after the tags are cleared, so the first pass binds all values.
        invalidateAll();
    }

    public void setCaption(String description) {
        this.caption = description;
    }
}
