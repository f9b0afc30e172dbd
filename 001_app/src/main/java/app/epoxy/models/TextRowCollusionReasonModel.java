/*
 * Epoxy data-binding model for a single text row using the epoxy_text_row_collusion_reason layout,
 * filled through the TextModelBuilder7 interface. The text setter calls onMutation and then stores
 * the value. equals and hashCode compare the text by value and the four optional listeners only by
 * presence. The binding methods write the text into the ViewDataBinding every time, or only when
 * it differs from the previous model of this class. Bind, unbind and visibility hooks pass events
 * to the listeners while keeping the base-class behaviour. reset clears everything.
 */
package app.epoxy.models;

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
 * The interface methods text and withId let code fill the row without depending on this concrete
 * class.
 */
public class TextRowCollusionReasonModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TextModelBuilder7 {
  /**
   * The only data field. A null text is stored, compared and bound as it is.
   */
  private String text;
  /**
   * The listener fields are cleared by reset and take part in equality only through their
   * presence.
   */
  private OnModelBoundListener<TextRowCollusionReasonModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
  private OnModelUnboundListener<TextRowCollusionReasonModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<TextRowCollusionReasonModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<TextRowCollusionReasonModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;

  @Override
  public TextRowCollusionReasonModel reset() {
    // Subclass state is cleared before super.reset, which resets the base model.
    this.postBindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.text = null;
    super.reset();
    return this;
  }

  @Override
  public TextRowCollusionReasonModel text(String text) {
    // onMutation runs first, before the field changes, so the base class can check the mutation.
    onMutation();
    this.text = text;
    return this;
  }

  /**
   * The hide, id, layout, show and spanSizeOverride overrides only call the base class and return
   * this with its exact type so chains can continue.
   */
  @Override
  public TextRowCollusionReasonModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TextRowCollusionReasonModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel show() {
    super.show();
    return this;
  }

  @Override
  public TextRowCollusionReasonModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextRowCollusionReasonModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Delegates to id(key), so the interface route sets the same id as the direct call.
   */
  @Override
  public TextModelBuilder7 withId(CharSequence key) {
    return id(key);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof TextRowCollusionReasonModel)) {
      return false;
    }

    if (!super.equals(obj)) {
      return false;
    }

    TextRowCollusionReasonModel that = (TextRowCollusionReasonModel)obj;
    // A listener pair matches when both are null or both are non-null.
    if ((postBindListener == null ) != (that.postBindListener == null )) {
      return false;
    }
    if ((unbindListener == null ) != (that.unbindListener == null )) {
      return false;
    }
    if ((visibilityStateListener == null ) != (that.visibilityStateListener == null )) {
      return false;
    }
    if ((visibilityChangedListener == null ) != (that.visibilityChangedListener == null )) {
      return false;
    }
    // Null-safe value check in which two nulls count as equal.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() equal to 0, no listeners and text null, every step adds 0 and
    // the result is 0. Setting any listener changes its step to 1.
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TextRowCollusionReasonBindingModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind that writes the text under its binding variable id.
    dataBinding.setVariable(990, text);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModelGeneric) {
    // There is nothing to compare with a different model class, so the full bind runs instead.
    if (!(previousModelGeneric instanceof TextRowCollusionReasonModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    TextRowCollusionReasonModel that = (TextRowCollusionReasonModel)previousModelGeneric;
    // Example: a previous text "a" and a new text "a" skip the write, while "a" and "b" rewrite
    // variable 990.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(990, text);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // After binding, the optional listener gets this model, the holder and the position.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewVisibleHeight, int totalViewVisibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The model's own listener is told first, and then the base class processes the change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds before the optional listener is notified.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_text_row_collusion_reason;
  }
}
