/*
 * Supplies one group detail row to an Epoxy list by binding three strings into the
 * epoxy_row_group_detail_v2 layout. Values come in through the ItemDetailModelBuilder setters
 * setHint, setValue and setLabel, and each of them calls onMutation before it writes. Epoxy diffs
 * models with equals and hashCode, then binds through setDataBindingVariables, either fully or
 * only for the strings that differ from the previously bound model. Four optional listeners
 * receive bind, unbind and visibility callbacks, and reset sets all seven fields back to null.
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

public class RowGroupDetailV2Model
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ItemDetailModelBuilder {
  /**
   * Optional listener that is called after each bind if it is not null.
   */
  private OnModelBoundListener<RowGroupDetailV2Model, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RowGroupDetailV2Model, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RowGroupDetailV2Model, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RowGroupDetailV2Model, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound as layout variable 298; written by setHint.
   */
  private String groupImage;

  /**
   * Bound as variable 299; written by setValue.
   */
  private String groupName;

  /**
   * Bound as variable 960; written by setLabel.
   */
  private String subtitle;

  /**
   * Empty because this row needs no setup on the holder before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // The listener is told first, then the base model gets the same four values.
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
    // The base unbind runs before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  // Numbers are the generated data binding variable ids of the layout
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(298, groupImage);
    dataBinding.setVariable(299, groupName);
    dataBinding.setVariable(960, subtitle);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> another) {
    // Any other previous model type leads to a full bind of all three variables.
    if (!(another instanceof RowGroupDetailV2Model)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowGroupDetailV2Model that = (RowGroupDetailV2Model) another;
    // For example, old groupName "Team" and new "Team" sets nothing, while old null and new "Team"
    // sets 299 through the first branch.
    if ((groupImage == null) != (that.groupImage == null)) {
      dataBinding.setVariable(298, groupImage);
    } else if (groupImage != null && !groupImage.equals(that.groupImage)) {
      dataBinding.setVariable(298, groupImage);
    }
    if ((groupName == null) != (that.groupName == null)) {
      dataBinding.setVariable(299, groupName);
    } else if (groupName != null && !groupName.equals(that.groupName)) {
      dataBinding.setVariable(299, groupName);
    }
    if ((subtitle == null) != (that.subtitle == null)) {
      dataBinding.setVariable(960, subtitle);
    } else if (subtitle != null && !subtitle.equals(that.subtitle)) {
      dataBinding.setVariable(960, subtitle);
    }
  }

  @Override
  public RowGroupDetailV2Model reset() {
    // Everything is cleared before super.reset so that a recycled instance starts with no values
    // and no listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    groupImage = null;
    groupName = null;
    subtitle = null;
    super.reset();
    return this;
  }

  @Override
  public RowGroupDetailV2Model setHint(final String hint) {
    // onMutation runs before the write so Epoxy can check for changes made after the model was
    // added to a controller.
    this.onMutation();
    // The hint argument is stored in groupImage and bound as variable 298.
    this.groupImage = hint;
    return this;
  }

  @Override
  public RowGroupDetailV2Model setValue(final String value) {
    this.onMutation();
    // The value argument is stored in groupName and bound as variable 299.
    this.groupName = value;
    return this;
  }

  @Override
  public RowGroupDetailV2Model setLabel(final String label) {
    this.onMutation();
    // The label argument is stored in subtitle and bound as variable 960.
    this.subtitle = label;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowGroupDetailV2Model)) return false;
    // The base model must be equal before the fields here are compared.
    if (!super.equals(o)) return false;
    RowGroupDetailV2Model that = (RowGroupDetailV2Model) o;
    // Listeners are compared only by whether they are set, so building new lambdas each time does
    // not count as a change.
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
    if (groupImage != null ? !groupImage.equals(that.groupImage) : that.groupImage != null) {
      return false;
    }
    if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in each field with 31 * result + term. A null string
    // adds 0, so with all three strings null the last three steps only multiply by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (groupImage != null ? groupImage.hashCode() : 0);
    result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label is fixed text and leaves out the listeners.
    return "RowGroupDetailV2BindingModel_{"
        + "groupImage=" + groupImage
        + ", groupName=" + groupName
        + ", subtitle=" + subtitle
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_group_detail_v2;
  }

  /**
   * Each override calls the base method and returns this as RowGroupDetailV2Model, so builder
   * calls can be chained.
   */
  @Override
  public RowGroupDetailV2Model id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowGroupDetailV2Model id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowGroupDetailV2Model id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowGroupDetailV2Model id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RowGroupDetailV2Model id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowGroupDetailV2Model id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowGroupDetailV2Model layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowGroupDetailV2Model show() {
    super.show();
    return this;
  }

  /**
   * show(false) has the same effect as hide(); the model stays in the list but is not displayed.
   */
  @Override
  public RowGroupDetailV2Model show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowGroupDetailV2Model hide() {
    super.hide();
    return this;
  }

  @Override
  public RowGroupDetailV2Model spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The base model keeps the callback and uses it for the row's span in a grid layout.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemDetailModelBuilder withStringId(
      CharSequence stringId) {
    // Delegates to id(CharSequence), so a string key is hashed into the model id in the same way
    // as a direct id call.
    return id(stringId);
  }
}
