/*
 * Holds the content and click callbacks of one big reward card and pushes them into the
 * epoxy_reward_card_big layout through data binding. Callers chain the setters, each of which
 * calls onMutation before storing its value, and Epoxy then binds the model. The one-argument
 * setDataBindingVariables writes all thirteen variables, while the two-argument overload writes
 * only those that differ from the previous model of this class. equals and hashCode decide whether
 * two models count as the same content, so they must stay in step with that overload. Optional
 * bound, unbound and visibility listeners run around the base class behaviour, and reset clears
 * every field back to null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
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
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

/**
 * Epoxy data binding model for the big reward card layout.
 */
public class RewardCardBigBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TaskCardBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position; when null no callback
   * is made. Only its nullness takes part in equals and hashCode.
   */
  private OnModelBoundListener<RewardCardBigBindingModel, DataBindingHolder> onModelBoundListener_Epoxy;

  /**
   * Called from unbind after super.unbind has returned; when null nothing is called.
   */
  private OnModelUnboundListener<RewardCardBigBindingModel, DataBindingHolder> onModelUnboundListener_Epoxy;

  /**
   * Called in onVisibilityStateChanged before the base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<RewardCardBigBindingModel, DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  /**
   * Called in onVisibilityChanged with the visible percentages and sizes before the base class
   * sees them.
   */
  private OnModelVisibilityChangedListener<RewardCardBigBindingModel, DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Set through setTaskDescription; compared by value in equals but only by nullness in hashCode,
   * as are the other four info objects.
   */
  private TaskDescription description;

  private IconInfo iconInfo;

  private ActionInfo actionInfo;

  private ProgressBarInfo progressInfo;

  private TaskDurationInfo taskDurationInfo;

  /**
   * Set through setSubtitle and bound to variable 339; the only String, and hashed by its own
   * hashCode.
   */
  private String highlightedText;

  /**
   * Set through setOnInfoClick and bound to variable 11.
   */
  private View.OnClickListener actionClickListener;

  /**
   * Set through setRewarded. Boxed, so null is a third value beside true and false; it is passed
   * to the binding as is and compared with equals, so null and FALSE count as different.
   */
  private Boolean ctaEnabled;

  /**
   * Set through setOnActionClick and bound to variable 747.
   */
  private View.OnClickListener progressClickListener;

  private TaskState state;

  /**
   * Set through setCompleted and bound to variable 304.
   */
  private Boolean hasProgressCta;

  /**
   * Set through setHighlighted and bound to variable 385.
   */
  private Boolean alreadyClaimed;

  /**
   * Set through setLocked and bound to variable 367.
   */
  private Boolean inProgress;


  /**
   * Nothing happens before binding; the bound listener runs only in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder objectToBind,
      final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    if (onModelBoundListener_Epoxy != null) {
      onModelBoundListener_Epoxy.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onVisibilityChangedListener_Epoxy != null) {
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the listener is told about the holder.
    super.unbind(holder);
    if (onModelUnboundListener_Epoxy != null) {
      onModelUnboundListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  // Variable ids are the layout's generated binding ids.
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Every variable is written unconditionally, nulls included, so a full bind replaces whatever
    // a reused binding held before.
    binding.setVariable(219, description);
    binding.setVariable(353, iconInfo);
    binding.setVariable(13, actionInfo);
    binding.setVariable(749, progressInfo);
    binding.setVariable(986, taskDurationInfo);
    binding.setVariable(339, highlightedText);
    binding.setVariable(11, actionClickListener);
    binding.setVariable(397, ctaEnabled);
    binding.setVariable(747, progressClickListener);
    binding.setVariable(932, state);
    binding.setVariable(304, hasProgressCta);
    binding.setVariable(385, alreadyClaimed);
    binding.setVariable(367, inProgress);
  }

  /**
   * These overrides only call the base method and return this with the concrete type, so a chain
   * such as id(...).setIconInfo(...) keeps access to the card setters.
   */
  @Override
  public RewardCardBigBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RewardCardBigBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardCardBigBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RewardCardBigBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RewardCardBigBindingModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RewardCardBigBindingModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RewardCardBigBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the layout chosen by getDefaultLayout; the model still binds the same thirteen
   * variables, so a replacement layout must accept them.
   */
  @Override
  public RewardCardBigBindingModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RewardCardBigBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public RewardCardBigBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardCardBigBindingModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public RewardCardBigBindingModel setTaskDescription(TaskDescription description) {
    // onMutation runs before the field is touched, so if the base class refuses the change the old
    // value stays; the value is then stored as given, with no null check.
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setIconInfo(IconInfo iconInfo) {
    onMutation();
    this.iconInfo = iconInfo;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setActionInfo(ActionInfo actionInfo) {
    onMutation();
    this.actionInfo = actionInfo;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setProgressBarInfo(ProgressBarInfo progressInfo) {
    onMutation();
    this.progressInfo = progressInfo;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setTaskDuration(TaskDurationInfo taskDurationInfo) {
    onMutation();
    this.taskDurationInfo = taskDurationInfo;
    return this;
  }

  /**
   * The subtitle is stored in highlightedText, which the binding receives as variable 339.
   */
  @Override
  public RewardCardBigBindingModel setSubtitle(String highlightedText) {
    onMutation();
    this.highlightedText = highlightedText;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setOnInfoClick(View.OnClickListener actionClickListener) {
    onMutation();
    this.actionClickListener = actionClickListener;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setRewarded(Boolean ctaEnabled) {
    // The value of setRewarded lands in ctaEnabled and is bound to variable 397.
    onMutation();
    this.ctaEnabled = ctaEnabled;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setOnActionClick(View.OnClickListener progressClickListener) {
    onMutation();
    this.progressClickListener = progressClickListener;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setTaskState(TaskState state) {
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setCompleted(Boolean hasProgressCta) {
    onMutation();
    this.hasProgressCta = hasProgressCta;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setHighlighted(Boolean alreadyClaimed) {
    onMutation();
    this.alreadyClaimed = alreadyClaimed;
    return this;
  }

  @Override
  public RewardCardBigBindingModel setLocked(Boolean inProgress) {
    onMutation();
    this.inProgress = inProgress;
    return this;
  }

  /**
   * Used whenever no layout(...) call has chosen another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_reward_card_big;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RewardCardBigBindingModel reset() {
    // The four listeners are cleared too, so a reset model stops calling back until new ones are
    // set.
    onModelBoundListener_Epoxy = null;
    onModelUnboundListener_Epoxy = null;
    onVisibilityStateChangedListener_Epoxy = null;
    onVisibilityChangedListener_Epoxy = null;
    description = null;
    iconInfo = null;
    actionInfo = null;
    progressInfo = null;
    taskDurationInfo = null;
    highlightedText = null;
    actionClickListener = null;
    ctaEnabled = null;
    progressClickListener = null;
    state = null;
    hasProgressCta = null;
    alreadyClaimed = null;
    inProgress = null;
    // The base reset runs last, after every field of this class is already null.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RewardCardBigBindingModel)) return false;
    // The base model state is compared before any field of this class; a mismatch there ends the
    // check.
    if (!super.equals(o)) return false;
    RewardCardBigBindingModel that = (RewardCardBigBindingModel) o;
    // Each of the four listeners counts only by whether it is set, so two different non-null bound
    // listeners do not make models unequal.
    if ((onModelBoundListener_Epoxy == null) != (that.onModelBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onModelUnboundListener_Epoxy == null) != (that.onModelUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    // From here on, the listeners are compared by nullness only. Two models that differ only in a
    // non-null click listener are equal.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (iconInfo != null ? !iconInfo.equals(that.iconInfo) : that.iconInfo != null) {
      return false;
    }
    if (actionInfo != null ? !actionInfo.equals(that.actionInfo) : that.actionInfo != null) {
      return false;
    }
    if (progressInfo != null ? !progressInfo.equals(that.progressInfo) : that.progressInfo != null) {
      return false;
    }
    if (taskDurationInfo != null ? !taskDurationInfo.equals(that.taskDurationInfo) : that.taskDurationInfo != null) {
      return false;
    }
    if (highlightedText != null ? !highlightedText.equals(that.highlightedText) : that.highlightedText != null) {
      return false;
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      return false;
    }
    // Because Boolean uses equals here, a model with ctaEnabled null is not equal to one with
    // FALSE, and the diff overload rebinds in that case.
    if (ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null) {
      return false;
    }
    if ((progressClickListener == null) != (that.progressClickListener == null)) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (hasProgressCta != null ? !hasProgressCta.equals(that.hasProgressCta) : that.hasProgressCta != null) {
      return false;
    }
    if (alreadyClaimed != null ? !alreadyClaimed.equals(that.alreadyClaimed) : that.alreadyClaimed != null) {
      return false;
    }
    if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
      return false;
    }
    // Reached only when the base state and all seventeen fields match under these rules.
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in seventeen fields with the usual 31 multiplier; with
    // all of them null the result is the base hash times 31 to the power 17.
    int _result = super.hashCode();
    // The listeners, the five info objects and both click listeners add only 1 or 0 for set or
    // null. This keeps equal models hashing alike, since equals compares the info objects by
    // value: two models whose iconInfo objects differ both add 1 at that step.
    _result = 31 * _result + (onModelBoundListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    _result = 31 * _result + (description != null ? 1 : 0);
    _result = 31 * _result + (iconInfo != null ? 1 : 0);
    _result = 31 * _result + (actionInfo != null ? 1 : 0);
    _result = 31 * _result + (progressInfo != null ? 1 : 0);
    _result = 31 * _result + (taskDurationInfo != null ? 1 : 0);
    // Of the seventeen, only highlightedText, ctaEnabled, state and the last three Booleans mix in
    // their own hash codes.
    _result = 31 * _result + (highlightedText != null ? highlightedText.hashCode() : 0);
    _result = 31 * _result + (actionClickListener != null ? 1 : 0);
    _result = 31 * _result + (ctaEnabled != null ? ctaEnabled.hashCode() : 0);
    _result = 31 * _result + (progressClickListener != null ? 1 : 0);
    _result = 31 * _result + (state != null ? state.hashCode() : 0);
    _result = 31 * _result + (hasProgressCta != null ? hasProgressCta.hashCode() : 0);
    _result = 31 * _result + (alreadyClaimed != null ? alreadyClaimed.hashCode() : 0);
    _result = 31 * _result + (inProgress != null ? inProgress.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four Epoxy listeners are left out; the labels are fixed strings, and the base class
    // toString is appended after the closing brace.
    return "RewardCardBigBindingModel_{"
        + "description=" + description
        + ", iconInfo=" + iconInfo
        + ", actionInfo=" + actionInfo
        + ", progressInfo=" + progressInfo
        + ", taskDurationInfo=" + taskDurationInfo
        + ", highlightedText=" + highlightedText
        + ", actionClickListener=" + actionClickListener
        + ", isCtaEnabled=" + ctaEnabled
        + ", progressClickListener=" + progressClickListener
        + ", state=" + state
        + ", hasProgressCTA=" + hasProgressCta
        + ", isAlreadyClaimed=" + alreadyClaimed
        + ", inProgress=" + inProgress
        + "}" + super.toString();
  }

  /**
   * Used when Epoxy rebinds a view that showed an earlier model, so only changed variables reach
   * the binding.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class, or null (instanceof is false for null), gives nothing to
    // compare, so every variable is written through the one-argument overload.
    if (!(previousModel instanceof RewardCardBigBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RewardCardBigBindingModel that = (RewardCardBigBindingModel) previousModel;
    // Only a change between null and non-null rebinds the two click listeners here. Replacing one
    // non-null listener with another is not pushed to the binding by this overload.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      // Each value field uses the same null-aware test as equals, so a variable is written exactly
      // when equals would see that field differ; for example a description going from null to a
      // value, or between two unequal values.
      binding.setVariable(219, description);
    }
    if (iconInfo != null ? !iconInfo.equals(that.iconInfo) : that.iconInfo != null) {
      binding.setVariable(353, iconInfo);
    }
    if (actionInfo != null ? !actionInfo.equals(that.actionInfo) : that.actionInfo != null) {
      binding.setVariable(13, actionInfo);
    }
    if (progressInfo != null ? !progressInfo.equals(that.progressInfo) : that.progressInfo != null) {
      binding.setVariable(749, progressInfo);
    }
    if (taskDurationInfo != null ? !taskDurationInfo.equals(that.taskDurationInfo) : that.taskDurationInfo != null) {
      binding.setVariable(986, taskDurationInfo);
    }
    if (highlightedText != null ? !highlightedText.equals(that.highlightedText) : that.highlightedText != null) {
      binding.setVariable(339, highlightedText);
    }
    if ((actionClickListener == null) != (that.actionClickListener == null)) {
      binding.setVariable(11, actionClickListener);
    }
    // A change from null to FALSE or back counts as a difference here, so the binding is told even
    // though neither value is true.
    if (ctaEnabled != null ? !ctaEnabled.equals(that.ctaEnabled) : that.ctaEnabled != null) {
      binding.setVariable(397, ctaEnabled);
    }
    if ((progressClickListener == null) != (that.progressClickListener == null)) {
      binding.setVariable(747, progressClickListener);
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      // state is compared with its own equals, the same rule equals applies, so a model whose
      // state is unchanged leaves variable 932 alone.
      binding.setVariable(932, state);
    }
    if (hasProgressCta != null ? !hasProgressCta.equals(that.hasProgressCta) : that.hasProgressCta != null) {
      binding.setVariable(304, hasProgressCta);
    }
    if (alreadyClaimed != null ? !alreadyClaimed.equals(that.alreadyClaimed) : that.alreadyClaimed != null) {
      binding.setVariable(385, alreadyClaimed);
    }
    if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
      binding.setVariable(367, inProgress);
    }
  }

  /**
   * Calls id(CharSequence) and returns this model typed as TaskCardBuilder, so code that holds
   * only the interface can still give the card a string id.
   */
  @Override
  public TaskCardBuilder id6(CharSequence id) {
    return id(id);
  }
}
