/*
 * Declares the bindable state, view references and inflation entry points for the referral card
 * layout. Eighteen protected @Bindable fields hold counts, texts, flags and two click listeners.
 * Sixteen final view references are fixed in the constructor, among them two barriers, two shimmer
 * containers and an Epoxy carousel. Concrete subclasses implement the eighteen abstract setters.
 * The static inflate methods build the binding registered for epoxy_referral_card, and two getters
 * expose the share and invite listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ReferralCardBinding extends ViewDataBinding {
  /**
   * The count fields are nullable Integer, so an unset count is null rather than 0.
   */
  @Bindable
  protected Integer rewardCount;

  @Bindable
  protected Integer referralCount;

  @Bindable
  protected String titleText;

  @Bindable
  protected String subtitleText;

  @Bindable
  protected String codeText;

  @Bindable
  protected String shareText;

  @Bindable
  protected String footerText;

  @Bindable
  protected String hintText;

  @Bindable
  protected String emptyText;

  @Bindable
  protected String errorText;

  /**
   * The flag fields are nullable Boolean, so an unset flag is null rather than false.
   */
  @Bindable
  protected Boolean showBadge;

  /**
   * Share and invite clicks are kept in separate fields, each with its own setter and getter.
   */
  @Bindable
  protected View.OnClickListener shareClickListener;

  @Bindable
  protected View.OnClickListener inviteClickListener;

  @Bindable
  protected Integer badgeCount;

  @Bindable
  protected Boolean showCarousel;

  @Bindable
  protected Boolean showDivider;

  @Bindable
  protected Boolean showProgress;

  /**
   * loading and showProgress are separate Boolean fields with separate setters, so either can be
   * set without touching the other.
   */
  @Bindable
  protected Boolean loading;

  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final Button inviteButton;

  public final Carousel carousel;

  public final ImageView logoImage;

  public final ShimmerFrameLayout firstShimmer;

  public final ShimmerFrameLayout secondShimmer;

  public final TextView rewardText;

  public final TextView referralText;

  public final TextView codeLabelText;

  public final TextView shareLabelText;

  public final TextView footerLabelText;

  public final TextView hintLabelText;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  protected ReferralCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, Button inviteButton, Carousel carousel,
      ImageView logoImage, ShimmerFrameLayout firstShimmer, ShimmerFrameLayout secondShimmer,
      TextView rewardText, TextView referralText, TextView codeLabelText, TextView shareLabelText,
      TextView footerLabelText, TextView hintLabelText, View topDivider, View middleDivider,
      View bottomDivider) {
    // Each view reference is final and assigned exactly once here, so the subclass must pass all
    // sixteen views in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.inviteButton = inviteButton;
    this.carousel = carousel;
    this.logoImage = logoImage;
    this.firstShimmer = firstShimmer;
    this.secondShimmer = secondShimmer;
    this.rewardText = rewardText;
    this.referralText = referralText;
    this.codeLabelText = codeLabelText;
    this.shareLabelText = shareLabelText;
    this.footerLabelText = footerLabelText;
    this.hintLabelText = hintLabelText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setRewardCount(@Nullable Integer rewardCount);

  public abstract void setReferralCount(@Nullable Integer referralCount);

  public abstract void setShareClickListener(@Nullable View.OnClickListener shareClickListener);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public abstract void setCodeText(@Nullable String codeText);

  public abstract void setShareText(@Nullable String shareText);

  public abstract void setFooterText(@Nullable String footerText);

  public abstract void setBadgeCount(@Nullable Integer badgeCount);

  public abstract void setInviteClickListener(@Nullable View.OnClickListener inviteClickListener);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setShowCarousel(@Nullable Boolean showCarousel);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setEmptyText(@Nullable String emptyText);

  public abstract void setErrorText(@Nullable String errorText);

  /**
   * Uses the default component set through DataBindingUtil, which is null unless the app has
   * registered one.
   */
  @NonNull
  public static ReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component lets a caller override the default. inflateInternal inflates
   * epoxy_referral_card and returns the binding the data binding mapper registers for that layout.
   * attachToRoot follows LayoutInflater: the view is added to root only when root is non-null and
   * the flag is true.
   */
  @NonNull
  @Deprecated
  public static ReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferralCardBinding>inflateInternal(inflater, com.pribenia.app.R.layout.epoxy_referral_card, root, attachToRoot, component);
  }

    /**
     * The listeners are returned as stored, with no wrapping, and are null until set.
     */
    public View.OnClickListener getInviteClickListener() { return inviteClickListener; }
    public View.OnClickListener getShareClickListener() { return shareClickListener; }
}
