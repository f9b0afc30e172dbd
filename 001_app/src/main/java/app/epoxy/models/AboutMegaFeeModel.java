/*
 * Epoxy list model that shows one string in the epoxy_about_mega_fee layout through data binding.
 * setSummary stores the string, and binding pushes it as variable 1: in full on a fresh view, or
 * on a recycled view only when it differs from the previously bound model's value. Four optional
 * callbacks are run around the base class's own bind, unbind and visibility handling. In equals
 * and hashCode they count only by whether each is null, so replacing one with another non-null
 * callback does not change identity. reset clears the callbacks and the text to null and then
 * resets the base class.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class AboutMegaFeeModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SimpleItemBuilder {
  /**
   * Run by handlePostBind after each bind, with the adapter position.
   */
  private com.airbnb.epoxy.OnModelBoundListener<AboutMegaFeeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindCallback_epoxyGeneratedModel;

  /**
   * Run by unbind after the base class has unbound the holder.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<AboutMegaFeeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindCallback_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the base class handles them.
   */
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AboutMegaFeeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedCallback_epoxyGeneratedModel;

  /**
   * Receives visible size and percentage updates before the base class handles them.
   */
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<AboutMegaFeeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedCallback_epoxyGeneratedModel;

  /**
   * Text sent to the layout, set only through setSummary; it may be null, and null is passed to
   * the binding as is.
   */
  private String about;

  public AboutMegaFeeModel() {
    super();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set a different resource; the chosen layout needs a binding
    // variable with id 1 for the text to be shown.
    return R.layout.epoxy_about_mega_fee;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind writes the text with no comparison; a null value is sent as null.
    dataBinding.setVariable(1, about);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previouslyBoundModel) {
    // A previous model of another class may have left unrelated values on the view, so the view is
    // fully rebound instead of compared.
    if (!(previouslyBoundModel instanceof AboutMegaFeeModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    AboutMegaFeeModel that = (AboutMegaFeeModel) previouslyBoundModel;
    // Null-safe change check: a previous value of A and a current value of A skip the write, while
    // A to B or A to null rewrite the variable.
    if (about != null ? !about.equals(that.about) : that.about != null) {
      dataBinding.setVariable(1, about);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AboutMegaFeeModel)) {
      return false;
    }
    // The base comparison runs before the field checks, so models with different ids never count
    // as equal.
    if (!super.equals(o)) {
      return false;
    }
    AboutMegaFeeModel that = (AboutMegaFeeModel) o;
    // Each callback is compared only by null-ness, so two models holding different non-null
    // callbacks still compare equal.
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
    if (about != null ? !about.equals(that.about) : that.about != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike; with a base hash of 0, only onBind set and
    // null text the steps give 1, 31, 961, 29791, and 923521 as the result.
    result = 31 * result + (onBindCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedCallback_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (about != null ? about.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AboutMegaFeeBindingModel_{"
        + "about=" + about
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Called after the data is bound; the listener gets this model, the holder and the adapter
    // position.
    if (onBindCallback_epoxyGeneratedModel != null) {
      onBindCallback_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Nothing is done before binding.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public AboutMegaFeeModel setSummary(String summary) {
    // onMutation runs before the write, so Epoxy can refuse changes to a model that is already in
    // a built list.
    this.onMutation();
    this.about = summary;
    return this;
  }

  @Override
  public SimpleItemBuilder title(CharSequence p0) {
    // The CharSequence becomes the model's id through id(CharSequence); no text is stored or
    // shown, so it affects only identity and diffing.
    return id(p0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener gets the values first, then the base class handles them.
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
    // Base unbind runs first, so the listener gets the holder after it has been unbound.
    super.unbind(object);
    if (onUnbindCallback_epoxyGeneratedModel != null) {
      onUnbindCallback_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public AboutMegaFeeModel hide() {
    // This override and the ones down to spanSizeOverride call the base method and return this
    // typed as AboutMegaFeeModel, so a chain of calls can still reach setSummary.
    super.hide();
    return this;
  }

  @Override
  public AboutMegaFeeModel show() {
    super.show();
    return this;
  }

  @Override
  public AboutMegaFeeModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AboutMegaFeeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AboutMegaFeeModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AboutMegaFeeModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AboutMegaFeeModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public AboutMegaFeeModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AboutMegaFeeModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AboutMegaFeeModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AboutMegaFeeModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback val) {
    super.spanSizeOverride(val);
    return this;
  }

  @Override
  public AboutMegaFeeModel reset() {
    // Every field this class adds goes back to null before the base class resets, so a reused
    // instance keeps nothing from its earlier use.
    onBindCallback_epoxyGeneratedModel = null;
    onUnbindCallback_epoxyGeneratedModel = null;
    onVisibilityStateChangedCallback_epoxyGeneratedModel = null;
    onVisibilityChangedCallback_epoxyGeneratedModel = null;
    about = null;
    super.reset();
    return this;
  }
}
