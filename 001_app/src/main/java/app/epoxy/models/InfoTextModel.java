/*
 * Holds the text and start margin for one grey text row and pushes them into the data-binding
 * layout that Epoxy inflates for it. Setters store values after onMutation, while equals and
 * hashCode let Epoxy's diffing tell whether a row with the same id has changed. The two
 * setDataBindingVariables overloads write either every variable or only those that differ from the
 * previously bound model. Optional bound, unbound and visibility listeners are called next to the
 * base class's own handling, and reset clears every field so the instance can be reused.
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

public class InfoTextModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, TextOnlyItemBuilder {
  /**
   * These four listeners take part in equals and hashCode only through whether they are set, never
   * through which object they are.
   */
  private OnModelBoundListener<InfoTextModel, DataBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InfoTextModel, DataBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InfoTextModel, DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InfoTextModel, DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Text passed to the binding unchanged; the model applies no default for null.
   */
  private String text;

  private Integer marginStart;

  @Override
  @SuppressWarnings("unchecked")
  public InfoTextModel setMarginStart(Integer marginStart) {
    // onMutation runs before the write so the Epoxy base class can check the model may still
    // change once it has been added to a controller; the setter returns this for chaining.
    onMutation();
    this.marginStart = marginStart;
    return this;
  }

  @Override
  public InfoTextModel reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.text = null;
    this.marginStart = null;
    // super.reset runs after the fields are nulled, so base-class state is cleared as well and the
    // instance carries nothing from its previous row.
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public InfoTextModel text(String txt) {
    onMutation();
    this.text = txt;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InfoTextModel)) return false;
    if (!super.equals(o)) return false;
    InfoTextModel that = (InfoTextModel) o;
    // Listeners count only by presence, so two rows whose listeners are different non-null objects
    // still compare equal and swapping one listener alone does not make Epoxy rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, in the same order, so equal rows hash alike. Example: with
    // base hash h, no listeners, null text and marginStart 8, each step multiplies by 31, giving
    // h·31^6 + 8, and int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (marginStart != null ? marginStart.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Numbers are the layout's data binding variable ids
    binding.setVariable(990, text);
    binding.setVariable(481, marginStart);
  }

  @Override
  public String toString() {
    return "RowTextGreyBindingModel_{"
        + "text=" + text
        + ", marginStart=" + marginStart
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Values from a model of another class can't be compared field by field, so the full overload
    // writes every variable instead.
    if (!(previousModel instanceof InfoTextModel)) {
      setDataBindingVariables(binding);
      return;
    }
    InfoTextModel that = (InfoTextModel) previousModel;
    // Each variable is written only when it differs from the old model's. For example, if the text
    // is the same and marginStart goes from 8 to 16, only the margin id is set.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(990, text);
    }
    if (marginStart != null ? !marginStart.equals(that.marginStart) : that.marginStart != null) {
      binding.setVariable(481, marginStart);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // Runs after the view is bound and gives the listener this model, its holder and the adapter
      // position.
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eHolder, DataBindingHolder holder, int position) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleAfterTop,
      int visibleBottom, DataBindingHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener hears the event first, then the base class handles the same
      // event.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleAfterTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleAfterTop, visibleBottom, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base class unbinds first, so the unbind listener is called afterwards.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InfoTextModel hide() {
    super.hide();
    return this;
  }

  @Override
  public InfoTextModel id(long id) {
    // The id, layout, show, hide and spanSizeOverride overrides only delegate to the base and
    // narrow the return type, so chained calls stay typed as InfoTextModel.
    super.id(id);
    return this;
  }

  @Override
  public InfoTextModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InfoTextModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InfoTextModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InfoTextModel id(CharSequence key1, CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public InfoTextModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InfoTextModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InfoTextModel show() {
    super.show();
    return this;
  }

  @Override
  public InfoTextModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InfoTextModel spanSizeOverride(SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when layout(int) has not picked another one.
    return R.layout.epoxy_row_text_grey;
  }

  @Override
  public TextOnlyItemBuilder title(CharSequence key) {
    // The builder's title is met by using the key as the Epoxy model id; the visible text still
    // comes only from text(String).
    return id(key);
  }
}
