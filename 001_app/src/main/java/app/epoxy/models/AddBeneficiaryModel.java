/*
 * Describes one list row for the Epoxy data-binding library. The row inflates
 * epoxy_add_beneficiary and carries a single click listener into the layout. Callers chain
 * setOnClickListener or setClickListener with an id. The adapter then calls
 * setDataBindingVariables to push the listener into the binding, and the post-bind, unbind and
 * visibility callbacks forward to optional hooks. reset clears every field so the instance can be
 * configured again. equals and hashCode look only at whether each listener is null, and the
 * diffing bind compares the same thing when it decides whether to rewrite the layout.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class AddBeneficiaryModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ClickableModelBuilder {
  /**
   * Optional hooks for post-bind, unbind and visibility events; every call site checks for null,
   * so a model without hooks simply skips them.
   */
  private com.airbnb.epoxy.OnModelBoundListener<AddBeneficiaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelUnboundListener<AddBeneficiaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AddBeneficiaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<AddBeneficiaryModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_Epoxy_listener_;
  /**
   * Handler written into the layout as binding variable 26; only its presence, not which handler
   * it is, counts toward equality, hashing and rebinding.
   */
  private android.view.View.OnClickListener addNewClickListener;


  /**
   * Left empty because this row needs no work before its binding variables are written.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {

  }

  /**
   * Clears the four hooks and the listener before the base reset, then returns the same instance
   * so the cleared model can be configured again in one chain.
   */
  @Override
  public AddBeneficiaryModel reset() {
    onModelBoundListener_Epoxy_listener_ = null;
    onModelUnboundListener_Epoxy_listener_ = null;
    onModelVisibilityStateChangedListener_Epoxy_listener_ = null;
    onModelVisibilityChangedListener_Epoxy_listener_ = null;
    addNewClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public AddBeneficiaryModel setOnClickListener(
      android.view.View.OnClickListener onClickListener) {
    // Epoxy's check for changes to a model that is already in use runs before the field is
    // written, so a rejected change never reaches the field.
    onMutation();
    this.addNewClickListener = onClickListener;
    return this;
  }


  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_add_beneficiary;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true;}
    if (!(o instanceof AddBeneficiaryModel)) { return false;}
    if (!super.equals(o)) { return false;}
    AddBeneficiaryModel that = (AddBeneficiaryModel) o;
    if ((onModelBoundListener_Epoxy_listener_ == null) != (that.onModelBoundListener_Epoxy_listener_ == null)) return false;
    if ((onModelUnboundListener_Epoxy_listener_ == null) != (that.onModelUnboundListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityStateChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityStateChangedListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityChangedListener_Epoxy_listener_ == null)) return false;
    if ((addNewClickListener == null) != (that.addNewClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when present and 0 when absent. With a base hash of 0
    // and only the click listener set, the steps give 0, 0, 0, 0, then 0*31 + 1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (addNewClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(26, addNewClickListener);
  }

  @Override
  public String toString() {
    return "AddBeneficiaryBindingModel_{"
        + "addNewClickListener=" + addNewClickListener
        + "}"
        + super.toString();
  }


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel lastModel) {
    // A previous model of another class has no fields to compare, so the full bind runs instead.
    if(lastModel instanceof AddBeneficiaryModel == false) {
      setDataBindingVariables(binding);
      return;
    }

    AddBeneficiaryModel that = (AddBeneficiaryModel) lastModel;

    // Variable 26 is rewritten only when the listener goes from null to set or from set to null; a
    // change from one non-null handler to another is not written by this branch.
    if ((addNewClickListener == null) != (that.addNewClickListener == null)) {
      binding.setVariable(26, addNewClickListener);
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_Epoxy_listener_ != null) {
      onModelBoundListener_Epoxy_listener_.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_Epoxy_listener_ != null) {
      onModelVisibilityChangedListener_Epoxy_listener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_Epoxy_listener_ != null) {
      onModelVisibilityStateChangedListener_Epoxy_listener_.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_Epoxy_listener_ != null) {
      onModelUnboundListener_Epoxy_listener_.onModelUnbound(this, object);
    }
  }

  /**
   * This id overload and those that follow delegate to the base class and return this, so a chain
   * keeps the concrete model type.
   */
  @Override
  public AddBeneficiaryModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddBeneficiaryModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddBeneficiaryModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddBeneficiaryModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddBeneficiaryModel show() {
    super.show();
    return this;
  }

  @Override
  public AddBeneficiaryModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddBeneficiaryModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Entry point for setting the id through the builder interface; it goes through
   * id(CharSequence).
   */
  @Override
  public ClickableModelBuilder setModelId(CharSequence modelId) {
    return id(modelId);
  }

  @Override
  public AddBeneficiaryModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddBeneficiaryModel id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public AddBeneficiaryModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AddBeneficiaryModel hide() {
    super.hide();
    return this;
  }

  /**
   * Alias of id(CharSequence) for callers that use the builder interface.
   */
  @Override
  public AddBeneficiaryModel withId(CharSequence id) {
    return id(id);
  }

  /**
   * Alias of setOnClickListener, so both names pass through the same mutation check.
   */
  @Override
  public AddBeneficiaryModel setClickListener(android.view.View.OnClickListener listener) {
    return setOnClickListener(listener);
  }

}
