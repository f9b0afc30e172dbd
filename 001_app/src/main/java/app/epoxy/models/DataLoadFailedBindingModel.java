/*
 * Describes a load-failure row for an Epoxy list: a message string and a retry click listener, set
 * through the ClickableTextBuilder setters and bound into the epoxy_data_load_failed layout. Each
 * setter calls onMutation before storing its value and returns the model for chaining. On bind,
 * setDataBindingVariables writes both variables. When the view last showed another
 * DataLoadFailedBindingModel, it writes only the variables whose comparison shows a change. equals
 * and hashCode compare the message by value and each listener only by whether it is set, and reset
 * clears all six fields.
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

public class DataLoadFailedBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder>, ClickableTextBuilder {

  /**
   * Bind, unbind and visibility callbacks, each called only when non-null. equals sees only
   * whether each one is set.
   */
  private OnModelBoundListener<DataLoadFailedBindingModel, DataBindingHolder>
          postBindListener;
  private OnModelUnboundListener<DataLoadFailedBindingModel, DataBindingHolder>
          unbindListener;
  private OnModelVisibilityStateChangedListener<
          DataLoadFailedBindingModel, DataBindingHolder>
          visibilityStateListener;
  private OnModelVisibilityChangedListener<
          DataLoadFailedBindingModel, DataBindingHolder>
          visibilityListener;
  /**
   * Set by setLabel; bound, compared and hashed by value.
   */
  private String message;
  /**
   * Set by setClickListener. Two models that differ only in which non-null listener they hold are
   * equal.
   */
  private android.view.View.OnClickListener onRetryClickListener;

  @Override
  public DataLoadFailedBindingModel setLabel(String message) {
    // Calling onMutation first lets the Epoxy base class reject edits to a model that was already
    // added, and setClickListener follows the same order.
    this.onMutation();
    this.message = message;
    return this;
  }

  @Override
  public DataLoadFailedBindingModel setClickListener(View.OnClickListener onRetryClickListener) {
    this.onMutation();
    this.onRetryClickListener = onRetryClickListener;
    return this;
  }

  /**
   * No pre-bind work is done; the values reach the layout through setDataBindingVariables.
   */
  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (postBindListener != null) {
      postBindListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The unbind listener is told only after the base class has finished.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder view) {
    // The listener runs first, then the base class, and onVisibilityChanged uses the same order.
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
  public DataLoadFailedBindingModel reset() {
    // Clearing every field, listeners too, before the base reset leaves nothing from the last
    // build.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    message = null;
    onRetryClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, replaced only by an explicit layout(int) call.
    return R.layout.epoxy_data_load_failed;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DataLoadFailedBindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    DataLoadFailedBindingModel that = (DataLoadFailedBindingModel) o;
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
    // Null-safe message test: null matches null, null against any string fails, and two strings
    // must match by equals.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if ((onRetryClickListener == null) != (that.onRetryClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-based scheme as the other models: listener slots add 1 or 0, and the
    // message adds its own hash. onRetryClickListener is the last step, so when set it adds just 1
    // to 31 times the running total.
    int _result = super.hashCode();
    _result = 31 * _result + (postBindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (message != null ? message.hashCode() : 0);
    _result = 31 * _result + (onRetryClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows the message and retry listener but none of the four callback listeners.
    return "DataLoadFailedBindingModel_{"
        + "message=" + message
        + ", onRetryClickListener=" + onRetryClickListener
        + "}"
        + super.toString();
  }

  // The numbers are the generated data binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(487, message);
    binding.setVariable(610, onRetryClickListener);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is of another class, both variables are written.
    if (!(previousModel instanceof DataLoadFailedBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DataLoadFailedBindingModel that = (DataLoadFailedBindingModel) previousModel;
    // The message is rewritten only when it changed: "A" to "A" writes nothing, while null to "A"
    // writes it.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      binding.setVariable(487, message);
    }
    if ((onRetryClickListener == null) != (that.onRetryClickListener == null)) {
      binding.setVariable(610, onRetryClickListener);
    }
  }

  @Override
  public DataLoadFailedBindingModel id(final long id) {
    // These id, layout, show, hide and spanSizeOverride overrides only delegate to the base class
    // and return this with the subclass type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DataLoadFailedBindingModel id(final long id1,
      final long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DataLoadFailedBindingModel id(final CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DataLoadFailedBindingModel id(final CharSequence key1,
      final CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public DataLoadFailedBindingModel id(final Number... key1Args) {
    super.id(key1Args);
    return this;
  }

  @Override
  public DataLoadFailedBindingModel layout(
      final int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DataLoadFailedBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public DataLoadFailedBindingModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DataLoadFailedBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DataLoadFailedBindingModel spanSizeOverride(
      final com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ClickableTextBuilder setId(CharSequence key) {
    // Entry point for setting the id through ClickableTextBuilder, routed through
    // id(CharSequence).
    return id(key);
  }

}
