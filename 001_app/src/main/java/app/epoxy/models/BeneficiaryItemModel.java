/*
 * Describes one list item for an Epoxy RecyclerView that shows a name, two Boolean flags and two
 * click listeners through Android data binding on the epoxy_beneficiary_item layout. Callers fill
 * it through chained setters, and each setter calls onMutation() before writing its field and
 * returns the same instance. When Epoxy binds a view it calls one of the setDataBindingVariables
 * overloads. One pushes every field into the binding under a fixed variable id, and the other
 * pushes only what differs from the previously bound model. equals and hashCode steer that
 * diffing: values are compared by content, but listeners only by whether they are present.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class BeneficiaryItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ClickableToggleModelBuilder {
  /**
   * Optional lifecycle callbacks, run from handlePostBind, unbind and the two visibility callbacks
   * only when non-null; reset() clears all four.
   */
  private OnModelBoundListener<BeneficiaryItemModel, DataBindingHolder> postBindListener;

  private OnModelUnboundListener<BeneficiaryItemModel, DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<BeneficiaryItemModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<BeneficiaryItemModel, DataBindingHolder> visibilityListener;

  /**
   * Written by onAvatarClick(...) and bound under variable id 829.
   */
  private View.OnClickListener selectClickListener;

  /**
   * Written by onCloseClick(...) and bound under variable id 147.
   */
  private View.OnClickListener confirmClickListener;

  /**
   * Written by avatarUrl(...) and bound under variable id 503.
   */
  private String name;

  /**
   * Written by showProgress(...) and bound under id 432; null means never set, and null is what
   * the binding then receives.
   */
  private Boolean isSelected;

  /**
   * Written by showCloseIcon(...) and bound under variable id 382.
   */
  private Boolean isActive;

  public BeneficiaryItemModel() {
  }

  @Override
  public BeneficiaryItemModel showCloseIcon(Boolean isActive) {
    // onMutation() runs before the write so the base model can check the change is still allowed;
    // every setter here keeps that order.
    onMutation();
    this.isActive = isActive;
    return this;
  }

  @Override
  public BeneficiaryItemModel showProgress(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  @Override
  public BeneficiaryItemModel avatarUrl(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  /**
   * Nulls every field, then resets the base model, so a reused instance binds nothing left from
   * its earlier use.
   */
  @Override
  public BeneficiaryItemModel reset() {
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    selectClickListener = null;
    confirmClickListener = null;
    name = null;
    isSelected = null;
    isActive = null;
    super.reset();
    return this;
  }

  @Override
  public BeneficiaryItemModel onAvatarClick(View.OnClickListener selectClickListener) {
    onMutation();
    this.selectClickListener = selectClickListener;
    return this;
  }

  /**
   * Equal only when the base model is equal and every field matches. Listeners match when both are
   * null or both are set, so a fresh listener instance alone never makes two models differ.
   * Strings and Booleans compare by equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BeneficiaryItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BeneficiaryItemModel that = (BeneficiaryItemModel) o;
    if ((postBindListener == null) != (that.postBindListener == null)) {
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
    if ((selectClickListener == null) != (that.selectClickListener == null)) {
      return false;
    }
    if ((confirmClickListener == null) != (that.confirmClickListener == null)) {
      return false;
    }
    // Null-safe comparison: null against null matches, while null against "Ann" does not.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    return isActive != null ? isActive.equals(that.isActive) : that.isActive == null;
  }

  /**
   * Folds each field into the base hash as 31 * result + term, with a present listener adding 1
   * and an absent one 0, matching equals so equal models hash alike. Example: with a base hash of
   * 1, a present postBindListener gives 32 and an absent unbindListener then gives 992; int
   * overflow just wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (selectClickListener != null ? 1 : 0);
    result = 31 * result + (confirmClickListener != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (isActive != null ? isActive.hashCode() : 0);
    return result;
  }

  /**
   * Pushes all five values with no comparison, for a first bind or when the previous model is
   * another type. Each id must match a variable of the layout's binding, and the overload below
   * reuses the same ids.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(829, selectClickListener);
    binding.setVariable(147, confirmClickListener);
    binding.setVariable(503, name);
    binding.setVariable(432, isSelected);
    binding.setVariable(382, isActive);
  }

  @Override
  public String toString() {
    return "BeneficiaryItemBindingModel_{"
        + "selectClickListener=" + selectClickListener
        + ", confirmClickListener=" + confirmClickListener
        + ", name=" + name
        + ", isSelected=" + isSelected
        + ", isActive=" + isActive
        + "}"
        + super.toString();
  }

  /**
   * Rebinds only what changed since previousModel: a listener only when it appears or disappears,
   * a value only when equals fails. Example: previous name "Ann" with isSelected false, and new
   * name "Ann" with isSelected true, so only id 432 is set. A non-null listener swapped for
   * another non-null one is not pushed again.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof BeneficiaryItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    BeneficiaryItemModel that = (BeneficiaryItemModel) previousModel;
    if ((selectClickListener == null) != (that.selectClickListener == null)) {
      binding.setVariable(829, selectClickListener);
    }
    if ((confirmClickListener == null) != (that.confirmClickListener == null)) {
      binding.setVariable(147, confirmClickListener);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      binding.setVariable(503, name);
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      binding.setVariable(432, isSelected);
    }
    if (isActive != null ? !isActive.equals(that.isActive) : that.isActive != null) {
      binding.setVariable(382, isActive);
    }
  }

  @Override
  public BeneficiaryItemModel onCloseClick(View.OnClickListener confirmClickListener) {
    onMutation();
    this.confirmClickListener = confirmClickListener;
    return this;
  }

  /**
   * Runs after binding; reading the field into a local once keeps the null check and the call on
   * the same reference.
   */
  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    OnModelBoundListener<BeneficiaryItemModel, DataBindingHolder> postBindListener = this.postBindListener;
    if (postBindListener != null) {
      postBindListener.onModelBound(this, object, position);
    }
  }

  /**
   * Hands the visibility measurements to the optional listener first, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DataBindingHolder object) {
    OnModelVisibilityChangedListener<BeneficiaryItemModel, DataBindingHolder> visibilityListener = this.visibilityListener;
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<BeneficiaryItemModel, DataBindingHolder> visibilityStateListener = this.visibilityStateListener;
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base unbind runs first, so the listener receives the holder after the base class has
   * released it.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    OnModelUnboundListener<BeneficiaryItemModel, DataBindingHolder> unbindListener = this.unbindListener;
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Builder-interface id setter; forwards to id(CharSequence), which returns this instance.
   */
  @Override
  public ClickableToggleModelBuilder withId(CharSequence sequence) {
    return id(sequence);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  /**
   * Layout used unless another one is set through layout(...).
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.epoxy_beneficiary_item;
  }

  /**
   * This and the overrides below only call the base method and return this typed as
   * BeneficiaryItemModel, so calls keep chaining.
   */
  @Override
  public BeneficiaryItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BeneficiaryItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BeneficiaryItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BeneficiaryItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BeneficiaryItemModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BeneficiaryItemModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BeneficiaryItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BeneficiaryItemModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BeneficiaryItemModel show() {
    super.show();
    return this;
  }

  @Override
  public BeneficiaryItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BeneficiaryItemModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
