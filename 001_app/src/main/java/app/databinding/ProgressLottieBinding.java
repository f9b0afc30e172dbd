/*
 * Binds five variables to a progress screen. One URL loads a header image, and a null-or-empty
 * test on a second URL feeds the visibility helpers of the animation view and another image. A
 * boolean and an integer drive the progress bar, and a string fills the message text. Setters
 * record the value in an inherited field, mark a bit and request a rebind. executeBindings
 * snapshots and clears the bits under the lock, derives what it needs and updates only the views
 * whose bits are set. Bits 0x40 and 0x80 are never stored in mDirtyFlags and live only within one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ProgressLottieBinding extends ProgressBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per changed variable, the highest bit for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ProgressLottieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root layout, 1 and 3 images, 2 the animation view, 4 the message text and 5
        // the progress bar; no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mProgressBar.setTag(null);
        this.mMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so it forces all views to
                // refresh.
                mDirtyFlags = 0x20L;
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
            if (746 == variableId) {
                setProgressValue((Integer) variable);
            }
            else if (470 == variableId) {
                setImageUrl((String) variable);
            }
            else if (76 == variableId) {
                setTitle((String) variable);
            }
            else if (400 == variableId) {
                setLoading((Boolean) variable);
            }
            else if (471 == variableId) {
                setSubtitle((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Kept in mHeaderText; executeBindings passes it as an image URL to the first image view
        // under bit 0x4.
        this.mHeaderText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        // Kept in mBodyText; bit 0x2 drives the null-or-empty test for the animation view and the
        // second image.
        this.mBodyText = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mFooterText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }
    public void setProgressValue(@Nullable Integer ProgressValue) {
        // Kept in mMaxProgress and applied with setProgress; a null value unboxes to 0.
        this.mMaxProgress = ProgressValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(746);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ProgressValue = this.mMaxProgress;
        java.lang.String ImageUrl = this.mBodyText;
        java.lang.String Title = this.mHeaderText;
        java.lang.Boolean Loading = this.mLoading;
        java.lang.String Subtitle = this.mFooterText;
        int jProgressValue = 0;
        boolean isImageUrlEmpty = false;
        boolean jLoading = false;
        boolean isImageUrlNull = false;
        boolean isImageUrlNullProgressShowImage = false;
        // safeUnbox turns a null Loading into false, so null or false yields true here and makes
        // the bar indeterminate, while true gives a determinate bar.
        if ((dirtyFlags & 0x28L) != 0) {
            // read !Loading
            jLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(Loading));
        }
        // The null check also sets a local bit, 0x80 for null and 0x40 otherwise, so isEmpty below
        // is only called on a non-null string.
        if ((dirtyFlags & 0x22L) != 0) {
            // read ImageUrl == null
            isImageUrlNull = (ImageUrl) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(isImageUrlNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // read ViewDataBinding.safeUnbox(ProgressValue)
            jProgressValue = ViewDataBinding.safeUnbox(ProgressValue);
        }

        // Example: ImageUrl "" sets 0x40, isEmpty returns true and the combined flag is true;
        // "a.png" gives false; null skips this block and the flag is true from the null test.
        if (((dirtyFlags & 0x40L) != 0)
                && (ImageUrl) != null) {
            // read ImageUrl.isEmpty()
            isImageUrlEmpty = (ImageUrl).isEmpty();
        }
        if((dirtyFlags & 0x22L) != 0) {
            // read ImageUrl == null ? true : ImageUrl.isEmpty()
            isImageUrlNullProgressShowImage = ((isImageUrlNull) ? (true) : (isImageUrlEmpty));
        }
        // The title string is passed as the image URL, with null for all five remaining arguments.
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindings.loadImageFromUrl(this.mboundView1, Title, null, null, null, null, null);
        }
        // Both views receive the same flag, and the image load still runs with the URL even when
        // it is null or empty.
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindings.setVisibleIf(this.mboundView2, isImageUrlNullProgressShowImage);
            ViewBindings.setGoneUnless(this.mboundView3, isImageUrlNullProgressShowImage);
            ViewBindings.loadImageFromUrl(this.mboundView3, ImageUrl, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mProgressBar.setIndeterminate(jLoading);
        }
        // With a null ProgressValue, jProgressValue was unboxed to 0, so the bar shows 0.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mProgressBar.setProgress(jProgressValue);
        }
        // Subtitle, stored in mFooterText, becomes the message text under bit 0x10.
        if ((dirtyFlags & 0x30L) != 0) {

            TextBindingAdapter.setText(this.mMessage, Subtitle);
        }
    }
}
