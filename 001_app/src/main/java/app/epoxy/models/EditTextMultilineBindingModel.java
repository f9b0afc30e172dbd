/*
 * Describes one multiline text-entry row, inflated from epoxy_edit_text_multiline, whose
 * data-binding layout receives a nullable Integer held in textColor and a TextWatcher. Setters and
 * id overloads return this same instance for chaining; Epoxy then binds the model and compares
 * successive ones with equals and hashCode. The watcher takes part in equality and in partial
 * rebinds only by being null or not, while textColor compares by value. Optional listeners wrap
 * the base bind, visibility and unbind callbacks.
 */
package app.epoxy.models;

import android.text.TextWatcher;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class EditTextMultilineBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TextWatcherBuilder {
  /**
   * Like textWatcher, these listeners count in equals and hashCode only as present or absent.
   */
  private OnModelBoundListener<EditTextMultilineBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<EditTextMultilineBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<EditTextMultilineBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<EditTextMultilineBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
  private Integer textColor;
  private TextWatcher textWatcher;

  /**
   * Forwards to the base id and returns this; the other id overloads follow the same pattern.
   */
  @Override public EditTextMultilineBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override public EditTextMultilineBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override public EditTextMultilineBindingModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override public EditTextMultilineBindingModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EditTextMultilineBindingModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override public EditTextMultilineBindingModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override public EditTextMultilineBindingModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override public EditTextMultilineBindingModel show() {
    super.show();
    return this;
  }

  @Override public EditTextMultilineBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override public EditTextMultilineBindingModel hide() {
    super.hide();
    return this;
  }

  @Override public EditTextMultilineBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Clears every field, watcher included, before the base reset so a reused instance carries
   * nothing from its last use.
   */
  @Override public EditTextMultilineBindingModel reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    textColor = null;
    textWatcher = null;
    super.reset();
    return this;
  }

  /**
   * Stores its argument in textColor, bound under variable id 994; onMutation precedes the write
   * so the base model is told of each change.
   */
  @Override public EditTextMultilineBindingModel setInputType(@Nullable Integer spanSize) {
    onMutation();
    this.textColor = spanSize;
    return this;
  }

  /**
   * Stores the watcher bound under variable id 996; passing null clears it.
   */
  @Override public EditTextMultilineBindingModel setTextWatcher(@Nullable TextWatcher textWatcher) {
    onMutation();
    this.textWatcher = textWatcher;
    return this;
  }

  /**
   * Full bind, used for a first bind or a previous model of another class: both values are set,
   * nulls included, and ids 994 and 996 must match the diff overload.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(994, textColor);
    dataBinding.setVariable(996, textWatcher);
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof EditTextMultilineBindingModel)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }
    EditTextMultilineBindingModel that = (EditTextMultilineBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // textColor compares by value, with two nulls equal.
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
      return false;
    }
    // Only the presence of the watcher is compared, so two models with different non-null watchers
    // are equal.
    if ((textWatcher == null) != (that.textWatcher == null)) {
      return false;
    }

    return true;
  }

  /**
   * Same field order as equals. Example: all listeners and the watcher null, textColor 3: the
   * result is super.hashCode() times 31 to the sixth power plus 3 times 31, wrapping on overflow.
   */
  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
    result = 31 * result + (textWatcher != null ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "EditTextMultilineBindingModel_{" +
        "textColor=" + textColor +
        ", textWatcher=" + textWatcher +
        "}" + super.toString();
  }

  /**
   * Given the previously bound model of this class, pushes only what changed; anything else, null
   * included, triggers the full bind.
   */
  @Override protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof EditTextMultilineBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    EditTextMultilineBindingModel that = (EditTextMultilineBindingModel) previousModel;
    if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null) {
      dataBinding.setVariable(994, textColor);
    }
    // The watcher is set only when it goes from null to non-null or back; a swap between two
    // non-null watchers makes no setVariable call here.
    if ((textWatcher == null) != (that.textWatcher == null)) {
      dataBinding.setVariable(996, textWatcher);
    }
  }

  @Override public void handlePreBind(EpoxyViewHolder epoxyHolder, DataBindingHolder dataBinding,
      int position) {
  }

  /**
   * After the base bind, the bound listener, when set, receives this model, the holder and the
   * adapter position.
   */
  @Override public void handlePostBind(DataBindingHolder dataBinding, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this,dataBinding, position);
    }
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBinding) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, dataBinding);
  }

  /**
   * The state listener is called before the base model handles the new state.
   */
  @Override public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this,dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  /**
   * Unbind order: base first, then the unbound listener.
   */
  @Override public void unbind(DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this,dataBinding);
    }
  }

  @Override protected int getDefaultLayout() {
    return R.layout.epoxy_edit_text_multiline;
  }

  /**
   * Implements TextWatcherBuilder by returning id(key), which is this same instance.
   */
  @NonNull
  @Override
  public TextWatcherBuilder withId(@NonNull CharSequence key) {
    return id(key);
  }
}
