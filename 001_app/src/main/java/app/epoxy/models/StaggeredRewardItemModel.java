/*
 * Shows one reward task in the epoxy_item_staggerd_reward layout through Android data binding.
 * Callers fill the model with chained setters, each of which calls onMutation before storing its
 * value. When binding, Epoxy calls the full setDataBindingVariables for a fresh view, or the
 * two-argument form when the view last showed another model, and then handlePostBind. equals and
 * hashCode tell Epoxy whether a rebuilt model differs from the one on screen, with listeners
 * counted only by presence. reset clears every field so the object can be filled again, and the
 * lifecycle callbacks pass events on to four optional listeners.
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
import com.pribenia.app.datalayer.model.reward.KarmaInfo;
import com.pribenia.app.datalayer.model.reward.ProgressBarInfo;
import com.pribenia.app.datalayer.model.reward.TaskDescription;
import com.pribenia.app.datalayer.model.reward.TaskDurationInfo;
import com.pribenia.app.datalayer.model.reward.TaskState;

/**
 * Filled through the TaskRewardModelBuilder2 setters, which return this concrete type so chains
 * can also reach the id, layout and visibility methods.
 */
public class StaggeredRewardItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TaskRewardModelBuilder2 {
  /**
   * Optional lifecycle listeners; each is called only when non-null and is compared only by
   * presence in equals and hashCode.
   */
  private OnModelBoundListener<StaggeredRewardItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener__epoxyGeneratedModel;

  private OnModelUnboundListener<StaggeredRewardItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener__epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StaggeredRewardItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener__epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StaggeredRewardItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener__epoxyGeneratedModel;

  /**
   * Task data pushed into the binding. Each field starts null and reset sets it back to null, and
   * a null value is handed to the binding unchanged.
   */
  private TaskState state;

  private TaskDescription description;

  private ProgressBarInfo progressInfo;

  private IconInfo iconInfo;

  private ActionInfo actionInfo;

  private TaskDurationInfo taskDurationInfo;

  /**
   * Click handlers bound as layout variables; equals, hashCode and the partial rebind look only at
   * whether each is null.
   */
  private View.OnClickListener actionBtnClickListener;

  private View.OnClickListener viewMoreDetailsClickListener;

  /**
   * Boxed, so null, true and false are three distinct values; reset leaves null, not false, and
   * the binding receives null while a value is unset.
   */
  private Boolean inProgress;

  private Boolean isAlreadyClaimed;

  private Boolean isCtaEnabled;

  private String highlightedText;

  private KarmaInfo karmaInfo;

