/*
 * Drives a reward layout by having setVariable() pass each numeric id to its setter, which keeps
 * the value in a superclass field and notifies its property id. executeBindings() snapshots and
 * clears the flags under the lock. It copies the fields into locals and runs only the view updates
 * whose mask matches. The public constructor maps seventeen slots, with slots 8 to 16 coming from
 * sViewsWithIds. The private constructor passes most slots to the superclass and keeps the root
 * FrameLayout before invalidateAll() schedules a full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

/**
 * Binds nine variables onto a reward layout. Each setter records one bit in mDirtyFlags, and executeBindings()
 * then touches only the views whose inputs changed.
 */
public class RewardBoxBinding extends MainLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.ml_root, 8);
        sViewsWithIds.put(com.pribenia.app.R.id.lav_rings, 9);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_arcs, 10);
        sViewsWithIds.put(com.pribenia.app.R.id.lav_sparkles, 11);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_box, 12);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_box_top, 13);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_box_bottom, 14);
        sViewsWithIds.put(com.pribenia.app.R.id.tv_reward_claimed, 15);
        sViewsWithIds.put(com.pribenia.app.R.id.guideline_horizontal, 16);
    }

    /**
     * The root is kept here from slot 0, and executeBindings() writes nothing to it.
     */
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 locked, 0x2 tint, 0x4 claim listener, 0x8 title, 0x10 progress, 0x20 close
     * listener, 0x40 subtitle, 0x80 reward text, 0x100 description, 0x200 full rebind. The initial
     * all-ones value is replaced with 0x200 by invalidateAll() in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Seventeen slots cover indices 0 to 16, and 8 to 16 are exactly the ids listed in
     * sViewsWithIds.
     */
    public RewardBoxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id selects one setter and the value is cast to that setter's type, so a value of
        // the wrong type for its id throws ClassCastException.
        if (130 == variableId) {

            setLocked((Boolean) variable);
        } else if (793 == variableId) {

            setTintColor((Integer) variable);
        } else if (556 == variableId) {

            setClaimClickListener((View.OnClickListener) variable);
        } else if (955 == variableId) {

            setTitle((String) variable);
        } else if (179 == variableId) {

            setProgress((Integer) variable);
        } else if (549 == variableId) {

            setCloseClickListener((View.OnClickListener) variable);
        } else if (1009 == variableId) {

            setSubtitle((String) variable);
        } else if (806 == variableId) {

            setRewardText((String) variable);
        } else if (193 == variableId) {

            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocked(Boolean visible) {
        this.visible = visible;
        // Flags are only read and written under this lock. A bit set while executeBindings() runs is therefore
        // kept for the next pass rather than lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * The stored Integer becomes the action button's background tint, which is applied only on API
     * 21 and above.
     */
    public void setProgress(Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    /**
     * This text is rendered as HTML into actionButton itself.
     */
    public void setDescription(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * The close listener is attached, debounced, to actionButton.
     */
    public void setCloseClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(549);
        super.requestRebind();
    }

    /**
     * The claim listener is attached, debounced, to avatarImage.
     */
    public void setClaimClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }

    /**
     * The Integer is used as a drawable resource id: executeBindings() loads it with
     * ContextCompat.getDrawable and sets the result on badgeImage.
     */
    public void setTintColor(Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(793);
        super.requestRebind();
    }

    /**
     * Rendered as HTML into subtitleText. setTitle feeds bodyText and setSubtitle feeds
     * captionText in the same way.
     */
    public void setRewardText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(806);
        super.requestRebind();
    }

    public void setTitle(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Locals start at null or zero. Those behind an unmatched mask keep that default but are
        // also never read in the pass.
        long dirtyFlags = 0;
        String subtitle = null;
        String description = null;
        Boolean visible = null;
        Drawable countTributeCardRes = null;
        int countTributeCard = 0;
        String label = null;
        Integer iconRes = null;
        Integer count = null;
        String buttonText = null;
        View.OnClickListener secondaryClickListener = null;
        View.OnClickListener clickListener = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        visible = this.visible;
        count = this.count;
        secondaryClickListener = this.secondaryClickListener;
        description = this.description;
        iconRes = this.iconRes;
        clickListener = this.clickListener;
        subtitle = this.subtitle;
        buttonText = this.buttonText;
        label = this.label;


        boolean tv_title_borderColor_isVisible = false;

        // Every mask includes 0x200, so the full rebind from invalidateAll() updates every view. Example:
        // after only setTitle, dirtyFlags is 0x8. Mask 0x208 matches and bodyText is rewritten,
        // while every other mask gives zero.
        long dataBindingOnDirtyFlaggedInternal120 = dirtyFlags & 0x201L;
        if (dataBindingOnDirtyFlaggedInternal120 != 0) {
            // safeUnbox turns a null locked flag into false. Example: setLocked(true) alone gives
            // dirtyFlags 0x1 and mask 0x201 yields 0x1. setGoneUnless on actionButton and
            // setVisibleIf on progressBar then both receive true.
            tv_title_borderColor_isVisible = ViewDataBinding.safeUnbox(visible);
        }
        long dataBindingOnDirtyFlaggedInternal121 = dirtyFlags & 0x202L;
        // A null value unboxes to 0 before it is passed as the resource id.
        if (dataBindingOnDirtyFlaggedInternal121 != 0) {

            countTributeCard = ViewDataBinding.safeUnbox(count);
            // The drawable is loaded from the context of the inflated root view on every pass
            // where this mask matches.
            countTributeCardRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), countTributeCard);
        }

        long dataBindingOnDirtyFlaggedInternal122 = dirtyFlags & 0x204L;
        long dataBindingOnDirtyFlaggedInternal123 = dirtyFlags & 0x208L;
        long dataBindingOnDirtyFlaggedInternal124 = dirtyFlags & 0x210L;
        long dataBindingOnDirtyFlaggedInternal125 = dirtyFlags & 0x220L;
        long dataBindingOnDirtyFlaggedInternal126 = dirtyFlags & 0x240L;
        long dataBindingOnDirtyFlaggedInternal127 = dirtyFlags & 0x280L;
        // The 0x300 mask pairs the description bit 0x100 with the full-rebind bit. Like the other
        // masks, it gives zero unless one of its two bits is set.
        long dataBindingOnDirtyFlaggedInternal = dirtyFlags & 0x300L;
        if (dataBindingOnDirtyFlaggedInternal125 != 0) {
            ViewBindings.setDebouncedClickListener(actionButton, clickListener);
        }
        if (dataBindingOnDirtyFlaggedInternal124 != 0) {
            // Below API 21 the tint step is skipped and the button's tint stays unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the int in a single-colour ColorStateList,
                // and a null value unboxes to 0.
                actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(iconRes)));
            }
        }
        if (dataBindingOnDirtyFlaggedInternal != 0) {
            ViewBindings.setHtmlText(actionButton, label);
        }

        if (dataBindingOnDirtyFlaggedInternal120 != 0) {

            ViewBindings.setGoneUnless(actionButton, tv_title_borderColor_isVisible);
            ViewBindings.setVisibleIf(progressBar, tv_title_borderColor_isVisible);
        }

        if (dataBindingOnDirtyFlaggedInternal122 != 0) {
            ViewBindings.setDebouncedClickListener(avatarImage, secondaryClickListener);
        }

        if (dataBindingOnDirtyFlaggedInternal121 != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(badgeImage, countTributeCardRes);
        }
        if (dataBindingOnDirtyFlaggedInternal127 != 0) {
            ViewBindings.setHtmlText(subtitleText, buttonText);
        }
        if (dataBindingOnDirtyFlaggedInternal123 != 0) {
            ViewBindings.setHtmlText(bodyText, description);
        }
        if (dataBindingOnDirtyFlaggedInternal126 != 0) {
            ViewBindings.setHtmlText(captionText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending setter bits without losing an update, since 0x200
            // is part of every mask.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    private RewardBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 16 are cast to the view types the superclass constructor expects, in its
        // parameter order. Slot 0 stays here as the root.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (Guideline) bindings[16]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ClickInterceptLottieAnimationView) bindings[9]
                , (ClickInterceptLottieAnimationView) bindings[11]
                , (MotionLayout) bindings[8]
                , (ProgressBar) bindings[7]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
        );
        // Tags are cleared on the seven views that executeBindings() writes and on the root.
        actionButton.setTag(null);
        avatarImage.setTag(null);
        badgeImage.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        subtitleText.setTag(null);
        bodyText.setTag(null);
        captionText.setTag(null);
        setRootTag(root);
        // invalidateAll() comes after every view is stored, so the pass it requests can reach all
        // of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can request a rebind.
        return false;
    }

}
