/*
 * Holds a title, an image URL, a click listener and an enabled flag for one card in an Epoxy list,
 * and binds them into the epoxy_upi_app_card layout through data binding. Setters chain and call
 * onMutation before they write. Epoxy then binds with either the full setDataBindingVariables,
 * which pushes all four variables, or the diffing overload, which pushes only those that differ
 * from the previously bound model. equals, hashCode and the diff count the click listener and the
 * lifecycle listeners by null-ness only, and reset nulls every field so the instance can be
 * reused.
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

public class UpiAppCardBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called after each bind with this model, the holder and the position. It is cleared by reset
   * and counted by presence in equals and hashCode.
   */
  private OnModelBoundListener<UpiAppCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UpiAppCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UpiAppCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UpiAppCardBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String title;

  private String imageUrl;

  /**
   * This listener is compared only by null-ness, so replacing it with another non-null listener
   * neither changes equality nor triggers a rebind.
   */
  private View.OnClickListener onUpiAppClick;

  /**
   * Boxed, so null stays distinct from false and is what the layout receives when the flag was
   * never set.
   */
  private Boolean isPaymentOptionEnabled;

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout unless a caller sets another one with layout(int).
    return R.layout.epoxy_upi_app_card;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
  }

  /**
   * Runs after the variables have been set, so the bound listener sees the finished view.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop,
      int visibleBottom, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    // The registered listener is told before the base class handles the event.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, and only then is the listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  // Data binding variable ids for title, imageUrl, onUpiAppClick and isPaymentOptionEnabled
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: all four variables are pushed, nulls included, so a recycled card never shows a
    // previous card's title or image.
    binding.setVariable(1009, title);
    binding.setVariable(363, imageUrl);
    binding.setVariable(632, onUpiAppClick);
    binding.setVariable(424, isPaymentOptionEnabled);
  }

  /**
   * Diffing bind. If the previous model is another class there is nothing to compare, so it falls
   * back to the full bind.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if(!(previousModel instanceof UpiAppCardBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UpiAppCardBindingModel that = (UpiAppCardBindingModel) previousModel;
    // A value counts as changed when exactly one side is null, or when both are non-null and
    // unequal. For example, the same title string twice skips the call, while a non-null title
    // replacing null pushes it.
    if((title==null)!=(that.title==null)||(title!=null&&!title.equals(that.title))) {
      binding.setVariable(1009, title);
    }
    if((imageUrl==null)!=(that.imageUrl==null)||(imageUrl!=null&&!imageUrl.equals(that.imageUrl))) {
      binding.setVariable(363, imageUrl);
    }
    // Pushed only when null-ness flips. A different non-null listener is not rebound, and the view
    // keeps the earlier one.
    if((onUpiAppClick==null)!=(that.onUpiAppClick==null)) {
      binding.setVariable(632, onUpiAppClick);
    }
    if((isPaymentOptionEnabled==null)!=(that.isPaymentOptionEnabled==null)||(isPaymentOptionEnabled!=null&&!isPaymentOptionEnabled.equals(that.isPaymentOptionEnabled))) {
      binding.setVariable(424, isPaymentOptionEnabled);
    }
  }

  @Override
  public UpiAppCardBindingModel reset() {
    // Lifecycle listeners and data are all nulled before super.reset clears the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.imageUrl = null;
    this.onUpiAppClick = null;
    this.isPaymentOptionEnabled = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UpiAppCardBindingModel)) {
      return false;
    }
    // The base class's own state must also match.
    if (!super.equals(o)) {
      return false;
    }
    UpiAppCardBindingModel that = (UpiAppCardBindingModel) o;
    // Lifecycle listeners count only by presence, matching the 1-or-0 terms in hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if ((onUpiAppClick == null) != (that.onUpiAppClick == null)) {
      return false;
    }
    if (isPaymentOptionEnabled != null ? !isPaymentOptionEnabled.equals(that.isPaymentOptionEnabled) : that.isPaymentOptionEnabled != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with 31*result+x, in the same order as equals. For example, a base hash
    // of 2 with no lifecycle listeners gives 2*31^4=1847042 before title is added.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (onUpiAppClick != null ? 1 : 0);
    result = 31 * result + (isPaymentOptionEnabled != null ? isPaymentOptionEnabled.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Omits the lifecycle listeners and appends the base toString after the closing brace.
    return "UpiAppCardBindingModel_{"
        + "title=" + title
        + ", imageUrl=" + imageUrl
        + ", onUpiAppClick=" + onUpiAppClick
        + ", isPaymentOptionEnabled=" + isPaymentOptionEnabled
        + "}"
        + super.toString();
  }

  /**
   * The id and layout overrides only delegate and narrow the return type for chaining.
   */
  @Override
  public UpiAppCardBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpiAppCardBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UpiAppCardBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UpiAppCardBindingModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public UpiAppCardBindingModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UpiAppCardBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UpiAppCardBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Each setter calls onMutation first, then stores the value and returns this.
   */
  public UpiAppCardBindingModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public UpiAppCardBindingModel imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public UpiAppCardBindingModel onUpiAppClick(View.OnClickListener onUpiAppClick) {
    onMutation();
    this.onUpiAppClick = onUpiAppClick;
    return this;
  }

  public UpiAppCardBindingModel isPaymentOptionEnabled(Boolean isPaymentOptionEnabled) {
    onMutation();
    this.isPaymentOptionEnabled = isPaymentOptionEnabled;
    return this;
  }

  /**
   * The show, hide and span-size calls defer to the base class and return this.
   */
  @Override
  public UpiAppCardBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public UpiAppCardBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UpiAppCardBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UpiAppCardBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
