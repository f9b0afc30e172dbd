/*
 * Epoxy model that draws a header item from the epoxy_more_offer_header layout by handing two
 * values, a Boolean flag and a text, to a data-binding object. Chainable setters store the values
 * and return the model, and reset clears them. equals and hashCode feed Epoxy's diffing, and the
 * two-argument setDataBindingVariables uses the same comparisons so a rebind sends only the values
 * that changed. Optional bound, unbound and visibility listeners kept in fields are called around
 * the base class callbacks when they are set.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class MoreOfferHeaderModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TextModelBuilder3 {
  /**
   * The listener fields count in equals and hashCode only by whether they are set, so swapping one
   * listener instance for another does not make two models differ.
   */
  private com.airbnb.epoxy.OnModelBoundListener<MoreOfferHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<MoreOfferHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<MoreOfferHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<MoreOfferHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Boxed Boolean, so it may be null; null is what reset leaves and what gets bound if setEnabled
   * was never called.
   */
  private Boolean isCouponApplied;
  private String text;

  @Override
  public MoreOfferHeaderModel setEnabled(Boolean isCouponApplied) {
    // onMutation lets Epoxy's validation report a change made after the model was added to a
    // controller, so every setter has to run before the model is added.
    onMutation();

    // The argument is stored as isCouponApplied, the field bound with id 395.
    this.isCouponApplied = isCouponApplied;
    return this;
  }

  @Override
  public MoreOfferHeaderModel reset() {
    // Clears each field of this class before the base class resets its own state, which returns
    // the model to a just-built state that can be filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    isCouponApplied = null;
    text = null;
    super.reset();
    return this;
  }

  @Override
  public MoreOfferHeaderModel text(String text) {
    onMutation();

    this.text = text;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoreOfferHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoreOfferHeaderModel that = (MoreOfferHeaderModel) o;
    // Listeners are compared only by presence; the two value fields below are compared with
    // equals, and two nulls count as equal.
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
    if (isCouponApplied != null ? !isCouponApplied.equals(that.isCouponApplied) : that.isCouponApplied != null) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the usual 31 multiplier, and each listener adds 1 or 0. Example: if
    // super.hashCode() were 0, with no listeners, isCouponApplied TRUE (hash 1231) and text null,
    // the listener steps keep 0, the flag step gives 1231 and the text step gives 31*1231 = 38161.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isCouponApplied != null ? isCouponApplied.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  // The numbers are the generated data-binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind sends both values even when they are null, so a recycled view does not keep a
    // value from an earlier model.
    binding.setVariable(395, isCouponApplied);
    binding.setVariable(990, text);
  }

  @Override
  public String toString() {
    // Log output labels the model with this literal rather than the class name.
    return "MoreOfferHeaderBindingModel_{"
        + "isCouponApplied=" + isCouponApplied
        + ", text=" + text
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // If the previous model is null or of another class there is nothing to compare against, so
    // every variable is set.
    if (!(previousModel instanceof MoreOfferHeaderModel)) {
      setDataBindingVariables(binding);
      return;
    }
    MoreOfferHeaderModel that = (MoreOfferHeaderModel) previousModel;
    // Only values that differ from the previous model are sent again. Example: old text "Offers"
    // and new text "More" with the same flag, so only id 990 is set and the flag binding is left
    // as it was.
    if (isCouponApplied != null ? !isCouponApplied.equals(that.isCouponApplied) : that.isCouponApplied != null) {
      binding.setVariable(395, this.isCouponApplied);
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(990, this.text);
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Runs after the base bind. When the bound listener is set, it receives this model, the holder
    // and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener hears about the change before the base class handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind finishes first, then the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Each id and display overload calls the base version and returns this as the concrete type, so
   * a chain can go on to the setters above.
   */
  @Override
  public MoreOfferHeaderModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MoreOfferHeaderModel id(CharSequence key, CharSequence... identifiers) {
    super.id(key, identifiers);
    return this;
  }

  @Override
  public MoreOfferHeaderModel id(Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public MoreOfferHeaderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoreOfferHeaderModel show() {
    super.show();
    return this;
  }

  @Override
  public MoreOfferHeaderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoreOfferHeaderModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eModel,
      final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder, final int position) {
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was not called.
    return R.layout.epoxy_more_offer_header;
  }

  @Override
  public MoreOfferHeaderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MoreOfferHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoreOfferHeaderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModelBuilder3 id3(CharSequence id) {
    // Delegates to id(CharSequence) and returns the same instance.
    return id(id);
  }

  @Override
  public MoreOfferHeaderModel id(CharSequence id) {
    super.id(id);
    return this;
  }
}
