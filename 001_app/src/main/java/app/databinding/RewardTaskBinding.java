/*
 * Declares the bindable inputs and view references for a reward task row. It holds seven model
 * objects from the reward package, two click listeners, three Boolean flags and a title string,
 * plus twelve final views assigned once in the constructor. It has no setters or inflate methods,
 * so the fields are filled only by subclasses or code in this package. Only karmaInfo can be read
 * from outside, through getKarmaInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.KarmaInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;
import com.pribenia.app.ui.custom.CustomProgressBar;

public abstract class RewardTaskBinding extends ViewDataBinding {
  @Bindable
  protected TaskState taskState;

  @Bindable
  protected TaskDescription taskDescription;

  @Bindable
  protected KarmaInfo karmaInfo;

  @Bindable
  protected ProgressBarInfo progressBarInfo;

  @Bindable
  protected IconInfo iconInfo;

  @Bindable
  protected ActionInfo actionInfo;

  @Bindable
  protected TaskDurationInfo taskDurationInfo;

  /**
   * The primary and secondary listeners are separate fields, and which view each one reaches is
   * decided by the implementing subclass.
   */
  @Bindable
  protected View.OnClickListener primaryClickListener;

  @Bindable
  protected View.OnClickListener secondaryClickListener;

  /**
   * The three flags are nullable Boolean, so an unset flag is null rather than false.
   */
  @Bindable
  protected Boolean showProgress;

  @Bindable
  protected Boolean showIcon;

  @Bindable
  protected Boolean showAction;

  @Bindable
  protected String title;

  public final MaterialButton actionButton;

  public final ImageView iconImage;

  public final ImageView secondaryIcon;

  public final CustomProgressBar progressBar;

  public final MaterialTextView titleView;

  public final MaterialTextView descriptionView;

  public final MaterialTextView durationView;

  public final MaterialTextView karmaView;

  public final MaterialTextView statusView;

  public final MaterialTextView rewardView;

  public final View topDivider;

  public final View bottomDivider;

  protected RewardTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageView iconImage, ImageView secondaryIcon,
      CustomProgressBar progressBar, MaterialTextView titleView, MaterialTextView descriptionView,
      MaterialTextView durationView, MaterialTextView karmaView, MaterialTextView statusView,
      MaterialTextView rewardView, View topDivider, View bottomDivider) {
    // Every view reference is final, so the set of views can't change after construction. The
    // subclass must pass all twelve in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.secondaryIcon = secondaryIcon;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.durationView = durationView;
    this.karmaView = karmaView;
    this.statusView = statusView;
    this.rewardView = rewardView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Returns the field as stored, which is null until assigned.
   */
  public KarmaInfo getKarmaInfo() {
    return karmaInfo;
  }
}
