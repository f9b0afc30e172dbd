/*
 * Holds a title and a description string for a data-binding list row and pushes them into the
 * binding as variables when the row is bound. Setters call onMutation before changing a field.
 * equals and hashCode let the list diff detect changed rows, and the two-argument
 * setDataBindingVariables re-sends only the strings that differ from the previously bound model.
 * Bind, unbind and visibility events go to optional listeners, and reset puts every field back to
 * null before the superclass reset runs.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

@SuppressWarnings("ALL")
public class KycErrorBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, KycErrorBindingModelBuilder {

  /**
   * Only whether each of these four listeners is set affects equals and hashCode; which listener
   * object is held never does.
   */
  private com.airbnb.epoxy.OnModelBoundListener<KycErrorBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<KycErrorBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<KycErrorBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<KycErrorBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Sent to the binding under variable id 1011 and filled by setTextTwo.
   */
  private String titleText;
  /**
   * Sent under variable id 220 and filled by setTextOne.
   */
  private String descriptionText;

  /**
   * Intentionally empty; the bind listener runs only in handlePostBind, after the variables are
   * set.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
  }


  /**
   * onMutation runs before the field changes so the superclass can check that the model may still
   * be edited; returning this keeps the chain going.
   */
  @Override
  public KycErrorBindingModel setBoundListener(com.airbnb.epoxy.OnModelBoundListener<KycErrorBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every field so the model can be filled again from scratch; after this, a full bind
   * sends null for both strings.
   */
  @Override
  public KycErrorBindingModel reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    titleText = null;
    descriptionText = null;
    super.reset();
    return this;
  }

  /**
   * The value lands in titleText, the field bound under 1011; setTextOne is the one that fills
   * descriptionText.
   */
  @Override
  public KycErrorBindingModel setTextTwo(String value) {
    onMutation();
    titleText = value;
    return this;
  }

  /**
   * Equal only when the superclass state matches, the same listeners are set or unset, and both
   * strings match, with null matching null; two rows whose title is "Error" and description is
   * null are equal whatever listener objects they hold.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof KycErrorBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KycErrorBindingModel another = (KycErrorBindingModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (another.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (another.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (another.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (another.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (titleText != null ? !titleText.equals(another.titleText) : another.titleText != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(another.descriptionText) : another.descriptionText != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and each string adds its hash or 0, folded with the
   * multiplier 31, so equal models always hash alike; int overflow just wraps around.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    return result;
  }

  /**
   * Full bind for a row with no usable previous model; both strings are set even when null, so
   * stale text from a recycled view is overwritten.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Data binding variable ids of titleText and descriptionText
    binding.setVariable(1011, this.titleText);
    binding.setVariable(220, this.descriptionText);
  }

  /**
   * Lists both strings and then appends the superclass text, for logging.
   */
  @Override
  public String toString() {
    return "KycErrorBindingModel_{"
        + "titleText="
        + titleText
        + ", descriptionText="
        + descriptionText
        + "}"
        + super.toString();
  }

  /**
   * Diff bind: if the previous model was also this type, only strings that changed are re-sent.
   * With a previous title "Retry" and a new title "Retry", nothing is set under 1011, while a
   * changed description is still sent under 220. Any other previous model falls back to the full
   * bind.
   */
  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding, final com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof KycErrorBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    KycErrorBindingModel that = (KycErrorBindingModel) previousModel;
    if (this.titleText != null ? !this.titleText.equals(that.titleText) : that.titleText != null) {
      binding.setVariable(1011, this.titleText);
    }
    if (this.descriptionText != null ? !this.descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      binding.setVariable(220, this.descriptionText);
    }
  }

  /**
   * Stores the value in descriptionText, the field bound under 220.
   */
  @Override
  public KycErrorBindingModel setTextOne(String value) {
    onMutation();
    descriptionText = value;
    return this;
  }

  /**
   * Called after the variables are bound, so the listener sees the filled holder together with its
   * adapter position.
   */
  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener is told the visible sizes before the superclass handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as above: the listener first, then the superclass bookkeeping.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The superclass unbind runs first, so the unbind listener is called after the holder has been
   * released.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The layout inflated for this row unless layout(int) sets another.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_kyc_error;
  }

  // Builder-interface variant of id(CharSequence)
  @Override
  public KycErrorBindingModelBuilder setId(CharSequence key) {
    return id(key);
  }

  /**
   * Each id overload passes its keys to the superclass and returns this typed as this class, so
   * chained calls keep the concrete type.
   */
  @Override
  public KycErrorBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KycErrorBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KycErrorBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KycErrorBindingModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KycErrorBindingModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public KycErrorBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this model only.
   */
  @Override
  public KycErrorBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show, show(boolean) and hide switch the superclass visibility flag and return this for
   * chaining.
   */
  @Override
  public KycErrorBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public KycErrorBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KycErrorBindingModel hide() {
    super.hide();
    return this;
  }

  /**
   * Stores the callback that decides how many grid spans the row takes.
   */
  @Override
  public KycErrorBindingModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
