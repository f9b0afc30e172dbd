/*
 * Epoxy data-binding model for a toggle button row. Chained setters store a label, a click
 * listener and a Boolean state, and getDefaultLayout names the layout to inflate. At bind time the
 * base class calls one of the setDataBindingVariables overloads, which push those three values
 * into the binding. handlePostBind then notifies the optional bound listener, and unbind and the
 * visibility callbacks forward to their own listeners. equals and hashCode decide whether Epoxy's
 * diff treats two models as the same content, so any new field must appear in them and in both
 * binding methods.
 */
package app.epoxy.models;

import android.view.View;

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

public class OutlinedToggleButtonModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ButtonModelBuilder2 {
  /**
   * Listeners count in equals and hashCode only by whether they are null, so swapping one non-null
   * listener for another leaves the model equal.
   */
  private OnModelBoundListener<OutlinedToggleButtonModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<OutlinedToggleButtonModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<OutlinedToggleButtonModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<OutlinedToggleButtonModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  private String text;
  private View.OnClickListener clickListener;
  private Boolean isChecked;

  @Override
  public OutlinedToggleButtonModel setAllCaps(Boolean isChecked) {
    this.onMutation();
    this.isChecked = isChecked;
    return this;
  }

  @Override
  public OutlinedToggleButtonModel onBind(
      OnModelBoundListener<OutlinedToggleButtonModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // onMutation runs before each field write so the base model can check that this model may
    // still be changed.
    this.onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public OutlinedToggleButtonModel reset() {
    // Sets every field declared here to null before the base class clears its own state, so a
    // reused model starts from the same values as a new one.
    this.boundListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.text = null;
    this.clickListener = null;
    this.isChecked = null;
    super.reset();
    return this;
  }

  @Override
  public OutlinedToggleButtonModel text(String text) {
    this.onMutation();
    this.text = text;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OutlinedToggleButtonModel)) {
      return false;
    }
    // The base comparison runs first, so any difference the base class checks makes the models
    // unequal whatever these fields hold.
    if (!super.equals(o)) {
      return false;
    }
    OutlinedToggleButtonModel that = (OutlinedToggleButtonModel) o;
    // Presence-only comparison: two models with different non-null listeners still match, so a
    // freshly created listener does not by itself mark the row as changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe equality: two nulls match, a null and a non-null differ, otherwise String.equals
    // decides.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each step multiplies the running value by 31 and adds one field's share; listeners add 1 or
    // 0, matching equals. Example: base hash 7 with only a bound listener set gives 31*7+1 = 218
    // after this line.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (isChecked != null ? isChecked.hashCode() : 0);
    return _result;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind writes all three values with no comparison; each numeric id must match the one
    // used for the same value in the diffing overload below.
    binding.setVariable(990, this.text);
    binding.setVariable(137, this.clickListener);
    binding.setVariable(391, this.isChecked);
  }

  @Override
  public String toString() {
    return "OutlinedToggleButtonBindingModel_{"
        + "text=" + text
        + ", clickListener=" + clickListener
        + ", isChecked=" + isChecked
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff against, so this falls back
    // to the full bind.
    if (!(previousModel instanceof  OutlinedToggleButtonModel)) {
      setDataBindingVariables(binding);
      return;
    }
    OutlinedToggleButtonModel that = (OutlinedToggleButtonModel) previousModel;
    // Only values that differ from the previous model are written; a new text with the same
    // listener and state writes just the text.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      binding.setVariable(990, this.text);
    }
    // The listener is rewritten only when it turns from null to non-null or back, in step with
    // equals; a change between two non-null listeners is not pushed here.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(137, this.clickListener);
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      binding.setVariable(391, this.isChecked);
    }
  }

  @Override
  public OutlinedToggleButtonModel setClickListener(View.OnClickListener clickListener) {
    this.onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModelHelper, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {

  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // Called after the base bind, so the listener sees the view with the binding variables already
    // set.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told before the base class handles the change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the listener is called after the base class has unbound the
    // binding.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public OutlinedToggleButtonModel id(CharSequence charSequence) {
    // This and the other id, layout, show, hide and span overrides only call the base method and
    // narrow the return type, so chained calls keep this class.
    super.id(charSequence);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel id(CharSequence charSequence, long l) {
    super.id(charSequence, l);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel id(CharSequence charSequence, CharSequence... otherIds) {
    super.id(charSequence, otherIds);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OutlinedToggleButtonModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel show() {
    super.show();
    return this;
  }

  @Override
  public OutlinedToggleButtonModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OutlinedToggleButtonModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ButtonModelBuilder2 setId(CharSequence charSequence) {
    // Delegates to id(CharSequence) and returns the same instance.
    return id(charSequence);
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout(int) call has set another one.
    return R.layout.epoxy_outlined_toggle_button;
  }
}
