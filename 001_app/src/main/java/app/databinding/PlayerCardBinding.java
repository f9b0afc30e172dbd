/*
 * Binds a card with a cover image, an avatar image, a badge icon and three labels to seven string
 * or listener variables. Setters store a value, set its bit, notify and request a rebind.
 * executeBindings swaps the flags to zero under the lock and runs only the view updates whose mask
 * hits a changed bit. Each mask also includes 0x80, so invalidateAll refreshes them all. The
 * wiring goes by the code, not the names: the title drives the badge icon, and the photo URL
 * drives the status label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;
import resources.ResourceUtils;

public class PlayerCardBinding extends AvatarItemBinding {
    /**
     * Backing fields read by executeBindings. Each setter writes one of them before raising its
     * dirty bit.
     */
    private String mBadgeText;
    private View.OnClickListener mClickHandler;
    private String mDescription;
    private String mImageUrl;
    private String mPhotoUrl;
    private String mSubtitle;
    private String mTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image container is looked up by id, at slot 7, while slot 0 is the card.
        sViewsWithIds.put(R.id.fl_player_images, 7);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;

    public PlayerCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card at 0, six bound views at 1 to 6 and the image container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the superclass parameter order, so the slot numbers do not run in
        // sequence.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Tags are cleared only after the superclass has stored the views, because these lines
        // read its fields.
        this.badgeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameLabel.setTag(null);
        this.subLabel.setTag(null);
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x80, and every mask in executeBindings contains it, so setting
                // only this bit forces a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1011 == variableId) {
            setPhotoUrl((String) variable);
        }
        else if (703 == variableId) {
            setImageUrl((String) variable);
        }
        else if (288 == variableId) {
            setTitle((String) variable);
        }
        else if (956 == variableId) {
            setBadgeText((String) variable);
        }
        else if (697 == variableId) {
            setDescription((String) variable);
        }
        else if (193 == variableId) {
            setSubtitle((String) variable);
        }
        else if (586 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 feeds mask 0xa0, which sets the name label's text.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds mask 0x84, which loads the badge icon from this value.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds mask 0xc0, which puts a debounced click listener on the name label.
     */
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(586);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds mask 0x90, which loads the avatar image from this value.
     */
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(697);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0x82, which loads the cover image.
     */
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(703);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x88, which sets the sub label as HTML.
     */
    public void setBadgeText(@Nullable String BadgeText) {
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(956);
        super.requestRebind();
    }
    /**
     * Bit 0x1 feeds mask 0x81, which sets the status label as HTML.
     */
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs during this pass raises a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoUrl = mPhotoUrl;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        java.lang.String badgeText = mBadgeText;
        java.lang.String description = mDescription;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Example: after setDescription alone the flags are 0x10, and 0x10 & 0x90 is nonzero, so
        // only the avatar reloads. The default user drawable is passed as an extra argument.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindings.loadImageFromUrl(this.avatarImage, description, ResourceUtils.getDrawable(avatarImage.getContext(), R.drawable.ic_user_default), null, null, null, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewBindings.loadImageFromUrl(this.badgeIcon, title, null, null, null, null, null);
        }
        // The name label gets the click handler here and the subtitle text below under separate
        // masks, so changing one leaves the other as it was.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings.setDebouncedClickListener(this.nameLabel, clickHandler);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindings.loadImageFromUrl(this.coverImage, imageUrl, ResourceUtils.getDrawable(coverImage.getContext(), R.drawable.ic_user_default), null, null, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextBindingAdapter.setText(this.nameLabel, subtitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindings.setHtmlText(this.subLabel, badgeText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindings.setHtmlText(this.statusLabel, photoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoUrl
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): title
        flag 3 (0x8L): badgeText
        flag 4 (0x10L): description
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): null
    flag mapping end*/
}
