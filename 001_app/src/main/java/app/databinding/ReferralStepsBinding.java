package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pribenia.app.datalayer.model.ugc.ReferralSteps;

/**
 * Abstract base binding for a referral steps screen. It has an app bar, a header image, a step
 * list, three ReferralStepBinding step rows and nested shimmer sections.
 */
public abstract class ReferralStepsBinding extends ViewDataBinding {
  @Nullable
  public final AppBarLayout appBar;

  @Nullable
  public final Barrier barrier;

  @Nullable
  public final Button primaryButton;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @Nullable
  public final ItemDetailBinding2 stepsSection;

  @Nullable
  public final ComposeView composeView;

  @Nullable
  public final EditText searchField;

  @Nullable
  public final ImageView headerImage;

  @Nullable
  public final EpoxyRecyclerView stepsList;

  @Nullable
  public final ShimmerLayoutBinding bannerSection;

  @Nullable
  public final ShimmerPlaceholderBinding footerSection;

  @Nullable
  public final ReferralStepBinding stepOne;

  @Nullable
  public final ReferralStepBinding stepTwo;

  @Nullable
  public final ReferralStepBinding stepThree;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final TextView titleView;

  @Nullable
  public final TextView subtitleView;

  /**
   * The parameter order differs from the field order: the three step bindings come before
   * bannerSection and footerSection. stepOne, stepTwo and stepThree share a type, as do titleView
   * and subtitleView, so a swapped argument compiles silently. Subclasses must pass them in
   * exactly this order.
   */
  protected ReferralStepsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, @Nullable final AppBarLayout appBar,
      @Nullable final Barrier barrier, @Nullable final Button primaryButton,
      @Nullable final CollapsingToolbarLayout collapsingToolbar,
      @Nullable final ItemDetailBinding2 stepsSection, @Nullable final ComposeView composeView,
      @Nullable final EditText searchField, @Nullable final ImageView headerImage,
      @Nullable final EpoxyRecyclerView stepsList,
      @Nullable final ReferralStepBinding stepOne, @Nullable final ReferralStepBinding stepTwo,
      @Nullable final ReferralStepBinding stepThree,
      @Nullable final ShimmerLayoutBinding bannerSection,
      @Nullable final ShimmerPlaceholderBinding footerSection, @Nullable final Toolbar toolbar,
      @Nullable final TextView titleView, @Nullable final TextView subtitleView) {
    // The local field count passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.collapsingToolbar = collapsingToolbar;
    this.stepsSection = stepsSection;
    this.composeView = composeView;
    this.searchField = searchField;
    this.headerImage = headerImage;
    this.stepsList = stepsList;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.stepThree = stepThree;
    this.bannerSection = bannerSection;
    this.footerSection = footerSection;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  public abstract void setBannerText(@Nullable String bannerText);

  public abstract void setPrimaryLabel(@Nullable String primaryLabel);

  public abstract void setSecondaryLabel(@Nullable String secondaryLabel);

  public abstract void setTertiaryLabel(@Nullable String tertiaryLabel);

  public abstract void setFooterTitle(@Nullable String footerTitle);

  public abstract void setOnAction1(@Nullable View.OnClickListener onAction1);

  public abstract void setOnAction2(@Nullable View.OnClickListener onAction2);

  public abstract void setOnAction3(@Nullable View.OnClickListener onAction3);

  public abstract void setOnAction4(@Nullable View.OnClickListener onAction4);

  public abstract void setOnAction5(@Nullable View.OnClickListener onAction5);

  public abstract void setShowBanner(@Nullable Boolean showBanner);

  public abstract void setLabelA(@Nullable String labelA);

  public abstract void setFlagA(@Nullable Boolean flagA);

  public abstract void setLabelC(@Nullable String labelC);

  public abstract void setFlagD(@Nullable Boolean flagD);

  public abstract void setFlagE(@Nullable Boolean flagE);

  public abstract void setFlagF(@Nullable Boolean flagF);

  public abstract void setFlagG(@Nullable Boolean flagG);

  public abstract void setFlagH(@Nullable Boolean flagH);

  public abstract void setOnAction6(@Nullable View.OnClickListener onAction6);

  public abstract void setLabelD(@Nullable String labelD);

  /**
   * This class declares no setter for mLabelB. The getter returns null unless a subclass assigns
   * the field.
   */
  @Nullable
  public String getLabelB() {
    return mLabelB;
  }

  @Nullable
  protected View.OnClickListener mOnAction1;

  @Nullable
  protected String mLabelD;

  @Nullable
  protected String mSecondaryLabel;

  @Nullable
  protected View.OnClickListener mOnAction2;

  @Nullable
  protected View.OnClickListener mOnAction3;

  @Nullable
  protected View.OnClickListener mOnAction4;

  /**
   * mFlagB, mFlagC, mClickListener and mSteps have no setter declared in this class either, so
   * only subclasses can set them.
   */
  @Nullable
  protected Boolean mFlagB;

  @Nullable
  protected String mHeaderTitle;

  @Nullable
  protected Boolean mFlagG;

  @Nullable
  protected String mPrimaryLabel;

  @Nullable
  protected String mFooterTitle;

  @Nullable
  protected Boolean mFlagE;

  @Nullable
  protected View.OnClickListener mOnAction5;

  @Nullable
  protected Boolean mFlagC;

  @Nullable
  protected String mTertiaryLabel;

  @Nullable
  protected Boolean mShowBanner;

  @Nullable
  protected Boolean mFlagH;

  @Nullable
  protected String mLabelB;

  @Nullable
  protected String mBannerText;

  @Nullable
  protected String mLabelC;

  @Nullable
  protected Boolean mFlagA;

  @Nullable
  protected String mLabelA;

  @Nullable
  protected View.OnClickListener mOnAction6;

  @Nullable
  protected View.OnClickListener mClickListener;

  @Nullable
  protected Boolean mFlagD;

  @Nullable
  protected Boolean mFlagF;

  /**
   * This array may be null. Nothing here ties its length to the three fixed step rows.
   */
  @Nullable
  protected ReferralSteps.StepsInfo[] mSteps;
}
