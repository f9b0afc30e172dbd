/*
 * Holds a reference to every view and nested binding of the referral steps layout, each assigned
 * once in the constructor, plus protected state behind many abstract setters. A subclass
 * implements those setters, writes the values to the protected fields and applies them to the
 * views. Only mLabelB is readable from outside, through getLabelB. Nested bindings such as the
 * step rows and shimmer sections own their views, and this class just hands out references to
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for an included layout; its own views are reached through this reference.
   */
  @NonNull
  public final ItemDetailBinding2 stepsSection;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final EpoxyRecyclerView stepsList;

  @NonNull
  public final ShimmerLayoutBinding bannerSection;

  @NonNull
  public final ShimmerPlaceholderBinding footerSection;

  /**
   * The three rows share one binding type but are separate instances, so a value set on stepOne
   * leaves stepTwo and stepThree unchanged.
   */
  @NonNull
  public final ReferralStepBinding stepOne;

  @NonNull
  public final ReferralStepBinding stepTwo;

  @NonNull
  public final ReferralStepBinding stepThree;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Arguments are positional and follow this signature, not field order: the three step rows come
   * before bannerSection and footerSection. Swapping them in a caller would bind the wrong
   * include.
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
    // _localFieldCount is the number of observable fields the subclass watches, and
    // ViewDataBinding sizes its listener table from it.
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

  /**
   * Each text setter takes a nullable String, so implementations must handle null.
   */
  public abstract void setHeaderTitle(@Nullable String headerTitle);

  public abstract void setBannerText(@Nullable String bannerText);

  public abstract void setPrimaryLabel(@Nullable String primaryLabel);

  public abstract void setSecondaryLabel(@Nullable String secondaryLabel);

  public abstract void setTertiaryLabel(@Nullable String tertiaryLabel);

  public abstract void setFooterTitle(@Nullable String footerTitle);

  /**
   * The click listener setters may each receive null.
   */
  public abstract void setOnImageClickListener(@Nullable View.OnClickListener onImageClickListener);

  public abstract void setOnTitleClickListener(@Nullable View.OnClickListener onTitleClickListener);

  public abstract void setOnButtonClickListener(@Nullable View.OnClickListener onButtonClickListener);

  public abstract void setSummaryActionListener(@Nullable View.OnClickListener summaryActionListener);

  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

  /**
   * Each Boolean flag is boxed, so each setter must handle null as well as true and false.
   */
  public abstract void setShowBanner(@Nullable Boolean showBanner);

  public abstract void setAmountText(@Nullable String amountText);

  public abstract void setShowSummary(@Nullable Boolean showSummary);

  public abstract void setDescriptionText(@Nullable String descriptionText);

  public abstract void setSummaryEnabled(@Nullable Boolean summaryEnabled);

  public abstract void setHideImage(@Nullable Boolean hideImage);

  public abstract void setSummaryExpanded(@Nullable Boolean summaryExpanded);

  public abstract void setSummaryHighlighted(@Nullable Boolean summaryHighlighted);

  public abstract void setCompact(@Nullable Boolean compact);

  public abstract void setTertiaryClickListener(@Nullable View.OnClickListener tertiaryClickListener);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setErrorState(@Nullable Boolean errorState);

  public abstract void setLoadingState(@Nullable Boolean loadingState);

  /**
   * Returns mLabelB, which stays null until a subclass writes it. No setter declared here names
   * it, so the subclass decides which setter fills it.
   */
  @Nullable
  public String getLabelB() {
    return mLabelB;
  }

  /**
   * State kept for the subclass: six numbered action listeners, one click listener,
   * letter-suffixed labels and flags, and named texts. Each is null until written.
   */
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
   * Holds step entries of type ReferralSteps.StepsInfo. It is null until set, and no setter for it
   * is declared here.
   */
  @Nullable
  protected ReferralSteps.StepsInfo[] mSteps;
}
