/*
 * Describes a banner row for an Epoxy list that shows an image URL and a click listener through
 * the epoxy_add_cash_banner data-binding layout. Both setters run onMutation before storing their
 * value and return the model so calls chain. On a first bind both variables are written; on a
 * rebind against a previous model of the same class only changed values are written. equals and
 * hashCode decide whether the diff sees a change, and the bound, unbound and visibility listener
 * fields, when non-null, are called around the base-class callbacks.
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

public class AddCashBannerBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional callbacks, null meaning none. In this class they are only cleared, in reset, and take
   * part in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<AddCashBannerBindingModel, DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<AddCashBannerBindingModel, DataBindingHolder>
      onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<AddCashBannerBindingModel, DataBindingHolder>
      onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<AddCashBannerBindingModel, DataBindingHolder>
      onVisibilityChangedListener;
  /**
   * Written to binding variable 363 and compared by value, so a new URL string marks the model as
   * changed.
   */
  private String imageUrl;

  /**
   * Written to binding variable 552; only whether it is null counts in equals and in the partial
   * rebind.
   */
  private View.OnClickListener onClickListener;

  /**
   * onMutation runs before the field changes so Epoxy can check the model may still be altered;
   * null is stored as is.
   */
  public AddCashBannerBindingModel setImageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public AddCashBannerBindingModel setOnClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public AddCashBannerBindingModel reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.imageUrl = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddCashBannerBindingModel)) return false;
    if (!super.equals(o)) return false;
    AddCashBannerBindingModel that = (AddCashBannerBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onVisibilityStateChangedListener == null)
        != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
      return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(363, imageUrl);
    binding.setVariable(552, onClickListener);
  }

  @Override
  public String toString() {
    return "AddCashBannerBindingModel_{"
        + "imageUrl="
        + imageUrl
        + ", onClickListener="
        + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof AddCashBannerBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    AddCashBannerBindingModel that = (AddCashBannerBindingModel) previousModel;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.setVariable(363, imageUrl);
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(552, onClickListener);
    }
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
    return R.layout.epoxy_add_cash_banner;
  }

  @Override
  public AddCashBannerBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddCashBannerBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddCashBannerBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddCashBannerBindingModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public AddCashBannerBindingModel id(CharSequence s1, CharSequence... others) {
    super.id(s1, others);
    return this;
  }

  @Override
  public AddCashBannerBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddCashBannerBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddCashBannerBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public AddCashBannerBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddCashBannerBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AddCashBannerBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
