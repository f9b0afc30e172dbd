/*
 * Holds the display state of a coupon-entry row in an Epoxy list and pushes it into a data-binding
 * layout. Builder-style setters call onMutation() and then store a value. equals and hashCode
 * decide whether Epoxy treats the row as changed. The two setDataBindingVariables overloads copy
 * values into the binding, either all at once or only those that differ from the previously bound
 * model. Bind, unbind and visibility callbacks are forwarded to optional listeners held in the
 * four listener fields. Listeners, click handlers and the text watcher count in equality and
 * rebinding only by whether they are null.
 */
package app.epoxy.models;

import android.text.TextWatcher;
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

/**
 * Epoxy list model binding fifteen values into R.layout.epoxy_coupon_code_v1 through data binding.
 * Its InputFieldModelBuilder setters write fields whose names differ from the setter names.
 */
public class CarouselHolder extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, InputFieldModelBuilder {
  /**
   * Called from handlePostBind once the row's values are bound. Only whether it is null counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind, after the base class has finished its own unbind.
   */
  private OnModelUnboundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Read by onVisibilityStateChanged, which calls it before passing the event to the base class.
   */
  private OnModelVisibilityStateChangedListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Read by onVisibilityChanged, which calls it before the base class handler.
   */
  private OnModelVisibilityChangedListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Written by setIconRes. Because it is a boxed Integer, null is a value distinct from every
   * resource id in equals and in partial rebinding.
   */
  private Integer couponIconDrawable;

  /**
   * Written by setText.
   */
  private String couponUiTitle;

  /**
   * Written by setError.
   */
  private String couponCode;

  /**
   * Written by setClickListener. It is compared only by null-ness, so replacing one non-null
   * listener with another changes neither equality nor the partial rebind.
   */
  private View.OnClickListener applyCouponClickListener;

  private View.OnClickListener showCouponClickListener;

  /**
   * Written by setEndIconClickListener.
   */
  private View.OnClickListener clearCouponClickListener;

  /**
   * Written by setInputType.
   */
  private Integer edTxtResId;

  /**
   * Written by setLabel.
   */
  private String errorMsg;

  /**
   * Written by setRequired.
   */
  private Boolean showCouponResult;

  /**
   * Written by setVisible.
   */
  private Boolean isLoading;

  /**
   * Written by setEnabled.
   */
  private Boolean showEtApplyBtn;

  /**
   * Written by setMultiLine. toString prints it under the label isCouponApplied.
   */
  private Boolean couponApplied;

  /**
   * Written by setFocusable.
   */
  private Boolean showCouponInput;

  /**
   * Written by setHint.
   */
  private String couponUiTitleColor;

  /**
   * Written by addTextWatcher, which replaces any watcher already stored rather than keeping a
   * second one.
   */
  private TextWatcher couponTextWatcher;

  /**
   * Stores a single watcher and returns this model so builder calls can be chained.
   */
  @Override
  public CarouselHolder addTextWatcher(TextWatcher couponTextWatcher) {
    // onMutation() runs before the field changes so the Epoxy base class is told about every state
    // change. Each setter in this class follows the same order.
    onMutation();
    this.couponTextWatcher=couponTextWatcher;
    return this;
  }

  /**
   * The title string goes into couponUiTitle.
   */
  @Override
  public CarouselHolder setText(String couponUiTitle) {
    onMutation();
    this.couponUiTitle=couponUiTitle;
    return this;
  }

  /**
   * The string goes into couponUiTitleColor.
   */
  @Override
  public CarouselHolder setHint(String couponUiTitleColor) {
    onMutation();
    this.couponUiTitleColor=couponUiTitleColor;
    return this;
  }

  /**
   * The Integer goes into edTxtResId. null is allowed and is bound as null.
   */
  @Override
  public CarouselHolder setInputType(Integer edTxtResId) {
    onMutation();
    this.edTxtResId=edTxtResId;
    return this;
  }

  /**
   * The string goes into errorMsg.
   */
  @Override
  public CarouselHolder setLabel(String errorMsg) {
    onMutation();
    this.errorMsg=errorMsg;
    return this;
  }

  /**
   * The flag goes into couponApplied.
   */
  @Override
  public CarouselHolder setMultiLine(Boolean couponApplied) {
    onMutation();
    this.couponApplied=couponApplied;
    return this;
  }

  /**
   * The flag goes into isLoading.
   */
  @Override
  public CarouselHolder setVisible(Boolean isLoading) {
    onMutation();
    this.isLoading=isLoading;
    return this;
  }

