/*
 * Describes one deposit pack row for an Epoxy list that uses data binding. Callers chain the
 * setters to fill four texts, an extra-icon count string, a nullable flag and two click listeners,
 * and Epoxy then binds the row layout. On bind, each stored value goes into the binding by
 * variable id: all of them, or only the changed ones when a previous model of the same type is
 * given. equals and hashCode decide whether a row needs rebinding; they compare texts by value and
 * listeners only by whether they are set. Optional bound, unbound and visibility listeners pass
 * row events on to callers.
 */
package app.epoxy.models;

import android.view.View;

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

public class DepositPackEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional callback run after each bind; onBind sets it and reset clears it.
   */
  private OnModelBoundListener<DepositPackEpoxyModel, DataBindingHolder> bindListener;

  private OnModelUnboundListener<DepositPackEpoxyModel, DataBindingHolder> unbindListener;

  /**
   * Receives visibility state changes before the base class handles them.
   */
  private OnModelVisibilityStateChangedListener<DepositPackEpoxyModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DepositPackEpoxyModel, DataBindingHolder> visibilityListener;

  private String title;

  private String subTitle;

  private String rewardTitle;

  private String rewardSubTitle;

  private String extraIconCountString;

  /**
   * Boxed, so it has three states: null is kept apart from false in equals, hashCode and the
   * binding diff.
   */
  private Boolean showExtraIconCount;

  /**
   * Counts in equals, hashCode and the binding diff only by whether it is null, not by which
   * listener it is.
   */
  private View.OnClickListener detailsClickListener;

  private View.OnClickListener applyClickListener;

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The field is read once into a local, so the null check and the call use the same reference.
    OnModelBoundListener<DepositPackEpoxyModel, DataBindingHolder> listener = bindListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    OnModelVisibilityChangedListener<DepositPackEpoxyModel, DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      // The caller's listener sees the change before the base class handles it.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<DepositPackEpoxyModel, DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated unless layout(int) picks another layout; its binding receives the variables set in
    // setDataBindingVariables.
    return R.layout.epoxy_item_deposit_pack;
  }

  public DepositPackEpoxyModel onBind(OnModelBoundListener<DepositPackEpoxyModel, DataBindingHolder> listener) {
    // onMutation runs before the field changes, so Epoxy can reject an edit to a model that is
    // already added to a controller.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public DepositPackEpoxyModel reset() {
    // Every field this class owns is cleared before super.reset, so a reused model starts with no
    // texts and no listeners.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    title = null;
    subTitle = null;
    rewardTitle = null;
    rewardSubTitle = null;
    extraIconCountString = null;
    showExtraIconCount = null;
    detailsClickListener = null;
    applyClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind work runs first, and the listener is told only after it.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Like every setter here it returns this, so calls can be chained.
   */
  public DepositPackEpoxyModel setRewardSubTitle(String rewardSubTitle) {
    onMutation();
    this.rewardSubTitle = rewardSubTitle;
    return this;
  }

  public DepositPackEpoxyModel setRewardTitle(String rewardTitle) {
    onMutation();
    this.rewardTitle = rewardTitle;
    return this;
  }

  public DepositPackEpoxyModel setShowExtraIconCount(Boolean showExtraIconCount) {
    onMutation();
    this.showExtraIconCount = showExtraIconCount;
    return this;
  }

  public DepositPackEpoxyModel setSubTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public DepositPackEpoxyModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DepositPackEpoxyModel)) {
      return false;
    }
    // Base model state is compared before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    DepositPackEpoxyModel that = (DepositPackEpoxyModel) o;
    // Listeners match by presence only, so two models with different non-null listeners can still
    // be equal and swapping one listener does not mark the row changed.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Texts compare by value: two nulls match, while null against a value does not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (rewardTitle != null ? !rewardTitle.equals(that.rewardTitle) : that.rewardTitle != null) {
      return false;
    }
    if (rewardSubTitle != null ? !rewardSubTitle.equals(that.rewardSubTitle) : that.rewardSubTitle != null) {
      return false;
    }
    if (extraIconCountString != null ? !extraIconCountString.equals(that.extraIconCountString) : that.extraIconCountString != null) {
      return false;
    }
    if (showExtraIconCount != null ? !showExtraIconCount.equals(that.showExtraIconCount) : that.showExtraIconCount != null) {
      return false;
    }
    if ((detailsClickListener == null) != (that.detailsClickListener == null)) {
      return false;
    }
    if ((applyClickListener == null) != (that.applyClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result times 31 plus its part. Example with a base hash of 0: only
    // applyClickListener set gives 1, and only detailsClickListener set gives 31, so where a
    // presence bit sits changes the hash.
    int result = super.hashCode();
    // Listeners add 1 or 0, which keeps hashCode consistent with equals, since equals also ignores
    // which listener is held.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + (rewardTitle != null ? rewardTitle.hashCode() : 0);
    result = 31 * result + (rewardSubTitle != null ? rewardSubTitle.hashCode() : 0);
    result = 31 * result + (extraIconCountString != null ? extraIconCountString.hashCode() : 0);
    result = 31 * result + (showExtraIconCount != null ? showExtraIconCount.hashCode() : 0);
    result = 31 * result + (detailsClickListener != null ? 1 : 0);
    result = 31 * result + (applyClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // variable ids come from the generated data binding ids
    binding.setVariable(1009, title);
    // All eight variables are set at once here, with no check against any earlier value.
    binding.setVariable(955, subTitle);
    binding.setVariable(801, rewardTitle);
    binding.setVariable(799, rewardSubTitle);
    binding.setVariable(259, extraIconCountString);
    binding.setVariable(869, showExtraIconCount);
    binding.setVariable(222, detailsClickListener);
    binding.setVariable(44, applyClickListener);
  }

  @Override
  public String toString() {
    // The printed prefix is not the class name, so searching logs for the class name will not find
    // these entries.
    return "ItemDepositPackBindingModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + ", rewardTitle=" + rewardTitle
        + ", rewardSubTitle=" + rewardSubTitle
        + ", extraIconCountString=" + extraIconCountString
        + ", showExtraIconCount=" + showExtraIconCount
        + ", detailsClickListener=" + detailsClickListener
        + ", applyClickListener=" + applyClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every variable is
    // set.
    if (!(previousModel instanceof DepositPackEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DepositPackEpoxyModel that = (DepositPackEpoxyModel) previousModel;
    // Example: if the previous title was "A" and the new one is "B", with every other field the
    // same, only variable 1009 is set; equal models set nothing.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(1009, title);
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      binding.setVariable(955, subTitle);
    }
    if (rewardTitle != null ? !rewardTitle.equals(that.rewardTitle) : that.rewardTitle != null) {
      binding.setVariable(801, rewardTitle);
    }
    if (rewardSubTitle != null ? !rewardSubTitle.equals(that.rewardSubTitle) : that.rewardSubTitle != null) {
      binding.setVariable(799, rewardSubTitle);
    }
    if (extraIconCountString != null ? !extraIconCountString.equals(that.extraIconCountString) : that.extraIconCountString != null) {
      binding.setVariable(259, extraIconCountString);
    }
    if (showExtraIconCount != null ? !showExtraIconCount.equals(that.showExtraIconCount) : that.showExtraIconCount != null) {
      binding.setVariable(869, showExtraIconCount);
    }
    // A listener is set again only when it appears or disappears, which matches how equals treats
    // it.
    if ((detailsClickListener == null) != (that.detailsClickListener == null)) {
      binding.setVariable(222, detailsClickListener);
    }
    if ((applyClickListener == null) != (that.applyClickListener == null)) {
      binding.setVariable(44, applyClickListener);
    }
  }

  public DepositPackEpoxyModel setApplyClickListener(View.OnClickListener applyClickListener) {
    onMutation();
    this.applyClickListener = applyClickListener;
    return this;
  }

  public DepositPackEpoxyModel setDetailsClickListener(View.OnClickListener detailsClickListener) {
    onMutation();
    this.detailsClickListener = detailsClickListener;
    return this;
  }

  public DepositPackEpoxyModel setExtraIconCountString(String extraIconCountString) {
    onMutation();
    this.extraIconCountString = extraIconCountString;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModels, DataBindingHolder object, int position) {
  }

  @Override
  public DepositPackEpoxyModel hide() {
    // This and the overrides below only narrow the return type, so a chain keeps access to this
    // class's setters.
    super.hide();
    return this;
  }

  @Override
  public DepositPackEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DepositPackEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DepositPackEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DepositPackEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DepositPackEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DepositPackEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DepositPackEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DepositPackEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DepositPackEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DepositPackEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
