/*
 * Describes a thin primary button row, with its text, all-caps flag, background, click handler and
 * enabled flag, and binds those values into the R.layout.epoxy_row_button_primary_thin
 * data-binding layout. The setters come from the builder interface the class implements, so
 * callers can configure the button through that interface and chain the calls. Epoxy decides
 * whether to rebind by using equals and hashCode. When a previous model of this class was bound,
 * setDataBindingVariables pushes only the changed values. Lifecycle events are passed on to
 * optional listeners.
 */
package app.epoxy.models;

import android.view.View;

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

/**
 * allCaps, background and enabled are boxed, so each has a null state apart from false or zero,
 * and that null state is what gets bound when a value is never set.
 */
public class RowButtonPrimaryThinModel extends DataBindingEpoxyModel  implements GeneratedModel<DataBindingHolder>, OutlinedToggleButtonModelBuilder {
  private OnModelBoundListener<RowButtonPrimaryThinModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RowButtonPrimaryThinModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RowButtonPrimaryThinModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RowButtonPrimaryThinModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Display state for the button; the click handler counts only by presence in equals and
   * hashCode.
   */
  private String text;
  private Boolean allCaps;
  private Integer background;
  private View.OnClickListener clickListener;
  private Boolean enabled;

  /**
   * Clears all listeners and display values, then the base state, so a reused model starts blank.
   */
  @Override
  public RowButtonPrimaryThinModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    text = null;
    allCaps = null;
    background = null;
    clickListener = null;
    enabled = null;
    super.reset();
    return this;
  }

  /**
   * The text setter carries no "set" prefix, unlike the others, and still calls onMutation before
   * writing.
   */
  @Override
  public RowButtonPrimaryThinModel text(String text) {
    // Runs before each field write so Epoxy can check changes to a model it already holds.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public RowButtonPrimaryThinModel setBackground(Integer background) {
    onMutation();
    this.background = background;
    return this;
  }

  @Override
  public RowButtonPrimaryThinModel setAllCaps(Boolean allCaps) {
    onMutation();
    this.allCaps = allCaps;
    return this;
  }

  @Override
  public RowButtonPrimaryThinModel setEnabled(Boolean enabled) {
    onMutation();
    this.enabled = enabled;
    return this;
  }

  @Override
  public RowButtonPrimaryThinModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * This and the id, layout, show and hide overrides forward to the base class and return this for
   * typed chaining.
   */
  @Override
  public RowButtonPrimaryThinModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel id(CharSequence key, CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel id(Number... ids) {
      super.id(ids);
      return this;
  }

  // Builder-interface entry point that delegates to id(CharSequence)
  @Override
  public OutlinedToggleButtonModelBuilder identify(CharSequence key) {
      return id(key);
  }

  @Override
  public RowButtonPrimaryThinModel layout(int layoutRes) {
      super.layout(layoutRes);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel id(long id1, long id2) {
      super.id(id1, id2);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel id(long id) {
      super.id(id);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel show() {
      super.show();
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel show(boolean show) {
      super.show(show);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel id(CharSequence key) {
      super.id(key);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel id(CharSequence key, long id) {
      super.id(key, id);
      return this;
  }

  @Override
  public RowButtonPrimaryThinModel hide() {
      super.hide();
      return this;
  }

  /**
   * Returned when layout(int) has not chosen another resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_button_primary_thin;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowButtonPrimaryThinModel)) return false;
    // Base state is compared before any button field.
    if (!super.equals(o)) return false;
    RowButtonPrimaryThinModel that = (RowButtonPrimaryThinModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    // Boolean.equals separates TRUE from FALSE, and null matches only null, so an unset allCaps
    // differs from an explicit false.
    if (allCaps != null ? !allCaps.equals(that.allCaps) : that.allCaps != null) {
      return false;
    }
    if (background != null ? !background.equals(that.background) : that.background != null) {
      return false;
    }
    // Two different non-null click handlers compare equal here.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same field order as equals so equal models hash alike. With all fields and
   * listeners null, the result is the base hash times 31 to the ninth power, wrapping in int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (allCaps != null ? allCaps.hashCode() : 0);
    result = 31 * result + (background != null ? background.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
    return result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
      // Full bind: each of the five values goes to its own fixed variable id, nulls included.
      dataBinding.setVariable(990, text);
      dataBinding.setVariable(33, allCaps);
      dataBinding.setVariable(56, background);
      dataBinding.setVariable(137, clickListener);
      dataBinding.setVariable(241, enabled);
  }

  @Override
  public String toString() {
    return "RowButtonPrimaryThinBindingModel_{"
        + "text=" + text
        + ", allCaps=" + allCaps
        + ", background=" + background
        + ", clickListener=" + clickListener
        + ", enabled=" + enabled
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of a different class cannot be diffed, so every variable is set.
    if (!(previousModel instanceof RowButtonPrimaryThinModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RowButtonPrimaryThinModel that = (RowButtonPrimaryThinModel) previousModel;
    // Partial bind: if only enabled went from TRUE to FALSE, just that variable is set and the
    // other four keep their earlier values.
    if (text != null ? !text.equals(that.text) : that.text != null) {
        dataBinding.setVariable(990, text);
    }
    if (allCaps != null ? !allCaps.equals(that.allCaps) : that.allCaps != null) {
        dataBinding.setVariable(33, allCaps);
    }
    if (background != null ? !background.equals(that.background) : that.background != null) {
        dataBinding.setVariable(56, background);
    }
    // The handler is re-sent only when it goes from null to set or back, so replacing one handler
    // with another is not pushed on this path.
    if ((clickListener == null) != (that.clickListener == null)) {
        dataBinding.setVariable(137, clickListener);
    }
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) {
        dataBinding.setVariable(241, enabled);
    }
  }

  /**
   * Gives the bound listener this model, the holder and the position after binding completes.
   */
  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Left empty; nothing is needed before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  /**
   * Listener first, then the base class, for each visibility change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The base class releases the holder before the unbound listener runs.
   */
  @Override
  public void unbind(DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
