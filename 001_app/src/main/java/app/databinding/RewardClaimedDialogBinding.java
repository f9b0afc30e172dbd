/*
 * Abstract binding for a reward-claimed dialog layout with a motion layout, two Lottie animation
 * views, three icons, two guidelines, a divider, a button and four text views. It holds title,
 * subtitle, button text, amount and click-handler fields, which concrete subclasses set through
 * the abstract setters. The static inflate methods are the entry point. The short form supplies
 * the default binding component, and both end in the library's internal inflation of
 * dialog_reward_claimed_anim, which returns the binding class registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class RewardClaimedDialogBinding extends ViewDataBinding {

    protected String title;

    protected String subtitle;

    protected String buttonText;

    protected String amount;

    protected View.OnClickListener clickHandler;

    @Nullable
    public final MaterialButton claimButton;

    @Nullable
    public final Guideline startGuideline;

    @Nullable
    public final Guideline endGuideline;

    @Nullable
    public final View divider;

    @Nullable
    public final ImageView leftIcon;

    @Nullable
    public final ImageView centerIcon;

    @Nullable
    public final ImageView rightIcon;

    @Nullable
    public final ConstraintLayout rootLayout;

    @Nullable
    public final ClickInterceptLottieAnimationView leftAnimation;

    @Nullable
    public final ClickInterceptLottieAnimationView rightAnimation;

    public final MotionLayout motionLayout;

    @Nullable
    public final MaterialTextView titleText;

    @Nullable
    public final MaterialTextView subtitleText;

    public final MaterialTextView amountText;

    public final MaterialTextView statusText;

    /**
     * Stores each view argument in its same-named field with no checks, and the nullable ones may
     * be null, as their annotations allow.
     */
    protected RewardClaimedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialButton claimButton, Guideline startGuideline, Guideline endGuideline, View divider, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, ConstraintLayout rootLayout, ClickInterceptLottieAnimationView leftAnimation, ClickInterceptLottieAnimationView rightAnimation, MotionLayout motionLayout,
                                        MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimButton = claimButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.leftAnimation = leftAnimation;
        this.rightAnimation = rightAnimation;
        this.motionLayout = motionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @NonNull
    public static RewardClaimedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardClaimedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed. The cast to this type holds only if the class the library
        // registers for that layout extends this one.
        return ViewDataBinding.<RewardClaimedDialogBinding>inflateInternal(inflater, R.layout.dialog_reward_claimed_anim, root, attachToRoot, component);
    }

    /**
     * Each abstract setter lets the concrete subclass decide how the value reaches the views.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setAmount(@Nullable String amount);

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

}
