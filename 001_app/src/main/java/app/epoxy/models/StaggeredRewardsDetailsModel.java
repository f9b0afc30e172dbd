/*
 * Holds the values for one list row drawn from a data-binding layout and feeds them to that
 * layout's binding variables. Chainable setters store each value after calling onMutation. The
 * Epoxy adapter then calls setDataBindingVariables to push every value, or the two-argument form
 * to push only the values that differ from the model bound before. equals and hashCode decide
 * whether a rebuilt model counts as changed. reset returns every field to null. Optional bound,
 * unbound and visibility listeners fire from the matching lifecycle callbacks whenever they are
 * set.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.reward.ActionInfo;
import com.pribenia.app.datalayer.model.reward.IconInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

/**
 * As a GeneratedModel it receives handlePreBind and handlePostBind around each bind. The
 * MilestoneModelBuilder setters it overrides all return this, so calls can be chained.
 */
public class StaggeredRewardsDetailsModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MilestoneModelBuilder {
  /**
   * Each of the four lifecycle listeners stays null unless it is assigned, and its callback skips
   * a null listener. reset clears all four.
   */
  private OnModelBoundListener<StaggeredRewardsDetailsModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Listener;

  private OnModelUnboundListener<StaggeredRewardsDetailsModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Listener;

  private OnModelVisibilityStateChangedListener<StaggeredRewardsDetailsModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_Listener;

  private OnModelVisibilityChangedListener<StaggeredRewardsDetailsModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_Listener;

  /**
   * title, subTitle and reward are written by setTitle, setSubtitle and setButtonText, and bound
   * to variables 1009, 955 and 787.
   */
  private String title;

  private String subTitle;

  private String reward;

  private TaskState rewardState;

  private IconInfo iconInfo;

  private ActionInfo actionInfo;

  /**
   * Setter and field names differ here: setProgressMax writes this field, setProgress writes
   * currentDrawable, setRewardAmount writes currentDrawableColor and setOrder writes
   * nextDrawableColor.
   */
  private Integer prevDrawableColor;

  private Integer currentDrawable;

  private Integer currentDrawableColor;

  private Integer nextDrawableColor;

  private Boolean isAlreadyClaimed;

  /**
   * Written by setIsExpired. Like the other two Boolean flags it may be null, and null is passed
   * to the binding unchanged.
   */
  private Boolean isCtaEnabled;

  private Boolean inProgress;

  /**
   * Written by setOnClick and bound to variable 552.
   */
  private View.OnClickListener onClickListener;

  /**
   * Written by setImageUrl. The next field, rewardsMissedText, is written by setStatusText.
   */
  private String rewardExpiryTime;

  private String rewardsMissedText;

  private String rewardsMissedSubText;

