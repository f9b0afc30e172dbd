/*
 * Epoxy data-binding model carrying a single string, actionString, into its layout.
 * setActionString records it after onMutation. When Epoxy binds, one setDataBindingVariables
 * overload writes the string under one variable id, either unconditionally or only when it differs
 * from the previous model's value, and handlePostBind then notifies the bound listener. equals and
 * hashCode combine the base class result with the string and with the presence of each listener,
 * which is how Epoxy's diff decides whether this row changed.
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

public class RowProgressTextModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<RowProgressTextModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<RowProgressTextModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<RowProgressTextModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<RowProgressTextModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
  /**
   * The only bound value; null is allowed and is written to the binding as null.
   */
  private String actionString;

  @Override
  public RowProgressTextModel reset() {
    // Sets every field declared here to null before the base class clears its own state.
    this.boundListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityChangedListener = null;
    this.actionString = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RowProgressTextModel)) {
      return false;
    }
    // Base comparison first; a difference there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    RowProgressTextModel that = (RowProgressTextModel) o;
    // Listeners match on presence only, so replacing one non-null listener with another keeps the
    // models equal.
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
    // Null-safe string equality: two nulls match, otherwise String.equals decides.
    if (actionString != null ? !actionString.equals(that.actionString) : that.actionString != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each line folds one field in as 31 times the running value plus its share; listeners add 1
    // or 0, matching equals. Example: base 3 and no bound listener gives 93.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (actionString != null ? actionString.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "RowProgressTextBindingModel_{"
        + "actionString=" + actionString
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // No previous model of this class to compare with, so the full bind writes the string.
    if (!(previousModel instanceof  RowProgressTextModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RowProgressTextModel that = (RowProgressTextModel) previousModel;
    // Skips the write when the string is unchanged; rebinding "a" over "a" leaves the view as it
    // is, while "a" over null writes it.
    if (actionString != null ? !actionString.equals(that.actionString) : that.actionString != null) {
      binding.setVariable(14, this.actionString);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind; the numeric id must match the one in the diffing overload above.
    binding.setVariable(14, this.actionString);
  }

  public RowProgressTextModel setActionString(String actionString) {
    this.onMutation();
    this.actionString = actionString;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModelHelper, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {

  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // Runs after the base bind, so the listener sees the string already set.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Listener first, then base handling.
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
    // Base unbind first, then the listener.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public RowProgressTextModel id(CharSequence charSequence) {
    // This and the other id, layout, show, hide and span overrides call the base method and return
    // this class so chains keep their type.
    super.id(charSequence);
    return this;
  }

  @Override
  public RowProgressTextModel id(CharSequence charSequence, long l) {
    super.id(charSequence, l);
    return this;
  }

  @Override
  public RowProgressTextModel id(CharSequence charSequence, CharSequence... otherIds) {
    super.id(charSequence, otherIds);
    return this;
  }

  @Override
  public RowProgressTextModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RowProgressTextModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowProgressTextModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowProgressTextModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowProgressTextModel id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public RowProgressTextModel show() {
    super.show();
    return this;
  }

  @Override
  public RowProgressTextModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowProgressTextModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless layout(int) has set another one.
    return R.layout.epoxy_row_progress_text;
  }
}
