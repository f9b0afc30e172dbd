/*
 * Binds an invite layout. A label goes into two text views and a drawable resource id goes to the
 * avatar; a loading flag and its negation go to a group and a progress bar, and a Uri is loaded
 * into a shaped image. An image URL string, or a default invite string when it is null, is shown
 * as HTML. Setters store values, set one dirty bit and request a rebind. executeBindings clears
 * the mask under the lock and updates only the views whose bits or the full-refresh bit 0x100 are
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class InviteBinding extends ProfileDetailBinding {
    /**
     * This class keeps these values itself; progress and the click listener live in inherited
     * fields.
     */
    private String mAction;
    private Uri mImageUri;
    private String mImageUrl;
    private String mInviteText;
    private String mLabel;
    private Boolean mLoading;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits are 0x1 label, 0x2 progress, 0x4 loading, 0x8 image Uri, 0x20 image URL,
     * 0x40 action and 0x80 click listener, plus 0x100 for a full refresh; 0x200 and 0x400 are only
     * derived inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final Group group;

    public InviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine tagged views, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (503 == variableId) {
            setLabel((String) variable);
        } else if (379 == variableId) {
            setProgress((Integer) variable);
        } else if (861 == variableId) {
            setLoading((Boolean) variable);
        } else if (666 == variableId) {
            setImageUri((Uri) variable);
        } else if (149 == variableId) {
            setInviteText((String) variable);
        } else if (380 == variableId) {
            setImageUrl((String) variable);
        } else if (522 == variableId) {
            setAction((String) variable);
        } else if (582 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setProgress(@Nullable Integer progress) {
        // executeBindings passes this value to getDrawable as a drawable resource id for
        // avatarView.
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(379);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }

    public void setAction(@Nullable String action) {
        this.mAction = action;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(522);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(582);
        super.requestRebind();
    }

    public void setImageUri(@Nullable Uri imageUri) {
        this.mImageUri = imageUri;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(666);
        super.requestRebind();
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(861);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the mask atomically, so setters that run after this point start
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String mLabel = this.mLabel;
        Integer mProgress = this.mProgress;
        Boolean mLoading = this.mLoading;
        Uri mImageUri = this.mImageUri;
        String mImageUrl = this.mImageUrl;
        String mAction = this.mAction;
        View.OnClickListener mClickListener = this.mClickListener;

        Drawable progressDrawable;
        // A null progress unboxes to 0 before it reaches getDrawable.
        if ((dirtyFlags & 0x102L) != 0) {
            int resId = ViewDataBinding.safeUnbox(mProgress);
            progressDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), resId);
        } else {
            progressDrawable = null;
        }

        // imageUrlNotNull starts at 1 and drops to 0 only for a dirty null URL. imageUrlIsNotNull
        // stays 0 when the URL bits are clear, but in that case the subtitle text is neither
        // computed nor applied.
        int imageUrlNotNull = 1;
        int imageUrlIsNotNull = 0;
        boolean loadingBoolean;
        boolean notLoading;
        // A null loading value unboxes to false, which makes notLoading true.
        if ((dirtyFlags & 0x104L) != 0) {
            loadingBoolean = ViewDataBinding.safeUnbox(mLoading);
            notLoading = !loadingBoolean;
        } else {
            loadingBoolean = false;
            notLoading = false;
        }

        // True only when the Uri bits are set and the Uri is null; titleView's visibility follows
        // it.
        boolean imageUriIsNull = (dirtyFlags & 0x108L) != 0 && mImageUri == null;

        long imageUrlFlags = dirtyFlags & 0x120L;
        if (imageUrlFlags != 0) {
            if (mImageUrl == null) {
                imageUrlNotNull = 0;
            }
            if (imageUrlFlags != 0) {
                dirtyFlags |= imageUrlNotNull != 0 ? 0x400L : 0x200L;
            }
            imageUrlIsNotNull = imageUrlNotNull;
        }

        long actionFlags = dirtyFlags & 0x140L;
        long clickListenerFlags = dirtyFlags & 0x180L;
        long subtitleFlags = dirtyFlags & 0x120L;

        String subtitleText;
        // Example: setImageUrl(null) sets 0x20, imageUrlNotNull becomes 0, 0x200 is added, and
        // subtitleView receives R.string.invite as HTML. A non-null URL string is itself shown as
        // the HTML text.
        if (subtitleFlags != 0) {
            subtitleText = imageUrlIsNotNull == 0 ? this.subtitleView.getResources().getString(R.string.invite) : mImageUrl;
        } else {
            subtitleText = null;
        }

        // The listener is attached with plain setOnClickListener, not the debounce helper, on both
        // the avatar and the subtitle; a null listener removes it.
        if (clickListenerFlags != 0) {
            this.avatarView.setOnClickListener(mClickListener);
            this.subtitleView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            DrawableBindingAdapter.setDrawable(this.avatarView, progressDrawable);
        }
        // The Uri is the last argument of the image loader, with the URL slots left null, and
        // titleView is made visible only when there is no Uri.
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindings.loadImageFromUrl(this.shapeImageView, null, null, null, null, null, mImageUri);
            ViewBindings.setVisibleIf(this.titleView, imageUriIsNull);
        }
        // The group receives the loading value and the progress bar receives its negation.
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindings.setVisibleIf(this.group, loadingBoolean);
            ViewBindings.setVisibleIf(this.progressBar, notLoading);
        }
        // The same label is written to both titleView and infoView.
        if ((dirtyFlags & 0x101L) != 0) {
            TextBindingAdapter.setText(this.titleView, mLabel);
            TextBindingAdapter.setText(this.infoView, mLabel);
        }
        if (subtitleFlags != 0) {
            ViewBindings.setHtmlText(this.subtitleView, subtitleText);
        }
        if (actionFlags != 0) {
            TextBindingAdapter.setText(this.footerView, mAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Seven views go to the superclass, index 0 is kept as the root layout and index 8 as the
     * group. All mapping tags are cleared, root is linked, and a full bind is scheduled.
     */
    private InviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ShapeableImageView) bindings[2]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.avatarView.setTag(null);
        this.shapeImageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.group = (Group) bindings[8];
        this.group.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setInviteText(@Nullable String inviteText) {
        this.mInviteText = inviteText;
    }

}
