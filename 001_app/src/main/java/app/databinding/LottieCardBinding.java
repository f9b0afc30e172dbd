/*
 * Abstract binding base for a card layout with a retry button, an icon, a progress bar and five
 * text views. It also holds two Lottie animation views of a click-intercepting subclass. Eleven
 * protected variable fields are declared (six texts, two listeners, a progress value, button text
 * and a badge count). Unlike the other bases here, it has no setters or getters, so values reach
 * these fields only from a subclass. The constructor stores the views it receives as final public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ClickInterceptLottieAnimationView animationView;

    @NonNull
    public final ClickInterceptLottieAnimationView secondAnimationView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView footnoteView;

    protected String title;

    protected String subtitle;

    protected String message;

    protected String hint;

    protected String detailText;

    protected String footnote;

    protected View.OnClickListener secondaryClickListener;

    /**
     * Boxed, so a progress that was never set stays null and remains distinct from 0.
     */
    protected Integer progress;

    protected String buttonText;

    protected View.OnClickListener primaryClickListener;

    protected Integer badgeCount;

    protected LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button retryButton, MaterialCardView cardView, ImageView iconView,
        ClickInterceptLottieAnimationView animationView,
        ClickInterceptLottieAnimationView secondAnimationView, ProgressBar progressBar,
        TextView titleView, TextView subtitleView, TextView detailView, TextView footerView,
        TextView footnoteView) {
        // The superclass receives the count of observable local fields before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.animationView = animationView;
        this.secondAnimationView = secondAnimationView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.footnoteView = footnoteView;
    }
}
