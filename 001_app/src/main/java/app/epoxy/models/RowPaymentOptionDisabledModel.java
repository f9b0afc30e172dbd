/*
 * Represents a disabled payment option row as an Epoxy model that binds one string, disabledText,
 * into the epoxy_row_payment_option_disabled layout. The ActionModelBuilder setter setActionText
 * fills it after calling onMutation. Epoxy compares instances with equals and hashCode and rebinds
 * the text only when it differs from the previous model. Optional bind, unbind and visibility
 * listeners are called around the base model's own handling, and reset clears them together with
 * the text.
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

public class RowPaymentOptionDisabledModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ActionModelBuilder {
  /**
   * Optional listener called after each bind; null means there is no callback.
   */
  private OnModelBoundListener<RowPaymentOptionDisabledModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RowPaymentOptionDisabledModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RowPaymentOptionDisabledModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RowPaymentOptionDisabledModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The only bound value, variable 225; written by setActionText.
   */
  private String disabledText;

  /**
   * Empty because nothing is set on the holder before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // This runs once variable 225 is set, so the listener sees the bound row.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // The listener runs first, then the base model gets the same percentages and pixel sizes.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // The listener receives the new state before the base model handles it.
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

  // The number is the generated data binding variable id of the layout
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(225, disabledText);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> another) {
    // A previous model of another type cannot be compared, so the text is bound in full.
    if (!(another instanceof RowPaymentOptionDisabledModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowPaymentOptionDisabledModel that = (RowPaymentOptionDisabledModel) another;
    // Null on one side only is a change. For example, old null and new "Unavailable" sets 225,
    // "Unavailable" against "Unavailable" sets nothing, and "A" against "B" sets it through the
    // second branch.
    if ((disabledText == null) != (that.disabledText == null)) {
      dataBinding.setVariable(225, disabledText);
    } else if (disabledText != null && !disabledText.equals(that.disabledText)) {
      dataBinding.setVariable(225, disabledText);
    }
  }

  @Override
  public RowPaymentOptionDisabledModel reset() {
    // The listeners and the text are cleared before super.reset so a reused instance keeps nothing
    // from its last row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    disabledText = null;
    super.reset();
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel setActionText(final String actionText) {
    // onMutation runs before the write so Epoxy can check for changes made after the model was
    // added to a controller.
    this.onMutation();
    // The action text is stored as disabledText and bound as variable 225.
    this.disabledText = actionText;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowPaymentOptionDisabledModel)) return false;
    // The base model must be equal before disabledText and the listeners are checked.
    if (!super.equals(o)) return false;
    RowPaymentOptionDisabledModel that = (RowPaymentOptionDisabledModel) o;
    // Only whether each listener is set is compared, so a fresh listener object does not make the
    // row count as changed.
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
    if (disabledText != null ? !disabledText.equals(that.disabledText) : that.disabledText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the terms in with 31 * result + term. With a base hash of 0, no listeners and
    // disabledText null, the result stays 0, because every term adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (disabledText != null ? disabledText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label is fixed text and omits the listeners.
    return "RowPaymentOptionDisabledBindingModel_{"
        + "disabledText=" + disabledText
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_payment_option_disabled;
  }

  /**
   * Each override calls the base method and returns this as RowPaymentOptionDisabledModel, so
   * builder calls can be chained.
   */
  @Override
  public RowPaymentOptionDisabledModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel show() {
    super.show();
    return this;
  }

  /**
   * show(false) has the same effect as hide(); the model stays in the list but is not displayed.
   */
  @Override
  public RowPaymentOptionDisabledModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowPaymentOptionDisabledModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The base model keeps the callback and uses it for the span in a grid layout.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ActionModelBuilder withStringId(CharSequence stringId) {
    // Delegates to id(CharSequence), so a string key turns into the model id in the same way as a
    // direct id call.
    return id(stringId);
  }
}
