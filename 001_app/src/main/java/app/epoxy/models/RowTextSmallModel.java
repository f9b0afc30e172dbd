/*
 * Describes a small text row for the Epoxy data-binding library. The row inflates
 * epoxy_row_text_small and binds a text string and an Integer alignment. Callers set the text
 * through text(...) with an id, and the adapter writes both values into the binding. On later
 * binds, only values that differ from the previously shown model are rewritten. equals and
 * hashCode compare text and align by value but the four listener hooks only by whether they are
 * null, and reset clears every field for reuse.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class RowTextSmallModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TextModelBuilder2 {
  /**
   * Optional bind, unbind and visibility hooks; each is null-checked before use.
   */
  private com.airbnb.epoxy.OnModelBoundListener<RowTextSmallModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelUnboundListener<RowTextSmallModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RowTextSmallModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_Epoxy_listener_;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<RowTextSmallModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_Epoxy_listener_;
  /**
   * Bound as variable 990 and compared with String.equals, so two distinct but equal strings count
   * as unchanged.
   */
  private String text;

  /**
   * Bound as variable 32; two nulls are equal, null never equals a set value, and reset returns it
   * to null.
   */
  private Integer align;


  /**
   * Empty because nothing has to happen before the variables are written.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder dataBindingHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {

  }

  @Override
  public RowTextSmallModel reset() {
    onModelBoundListener_Epoxy_listener_ = null;
    onModelUnboundListener_Epoxy_listener_ = null;
    onModelVisibilityStateChangedListener_Epoxy_listener_ = null;
    onModelVisibilityChangedListener_Epoxy_listener_ = null;
    text = null;
    align = null;
    super.reset();
    return this;
  }

  @Override
  public RowTextSmallModel text(String text) {
    // The mutation check runs before the field changes, so a refused change leaves the old text in
    // place.
    onMutation();
    this.text = text;
    return this;
  }


  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_text_small;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) { return true;}
    if (!(o instanceof RowTextSmallModel)) { return false;}
    if (!super.equals(o)) { return false;}
    RowTextSmallModel that = (RowTextSmallModel) o;
    // Hooks count only by presence, so two models with different non-null hooks still compare
    // equal.
    if ((onModelBoundListener_Epoxy_listener_ == null) != (that.onModelBoundListener_Epoxy_listener_ == null)) return false;
    if ((onModelUnboundListener_Epoxy_listener_ == null) != (that.onModelUnboundListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityStateChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityStateChangedListener_Epoxy_listener_ == null)) return false;
    if ((onModelVisibilityChangedListener_Epoxy_listener_ == null) != (that.onModelVisibilityChangedListener_Epoxy_listener_ == null)) return false;
    // Null-safe value check: "A" against "A" moves on, while "A" against null, or null against
    // "A", returns false.
    if (text != null ? !text.equals(that.text) : that.text != null) { return false;}
    if (align != null ? !align.equals(that.align) : that.align != null) { return false;}
    return true;
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals. A null text or align adds 0 and a set value adds its own hash,
    // so equal models always give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Epoxy_listener_ != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (align != null ? align.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(990, text);
    binding.setVariable(32, align);
  }

  @Override
  public String toString() {
    return "RowTextSmallBindingModel_{"
        + "text=" + text
        + ", align=" + align
        + "}"
        + super.toString();
  }


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel lastModel) {
    // A previous model of a different class cannot be compared field by field, so everything is
    // written.
    if(lastModel instanceof RowTextSmallModel == false) {
      setDataBindingVariables(binding);
      return;
    }

    RowTextSmallModel that = (RowTextSmallModel) lastModel;

    // Each variable is checked separately, so changing only align from 0 to 1 rewrites variable 32
    // and leaves 990 untouched.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(990, text);
    }
    if (align != null ? !align.equals(that.align) : that.align != null) {
      binding.setVariable(32, align);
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
   * This id overload and those below delegate to the base class and return this to keep chains
   * typed as this class.
   */
  @Override
  public RowTextSmallModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RowTextSmallModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowTextSmallModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RowTextSmallModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowTextSmallModel show() {
    super.show();
    return this;
  }

  @Override
  public RowTextSmallModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowTextSmallModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Builder-interface id setter, routed through id(CharSequence).
   */
  @Override
  public TextModelBuilder2 setModelId(CharSequence modelId) {
    return id(modelId);
  }

  @Override
  public RowTextSmallModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowTextSmallModel id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public RowTextSmallModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RowTextSmallModel hide() {
    super.hide();
    return this;
  }

}
