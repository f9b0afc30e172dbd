/*
 * Abstract binding base for a step-progress layout. It holds final references to seventeen views,
 * declares protected fields for fifteen layout variables, and declares fifteen abstract setters.
 * The constructor only forwards the component, root and local field count to ViewDataBinding and
 * stores the views it is given. It reads no variable and does no binding work, so a concrete
 * subclass has to supply the setters and executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import com.pribenia.app.ui.custom.stepprogress.HorizontalStepView;

import java.util.List;

import reward.staggered.TaskEntry;

public abstract class StepProgressBinding3 extends ViewDataBinding {
  // variables
  protected String mTitle;
  protected String mDescription;
  protected String mSubtitle;
  protected String mFooter;
  protected String mCaption;
  protected String mButtonText;
  protected List<TaskEntry> mSteps;
  protected Boolean mShowDivider;
  protected String mHint;
  protected String mLabel;
  protected Boolean mEnabledFlag;
  protected Boolean mVisibleFlag;
  protected String mPrimaryText;
  protected View.OnClickListener mOnClickListener;
  protected String mLoadingText;

  /**
   * The views are public and final and are assigned exactly once in the constructor, so callers
   * can reach each view directly through the binding.
   */
  public final MaterialButton buttonView;

  public final ProgressBar progressBar;

  public final ImageView iconView;

  public final ImageView leadingIconView;

  public final ImageView trailingIconView;

  public final ClickInterceptLottieAnimationView lottieView;

  public final LinearLayout stepLayout;

  public final HorizontalStepView stepView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final TextView footerView;

  public final TextView hintView;

  public final TextView countView;

  public final TextView detailView;

  public final TextView badgeView;

  public final TextView extraView;

  protected StepProgressBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonView, ProgressBar progressBar,
      ImageView iconView, ImageView leadingIconView,
      ImageView trailingIconView, ClickInterceptLottieAnimationView lottieView,
      LinearLayout stepLayout, HorizontalStepView stepView,
      TextView titleView, TextView subtitleView, TextView captionView,
      TextView footerView, TextView hintView, TextView countView,
      TextView detailView, TextView badgeView, TextView extraView) {
    // The views arrive already resolved from the caller; this class stores each reference as given
    // and performs no lookup or type check of its own.
    super(_bindingComponent, _root, _localFieldCount);

    this.buttonView = buttonView;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.leadingIconView = leadingIconView;
    this.trailingIconView = trailingIconView;
    this.lottieView = lottieView;
    this.stepLayout = stepLayout;
    this.stepView = stepView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.footerView = footerView;
    this.hintView = hintView;
    this.countView = countView;
    this.detailView = detailView;
    this.badgeView = badgeView;
    this.extraView = extraView;
  }

  /**
   * The setters are declared abstract so code holding this base type can set every variable
   * without knowing which subclass it has.
   */
  public abstract void setSteps(List<TaskEntry> s);

  public abstract void setOnClick(View.OnClickListener s);

  public abstract void setTitle(String s);

  public abstract void setSubtitle(String s);

  public abstract void setButtonText(String s);

  public abstract void setHint(String s);

  public abstract void setDescription(String s);

  public abstract void setLabel(String s);

  public abstract void setFooter(String s);

  public abstract void setShowDivider(Boolean s);

  public abstract void setEnabled(Boolean s);

  public abstract void setVisible(Boolean s);

  public abstract void setPrimaryText(String s);

  public abstract void setCaption(String s);

  public abstract void setLoadingText(String s);
}
