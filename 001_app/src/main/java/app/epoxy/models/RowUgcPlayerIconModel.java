/*
 * Describes an Epoxy row for one player's icon. It inflates a fixed data-binding layout and feeds
 * it an avatar URL, a name, progress and close flags, a UI state object, a border colour, a state
 * icon, the time left and a close-click listener. Setters call onMutation and return this class,
 * and equals and hashCode decide whether Epoxy sees a new instance as changed. The two-argument
 * binding method writes only the variables that differ from the model previously bound to the
 * view, and lifecycle callbacks reach the optional listeners.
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
import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF;

public class RowUgcPlayerIconModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>,  PlayerStateModelBuilder {

  /**
   * Optional lifecycle listeners, compared in equals and hashCode only by whether each one is set.
   */
  private OnModelBoundListener<RowUgcPlayerIconModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<RowUgcPlayerIconModel, DataBindingHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<RowUgcPlayerIconModel, DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<RowUgcPlayerIconModel, DataBindingHolder> visibilityChangedListener;
  /**
   * Values written to the layout's binding variables; every one of them may be null.
   */
  private String avatarUrl;
  private String playerName;
  private Boolean showCloseIcon;
  private Boolean showProgress;
  private PlayerUiStateInfoCF uiState;
  private Integer player1BorderColor;
  private Integer playerStateIcon;
  private Integer timeLeft;
  /**
   * Compared only by being set or unset in equals, hashCode and the diff bind, never by instance.
   */
  private View.OnClickListener onCloseClickListener;

  @Override
  public RowUgcPlayerIconModel reset() {
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityChangedListener = null;
    avatarUrl = null;
    playerName = null;
    showCloseIcon = null;
    showProgress = null;
    uiState = null;
    player1BorderColor = null;
    playerStateIcon = null;
    timeLeft = null;
    onCloseClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public RowUgcPlayerIconModel avatarUrl (String avatarUrl) {
    onMutation();
    this.avatarUrl = avatarUrl;
    return this;
  }

  @Override
  public RowUgcPlayerIconModel playerName(String playerName) {
    onMutation();
    this.playerName = playerName;
    return this;
  }
  @Override
  public RowUgcPlayerIconModel showProgress (Boolean showProgress) {
    onMutation();
    this.showProgress = showProgress;
    return this;
  }

  @Override
  public RowUgcPlayerIconModel timeLeft(Integer timeLeft) {
    onMutation();
    this.timeLeft = timeLeft;
    return this;
  }


  @Override
  public RowUgcPlayerIconModel playerStateIcon (Integer stateIcon) {
    onMutation();
    this.playerStateIcon = stateIcon;
    return this;
  }

  @Override
  public RowUgcPlayerIconModel uiState (PlayerUiStateInfoCF playerUiStateInfoCF) {
    onMutation();
    this.uiState = playerUiStateInfoCF;
    return this;
  }

  @Override
  public RowUgcPlayerIconModel player1BorderColor (Integer borderColor) {
    onMutation();
    this.player1BorderColor = borderColor;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RowUgcPlayerIconModel)) return false;
    if (!super.equals(o)) return false;
    RowUgcPlayerIconModel that = (RowUgcPlayerIconModel) o;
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
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      return false;
    }
    if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null) {
      return false;
    }
    if (showCloseIcon != null ? !showCloseIcon.equals(that.showCloseIcon) : that.showCloseIcon != null) {
      return false;
    }
    if (showProgress != null ? !showProgress.equals(that.showProgress) : that.showProgress != null) {
      return false;
    }
    if (uiState != null ? !uiState.equals(that.uiState) : that.uiState != null) {
      return false;
    }
    if (player1BorderColor != null ? !player1BorderColor.equals(that.player1BorderColor) : that.player1BorderColor != null) {
      return false;
    }
    if (playerStateIcon != null ? !playerStateIcon.equals(that.playerStateIcon) : that.playerStateIcon != null) {
      return false;
    }
    if (timeLeft != null ? !timeLeft.equals(that.timeLeft) : that.timeLeft != null) {
      return false;
    }
    return (onCloseClickListener == null) == (that.onCloseClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
    result = 31 * result + (showCloseIcon != null ? showCloseIcon.hashCode() : 0);
    result = 31 * result + (showProgress != null ? showProgress.hashCode() : 0);
    result = 31 * result + (uiState != null ? 1 : 0);
    result = 31 * result + (player1BorderColor != null ? player1BorderColor.hashCode() : 0);
    result = 31 * result + (playerStateIcon != null ? playerStateIcon.hashCode() : 0);
    result = 31 * result + (timeLeft != null ? timeLeft.hashCode() : 0);
    result = 31 * result + (onCloseClickListener != null ? 1 : 0);
    return result;
  }

  // Generated binding variable ids, in field order: avatarUrl 52, playerName 717, showCloseIcon 851,
  // showProgress 889, uiState 1026, player1BorderColor 693, playerStateIcon 724, timeLeft 1002,
  // onCloseClickListener 556.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind: writes all nine variables unconditionally; it runs on a first bind or when the
    // previous model is of another class.
    binding.setVariable(52, avatarUrl);
    binding.setVariable(717, playerName);
    binding.setVariable(851, showCloseIcon);
    binding.setVariable(889, showProgress);
    binding.setVariable(1026, uiState);
    binding.setVariable(693, player1BorderColor);
    binding.setVariable(724, playerStateIcon);
    binding.setVariable(1002, timeLeft);
    binding.setVariable(556, onCloseClickListener);
  }

  @Override
  public String toString() {
    return "RowUgcPlayerIconBindingModel_{"
        + "avatarUrl=" + avatarUrl
        + ", playerName=" + playerName
        + ", showCloseIcon=" + showCloseIcon
        + ", showProgress=" + showProgress
        + ", uiState=" + uiState
        + ", player1BorderColor=" + player1BorderColor
        + ", playerStateIcon=" + playerStateIcon
        + ", timeLeft=" + timeLeft
        + ", onCloseClickListener=" + onCloseClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_row_ugc_player_icon;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class has nothing to compare field by field, so everything goes
    // through the full bind.
    if (!(previousModel instanceof RowUgcPlayerIconModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RowUgcPlayerIconModel that = (RowUgcPlayerIconModel) previousModel;
    // Each value variable is rewritten only when it differs from the previous model. For example,
    // if only timeLeft goes from 10 to 9, just variable 1002 is written and the rest of the
    // binding keeps its earlier values.
    if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
      binding.setVariable(52, avatarUrl);
    }
    if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null) {
      binding.setVariable(717, playerName);
    }
    if (showCloseIcon != null ? !showCloseIcon.equals(that.showCloseIcon) : that.showCloseIcon != null) {
      binding.setVariable(851, showCloseIcon);
    }
    if (showProgress != null ? !showProgress.equals(that.showProgress) : that.showProgress != null) {
      binding.setVariable(889, showProgress);
    }
    if (uiState != null ? !uiState.equals(that.uiState) : that.uiState != null) {
      binding.setVariable(1026, uiState);
    }
    if (player1BorderColor != null ? !player1BorderColor.equals(that.player1BorderColor) : that.player1BorderColor != null) {
      binding.setVariable(693, player1BorderColor);
    }
    if (playerStateIcon != null ? !playerStateIcon.equals(that.playerStateIcon) : that.playerStateIcon != null) {
      binding.setVariable(724, playerStateIcon);
    }
    if (timeLeft != null ? !timeLeft.equals(that.timeLeft) : that.timeLeft != null) {
      binding.setVariable(1002, timeLeft);
    }
    // The close-click listener is rewritten here only when it switches between set and unset.
    // Replacing one non-null listener with another leaves the binding holding the listener from
    // the earlier bind.
    if ((onCloseClickListener == null) != (that.onCloseClickListener == null)) {
      binding.setVariable(556, onCloseClickListener);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // Called after binding, with the adapter position, when a bound listener is set.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth, DataBindingHolder object) {
    // The listener runs first, then the base model's visibility handling.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the unbind listener.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Empty: no work is done before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  /**
   * Each id overload delegates to the base model and returns this class so chained setters keep
   * their type.
   */
  @Override
  public RowUgcPlayerIconModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride follow the same delegate-and-return-this pattern.
   */
  @Override
  public RowUgcPlayerIconModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel show() {
    super.show();
    return this;
  }

  @Override
  public RowUgcPlayerIconModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RowUgcPlayerIconModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PlayerStateModelBuilder identify(CharSequence key) {
    // Sets the id from the key through id(CharSequence) and returns the model typed as the builder
    // interface.
    return id(key);
  }
}
