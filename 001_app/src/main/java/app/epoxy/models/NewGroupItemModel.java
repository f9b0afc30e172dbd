/*
 * Describes one data-binding Epoxy row whose only bound value is a click listener, shown with the
 * epoxy_item_new_group layout unless another is set. Setters call onMutation before storing, and
 * bind, unbind and visibility events are forwarded to optional listeners. equals, hashCode and the
 * partial rebind all look at listeners by nullness only, so swapping one non-null listener for
 * another counts as no change. The id, layout, show and hide overrides return this type so chained
 * calls keep it.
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
 * Data binding model for the new group row.
 */
public class NewGroupItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, ClickableModelBuilder7 {
  /**
   * Optional lifecycle callbacks; each is null unless assigned, and equals and hashCode only see
   * whether it is set.
   */
  private OnModelBoundListener<NewGroupItemModel, DataBindingHolder> postBindListener;

  private OnModelUnboundListener<NewGroupItemModel, DataBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<NewGroupItemModel, DataBindingHolder> stateChangeListener;

  private OnModelVisibilityChangedListener<NewGroupItemModel, DataBindingHolder> visibilityListener;

  /**
   * Row click handler, sent to the binding under variable id 613.
   */
  private View.OnClickListener onRowClick;

  @Override
  public NewGroupItemModel setClickListener(View.OnClickListener onClickListener) {
    // onMutation runs before the write so Epoxy's model validation can catch changes made after
    // the model was added to a controller.
    onMutation();
    this.onRowClick = onClickListener;
    return this;
  }

  @Override
  public NewGroupItemModel reset() {
    // Every field of this class is cleared before the base class resets its own state, leaving the
    // instance ready for reuse.
    postBindListener = null;
    unbindListener = null;
    stateChangeListener = null;
    visibilityListener = null;
    onRowClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof NewGroupItemModel)) {
      return false;
    }
    // Base-class state is compared first, so models differing there never reach the listener
    // checks.
    if (!super.equals(o)) {
      return false;
    }
    NewGroupItemModel that = (NewGroupItemModel) o;
    // Listeners match on nullness alone: listener x against a different non-null listener y still
    // compares equal, while x against null does not.
    if ((postBindListener == null) != (that.postBindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((stateChangeListener == null) != (that.stateChangeListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((onRowClick == null) != (that.onRowClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, keeping the hash consistent with the
    // nullness-only equals.
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (stateChangeListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (onRowClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemNewGroupBindingModel_{"
        + "onRowClick="
        + onRowClick
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: pushes the current listener, possibly null, into the layout.
    binding.setVariable(613, onRowClick);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A null previous model or one of another type fails instanceof and falls back to the full
    // bind.
    if (!(previousModel instanceof NewGroupItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    NewGroupItemModel that = (NewGroupItemModel) previousModel;
    // Rebinds only when the listener is added or removed; a change between two non-null listeners
    // leaves the binding as it was.
    if ((onRowClick == null) != (that.onRowClick == null)) {
      binding.setVariable(613, onRowClick);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder viewHolder,
      int position) {
    // Runs after binding; nothing happens when no bound listener is set.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, viewHolder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible,
      DataBindingHolder viewHolder) {
    // The listener sees the event before the base class handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, viewHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder viewHolder) {
    if (stateChangeListener != null) {
      stateChangeListener.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind runs first, then the unbound listener, if any.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public NewGroupItemModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NewGroupItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewGroupItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewGroupItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Delegates to id(CharSequence), exposing the result as the builder interface.
   */
  @Override
  public ClickableModelBuilder7 withId(CharSequence key) {
    return id(key);
  }

  @Override
  public NewGroupItemModel show() {
    super.show();
    return this;
  }

  @Override
  public NewGroupItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewGroupItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.epoxy_item_new_group;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
  }

  @Override
  public NewGroupItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NewGroupItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewGroupItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewGroupItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
