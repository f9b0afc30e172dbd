/*
 * Describes a single text header in an Epoxy list that is bound through data binding.
 * TextStyleBuilder setters call onMutation and then record the text, a colour and a value kept as
 * marginStart. equals and hashCode let Epoxy's diff spot changes, and the pair of
 * setDataBindingVariables methods writes either all three values or only the ones that changed.
 * Lifecycle callbacks forward to optional listeners, and reset nulls everything.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class Header18Model extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, TextStyleBuilder {
  /**
   * Optional listeners. equals and hashCode look only at whether each one is null.
   */
  private com.airbnb.epoxy.OnModelBoundListener<Header18Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private com.airbnb.epoxy.OnModelUnboundListener<Header18Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<Header18Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<Header18Model, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  /**
   * Header values are boxed so that null means unset, and each one has its own fixed binding
   * variable id.
   */
  private String text;
  private Integer textColor;
  private Integer marginStart;

  /**
   * Two headers are equal when the base model agrees, text, textColor and marginStart match by
   * null-aware equals, and each listener is set on both sides or on neither. For example, headers
   * with the same text but textColor 1 versus 2 are unequal, so the diff triggers a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Header18Model)) return false;
    if (!super.equals(o)) return false;

    Header18Model that = (Header18Model) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) return false;
    return marginStart != null ? marginStart.equals(that.marginStart) : that.marginStart == null;
  }

  /**
   * Built in step with equals. Each listener adds 1 or 0, each value adds its hash, and the total
   * is multiplied by 31 at every step. When all fields are null, the result is super.hashCode()
   * times 31 to the seventh power, wrapping in int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
    result = 31 * result + (marginStart != null ? marginStart.hashCode() : 0);
    return result;
  }

  /**
   * Writes all three values, nulls included, so a reused view keeps nothing from a previous
   * header.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(990, text);
    binding.setVariable(994, textColor);
    binding.setVariable(481, marginStart);
  }

  /**
   * Prints the three header values and then the base model's text.
   */
  @Override
  public String toString() {
    return "Header18BindingModel_{"
            + "text=" + text
            + ", textColor=" + textColor
            + ", marginStart=" + marginStart
            + "}"
            + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    // Without a previous Header18Model there is nothing to compare, so all values are written.
    if (!(previousModel instanceof Header18Model)) {
      setDataBindingVariables(binding);
      return;
    }
    Header18Model that = (Header18Model) previousModel;
    // Each value is rewritten only when it differs from the previous header's value, and equal
    // values skip the binding call.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(990, text);
    }
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
      binding.setVariable(994, textColor);
    }
    if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
      binding.setVariable(481, marginStart);
    }
  }

  @Override
  public Header18Model text(String text) {
    // onMutation runs before the write so that the Epoxy base model can refuse changes after the
    // header has been handed to a controller.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public Header18Model textColor(Integer textColor) {
    onMutation();
    this.textColor = textColor;
    return this;
  }

  @Override
  public Header18Model textSize(Integer textSize) {
    onMutation();
    // The textSize argument is stored in marginStart and reaches the layout under variable 481.
    this.marginStart = textSize;
    return this;
  }

  /**
   * Sets a text id and returns this instance as a TextStyleBuilder.
   */
  @Override
  public TextStyleBuilder id18(CharSequence charSequence) {
    return id(charSequence);
  }

  /**
   * After binding, an attached bound listener receives this model, the holder and the position.
   */
  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Here and in onVisibilityStateChanged, the listener is told first and the base model then
   * handles the same visibility numbers.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * No work is done before binding, because setDataBindingVariables does all of it.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder object, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder binding, final int position) {
  }

  /**
   * Nulls every listener and value, then resets the base model, which leaves the instance blank
   * for reuse.
   */
  @Override
  public Header18Model reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    text = null;
    textColor = null;
    marginStart = null;
    super.reset();
    return this;
  }

  /**
   * This is the default layout, and layout(int) can replace it.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_header18;
  }

  /**
   * This override and the ones after it delegate to the base model and return this as
   * Header18Model, so chained calls keep access to the header's own setters.
   */
  @Override
  public Header18Model id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public Header18Model id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Header18Model id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public Header18Model id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public Header18Model id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public Header18Model id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public Header18Model layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Header18Model show() {
    super.show();
    return this;
  }

  @Override
  public Header18Model show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Header18Model hide() {
    super.hide();
    return this;
  }

  @Override
  public Header18Model spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