  /**
   * Does nothing; all view work happens in setDataBindingVariables and in the post-bind listener.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder dataBindingHolder,
      int position) {
  }

  /**
   * Runs after the variables have been applied, so the bound listener sees the row in its final
   * state for this position.
   */
  @Override
  public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_Listener != null) {
      onModelBoundListener_Listener.onModelBound(this, dataBindingHolder, position);
    }
  }

  /**
   * Passes the same percentages and pixel sizes to the optional listener first, and only then to
   * the base implementation.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_Listener != null) {
      onModelVisibilityChangedListener_Listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * Same order as above: the listener gets the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_Listener != null) {
      onModelVisibilityStateChangedListener_Listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * The base unbind runs before the listener is told, so the listener is notified after the base
   * class has finished unbinding.
   */
  @Override
  public void unbind(DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_Listener != null) {
      onModelUnboundListener_Listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Every setter calls onMutation before writing, so Epoxy can reject changes to a model already
   * handed to the adapter. Each setter then returns this so calls can be chained.
   */
  @Override
  public StaggeredRewardsDetailsModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setSubtitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setButtonText(String reward) {
    onMutation();
    this.reward = reward;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setTaskState(TaskState rewardState) {
    onMutation();
    this.rewardState = rewardState;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setIcon(IconInfo iconInfo) {
    onMutation();
    this.iconInfo = iconInfo;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setAction(ActionInfo actionInfo) {
    onMutation();
    this.actionInfo = actionInfo;
    return this;
  }

  /**
   * Stores the value into prevDrawableColor, not into a field named after the method; null is
   * accepted.
   */
  @Override
  public StaggeredRewardsDetailsModel setProgressMax(Integer prevDrawableColor) {
    onMutation();
    this.prevDrawableColor = prevDrawableColor;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setProgress(Integer currentDrawable) {
    onMutation();
    this.currentDrawable = currentDrawable;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setRewardAmount(Integer currentDrawableColor) {
    onMutation();
    this.currentDrawableColor = currentDrawableColor;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setOrder(Integer nextDrawableColor) {
    onMutation();
    this.nextDrawableColor = nextDrawableColor;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setIsAlreadyClaimed(Boolean isAlreadyClaimed) {
    onMutation();
    this.isAlreadyClaimed = isAlreadyClaimed;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setIsExpired(Boolean isCtaEnabled) {
    onMutation();
    this.isCtaEnabled = isCtaEnabled;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setInProgress(Boolean inProgress) {
    onMutation();
    this.inProgress = inProgress;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setOnClick(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setImageUrl(String rewardExpiryTime) {
    onMutation();
    this.rewardExpiryTime = rewardExpiryTime;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setStatusText(String rewardsMissedText) {
    onMutation();
    this.rewardsMissedText = rewardsMissedText;
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel setRewardsMissedSubText(String rewardsMissedSubText) {
    onMutation();
    this.rewardsMissedSubText = rewardsMissedSubText;
    return this;
  }

  /**
   * Full bind: writes all seventeen values by variable id with no null checks. A field never set
   * is therefore passed as null and overwrites whatever the view held.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(1009, title);
    dataBinding.setVariable(955, subTitle);
    dataBinding.setVariable(787, reward);
    dataBinding.setVariable(798, rewardState);
    dataBinding.setVariable(353, iconInfo);
    dataBinding.setVariable(13, actionInfo);
    dataBinding.setVariable(737, prevDrawableColor);
    dataBinding.setVariable(202, currentDrawable);
    dataBinding.setVariable(203, currentDrawableColor);
    dataBinding.setVariable(515, nextDrawableColor);
    dataBinding.setVariable(385, isAlreadyClaimed);
    dataBinding.setVariable(397, isCtaEnabled);
    dataBinding.setVariable(367, inProgress);
    dataBinding.setVariable(552, onClickListener);
    dataBinding.setVariable(794, rewardExpiryTime);
    dataBinding.setVariable(805, rewardsMissedText);
    dataBinding.setVariable(804, rewardsMissedSubText);
  }

  /**
   * Used as the row layout unless layout(int) supplies a different one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_staggered_rewards_details;
  }

  /**
   * Epoxy's diffing uses this to decide whether a row must be rebound. super.equals runs first, so
   * base-model state must also match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StaggeredRewardsDetailsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StaggeredRewardsDetailsModel that = (StaggeredRewardsDetailsModel) o;
    // Listeners are compared by presence only; icon and action info by value.
    if ((onModelBoundListener_Listener == null) != (that.onModelBoundListener_Listener == null)) {
      return false;
    }
    if ((onModelUnboundListener_Listener == null) != (that.onModelUnboundListener_Listener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Listener == null) != (that.onModelVisibilityStateChangedListener_Listener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Listener == null) != (that.onModelVisibilityChangedListener_Listener == null)) {
      return false;
    }
    // The remaining value fields use null-safe comparison: two nulls match, while a null and a
    // non-null do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (reward != null ? !reward.equals(that.reward) : that.reward != null) {
      return false;
    }
    if (rewardState != null ? !rewardState.equals(that.rewardState) : that.rewardState != null) {
      return false;
    }
    if (iconInfo != null ? !iconInfo.equals(that.iconInfo) : that.iconInfo != null) {
      return false;
    }
    if (actionInfo != null ? !actionInfo.equals(that.actionInfo) : that.actionInfo != null) {
      return false;
    }
    if (prevDrawableColor != null ? !prevDrawableColor.equals(that.prevDrawableColor) : that.prevDrawableColor != null) {
      return false;
    }
    if (currentDrawable != null ? !currentDrawable.equals(that.currentDrawable) : that.currentDrawable != null) {
      return false;
    }
    if (currentDrawableColor != null ? !currentDrawableColor.equals(that.currentDrawableColor) : that.currentDrawableColor != null) {
      return false;
    }
    if (nextDrawableColor != null ? !nextDrawableColor.equals(that.nextDrawableColor) : that.nextDrawableColor != null) {
      return false;
    }
    if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
      return false;
    }
    if (isCtaEnabled != null ? !isCtaEnabled.equals(that.isCtaEnabled) : that.isCtaEnabled != null) {
      return false;
    }
    if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (rewardExpiryTime != null ? !rewardExpiryTime.equals(that.rewardExpiryTime) : that.rewardExpiryTime != null) {
      return false;
    }
    if (rewardsMissedText != null ? !rewardsMissedText.equals(that.rewardsMissedText) : that.rewardsMissedText != null) {
      return false;
    }
    if (rewardsMissedSubText != null ? !rewardsMissedSubText.equals(that.rewardsMissedSubText) : that.rewardsMissedSubText != null) {
      return false;
    }
    return true;
  }

  /**
   * Kept consistent with equals so that equal models hash alike. With every field null, each step
   * adds 0, so the result is super.hashCode() multiplied by 31 twenty-one times, wrapping on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + (reward != null ? reward.hashCode() : 0);
    result = 31 * result + (rewardState != null ? rewardState.hashCode() : 0);
    // iconInfo and actionInfo add only 1 or 0 even though equals compares their values. Equal
    // models still hash alike, and models that differ only in those values share a hash.
    result = 31 * result + (iconInfo != null ? 1 : 0);
    result = 31 * result + (actionInfo != null ? 1 : 0);
    result = 31 * result + (prevDrawableColor != null ? prevDrawableColor.hashCode() : 0);
    result = 31 * result + (currentDrawable != null ? currentDrawable.hashCode() : 0);
    result = 31 * result + (currentDrawableColor != null ? currentDrawableColor.hashCode() : 0);
    result = 31 * result + (nextDrawableColor != null ? nextDrawableColor.hashCode() : 0);
    result = 31 * result + (isAlreadyClaimed != null ? isAlreadyClaimed.hashCode() : 0);
    result = 31 * result + (isCtaEnabled != null ? isCtaEnabled.hashCode() : 0);
    result = 31 * result + (inProgress != null ? inProgress.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (rewardExpiryTime != null ? rewardExpiryTime.hashCode() : 0);
    result = 31 * result + (rewardsMissedText != null ? rewardsMissedText.hashCode() : 0);
    result = 31 * result + (rewardsMissedSubText != null ? rewardsMissedSubText.hashCode() : 0);
    return result;
  }

  /**
   * Lists every stored value, including the click listener's own toString, and then appends the
   * base description.
   */
  @Override
  public String toString() {
    return "ItemStaggeredRewardsDetailsBindingModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + ", reward=" + reward
        + ", rewardState=" + rewardState
        + ", iconInfo=" + iconInfo
        + ", actionInfo=" + actionInfo
        + ", prevDrawableColor=" + prevDrawableColor
        + ", currentDrawable=" + currentDrawable
        + ", currentDrawableColor=" + currentDrawableColor
        + ", nextDrawableColor=" + nextDrawableColor
        + ", isAlreadyClaimed=" + isAlreadyClaimed
        + ", isCtaEnabled=" + isCtaEnabled
        + ", inProgress=" + inProgress
        + ", onClickListener=" + onClickListener
        + ", rewardExpiryTime=" + rewardExpiryTime
        + ", rewardsMissedText=" + rewardsMissedText
        + ", rewardsMissedSubText=" + rewardsMissedSubText
        + "}"
        + super.toString();
  }

  /**
   * Nulls all twenty-one fields, the four listeners included, before the base class resets its own
   * state. Afterwards a full bind passes null for every variable.
   */
  @Override
  public StaggeredRewardsDetailsModel reset() {
    onModelBoundListener_Listener = null;
    onModelUnboundListener_Listener = null;
    onModelVisibilityStateChangedListener_Listener = null;
    onModelVisibilityChangedListener_Listener = null;
    this.title = null;
    this.subTitle = null;
    this.reward = null;
    this.rewardState = null;
    this.iconInfo = null;
    this.actionInfo = null;
    this.prevDrawableColor = null;
    this.currentDrawable = null;
    this.currentDrawableColor = null;
    this.nextDrawableColor = null;
    this.isAlreadyClaimed = null;
    this.isCtaEnabled = null;
    this.inProgress = null;
    this.onClickListener = null;
    this.rewardExpiryTime = null;
    this.rewardsMissedText = null;
    this.rewardsMissedSubText = null;
    super.reset();
    return this;
  }

  /**
   * Partial rebind against the model previously bound to the same view. A model of another class
   * falls back to a full bind; otherwise only differing values are pushed. Example: if only
   * subTitle changed from null to "Soon", only variable 955 is set and the other sixteen keep
   * their current view values.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> _other) {
    if (!(_other instanceof StaggeredRewardsDetailsModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    StaggeredRewardsDetailsModel that = (StaggeredRewardsDetailsModel) _other;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(1009, title);
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      dataBinding.setVariable(955, subTitle);
    }
    if (reward != null ? !reward.equals(that.reward) : that.reward != null) {
      dataBinding.setVariable(787, reward);
    }
    if (rewardState != null ? !rewardState.equals(that.rewardState) : that.rewardState != null) {
      dataBinding.setVariable(798, rewardState);
    }
    if (iconInfo != null ? !iconInfo.equals(that.iconInfo) : that.iconInfo != null) {
      dataBinding.setVariable(353, iconInfo);
    }
    if (actionInfo != null ? !actionInfo.equals(that.actionInfo) : that.actionInfo != null) {
      dataBinding.setVariable(13, actionInfo);
    }
    if (prevDrawableColor != null ? !prevDrawableColor.equals(that.prevDrawableColor) : that.prevDrawableColor != null) {
      dataBinding.setVariable(737, prevDrawableColor);
    }
    if (currentDrawable != null ? !currentDrawable.equals(that.currentDrawable) : that.currentDrawable != null) {
      dataBinding.setVariable(202, currentDrawable);
    }
    if (currentDrawableColor != null ? !currentDrawableColor.equals(that.currentDrawableColor) : that.currentDrawableColor != null) {
      dataBinding.setVariable(203, currentDrawableColor);
    }
    if (nextDrawableColor != null ? !nextDrawableColor.equals(that.nextDrawableColor) : that.nextDrawableColor != null) {
      dataBinding.setVariable(515, nextDrawableColor);
    }
    if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
      dataBinding.setVariable(385, isAlreadyClaimed);
    }
    if (isCtaEnabled != null ? !isCtaEnabled.equals(that.isCtaEnabled) : that.isCtaEnabled != null) {
      dataBinding.setVariable(397, isCtaEnabled);
    }
    if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
      dataBinding.setVariable(367, inProgress);
    }
    // The click listener follows the presence-only rule from equals: a change from one non-null
    // listener to another is not pushed to the binding here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.setVariable(552, onClickListener);
    }
    if (rewardExpiryTime != null ? !rewardExpiryTime.equals(that.rewardExpiryTime) : that.rewardExpiryTime != null) {
      dataBinding.setVariable(794, rewardExpiryTime);
    }
    if (rewardsMissedText != null ? !rewardsMissedText.equals(that.rewardsMissedText) : that.rewardsMissedText != null) {
      dataBinding.setVariable(805, rewardsMissedText);
    }
    if (rewardsMissedSubText != null ? !rewardsMissedSubText.equals(that.rewardsMissedSubText) : that.rewardsMissedSubText != null) {
      dataBinding.setVariable(804, rewardsMissedSubText);
    }
  }

  /**
   * This and each override below call the base method and return this typed as this class, so a
   * chain can go on to this model's setters.
   */
  @Override
  public StaggeredRewardsDetailsModel hide() {
    super.hide();
    return this;
  }

  /**
   * Delegates to id(CharSequence), so the key sets the same Epoxy id as calling id(key) directly.
   */
  @Override
  public MilestoneModelBuilder withId(CharSequence key) {
    return id(key);
  }

  @Override
  public StaggeredRewardsDetailsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * The base class combines the first key with the extra keys into a single id.
   */
  @Override
  public StaggeredRewardsDetailsModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel show() {
    super.show();
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StaggeredRewardsDetailsModel spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
