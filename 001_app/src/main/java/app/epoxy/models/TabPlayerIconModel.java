/*
 * Epoxy model for a player icon item in the epoxy_item_tab_player_icon layout, binding a player id
 * string, a url string, a selected flag and a click handler through data binding. Setters store
 * values and return the model for chaining, and the click setter wraps an Epoxy model click
 * listener in a view listener before storing it. Diffing and partial rebinding compare the strings
 * and the flag by value and the click handler only by presence. getPlayerId reads back the stored
 * id.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class TabPlayerIconModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  private com.airbnb.epoxy.OnModelBoundListener<TabPlayerIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<TabPlayerIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TabPlayerIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<TabPlayerIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private String playerId;
  private String url;
  /**
   * Boxed Boolean, so null is possible and is bound as is when setPlayerSelected was not called.
   */
  private Boolean isPlayerSelected;
  /**
   * Holds the wrapper built in setOnPlayerClick, not the listener that was passed in; the wrapper
   * is what goes to the binding.
   */
  private View.OnClickListener onPlayerClick;

  public TabPlayerIconModel setPlayerSelected(Boolean isPlayerSelected) {
    // Mutation check first, so Epoxy can flag a change made after the model was added to a
    // controller.
    onMutation();

    this.isPlayerSelected = isPlayerSelected;
    return this;
  }

  public TabPlayerIconModel setOnPlayerClick(
      com.airbnb.epoxy.OnModelClickListener<TabPlayerIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onPlayerClick) {
    onMutation();
    // A null argument clears the handler. Otherwise Epoxy's wrapper turns the model click listener
    // into a View.OnClickListener that, on click, finds the bound model, holder and position and
    // passes them with the view to the given listener.
    if (onPlayerClick == null) {
      this.onPlayerClick = null;
    } else {
      this.onPlayerClick = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<TabPlayerIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>(onPlayerClick);
    }
    return this;
  }

  public TabPlayerIconModel setPlayerId(String playerId) {
    onMutation();

    this.playerId = playerId;
    return this;
  }

  @Override
  public TabPlayerIconModel reset() {
    // Clears all eight fields and then the base state, so a reused model binds nulls until it is
    // filled again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    playerId = null;
    url = null;
    isPlayerSelected = null;
    onPlayerClick = null;
    super.reset();
    return this;
  }

  public TabPlayerIconModel setUrl(String url) {
    onMutation();

    this.url = url;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TabPlayerIconModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TabPlayerIconModel that = (TabPlayerIconModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (playerId != null ? !playerId.equals(that.playerId) : that.playerId != null) {
      return false;
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (isPlayerSelected != null ? !isPlayerSelected.equals(that.isPlayerSelected) : that.isPlayerSelected != null) {
      return false;
    }
    // Only whether a click handler is set matters, so two models with different handlers compare
    // equal.
    if ((onPlayerClick == null) != (that.onPlayerClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() 0, no listeners, playerId and url null, isPlayerSelected
    // FALSE (hash 1237) and a click handler set, the flag step gives 1237 and the last step gives
    // 31*1237 + 1 = 38348.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (playerId != null ? playerId.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (isPlayerSelected != null ? isPlayerSelected.hashCode() : 0);
    result = 31 * result + (onPlayerClick != null ? 1 : 0);
    return result;
  }

  // The numbers are the generated data-binding variable ids.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind sends all four values, nulls included, so a recycled view cannot show another
    // player's id, url or selection.
    binding.setVariable(714, playerId);
    binding.setVariable(1034, url);
    binding.setVariable(426, isPlayerSelected);
    binding.setVariable(595, onPlayerClick);
  }

  @Override
  public String toString() {
    // onPlayerClick prints the wrapper object, not the listener passed to the setter.
    return "ItemTabPlayerIconBindingModel_{"
        + "playerId=" + playerId
        + ", url=" + url
        + ", isPlayerSelected=" + isPlayerSelected
        + ", onPlayerClick=" + onPlayerClick
        + "}"
        + super.toString();
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another class, or null, leads to the full bind.
    if (!(previousModel instanceof TabPlayerIconModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TabPlayerIconModel that = (TabPlayerIconModel) previousModel;
    if (playerId != null ? !playerId.equals(that.playerId) : that.playerId != null) {
      binding.setVariable(714, this.playerId);
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      binding.setVariable(1034, this.url);
    }
    // Example: when selection moves away from an icon, its flag goes from TRUE to FALSE, so only
    // id 426 is sent for it, and playerId and url stay untouched.
    if (isPlayerSelected != null ? !isPlayerSelected.equals(that.isPlayerSelected) : that.isPlayerSelected != null) {
      binding.setVariable(426, this.isPlayerSelected);
    }
    // A new non-null handler that replaces an old non-null one is not sent again; id 595 is
    // updated only when the handler goes between null and set.
    if ((onPlayerClick == null) != (that.onPlayerClick == null)) {
      binding.setVariable(595, this.onPlayerClick);
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // When the bound listener is set, it receives this model, the holder and the position once
    // binding is done.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The visibility listener is told before the base class handles the change.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the unbound listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Like the other overloads, these call the base method and return this as the concrete type.
   */
  @Override
  public TabPlayerIconModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TabPlayerIconModel id(CharSequence key, CharSequence... identifiers) {
    super.id(key, identifiers);
    return this;
  }

  @Override
  public TabPlayerIconModel id(Number... identifiers) {
    super.id(identifiers);
    return this;
  }

  @Override
  public TabPlayerIconModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Returns the id stored by setPlayerId, or null before it is set or after reset.
   */
  public String getPlayerId() {
    return playerId;
  }

  @Override
  public TabPlayerIconModel show() {
    super.show();
    return this;
  }

  @Override
  public TabPlayerIconModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TabPlayerIconModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eModel,
      final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder, final int position) {
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was not called.
    return R.layout.epoxy_item_tab_player_icon;
  }

  @Override
  public TabPlayerIconModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TabPlayerIconModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TabPlayerIconModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TabPlayerIconModel id(CharSequence id) {
    super.id(id);
    return this;
  }
}