  /**
   * Each setter calls onMutation first so the Epoxy base class can check that the model may still
   * be changed. It then stores the value, null included, and returns this for chaining.
   */
  @Override
  public StaggeredRewardItemModel setDescription(TaskDescription description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public StaggeredRewardItemModel setState(TaskState state) {
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  public StaggeredRewardItemModel setProgressBar(ProgressBarInfo progressInfo) {
    onMutation();
    this.progressInfo = progressInfo;
    return this;
  }

  @Override
  public StaggeredRewardItemModel setIcon(IconInfo iconInfo) {
    onMutation();
    this.iconInfo = iconInfo;
    return this;
  }

  @Override
  public StaggeredRewardItemModel setAction(ActionInfo actionInfo) {
    onMutation();
    this.actionInfo = actionInfo;
    return this;
  }

  @Override
  public StaggeredRewardItemModel setDuration(TaskDurationInfo taskDurationInfo) {
    onMutation();
    this.taskDurationInfo = taskDurationInfo;
    return this;
  }

  /**
   * Stores the listener in actionBtnClickListener, which is bound under variable id 7.
   */
  @Override
  public StaggeredRewardItemModel setOnInfoClick(View.OnClickListener actionBtnClickListener) {
    onMutation();
    this.actionBtnClickListener = actionBtnClickListener;
    return this;
  }

  /**
   * Stores the listener in viewMoreDetailsClickListener, which is bound under variable id 1062.
   */
  @Override
  public StaggeredRewardItemModel setOnActionClick(View.OnClickListener viewMoreDetailsClickListener) {
    onMutation();
    this.viewMoreDetailsClickListener = viewMoreDetailsClickListener;
    return this;
  }

  /**
   * Stores the value in inProgress.
   */
  @Override
  public StaggeredRewardItemModel setCompletable(Boolean inProgress) {
    onMutation();
    this.inProgress = inProgress;
    return this;
  }

  /**
   * Stores the value in isAlreadyClaimed.
   */
  @Override
  public StaggeredRewardItemModel setClaimable(Boolean isAlreadyClaimed) {
    onMutation();
    this.isAlreadyClaimed = isAlreadyClaimed;
    return this;
  }

  /**
   * Stores the value in isCtaEnabled.
   */
  @Override
  public StaggeredRewardItemModel setHighlighted(Boolean isCtaEnabled) {
    onMutation();
    this.isCtaEnabled = isCtaEnabled;
    return this;
  }

  /**
   * Stores the text in highlightedText, which equals compares and hashCode hashes by its content.
   */
  @Override
  public StaggeredRewardItemModel setTaskName(String highlightedText) {
    onMutation();
    this.highlightedText = highlightedText;
    return this;
  }

  @Override
  public StaggeredRewardItemModel setKarma(KarmaInfo karmaInfo) {
    onMutation();
    this.karmaInfo = karmaInfo;
    return this;
  }

  /**
   * Nothing runs before binding; the work happens in setDataBindingVariables and handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Called after the variables are set, so a bound listener sees the holder already carrying
    // this model's values.
    if (onModelBoundListener__epoxyGeneratedModel != null) {
      onModelBoundListener__epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind finishes before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener__epoxyGeneratedModel != null) {
      onModelUnboundListener__epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is notified before the base class processes the new state.
    if (onModelVisibilityStateChangedListener__epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener__epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener receives the model and holder first, then the two percentages and two pixel
    // sizes; the base class gets the same values with the holder last.
    if (onModelVisibilityChangedListener__epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener__epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: all 13 variables are set, nulls included, so a recycled view keeps nothing from
    // the model it showed before. Each integer is the data binding variable id the value is set
    // under, and the partial rebind uses the same id for the same field.
    binding.setVariable(932, state);
    binding.setVariable(219, description);
    binding.setVariable(749, progressInfo);
    binding.setVariable(353, iconInfo);
    binding.setVariable(13, actionInfo);
    binding.setVariable(986, taskDurationInfo);
    binding.setVariable(7, actionBtnClickListener);
    binding.setVariable(1062, viewMoreDetailsClickListener);
    binding.setVariable(367, inProgress);
    binding.setVariable(385, isAlreadyClaimed);
    binding.setVariable(397, isCtaEnabled);
    binding.setVariable(339, highlightedText);
    binding.setVariable(449, karmaInfo);
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // When the view last held a model of another type, none of its values can be reused, so every
    // variable is set.
    if (!(previousModel instanceof StaggeredRewardItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // that is the model the view showed last, and each field below is set again only if it differs
    // from that model's value.
    StaggeredRewardItemModel that = (StaggeredRewardItemModel) previousModel;
    // The listeners are compared only as null or non-null; the other fields are compared by value.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      binding.setVariable(932, state);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(219, description);
    }
    if (progressInfo != null ? !progressInfo.equals(that.progressInfo) : that.progressInfo != null) {
      binding.setVariable(749, progressInfo);
    }
    if (iconInfo != null ? !iconInfo.equals(that.iconInfo) : that.iconInfo != null) {
      binding.setVariable(353, iconInfo);
    }
    if (actionInfo != null ? !actionInfo.equals(that.actionInfo) : that.actionInfo != null) {
      binding.setVariable(13, actionInfo);
    }
    if (taskDurationInfo != null ? !taskDurationInfo.equals(that.taskDurationInfo) : that.taskDurationInfo != null) {
      binding.setVariable(986, taskDurationInfo);
    }
    if ((actionBtnClickListener == null) != (that.actionBtnClickListener == null)) {
      binding.setVariable(7, actionBtnClickListener);
    }
    if ((viewMoreDetailsClickListener == null) != (that.viewMoreDetailsClickListener == null)) {
      binding.setVariable(1062, viewMoreDetailsClickListener);
    }
    if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
      binding.setVariable(367, inProgress);
    }
    if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
      binding.setVariable(385, isAlreadyClaimed);
    }
    if (isCtaEnabled != null ? !isCtaEnabled.equals(that.isCtaEnabled) : that.isCtaEnabled != null) {
      binding.setVariable(397, isCtaEnabled);
    }
    if (highlightedText != null ? !highlightedText.equals(that.highlightedText) : that.highlightedText != null) {
      binding.setVariable(339, highlightedText);
    }
    if (karmaInfo != null ? !karmaInfo.equals(that.karmaInfo) : that.karmaInfo != null) {
      binding.setVariable(449, karmaInfo);
    }
  }

  @Override
  public StaggeredRewardItemModel reset() {
    // Clears every listener and data field before the base reset, so a reused model starts empty
    // and returns this for chaining.
    this.onModelBoundListener__epoxyGeneratedModel = null;
    this.onModelUnboundListener__epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener__epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener__epoxyGeneratedModel = null;
    this.state = null;
    this.description = null;
    this.progressInfo = null;
    this.iconInfo = null;
    this.actionInfo = null;
    this.taskDurationInfo = null;
    this.actionBtnClickListener = null;
    this.viewMoreDetailsClickListener = null;
    this.inProgress = null;
    this.isAlreadyClaimed = null;
    this.isCtaEnabled = null;
    this.highlightedText = null;
    this.karmaInfo = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    // The checks run in declaration order after identity, type and the base class, and the first
    // difference returns false.
    if (o == this) return true;
    if (!(o instanceof StaggeredRewardItemModel)) return false;
    // Base-class state is compared before any field of this class.
    if (!super.equals(o)) return false;
    StaggeredRewardItemModel that = (StaggeredRewardItemModel) o;
    // Example: a model with a bound listener never equals one without, whatever the listener
    // objects are.
    if ((onModelBoundListener__epoxyGeneratedModel == null) != (that.onModelBoundListener__epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener__epoxyGeneratedModel == null) != (that.onModelUnboundListener__epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener__epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener__epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener__epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener__epoxyGeneratedModel == null)) {
      return false;
    }
    // Data fields use their own equals, and two nulls count as equal.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (progressInfo != null ? !progressInfo.equals(that.progressInfo) : that.progressInfo != null) {
      return false;
    }
    if (iconInfo != null ? !iconInfo.equals(that.iconInfo) : that.iconInfo != null) {
      return false;
    }
    if (actionInfo != null ? !actionInfo.equals(that.actionInfo) : that.actionInfo != null) {
      return false;
    }
    if (taskDurationInfo != null ? !taskDurationInfo.equals(that.taskDurationInfo) : that.taskDurationInfo != null) {
      return false;
    }
    if ((actionBtnClickListener == null) != (that.actionBtnClickListener == null)) {
      return false;
    }
    if ((viewMoreDetailsClickListener == null) != (that.viewMoreDetailsClickListener == null)) {
      return false;
    }
    if (inProgress != null ? !inProgress.equals(that.inProgress) : that.inProgress != null) {
      return false;
    }
    if (isAlreadyClaimed != null ? !isAlreadyClaimed.equals(that.isAlreadyClaimed) : that.isAlreadyClaimed != null) {
      return false;
    }
    if (isCtaEnabled != null ? !isCtaEnabled.equals(that.isCtaEnabled) : that.isCtaEnabled != null) {
      return false;
    }
    if (highlightedText != null ? !highlightedText.equals(that.highlightedText) : that.highlightedText != null) {
      return false;
    }
    if (karmaInfo != null ? !karmaInfo.equals(that.karmaInfo) : that.karmaInfo != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Only state, the three Booleans and highlightedText add their own hashes; the other data
    // fields and all listeners add 1 or 0 by presence. Equal models always agree on presence, so
    // the hash stays consistent with equals. Models that differ only in, say, description share a
    // hash and are told apart by equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener__epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener__epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener__epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener__epoxyGeneratedModel != null ? 1 : 0);
    // Each step multiplies by 31 before adding, so a field's contribution is scaled by 31 once for
    // every later step, with int overflow wrapping silently.
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (description != null ? 1 : 0);
    result = 31 * result + (progressInfo != null ? 1 : 0);
    result = 31 * result + (iconInfo != null ? 1 : 0);
    result = 31 * result + (actionInfo != null ? 1 : 0);
    result = 31 * result + (taskDurationInfo != null ? 1 : 0);
    result = 31 * result + (actionBtnClickListener != null ? 1 : 0);
    result = 31 * result + (viewMoreDetailsClickListener != null ? 1 : 0);
    result = 31 * result + (inProgress != null ? inProgress.hashCode() : 0);
    result = 31 * result + (isAlreadyClaimed != null ? isAlreadyClaimed.hashCode() : 0);
    result = 31 * result + (isCtaEnabled != null ? isCtaEnabled.hashCode() : 0);
    result = 31 * result + (highlightedText != null ? highlightedText.hashCode() : 0);
    // Example: if karmaInfo is the only difference, present versus null shifts the result by
    // exactly 1, since it is the last step.
    result = 31 * result + (karmaInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all 13 fields in declaration order, listeners shown by their own toString, then
    // appends the base-class text.
    return "ItemStaggerdRewardBindingModel_{" +
        "state=" + state +
        ", description=" + description +
        ", progressInfo=" + progressInfo +
        ", iconInfo=" + iconInfo +
        ", actionInfo=" + actionInfo +
        ", taskDurationInfo=" + taskDurationInfo +
        ", actionBtnClickListener=" + actionBtnClickListener +
        ", viewMoreDetailsClickListener=" + viewMoreDetailsClickListener +
        ", inProgress=" + inProgress +
        ", isAlreadyClaimed=" + isAlreadyClaimed +
        ", isCtaEnabled=" + isCtaEnabled +
        ", highlightedText=" + highlightedText +
        ", karmaInfo=" + karmaInfo +
        "}" + super.toString();
  }

  /**
   * Each id overload hands its arguments to the base class unchanged and returns this as
   * StaggeredRewardItemModel, so chained calls keep the concrete type.
   */
  @Override
  public StaggeredRewardItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaggeredRewardItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StaggeredRewardItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaggeredRewardItemModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StaggeredRewardItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StaggeredRewardItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this model only.
   */
  @Override
  public StaggeredRewardItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show, show(boolean) and hide only change the base class's shown flag, which is part of the
   * base comparison in equals.
   */
  @Override
  public StaggeredRewardItemModel show() {
    super.show();
    return this;
  }

  @Override
  public StaggeredRewardItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StaggeredRewardItemModel hide() {
    super.hide();
    return this;
  }

  /**
   * Passes the span size callback to the base class, so the caller decides how many grid spans
   * this item takes.
   */
  @Override
  public StaggeredRewardItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Satisfies TaskRewardModelBuilder2 through the single-key id overload, so setIdentifier(key)
   * and id(key) give the same id.
   */
  @Override
  public TaskRewardModelBuilder2 setIdentifier(CharSequence key) {
    return id(key);
  }

  /**
   * Used unless layout(int) has set another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_staggerd_reward;
  }
}
