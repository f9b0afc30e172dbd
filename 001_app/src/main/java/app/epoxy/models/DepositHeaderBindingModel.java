/*
 * Describes a header row for an Epoxy list that shows one string resource id through the
 * epoxy_deposit_header data-binding layout. The value is set through align, which runs onMutation
 * and returns the model for chaining, and setId adapts the ItemModelBuilder interface onto the
 * base id method. A first bind writes the value; a rebind against a previous model of this class
 * writes it only when it changed. equals and hashCode decide whether the diff sees a change, and
 * any non-null bound, unbound or visibility listener is called around the base-class callbacks.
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

public class DepositHeaderBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ItemModelBuilder {
  /**
   * Optional callbacks, null meaning none; this class only clears them, in reset, and compares
   * them by null-ness alone.
   */
  private OnModelBoundListener<DepositHeaderBindingModel, DataBindingHolder>
      onModelBoundListener;
  private OnModelUnboundListener<DepositHeaderBindingModel, DataBindingHolder>
      onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<DepositHeaderBindingModel, DataBindingHolder>
      onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DepositHeaderBindingModel, DataBindingHolder>
      onVisibilityChangedListener;
  /**
   * Passed to binding variable 312 as is, so null reaches the layout unchanged rather than being
   * replaced by a default.
   */
  private Integer headerStringRes;

  @Override
  public DepositHeaderBindingModel reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.headerStringRes = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DepositHeaderBindingModel)) return false;
    if (!super.equals(o)) return false;
    DepositHeaderBindingModel that = (DepositHeaderBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onVisibilityStateChangedListener == null)
        != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
      return false;
    if (headerStringRes != null
        ? !headerStringRes.equals(that.headerStringRes)
        : that.headerStringRes != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (headerStringRes != null ? headerStringRes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DepositHeaderBindingModel_{" + "headerStringRes=" + headerStringRes + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(312, headerStringRes);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof DepositHeaderBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DepositHeaderBindingModel that = (DepositHeaderBindingModel) previousModel;
    if (headerStringRes != null
        ? !headerStringRes.equals(that.headerStringRes)
        : that.headerStringRes != null) {
      binding.setVariable(312, headerStringRes);
    }
  }

  @Override
  public DepositHeaderBindingModel align(Integer headerStringRes) {
    onMutation();
    this.headerStringRes = headerStringRes;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diff, DataBindingHolder finalObject, final int position) {}

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      DataBindingHolder viewDataBinding) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(
          this,
          viewDataBinding,
          percentVisibleHeight,
          percentVisibleWidth,
          visibleHeight,
          visibleWidth);
    }

    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewDataBinding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewDataBinding) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, viewDataBinding, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, viewDataBinding);
  }

  @Override
  public void unbind(DataBindingHolder binding) {
    super.unbind(binding);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, binding);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_deposit_header;
  }

  @Override
  public DepositHeaderBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DepositHeaderBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DepositHeaderBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DepositHeaderBindingModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public DepositHeaderBindingModel id(CharSequence s1, CharSequence... others) {
    super.id(s1, others);
    return this;
  }

  @Override
  public DepositHeaderBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DepositHeaderBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DepositHeaderBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public DepositHeaderBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DepositHeaderBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DepositHeaderBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemModelBuilder setId(CharSequence id) {
    return id(id);
  }
}
