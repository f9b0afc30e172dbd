/*
 * Declares the views and bindable values of a reward card layout. The views include two buttons,
 * several plain and shapeable images, three Lottie animation views, and text views for the title,
 * prices, badge, footer, button and helper lines. A barrier and two guidelines are also kept for
 * layout. The values cover texts, two click listeners and three flags. The class only stores these
 * values; it declares no setters and does no rebinding, so a subclass must provide both.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class RewardsCardBinding extends ViewDataBinding {
	public final ClickInterceptLottieAnimationView animationView;
	/**
	 * The barrier and guidelines are layout helpers that draw nothing; they are kept as fields so
	 * code can reach them.
	 */
	public final Barrier barrier;
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final Guideline startGuide;
	public final Guideline endGuide;
	public final ImageView iconImage;
	public final ImageView badgeImage;
	public final ShapeableImageView avatarImage;
	public final ImageView thumbImage;
	public final ImageView overlayImage;
	public final ShapeableImageView cardImage;
	public final ImageView checkImage;
	public final ClickInterceptLottieAnimationView leftAnimation;
	public final ClickInterceptLottieAnimationView rightAnimation;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView priceView;
	public final TextView originalPriceView;
	public final TextView badgeView;
	public final TextView footerView;
	public final TextView buttonView;
	public final TextView helperView;
	/**
	 * Most texts are String, but labelText is a CharSequence, so it can carry styled spans.
	 */
	protected String titleText;
	protected String subtitleText;
	protected String descriptionText;
	/**
	 * The card has two listeners, primaryClick and secondaryClick, stored separately so each can
	 * be bound to its own view.
	 */
	protected View.OnClickListener primaryClick;
	protected String priceText;
	protected String originalPriceText;
	/**
	 * favorite, selected and enabled are boxed Booleans and may be null until a value is set, so a
	 * reader must allow for that.
	 */
	protected Boolean favorite;
	protected String badgeText;
	protected CharSequence labelText;
	protected Boolean selected;
	protected String footerText;
	protected String buttonText;
	protected String helperText;
	protected Boolean enabled;
	protected View.OnClickListener secondaryClick;

	protected RewardsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                             ClickInterceptLottieAnimationView animationView, Barrier barrier, MaterialButton primaryButton, MaterialButton secondaryButton,
	                             Guideline startGuide, Guideline endGuide, ImageView iconImage, ImageView badgeImage, ShapeableImageView avatarImage,
	                             ImageView thumbImage, ImageView overlayImage, ShapeableImageView cardImage, ImageView checkImage,
	                             ClickInterceptLottieAnimationView leftAnimation, ClickInterceptLottieAnimationView rightAnimation, TextView titleView,
	                             TextView subtitleView, TextView priceView, TextView originalPriceView, TextView badgeView, TextView footerView,
	                             TextView buttonView, TextView helperView) {
		// The subclass passes the views in after finding them, and each one is stored once in a
		// final field.
		super(_bindingComponent, _root, _localFieldCount);
		this.animationView = animationView;
		this.barrier = barrier;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.startGuide = startGuide;
		this.endGuide = endGuide;
		this.iconImage = iconImage;
		this.badgeImage = badgeImage;
		this.avatarImage = avatarImage;
		this.thumbImage = thumbImage;
		this.overlayImage = overlayImage;
		this.cardImage = cardImage;
		this.checkImage = checkImage;
		this.leftAnimation = leftAnimation;
		this.rightAnimation = rightAnimation;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.priceView = priceView;
		this.originalPriceView = originalPriceView;
		this.badgeView = badgeView;
		this.footerView = footerView;
		this.buttonView = buttonView;
		this.helperView = helperView;
	}
}
