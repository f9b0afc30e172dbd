/*
 * Epoxy list model that shows one string in the epoxy_item_no_table_found layout, bound as
 * variable 990. text(String) stores the value, and binding sends it in full to a fresh view or a
 * view last bound to another model class; otherwise it is sent only when it differs from the
 * previous model's value. Bound, unbound and visibility callbacks are run around the base class's
 * handling. equals and hashCode cover the text and, for each callback, only whether it is set.
 * reset sets all of these back to null.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ItemNoTableFoundModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, CtaTextBuilder {
  /**
   * Called from handlePostBind after each bind, together with the adapter position.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ItemNoTableFoundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindCallback_epoxyGeneratedModel;

  /**
   * Called from unbind once the base class has finished unbinding.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<ItemNoTableFoundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback_epoxyGeneratedModel;

  /**
   * Gets visibility state changes ahead of the base class.
   */
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<ItemNoTableFoundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedCallback_epoxyGeneratedModel;

  /**
   * Gets visible size and percentage updates ahead of the base class.
   */
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<ItemNoTableFoundModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback_epoxyGeneratedModel;

  /**
   * Text for variable 990, written only by text(String); null is accepted and reaches the binding
   * as null.
   */
  private String text;

  public ItemNoTableFoundModel() {
    super();
  }

  @Override
  protected int getDefaultLayout() {
    // The default resource, used unless layout(int) chooses another; that layout needs a binding
    // variable with id 990 to show the text.
    return R.layout.epoxy_item_no_table_found;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Unconditional write used on a first bind or after a model of another class.
    dataBinding.setVariable(990, text);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    // The view was last bound to a different model class, so its contents cannot be compared field
    // by field and everything is rebound.
    if (!(previouslyBoundModel instanceof ItemNoTableFoundModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ItemNoTableFoundModel that = (ItemNoTableFoundModel) previouslyBoundModel;
    // Writes only on a real change: null to null or X to X skip the call, X to Y or X to null
    // perform it.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(990, text);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ItemNoTableFoundModel)) {
      return false;
    }
    // Ids and other base state are checked first; a mismatch there ends the comparison before any
    // field here is looked at.
    if (!super.equals(o)) {
      return false;
    }
    ItemNoTableFoundModel that = (ItemNoTableFoundModel) o;
    // Callbacks count only as present or absent, so exchanging one non-null callback for another
    // leaves two models equal.
    if ((onBindCallback_epoxyGeneratedModel == null) != (that.onBindCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindCallback_epoxyGeneratedModel == null) != (that.onUnbindCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedCallback_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedCallback_epoxyGeneratedModel == null) != (that.onVisibilityChangedCallback_epoxyGeneratedModel == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same fields as equals to keep equal models hashing alike; with base hash 1, no
    // callbacks and null text the result is 31 to the fifth power, 28629151.
    result = 31 * result + (onBindCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemNoTableFoundBindingModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after binding, handing the listener this model, the holder and the adapter position.
    if (onBindCallback_epoxyGeneratedModel != null) {
      onBindCallback_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * No work is needed before binding.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public ItemNoTableFoundModel text(String text) {
    // onMutation is called before the assignment, so Epoxy can block edits to a model that already
    // belongs to a built list.
    this.onMutation();
    this.text = text;
    return this;
  }

  @Override
  public CtaTextBuilder idAsBuilder(CharSequence p0) {
    // Delegates to id(CharSequence), so the CtaTextBuilder route sets the model id; the object
    // returned is this model.
    return id(p0);
  }

  @Override
  public ItemNoTableFoundModel id(long p0) {
    // Like the id, show, hide, layout and spanSizeOverride overrides below, this calls the base
    // method and returns this typed as ItemNoTableFoundModel for chaining.
    super.id(p0);
    return this;
  }

  @Override
  public ItemNoTableFoundModel id(long p0, long p1) {
    super.id(p0, p1);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told first, then the base class handles the change.
    if (onVisibilityChangedCallback_epoxyGeneratedModel != null) {
      onVisibilityChangedCallback_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onVisibilityStateChangedCallback_epoxyGeneratedModel != null) {
      onVisibilityStateChangedCallback_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener runs only after base unbinding has finished.
    super.unbind(object);
    if (onUnbindCallback_epoxyGeneratedModel != null) {
      onUnbindCallback_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemNoTableFoundModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemNoTableFoundModel show() {
    super.show();
    return this;
  }

  @Override
  public ItemNoTableFoundModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemNoTableFoundModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemNoTableFoundModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public ItemNoTableFoundModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ItemNoTableFoundModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemNoTableFoundModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemNoTableFoundModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback val) {
    super.spanSizeOverride(val);
    return this;
  }

  @Override
  public ItemNoTableFoundModel reset() {
    // Clears the callbacks and the text before the base reset, so a reused instance starts with
    // none of its earlier values.
    onBindCallback_epoxyGeneratedModel = null;
    onUnbindCallback_epoxyGeneratedModel = null;
    onVisibilityStateChangedCallback_epoxyGeneratedModel = null;
    onVisibilityChangedCallback_epoxyGeneratedModel = null;
    text = null;
    super.reset();
    return this;
  }
}
