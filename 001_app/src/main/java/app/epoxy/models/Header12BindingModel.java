/*
 * Holds a header row for an Epoxy list: a primary text, a call-to-action text, colour and click
 * listener, a text colour, and start and end margins, bound into the epoxy_header12 layout. The
 * TextModelBuilder setters store values after onMutation and return the model. Some work as
 * aliases: setPrimaryText calls text, withId calls id, setSecondaryText fills ctaText and
 * setTextColorRes fills textColor. setDataBindingVariables pushes seven variables, or only the
 * changed ones when the view last showed another Header12BindingModel. equals and hashCode compare
 * six of those fields by value, and ctaClickListener, like the four callback listeners, only by
 * whether it is set.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenia.app.R;

public class Header12BindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, TextModelBuilder {

  /**
   * Bind, unbind and visibility callbacks. Each is called only when non-null and counted in equals
   * and hashCode only by whether it is set.
   */
  private OnModelBoundListener<Header12BindingModel, DataBindingHolder>
          postBindListener;
  private OnModelUnboundListener<Header12BindingModel, DataBindingHolder>
          unbindListener;
  private OnModelVisibilityStateChangedListener<
          Header12BindingModel, DataBindingHolder>
          visibilityStateListener;
  private OnModelVisibilityChangedListener<
          Header12BindingModel, DataBindingHolder>
          visibilityListener;
  /**
   * Primary text, filled by text or setPrimaryText.
   */
  private String text;
  /**
   * Filled by setTextColorRes and stored and bound exactly as given.
   */
  private Integer textColor;
  /**
   * Filled by setSecondaryText.
   */
  private String ctaText;
  private Integer ctaTextColor;
  /**
   * equals, hashCode and the diffing bind check only whether this is null, so swapping one
   * non-null listener for another counts as no change.
   */
  private android.view.View.OnClickListener ctaClickListener;
  private Integer marginStart;
  private Integer marginEnd;
  private Integer maxLines;
  private String tertiaryText;

  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // Runs after the base class has bound the view, and receives the position it was given.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base class finishes unbinding before the listener is told.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    // The listener hears the new state before the base class handles it, and onVisibilityChanged
    // uses the same order.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view);
  }
  @Override
  public Header12BindingModel reset() {
    // Clears the four listeners and the seven bound fields, then lets the base class reset its own
    // state.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    text = null;
    textColor = null;
    ctaText = null;
    ctaTextColor = null;
    ctaClickListener = null;
    marginStart = null;
    marginEnd = null;
    super.reset();
    return this;
  }

  @Override
  public Header12BindingModel text(String text) {
    // onMutation comes before the write so the Epoxy base class can reject edits to a model that
    // was already added. setPrimaryText reuses this method and so gets the same check.
    this.onMutation();
    this.text = text;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, replaced only when layout(int) is called.
    return R.layout.epoxy_header12;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Header12BindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    Header12BindingModel that = (Header12BindingModel) o;
    if ((postBindListener == null) != (that.postBindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe value test, repeated for each data field: two nulls match, a null against a value
    // fails, and two values must match by equals.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
      return false;
    }
    if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
      return false;
    }
    if (ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null) {
      return false;
    }
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      return false;
    }
    if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
      return false;
    }
    if (marginEnd != null ? !marginEnd.equals(that.marginEnd) : that.marginEnd != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each of the eleven steps multiplies by 31 and adds one field, wrapping on int overflow.
    // Listener slots add 1 or 0. marginEnd comes last, so marginEnd = 8 adds 8 to 31 times the
    // running total.
    int _result = super.hashCode();
    _result = 31 * _result + (postBindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (textColor != null ? textColor.hashCode() : 0);
    _result = 31 * _result + (ctaText != null ? ctaText.hashCode() : 0);
    _result = 31 * _result + (ctaTextColor != null ? ctaTextColor.hashCode() : 0);
    _result = 31 * _result + (ctaClickListener != null ? 1 : 0);
    _result = 31 * _result + (marginStart != null ? marginStart.hashCode() : 0);
    _result = 31 * _result + (marginEnd != null ? marginEnd.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the seven data fields but no callback listener, then appends the base-class text.
    return "Header12BindingModel_{"
        + "text=" + text
        + ", textColor=" + textColor
        + ", ctaText=" + ctaText
        + ", ctaTextColor=" + ctaTextColor
        + ", ctaClickListener=" + ctaClickListener
        + ", marginStart=" + marginStart
        + ", marginEnd=" + marginEnd
        + "}"
        + super.toString();
  }

  // The numbers are the generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // All seven variables are written every time, nulls included, so a rebound view drops any
    // value left from its previous model.
    binding.setVariable(990, text);
    binding.setVariable(994, textColor);
    binding.setVariable(193, ctaText);
    binding.setVariable(196, ctaTextColor);
    binding.setVariable(185, ctaClickListener);
    binding.setVariable(481, marginStart);
    binding.setVariable(479, marginEnd);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full write runs.
    if (!(previousModel instanceof Header12BindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    Header12BindingModel that = (Header12BindingModel) previousModel;
    // Only changed values are written. If marginStart goes from 16 to 24 it is set again, while 16
    // to 16 or null to null writes nothing.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(990, text);
    }
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
      binding.setVariable(994, textColor);
    }
    if (ctaText != null ? !ctaText.equals(that.ctaText) : that.ctaText != null) {
      binding.setVariable(193, ctaText);
    }
    if (ctaTextColor != null ? !ctaTextColor.equals(that.ctaTextColor) : that.ctaTextColor != null) {
      binding.setVariable(196, ctaTextColor);
    }
    if ((ctaClickListener == null) != (that.ctaClickListener == null)) {
      binding.setVariable(185, ctaClickListener);
    }
    if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
      binding.setVariable(481, marginStart);
    }
    if (marginEnd != null ? !marginEnd.equals(that.marginEnd) : that.marginEnd != null) {
      binding.setVariable(479, marginEnd);
    }
  }

  @Override
  public Header12BindingModel id(final long id) {
    // These id, layout, show, hide and spanSizeOverride overrides only delegate to the base class
    // and return this as Header12BindingModel so chains keep the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public Header12BindingModel id(final long id1,
      final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public Header12BindingModel id(final CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public Header12BindingModel id(final CharSequence key1,
      final CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public Header12BindingModel id(final Number... key1Args) {
    super.id(key1Args);
    return this;
  }

  @Override
  public Header12BindingModel layout(
      final int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public Header12BindingModel show() {
    super.show();
    return this;
  }

  @Override
  public Header12BindingModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Header12BindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public Header12BindingModel spanSizeOverride(
      final com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public TextModelBuilder setId(CharSequence key) {
    // Entry point for setting the id through TextModelBuilder, routed through id(CharSequence).
    return id(key);
  }

  @Override
  public Header12BindingModel setTextColorRes(Integer textColorRes) {
    // The value goes into textColor without conversion and is bound as it is.
    onMutation();
    this.textColor = textColorRes;
    return this;
  }

  @Override
  public Header12BindingModel setMaxLines(Integer maxLines) {
    onMutation();
    this.maxLines = maxLines;
    return this;
  }

  @Override
  public Header12BindingModel withId(CharSequence id) {
    // Same as id(CharSequence), and returns the concrete type.
    return id(id);
  }

  @Override
  public Header12BindingModel setPrimaryText(String text) {
    // Delegates to text, which runs onMutation itself, so there is no second call here.
    return text(text);
  }

  @Override
  public Header12BindingModel setSecondaryText(String text) {
    onMutation();
    // The secondary text is stored as ctaText and bound through that variable.
    this.ctaText = text;
    return this;
  }

  @Override
  public Header12BindingModel setTertiaryText(String text) {
    onMutation();
    this.tertiaryText = text;
    return this;
  }

}
