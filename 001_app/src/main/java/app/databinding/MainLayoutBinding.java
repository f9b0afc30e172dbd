/*
 * Declares the abstract data binding for a MotionLayout screen, exposing its button, icons,
 * animations, progress bar and text views as final references and holding nine observable values
 * for the layout's expressions. The constructor only forwards the binding component, root and
 * local field count to ViewDataBinding and stores each view; it sets no values and schedules
 * nothing. Callers reach the views through these fields and the values through whichever concrete
 * binding extends this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ClickInterceptLottieAnimationView loadingAnimation;

    @NonNull
    public final ClickInterceptLottieAnimationView successAnimation;

    @NonNull
    public final MotionLayout rootMotionLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final MaterialTextView captionText;

    @Bindable
    protected String subtitle;

    @Bindable
    protected String description;

    @Bindable
    protected String buttonText;

    @Bindable
    protected Integer count;

    @Bindable
    protected String label;

    @Bindable
    protected Integer iconRes;

    @Bindable
    protected Boolean visible;

    /**
     * Two separate listeners; which view each one reaches is not decided in this class.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @Bindable
    protected View.OnClickListener secondaryClickListener;

    /**
     * Views arrive by position: six ImageView, four MaterialTextView and two
     * ClickInterceptLottieAnimationView parameters share types, so swapping two of them still
     * compiles yet stores the wrong view in a field.
     */
    protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, Guideline guideline, ImageView leftIcon, ImageView rightIcon, ImageView topIcon, ImageView bottomIcon, ImageView avatarImage, ImageView badgeImage, ClickInterceptLottieAnimationView loadingAnimation, ClickInterceptLottieAnimationView successAnimation, MotionLayout rootMotionLayout, ProgressBar progressBar, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView bodyText, MaterialTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.rootMotionLayout = rootMotionLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
    }
}
