/*
 * Abstract data binding base for a card layout with two material buttons, images, a progress bar
 * and two text views. It only stores view references supplied by a subclass constructor. It
 * declares observable fields for the enabled state, texts, three click listeners with three
 * labels, two colours and a footer, which a subclass's setters write and its bindings read.
 * Nothing here reads those fields or touches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ButtonCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ShapeableImageView bannerImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Boxed Boolean: null until a subclass sets it, so it has to be unboxed with a null default
     * rather than directly.
     */
    @Bindable
    protected Boolean mEnabledFlag;
    @Bindable
    protected String mTitleText;
    @Bindable
    protected String mSubtitleText;
    @Bindable
    protected android.view.View.OnClickListener mFirstClickListener;
    @Bindable
    protected android.view.View.OnClickListener mSecondClickListener;
    @Bindable
    protected android.view.View.OnClickListener mThirdClickListener;
    @Bindable
    protected String mFirstLabel;
    @Bindable
    protected String mSecondLabel;
    @Bindable
    protected String mThirdLabel;
    /**
     * Nullable colour values; unboxing a null here directly throws NullPointerException.
     */
    @Bindable
    protected Integer mFirstColor;
    @Bindable
    protected Integer mSecondColor;
    @Bindable
    protected String mFooterText;

    /**
     * ViewDataBinding is initialised before the ten views are stored. The parameter order fixes
     * which view lands in which field, and same-typed views passed in the wrong order would go
     * unnoticed.
     */
    protected ButtonCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton primaryButton, MaterialButton secondaryButton, FrameLayout containerLayout,
        ImageView iconView, ShapeableImageView avatarImage, ShapeableImageView bannerImage,
        ConstraintLayout rootLayout, ProgressBar loadingBar, TextView titleView,
        TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
