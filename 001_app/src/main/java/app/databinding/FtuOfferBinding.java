/*
 * Declares an abstract binding base for an offer card layout: a root ConstraintLayout, a card, an
 * image, a click-intercepting animation view, and title and subtitle text views. The constructor
 * hands the component, root and local field count to ViewDataBinding and stores each view in a
 * public final field. The protected fields hold the layout variables, including a deposit offer
 * response, a button state and two click listeners, for a concrete subclass to bind. No setters
 * are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import model.ButtonState;

public abstract class FtuOfferBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final MaterialCardView cardView;

    public final ImageView imageView;

    public final ClickInterceptLottieAnimationView animationView;

    public final TextView titleView;

    public final TextView subtitleView;

    protected String mFooterText;
    protected String mBadgeText;
    protected String mTitleText;
    protected String mSubtitleText;
    protected FTUDepositOfferResponse mDepositOffer;
    protected View.OnClickListener mCloseClickListener;
    protected ButtonState mButtonState;
    protected View.OnClickListener mPrimaryClickListener;

    protected FtuOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, MaterialCardView cardView, ImageView imageView,
        ClickInterceptLottieAnimationView animationView, TextView titleView,
        TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
