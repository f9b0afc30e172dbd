/*
 * Backs one reward row in an Epoxy list by pushing four values into the data binding of the
 * epoxy_row_bundled_reward layout. Callers fill it through the PaymentOptionModelBuilder setters,
 * and each setter calls onMutation before it writes a field. Epoxy diffs models with equals and
 * hashCode, then binds through one of the two setDataBindingVariables overloads. Bind, unbind and
 * visibility callbacks go to optional listeners held in four fields, and reset clears those
 * listeners together with the values so an instance can be filled again.
 */
package app.epoxy.models;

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

public class RowBundledRewardModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, PaymentOptionModelBuilder {
  /**
   * Optional listener run after each bind; null means no callback, and every dispatch checks for
   * null first.
   */
  private OnModelBoundListener<RowBundledRewardModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RowBundledRewardModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RowBundledRewardModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RowBundledRewardModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound as layout variable 795; in this class it is written only by setDescription.
   */
  private String rewardImageUrl;

  /**
   * Bound as variable 801; written by setPaymentOptionName.
   */
  private String rewardTitle;

  /**
   * Bound as variable 791; written by setIconUrl.
   */
  private String rewardDescription;

  /**
   * Boxed so that null stays distinct from false in equals and in binding; bound as variable 321
   * and written by setSelected.
   */
  private Boolean hideDescription;

  /**
   * Left empty because nothing has to be prepared on the holder before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // This runs once the layout variables are set, so the listener sees the row already bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // The listener is told first, then the base model gets the same percentages and pixel sizes.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  // Numbers are the generated data binding variable ids of the layout
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(795, rewardImageUrl);
    dataBinding.setVariable(801, rewardTitle);
    dataBinding.setVariable(791, rewardDescription);
    dataBinding.setVariable(321, hideDescription);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> another) {
    // A previous model of another class gives nothing to compare, so all four variables are set.
    if (!(another instanceof RowBundledRewardModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowBundledRewardModel that = (RowBundledRewardModel) another;
    // Null on exactly one side counts as a change. For example, old null and new "a.png" sets 795,
    // while "a.png" on both sides sets nothing, so an unchanged value is not pushed to the view
    // again.
    if ((rewardImageUrl == null) != (that.rewardImageUrl == null)) {
      dataBinding.setVariable(795, rewardImageUrl);
    } else if (rewardImageUrl != null && !rewardImageUrl.equals(that.rewardImageUrl)) {
      dataBinding.setVariable(795, rewardImageUrl);
    }
    if ((rewardTitle == null) != (that.rewardTitle == null)) {
      dataBinding.setVariable(801, rewardTitle);
    } else if (rewardTitle != null && !rewardTitle.equals(that.rewardTitle)) {
      dataBinding.setVariable(801, rewardTitle);
    }
    if ((rewardDescription == null) != (that.rewardDescription == null)) {
      dataBinding.setVariable(791, rewardDescription);
    } else if (rewardDescription != null && !rewardDescription.equals(that.rewardDescription)) {
      dataBinding.setVariable(791, rewardDescription);
    }
    // Boolean.equals decides the change, so TRUE against TRUE skips the set, but FALSE against
    // null sets it through the first branch.
    if ((hideDescription == null) != (that.hideDescription == null)) {
      dataBinding.setVariable(321, hideDescription);
    } else if (hideDescription != null && !hideDescription.equals(that.hideDescription)) {
      dataBinding.setVariable(321, hideDescription);
    }
  }

  @Override
  public RowBundledRewardModel reset() {
    // Listeners and values return to null before super.reset, so a reused instance carries nothing
    // over from its previous row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    rewardImageUrl = null;
    rewardTitle = null;
    rewardDescription = null;
    hideDescription = null;
    super.reset();
    return this;
  }

  @Override
  public RowBundledRewardModel setIconUrl(final String iconUrl) {
    // onMutation comes before the write so that Epoxy can check the model is not changed after it
    // was added to a controller.
    this.onMutation();
    // The argument is stored in rewardDescription, which is bound as variable 791.
    this.rewardDescription = iconUrl;
    return this;
  }

  @Override
  public RowBundledRewardModel setDescription(final String iconUrl) {
    this.onMutation();
    // The argument is stored in rewardImageUrl, which is bound as variable 795.
    this.rewardImageUrl = iconUrl;
    return this;
  }

  @Override
  public RowBundledRewardModel setPaymentOptionName(final String optionName) {
    this.onMutation();
    // The option name becomes rewardTitle, which is bound as variable 801.
    this.rewardTitle = optionName;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowBundledRewardModel)) return false;
    // Base model equality must hold before the fields here are compared.
    if (!super.equals(o)) return false;
    RowBundledRewardModel that = (RowBundledRewardModel) o;
    // Listeners count only as set or unset, so a new listener object on each build does not make
    // Epoxy treat the row as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (rewardImageUrl != null ? !rewardImageUrl.equals(that.rewardImageUrl) : that.rewardImageUrl != null) {
      return false;
    }
    if (rewardTitle != null ? !rewardTitle.equals(that.rewardTitle) : that.rewardTitle != null) {
      return false;
    }
    if (rewardDescription != null ? !rewardDescription.equals(that.rewardDescription) : that.rewardDescription != null) {
      return false;
    }
    if (hideDescription != null ? !hideDescription.equals(that.hideDescription) : that.hideDescription != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one term, and a listener adds 1 only if it is set. For
    // example, a base hash of 0 with only the bound listener set gives 1, 31, 961, 29791 after the
    // four listener steps. This agrees with equals, which also checks only whether each listener
    // is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (rewardImageUrl != null ? rewardImageUrl.hashCode() : 0);
    result = 31 * result + (rewardTitle != null ? rewardTitle.hashCode() : 0);
    result = 31 * result + (rewardDescription != null ? rewardDescription.hashCode() : 0);
    result = 31 * result + (hideDescription != null ? hideDescription.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label is fixed text rather than the class name, and the listeners are left out.
    return "RowBundledRewardBindingModel_{"
        + "rewardImageUrl=" + rewardImageUrl
        + ", rewardTitle=" + rewardTitle
        + ", rewardDescription=" + rewardDescription
        + ", hideDescription=" + hideDescription
        + "}"
        + super.toString();
  }

  @Override
  public RowBundledRewardModel setSelected(final Boolean selected) {
    this.onMutation();
    // The argument is stored in hideDescription, which is bound as variable 321.
    this.hideDescription = selected;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_bundled_reward;
  }

  /**
   * Each id and display override calls the base method and returns this as RowBundledRewardModel,
   * so builder calls can be chained.
   */
  @Override
  public RowBundledRewardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowBundledRewardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowBundledRewardModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowBundledRewardModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RowBundledRewardModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowBundledRewardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowBundledRewardModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowBundledRewardModel show() {
    super.show();
    return this;
  }

  /**
   * show(false) has the same effect as hide(); the model stays in the list but is not displayed.
   */
  @Override
  public RowBundledRewardModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowBundledRewardModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowBundledRewardModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The base model keeps the callback and asks it for this row's span when a grid layout is
    // used.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentOptionModelBuilder withStringId(
      CharSequence stringId) {
    // Delegates to id(CharSequence), so a string key turns into the model id in the same way as a
    // direct id call.
    return id(stringId);
  }
}