  /**
   * Stores the listener that handlePostBind calls with this model, the holder and the position.
   * Passing null removes it and also changes equals and hashCode.
   */
  @Override
  public CarouselHolder onBind(
      OnModelBoundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel=onModelBoundListener;
    return this;
  }

  /**
   * Stores the listener that unbind calls after super.unbind has run.
   */
  @Override
  public CarouselHolder onUnbind(
      OnModelUnboundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel=onModelUnboundListener;
    return this;
  }

  /**
   * Returns the model to its empty state so it can be reused. Every field, listeners included,
   * goes back to null before super.reset() runs, and then the model is returned for chaining.
   */
  @Override
  public CarouselHolder reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    couponIconDrawable = null;
    couponUiTitle = null;
    couponCode = null;
    applyCouponClickListener = null;
    showCouponClickListener = null;
    clearCouponClickListener = null;
    edTxtResId = null;
    errorMsg = null;
    showCouponResult = null;
    isLoading = null;
    showEtApplyBtn = null;
    couponApplied = null;
    showCouponInput = null;
    couponUiTitleColor = null;
    couponTextWatcher = null;
    super.reset();
    return this;
  }

  /**
   * The flag goes into showCouponInput.
   */
  @Override
  public CarouselHolder setFocusable(Boolean showCouponInput) {
    onMutation();
    this.showCouponInput=showCouponInput;
    return this;
  }

  /**
   * The flag goes into showCouponResult.
   */
  @Override
  public CarouselHolder setRequired(Boolean showCouponResult) {
    onMutation();
    this.showCouponResult=showCouponResult;
    return this;
  }

  /**
   * The flag goes into showEtApplyBtn.
   */
  @Override
  public CarouselHolder setEnabled(Boolean showEtApplyBtn) {
    onMutation();
    this.showEtApplyBtn=showEtApplyBtn;
    return this;
  }

  /**
   * Epoxy uses this to tell whether a row changed. Values are compared by content, but listeners
   * and the watcher only by being set or not. For example, two models with different non-null
   * click handlers compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarouselHolder)) return false;
    // Base-class state is checked first, so a mismatch there returns false before any field of
    // this class is read.
    if (!super.equals(o)) return false;
    CarouselHolder that = (CarouselHolder) o;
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
    // Null-safe comparison: two nulls match, two non-null values match only if equals agrees, and
    // one null against one value is a difference.
    if (couponIconDrawable != null ? !couponIconDrawable.equals(that.couponIconDrawable) : that.couponIconDrawable != null) {
      return false;
    }
    if (couponUiTitle != null ? !couponUiTitle.equals(that.couponUiTitle) : that.couponUiTitle != null) {
      return false;
    }
    if (couponCode != null ? !couponCode.equals(that.couponCode) : that.couponCode != null) {
      return false;
    }
    // For click listeners, only presence matters, as with the four model listeners above.
    if ((applyCouponClickListener == null) != (that.applyCouponClickListener == null)) {
      return false;
    }
    if ((showCouponClickListener == null) != (that.showCouponClickListener == null)) {
      return false;
    }
    if ((clearCouponClickListener == null) != (that.clearCouponClickListener == null)) {
      return false;
    }
    if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) {
      return false;
    }
    if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) {
      return false;
    }
    if (showCouponResult != null ? !showCouponResult.equals(that.showCouponResult) : that.showCouponResult != null) {
      return false;
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      return false;
    }
    if (showEtApplyBtn != null ? !showEtApplyBtn.equals(that.showEtApplyBtn) : that.showEtApplyBtn != null) {
      return false;
    }
    if (couponApplied != null ? !couponApplied.equals(that.couponApplied) : that.couponApplied != null) {
      return false;
    }
    if (showCouponInput != null ? !showCouponInput.equals(that.showCouponInput) : that.showCouponInput != null) {
      return false;
    }
    if (couponUiTitleColor != null ? !couponUiTitleColor.equals(that.couponUiTitleColor) : that.couponUiTitleColor != null) {
      return false;
    }
    if ((couponTextWatcher == null) != (that.couponTextWatcher == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field in the same order, so equal models hash the same. Content fields
   * add their own hash, null adds 0, and a set listener or watcher adds 1. Example: from base hash
   * h, a set bound listener gives 31*h + 1, and each of the 18 later steps multiplies by 31 before
   * adding. Overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (couponIconDrawable != null ? couponIconDrawable.hashCode() : 0);
    result = 31 * result + (couponUiTitle != null ? couponUiTitle.hashCode() : 0);
    result = 31 * result + (couponCode != null ? couponCode.hashCode() : 0);
    result = 31 * result + (applyCouponClickListener != null ? 1 : 0);
    result = 31 * result + (showCouponClickListener != null ? 1 : 0);
    result = 31 * result + (clearCouponClickListener != null ? 1 : 0);
    result = 31 * result + (edTxtResId != null ? edTxtResId.hashCode() : 0);
    result = 31 * result + (errorMsg != null ? errorMsg.hashCode() : 0);
    result = 31 * result + (showCouponResult != null ? showCouponResult.hashCode() : 0);
    result = 31 * result + (isLoading != null ? isLoading.hashCode() : 0);
    result = 31 * result + (showEtApplyBtn != null ? showEtApplyBtn.hashCode() : 0);
    result = 31 * result + (couponApplied != null ? couponApplied.hashCode() : 0);
    result = 31 * result + (showCouponInput != null ? showCouponInput.hashCode() : 0);
    result = 31 * result + (couponUiTitleColor != null ? couponUiTitleColor.hashCode() : 0);
    result = 31 * result + (couponTextWatcher != null ? 1 : 0);
    return result;
  }

  /**
   * Full bind: pushes all fifteen values, nulls included, into the binding under fixed variable
   * ids, so every variable this model owns is overwritten. The four model listeners are not bound.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(166, this.couponIconDrawable);
    binding.setVariable(169, this.couponUiTitle);
    binding.setVariable(165, this.couponCode);
    binding.setVariable(45, this.applyCouponClickListener);
    binding.setVariable(856, this.showCouponClickListener);
    binding.setVariable(135, this.clearCouponClickListener);
    binding.setVariable(231, this.edTxtResId);
    binding.setVariable(246, this.errorMsg);
    binding.setVariable(858, this.showCouponResult);
    binding.setVariable(415, this.isLoading);
    binding.setVariable(868, this.showEtApplyBtn);
    binding.setVariable(395, this.couponApplied);
    binding.setVariable(857, this.showCouponInput);
    binding.setVariable(170, this.couponUiTitleColor);
    binding.setVariable(168, this.couponTextWatcher);
  }

  /**
   * Lists the fifteen bound values under the prefix CouponCodeV1BindingModel_, then appends the
   * base class string.
   */
  @Override
  public String toString() {
    return "CouponCodeV1BindingModel_{" +
        "couponIconDrawable=" + couponIconDrawable +
        ", couponUiTitle=" + couponUiTitle +
        ", couponCode=" + couponCode +
        ", applyCouponClickListener=" + applyCouponClickListener +
        ", showCouponClickListener=" + showCouponClickListener +
        ", clearCouponClickListener=" + clearCouponClickListener +
        ", edTxtResId=" + edTxtResId +
        ", errorMsg=" + errorMsg +
        ", showCouponResult=" + showCouponResult +
        ", isLoading=" + isLoading +
        ", showEtApplyBtn=" + showEtApplyBtn +
        ", isCouponApplied=" + couponApplied +
        ", showCouponInput=" + showCouponInput +
        ", couponUiTitleColor=" + couponUiTitleColor +
        ", couponTextWatcher=" + couponTextWatcher +
        "}" + super.toString();
  }

  /**
   * Partial bind for a view that last showed another model. If that model is not a CarouselHolder,
   * including null since instanceof fails on null, every value is pushed. Otherwise only differing
   * values are set. Example: previous couponCode "A" and current "B" resend only that variable,
   * while equal titles are left untouched.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof CarouselHolder)) {
      setDataBindingVariables(binding);
      return;
    }
    CarouselHolder that = (CarouselHolder) previouslyBoundModel;
    if (couponIconDrawable != null ? !couponIconDrawable.equals(that.couponIconDrawable) : that.couponIconDrawable != null) {
      binding.setVariable(166, this.couponIconDrawable);
    }
    if (couponUiTitle != null ? !couponUiTitle.equals(that.couponUiTitle) : that.couponUiTitle != null) {
      binding.setVariable(169, this.couponUiTitle);
    }
    if (couponCode != null ? !couponCode.equals(that.couponCode) : that.couponCode != null) {
      binding.setVariable(165, this.couponCode);
    }
    // Click listeners and the watcher are resent only when they switch between null and non-null,
    // which matches how equals treats them.
    if ((applyCouponClickListener == null) != (that.applyCouponClickListener == null)) {
      binding.setVariable(45, this.applyCouponClickListener);
    }
    if ((showCouponClickListener == null) != (that.showCouponClickListener == null)) {
      binding.setVariable(856, this.showCouponClickListener);
    }
    if ((clearCouponClickListener == null) != (that.clearCouponClickListener == null)) {
      binding.setVariable(135, this.clearCouponClickListener);
    }
    if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) {
      binding.setVariable(231, this.edTxtResId);
    }
    if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) {
      binding.setVariable(246, this.errorMsg);
    }
    if (showCouponResult != null ? !showCouponResult.equals(that.showCouponResult) : that.showCouponResult != null) {
      binding.setVariable(858, this.showCouponResult);
    }
    if (isLoading != null ? !isLoading.equals(that.isLoading) : that.isLoading != null) {
      binding.setVariable(415, this.isLoading);
    }
    if (showEtApplyBtn != null ? !showEtApplyBtn.equals(that.showEtApplyBtn) : that.showEtApplyBtn != null) {
      binding.setVariable(868, this.showEtApplyBtn);
    }
    if (couponApplied != null ? !couponApplied.equals(that.couponApplied) : that.couponApplied != null) {
      binding.setVariable(395, this.couponApplied);
    }
    if (showCouponInput != null ? !showCouponInput.equals(that.showCouponInput) : that.showCouponInput != null) {
      binding.setVariable(857, this.showCouponInput);
    }
    if (couponUiTitleColor != null ? !couponUiTitleColor.equals(that.couponUiTitleColor) : that.couponUiTitleColor != null) {
      binding.setVariable(170, this.couponUiTitleColor);
    }
    if ((couponTextWatcher == null) != (that.couponTextWatcher == null)) {
      binding.setVariable(168, this.couponTextWatcher);
    }
  }

  /**
   * The listener goes into applyCouponClickListener.
   */
  @Override
  public CarouselHolder setClickListener(View.OnClickListener applyCouponClickListener) {
    onMutation();
    this.applyCouponClickListener=applyCouponClickListener;
    return this;
  }

  /**
   * The listener goes into clearCouponClickListener.
   */
  @Override
  public CarouselHolder setEndIconClickListener(View.OnClickListener clearCouponClickListener) {
    onMutation();
    this.clearCouponClickListener=clearCouponClickListener;
    return this;
  }

  /**
   * The string goes into couponCode.
   */
  @Override
  public CarouselHolder setError(String couponCode) {
    onMutation();
    this.couponCode=couponCode;
    return this;
  }

  /**
   * The parameter couponIcon is stored in couponIconDrawable.
   */
  @Override
  public CarouselHolder setIconRes(Integer couponIcon) {
    onMutation();
    this.couponIconDrawable=couponIcon;
    return this;
  }

  /**
   * This layout is used unless layout(int) picks another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_coupon_code_v1;
  }

  /**
   * Nothing runs before the values are bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
  }

  /**
   * Runs after the values are bound and hands this model, the holder and the position to the bound
   * listener if one is set.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    OnModelBoundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  /**
   * The listener sees the change first, then the base class handles it with the same arguments.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityChangedListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener is called before the base class, with this model, the holder and the state value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    OnModelVisibilityStateChangedListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base class unbinds first, so the listener runs only after that call returns.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    OnModelUnboundListener<CarouselHolder, DataBindingEpoxyModel.DataBindingHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  /**
   * Each id overload passes its key to the base class and returns this model as CarouselHolder, so
   * chained builder calls keep the concrete type.
   */
  @Override
  public CarouselHolder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarouselHolder id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CarouselHolder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarouselHolder id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this model and returns it for chaining.
   */
  @Override
  public CarouselHolder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The interface entry point for an id. It delegates to id(CharSequence) and returns the builder
   * interface type.
   */
  @Override
  public InputFieldModelBuilder setId(CharSequence id) {
    return id(id);
  }

  /**
   * Visibility toggles pass through to the base class and return this model for chaining.
   */
  @Override
  public CarouselHolder show() {
    super.show();
    return this;
  }

  @Override
  public CarouselHolder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarouselHolder hide() {
    super.hide();
    return this;
  }

  /**
   * Passes the span callback to the base class and returns this model.
   */
  @Override
  public CarouselHolder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CarouselHolder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarouselHolder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }
}
