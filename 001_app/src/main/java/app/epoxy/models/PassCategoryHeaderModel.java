/*
 * An Epoxy data-binding model for a pass category header, drawn from the
 * epoxy_pass_category_header layout. It holds a balance, a subtext, an image resource, a button
 * listener and a CategoryPassesResponse.NoPassContainer. Its setters override methods declared by
 * NoPassesModelBuilder; each records a mutation, then stores its value and returns this model.
 * setDataBindingVariables writes all values on a first bind, or, given the previously bound model,
 * only those that differ. equals and hashCode follow the same field rules and must change
 * together.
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
import com.pribenia.app.datalayer.model.response.CategoryPassesResponse;

public class PassCategoryHeaderModel extends DataBindingEpoxyModel implements
    GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    NoPassesModelBuilder {
  private OnModelBoundListener<PassCategoryHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<PassCategoryHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<PassCategoryHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateListener;

  private OnModelVisibilityChangedListener<PassCategoryHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityListener;

  /**
   * Boxed, so it can be null. Two Long objects holding the same number compare equal through
   * equals.
   */
  private Long balance;

  private String subtext;

  /**
   * Boxed resource id. Null means none was set, and null is what gets written to the binding.
   */
  private Integer imgRes;

  private View.OnClickListener noPassBtnClickListener;

  /**
   * Kept as the reference passed to the setter. The container's own equals and hashCode decide
   * both model equality and whether a rebind writes it.
   */
  private CategoryPassesResponse.NoPassContainer noPassesContainer;

  /**
   * Empty; work after the binding is written happens in handlePostBind, which calls the bound
   * listener.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eventBuilder,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if(onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
  }

  /**
   * The listener is called with this model before the base class handles the visibility change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if(onVisibilityListener != null) {
      onVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if(onVisibilityStateListener != null) {
      onVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PassCategoryHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The unbound listener runs after the base unbind has finished.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if(onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public PassCategoryHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PassCategoryHeaderModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PassCategoryHeaderModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PassCategoryHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PassCategoryHeaderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PassCategoryHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public PassCategoryHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PassCategoryHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PassCategoryHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PassCategoryHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PassCategoryHeaderModel setImgRes(Integer imgRes) {
    this.onMutation();
    this.imgRes = imgRes;
    return this;
  }

  @Override
  public PassCategoryHeaderModel setNoPassBtnClickListener(View.OnClickListener noPassBtnClickListener)
       {
    this.onMutation();
    this.noPassBtnClickListener = noPassBtnClickListener;
    return this;
  }

  /**
   * The parameter name differs from the setter name, but the value goes into noPassesContainer,
   * which is written under the same key in both bind methods.
   */
  @Override
  public PassCategoryHeaderModel setNoPassContainer(CategoryPassesResponse.NoPassContainer noPassesContainer) {
    this.onMutation();
    this.noPassesContainer = noPassesContainer;
    return this;
  }

  /**
   * Used when layout(int) has not set another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_pass_category_header;
  }

  @Override
  public PassCategoryHeaderModel setSubtext(String subtext) {
    this.onMutation();
    this.subtext = subtext;
    return this;
  }

  @Override
  public PassCategoryHeaderModel setBalance(Long balance) {
    this.onMutation();
    this.balance = balance;
    return this;
  }

  /**
   * Nulls all nine fields before the base reset, so a reused model starts with no balance,
   * container or listeners.
   */
  @Override
  public PassCategoryHeaderModel reset() {
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateListener = null;
    this.onVisibilityListener = null;
    this.balance = null;
    this.subtext = null;
    this.imgRes = null;
    this.noPassBtnClickListener = null;
    this.noPassesContainer = null;
    super.reset();
    return this;
  }

  /**
   * Writes all five variables no matter what was bound before.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(62, balance);
    binding.setVariable(958, subtext);
    binding.setVariable(364, imgRes);
    binding.setVariable(516, noPassBtnClickListener);
    binding.setVariable(517, noPassesContainer);
  }

  /**
   * A previous model of another class gives nothing to compare, so the full write runs.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> p) {
    if (!(p instanceof PassCategoryHeaderModel)) {
      setDataBindingVariables(binding);
      return;
    }
    PassCategoryHeaderModel that = (PassCategoryHeaderModel) p;
    // Example: 100L against a previous 100L writes nothing. 100L against a previous null writes
    // 100L.
    if ((balance != null ? !balance.equals(that.balance) : that.balance != null)) {
      binding.setVariable(62, balance);
    }
    if ((subtext != null ? !subtext.equals(that.subtext) : that.subtext != null)) {
      binding.setVariable(958, subtext);
    }
    if ((imgRes != null ? !imgRes.equals(that.imgRes) : that.imgRes != null)) {
      binding.setVariable(364, imgRes);
    }
    // The listener is only rebound when its presence changes
    if ((noPassBtnClickListener == null) != (that.noPassBtnClickListener == null)) {
      // Replacing one non-null listener with another is not pushed, so the binding
      // keeps the earlier object.
      binding.setVariable(516, noPassBtnClickListener);
    }
    // Compared with equals, not by presence, so a container that differs by equals is written
    // again.
    if ((noPassesContainer != null ? !noPassesContainer.equals(that.noPassesContainer) : that.noPassesContainer != null)) {
      binding.setVariable(517, noPassesContainer);
    }
  }

  /**
   * The listener counts only by presence. The container is compared with equals, so a different
   * container makes the models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PassCategoryHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PassCategoryHeaderModel that = (PassCategoryHeaderModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateListener == null) != (that.onVisibilityStateListener == null)) {
      return false;
    }
    if ((onVisibilityListener == null) != (that.onVisibilityListener == null)) {
      return false;
    }
    if ((balance != null ? !balance.equals(that.balance) : that.balance != null)) {
      return false;
    }
    if ((subtext != null ? !subtext.equals(that.subtext) : that.subtext != null)) {
      return false;
    }
    if ((imgRes != null ? !imgRes.equals(that.imgRes) : that.imgRes != null)) {
      return false;
    }
    if ((noPassBtnClickListener == null) != (that.noPassBtnClickListener == null)) {
      return false;
    }
    if ((noPassesContainer != null ? !noPassesContainer.equals(that.noPassesContainer) : that.noPassesContainer != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. With base hash h and only noPassesContainer set, the result is h*31^9 plus the
   * container's hash, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener != null ? 1 : 0);
    result = 31 * result + (balance != null ? balance.hashCode() : 0);
    result = 31 * result + (subtext != null ? subtext.hashCode() : 0);
    result = 31 * result + (imgRes != null ? imgRes.hashCode() : 0);
    result = 31 * result + (noPassBtnClickListener != null ? 1 : 0);
    result = 31 * result + (noPassesContainer != null ? noPassesContainer.hashCode() : 0);
    return result;
  }

  /**
   * Shows the data fields and the button listener, then appends the base toString. The four
   * lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "PassCategoryHeaderBindingModel_{"
        + "balance=" + balance
        + ", subtext=" + subtext
        + ", imgRes=" + imgRes
        + ", noPassBtnClickListener=" + noPassBtnClickListener
        + ", noPassesContainer=" + noPassesContainer
        + "}"
        + super.toString();
  }
}
