/*
 * Describes one Epoxy list row whose layout is epoxy_et_search_bank, holding four values that data
 * binding pushes into that layout. Callers fill it through the InputFieldBuilder setters. Each
 * setter calls onMutation before it writes and returns the model for chaining. When Epoxy binds,
 * setDataBindingVariables either writes all four variables or, given the previous model with the
 * same id, only the ones that differ. equals and hashCode cover the same fields but compare the
 * text watcher and the lifecycle listeners only by whether they are set, and reset clears
 * everything back to null.
 */
package app.epoxy.models;

import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

 public class EtSearchBankBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, InputFieldBuilder {

  /**
   * Each of these four listeners is optional: the callbacks below check it for null, and equals
   * and hashCode count only whether it is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<EtSearchBankBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private com.airbnb.epoxy.OnModelUnboundListener<EtSearchBankBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<EtSearchBankBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private com.airbnb.epoxy.OnModelVisibilityChangedListener<EtSearchBankBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  /**
   * The values bound into the layout; all start null and reset returns them to null.
   */
  private Integer edTxtResId;
  private String errorMsg;
  private String hintText;
  private TextWatcher etTextWatcher;

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after Epoxy has bound the holder at this position; a bound listener, if set, gets the
    // model, holder and position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener hears the new visible percentages and sizes before the superclass handles them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EtSearchBankBindingModel setInputType(Integer etxtInputType) {
    // onMutation runs before the write so Epoxy can check the model may still change.
    onMutation();
    this.edTxtResId = etxtInputType;
    return this;
  }

  @Override
  public EtSearchBankBindingModel setHint(String hint) {
    onMutation();
    // The hint string is stored in errorMsg, which feeds binding variable 246, not in hintText.
    this.errorMsg = hint;
    return this;
  }

  @Override
  public EtSearchBankBindingModel setPlaceholder(String placeholder){
    onMutation();
    // The placeholder goes to hintText, which is bound as variable 341.
    this.hintText = placeholder;
    return this;
  }

  @Override
  public EtSearchBankBindingModel setTextWatcher(TextWatcher watcher){
    onMutation();
    this.etTextWatcher = watcher;
    return this;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The superclass unbinds first, so the unbind listener runs after that step has finished.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  // The numbers are the layout's generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(231, edTxtResId);
    binding.setVariable(246, errorMsg);
    binding.setVariable(341, hintText);
    binding.setVariable(251, etTextWatcher);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModelWithThisId) {
    // With no previous model of this class there is nothing to diff against, so all four variables
    // are written.
    if (!(previousModelWithThisId instanceof EtSearchBankBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    EtSearchBankBindingModel that = (EtSearchBankBindingModel) previousModelWithThisId;
    // A value is rebound only if it differs from the previous model's, and null matches only null.
    // For example, a hint of "Bank" before and "Bank" now skips variable 246, while "Bank" before
    // and null now rewrites it.
    if ((edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null)) {
      binding.setVariable(231, edTxtResId);
    }
    if ((errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null)) {
      binding.setVariable(246, errorMsg);
    }
    if ((hintText != null ? !hintText.equals(that.hintText) : that.hintText != null)) {
      binding.setVariable(341, hintText);
    }
    // The watcher is compared only by whether it is null. Swapping one non-null watcher for
    // another therefore leaves the earlier one bound, while going from unset to set, or back,
    // rebinds it.
    if ((etTextWatcher == null) != (that.etTextWatcher == null)) {
      binding.setVariable(251, etTextWatcher);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_et_search_bank;
  }

  @Override
  public EtSearchBankBindingModel reset() {
    // Every field is cleared before super.reset so no earlier value or listener carries over.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    edTxtResId = null;
    errorMsg = null;
    hintText = null;
    etTextWatcher = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "EtSearchBankBindingModel_{" +
        "edTxtResId=" + edTxtResId +
        ", errorMsg=" + errorMsg +
        ", hintText=" + hintText +
        ", etTextWatcher=" + etTextWatcher +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects null and other model types before super.equals compares the base model
    // state.
    if (!(o instanceof EtSearchBankBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EtSearchBankBindingModel that = (EtSearchBankBindingModel) o;
    // Listeners and the watcher count only by whether they are set, matching hashCode. Two models
    // that differ only in which watcher object they hold are therefore equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (edTxtResId != null ? !edTxtResId.equals(that.edTxtResId) : that.edTxtResId != null) {
      return false;
    }
    if (errorMsg != null ? !errorMsg.equals(that.errorMsg) : that.errorMsg != null) {
      return false;
    }
    if (hintText != null ? !hintText.equals(that.hintText) : that.hintText != null) {
      return false;
    }
    if ((etTextWatcher == null) != (that.etTextWatcher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is folded in with factor 31, and a listener adds 1 when it is set. For example, a
    // base hash of 5 with only boundListener set gives 31*5+1 = 156 after this line.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (edTxtResId != null ? edTxtResId.hashCode() : 0);
    result = 31 * result + (errorMsg != null ? errorMsg.hashCode() : 0);
    result = 31 * result + (hintText != null ? hintText.hashCode() : 0);
    result = 31 * result + (etTextWatcher != null ? 1 : 0);
    return result;
  }

  @Override
  public EtSearchBankBindingModel id(long id) {
    // The id overloads pass through to the superclass and return this, typed as this class, so
    // chained calls can still reach the setters above.
    super.id(id);
    return this;
  }

  @Override
  public EtSearchBankBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EtSearchBankBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EtSearchBankBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EtSearchBankBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EtSearchBankBindingModel id(Number... objects) {
    super.id(objects);
    return this;
  }

  @Override
  public InputFieldBuilder setId(CharSequence key) {
    // Meets InputFieldBuilder by reusing id(key) and returning the same model under the interface
    // type.
    return this.id(key);
  }

  @Override
  public EtSearchBankBindingModel layout(int res) {
    super.layout(res);
    return this;
  }

  /**
   * show, hide and spanSizeOverride only delegate and return this for chaining.
   */
  @Override
  public EtSearchBankBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public EtSearchBankBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EtSearchBankBindingModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EtSearchBankBindingModel hide() {
    super.hide();
    return this;
  }
}
