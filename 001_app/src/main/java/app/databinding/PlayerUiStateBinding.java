/*
 * Binds a card layout to a PlayerUiStateInfoCF object and separate values. It drives a tinted
 * icon, an avatar, a badge image, a progress bar and a label taken from the state's bottom text.
 * Setters store values in base-class fields, set one bit in mDirtyFlags, notify observers and
 * request a rebind. executeBindings snapshots and clears the bits and touches only views whose
 * mask matches; bit 0x200 is the full refresh set by invalidateAll and is part of every mask. The
 * progress bar toggle combines whether the state is present, whether a progress value exists and
 * whether the state equals WAITING.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF;

import adapters.ColorStateListUtils;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class PlayerUiStateBinding extends CardBaseBinding {

    /**
     * Both are null: no includes and no id-only views, so mapBindings fills the six slots without
     * them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Views held only by this class; the base class holds iconView, avatarView and labelView.
     */
    private final ConstraintLayout mRoot;
    private final ImageView mImageView;
    private final ProgressBar mProgressBar;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    public PlayerUiStateBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private PlayerUiStateBinding(
            DataBindingComponent localBindingComponent,
            View root,
            Object[] bindings
    ) {
        // Local field count 0: nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(localBindingComponent, root, 0,
                (ImageView) bindings[1],
                (ShapeableImageView) bindings[5],
                (MaterialTextView) bindings[4]);
        this.iconView.setTag((Object) null);
        this.avatarView.setTag((Object) null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.mImageView = (ImageView) bindings[2];
        this.mImageView.setTag((Object) null);
        this.mProgressBar = (ProgressBar) bindings[3];
        this.mProgressBar.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
        return;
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
            // 0x200 alone triggers every block, since each mask in executeBindings includes it.
            mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        // Maps each variable id to its setter with a cast; unknown ids return false and change
        // nothing.
        boolean variableSet = true;
        if (1026 == variable) {
            setUiState((com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF) value);
        } else if (556 == variable) {
            setClickListener((android.view.View.OnClickListener) value);
        } else if (693 == variable) {
            setTintColor((java.lang.Integer) value);
        } else if (1002 == variable) {
            setProgress((java.lang.Integer) value);
        } else if (889 == variable) {
            setHighlighted((java.lang.Boolean) value);
        } else if (52 == variable) {
            setDescription((java.lang.String) value);
        } else if (851 == variable) {
            setSelected((java.lang.Boolean) value);
        } else if (717 == variable) {
            setTitle((java.lang.String) value);
        } else if (724 == variable) {
            setBadgeCount((java.lang.Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into title under bit 0x20; executeBindings uses it as the image source for iconView.
     */
    public void setDescription(@Nullable java.lang.String Description) {
        this.title = Description;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Bound to avatarView under mask 0x202.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }

    /**
     * Stores into count under bit 0x4; executeBindings treats it as a color resource id for
     * iconView's background tint.
     */
    public void setTintColor(@Nullable java.lang.Integer TintColor) {
        this.count = TintColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(693);
        super.requestRebind();
    }

    /**
     * Stores into iconRes under bit 0x100. executeBindings uses it as mImageView's image, and
     * passes true to its toggle when the value is null.
     */
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.iconRes = BadgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(724);
        super.requestRebind();
    }

    /**
     * Stores into highlighted under bit 0x40; the inverted value drives avatarView's toggle.
     */
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.highlighted = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(851);
        super.requestRebind();
    }

    /**
     * Stores into colorRes under bit 0x8. It is both mProgressBar's value and an input to the
     * waiting check.
     */
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.colorRes = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1002);
        super.requestRebind();
    }

    /**
     * Bit 0x1 refreshes the label and, with progress, the waiting check for mProgressBar.
     */
    public void setUiState(
            @Nullable com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF UiState
    ) {
        this.playerState = UiState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1026);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.titleText = Title;
    }

    public void setHighlighted(@Nullable java.lang.Boolean Selected) {
       this.selected = Selected;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so setters called during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayerUiStateInfoCF uiState = this.playerState;
        String uiStateBottomText = null;
        boolean isWaitingWithProgress = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer tintColor = this.count;
        java.lang.Integer progress = this.colorRes;
        java.lang.String description = this.title;
        java.lang.Boolean safeUnboxHighlighted = this.highlighted;
        java.lang.Integer badgeCount = this.iconRes;
        int tintColorValue = 0;
        int progressIntegerResult0 = 0;
        boolean stateEqualsWaitingUiStateState = false;
        boolean uiStateIsNull = false;
        boolean highlightedContent = false;
        boolean badgeCountIsNull = false;
        boolean uiStateNullOrHasProgress = false;
        // Bits 0x400/0x800 and 0x1000/0x2000 record which branch of a conditional expression was taken
        if ((dirtyFlags & 0x209L) != 0) {
            // Bottom text is read only when uiState changed or on a full refresh; a null uiState
            // leaves the label text null.
            if ((dirtyFlags & 0x201L) != 0) {
                if (uiState != null) {
                    uiStateBottomText = uiState.getBottomText();
                }
            }
            // Progress changes (0x8) also enter this block, because the waiting check depends on
            // both the state and the progress.
            uiStateIsNull = (uiState == null);
            if ((dirtyFlags & 0x209L) != 0) {
                if (uiStateIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Resolves the Integer as a color resource id against the root view's context.
            int tintColorRes = ViewDataBinding.safeUnbox(tintColor);
            tintColorValue = ContextCompat.getColor(getRoot().getContext(), tintColorRes);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            progressIntegerResult0 = ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null selected unboxes to false, so highlightedContent becomes true.
            highlightedContent = !ViewDataBinding.safeUnbox(safeUnboxHighlighted);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            badgeCountIsNull = (badgeCount == null);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Only reached on the non-null branch, bit 0x400, so a present state needs a non-null
            // progress to pass.
            uiStateNullOrHasProgress = (progress != null);
        }
        // Example: a null uiState gives true here, but the state then reads as null and the
        // WAITING test fails, so isWaitingWithProgress ends false. A uiState in state WAITING with
        // progress 40 gives true.
        if ((dirtyFlags & 0x209L) != 0) {
            if (uiStateIsNull) {
                uiStateNullOrHasProgress = true;
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (uiStateNullOrHasProgress) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            // With no related bit set, the flag resets; the progress bar block is then skipped
            // anyway.
            uiStateNullOrHasProgress = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            String uiStateState = uiState != null ? uiState.getState() : null;
            // equals is called on the literal, so a null state yields false instead of throwing.
            stateEqualsWaitingUiStateState = "WAITING".equals(uiStateState);
        }
        if ((dirtyFlags & 0x209L) != 0 && uiStateNullOrHasProgress) {
            isWaitingWithProgress = stateEqualsWaitingUiStateState;
        }

        if ((dirtyFlags & 0x204L) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older builds skip the
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                android.content.res.ColorStateList tintColorStateList = ColorStateListUtils.toColorStateList(tintColorValue);
                this.iconView.setBackgroundTintList(tintColorStateList);
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            ViewBindings.loadImage(this.iconView, description, null, null, true, null, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindings.toggleGone(this.avatarView, highlightedContent);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            ViewBindings.bindClick(this.avatarView, clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The badge image and its toggle share one mask, so both follow setBadgeCount
            // together.
            ViewBindings.bindImage(this.mImageView, badgeCount);
            ViewBindings.toggleGone(this.mImageView, badgeCountIsNull);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            ViewBindings.toggleGone(this.mProgressBar, isWaitingWithProgress);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // A null progress unboxes to 0.
            this.mProgressBar.setProgress(progressIntegerResult0);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextBindingAdapter.setText(this.labelView, uiStateBottomText);
        }
    }
}
