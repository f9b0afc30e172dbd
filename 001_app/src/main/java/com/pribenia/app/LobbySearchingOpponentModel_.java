/*
 * Epoxy model for a lobby card with a name and a retry button. The setters store the name and the
 * click, and bind puts the name on tv_lobby_player_name and the click on btn_lobby_retry in
 * epoxy_lobby_searching_opponent. equals and hashCode compare the name, and only whether a
 * listener is set.
 */
package com.pribenia.app;

import android.view.View;
import android.widget.TextView;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Contest lobby when no opponent was found: the player's name and the button that asks for a match again.
 */
public class LobbySearchingOpponentModel_ extends EpoxyModel<View> {
  /**
   * Set on tv_lobby_player_name at bind; null leaves that view empty.
   */
  private CharSequence opponentName;
  private View.OnClickListener onClickListener;

  /**
   * Calls onMutation before writing so Epoxy can catch a change made after the model joined its
   * controller, and returns this for chaining.
   */
  public LobbySearchingOpponentModel_ opponentName(CharSequence opponentName) {
    onMutation();
    this.opponentName = opponentName;
    return this;
  }

  public LobbySearchingOpponentModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /** Hands the clicked row's model, parent view, clicked view and adapter position to the listener. */
  public LobbySearchingOpponentModel_ onClickListener(final OnModelClickListener<LobbySearchingOpponentModel_, View> onClickListener) {
    onMutation();
    // Null clears the click. Otherwise the wrapper adapts the model-aware listener to a plain
    // View.OnClickListener kept in the same field.
    this.onClickListener = onClickListener == null ? null : new WrappedEpoxyModelClickListener<LobbySearchingOpponentModel_, View>(onClickListener);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_lobby_searching_opponent;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    ((TextView) view.findViewById(R.id.tv_lobby_player_name)).setText(opponentName);
    // Only the retry button gets the listener, so taps elsewhere on the card do not reach it. A
    // null listener clears one left from an earlier bind.
    view.findViewById(R.id.btn_lobby_retry).setOnClickListener(onClickListener);
  }

  @Override
  public LobbySearchingOpponentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LobbySearchingOpponentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LobbySearchingOpponentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LobbySearchingOpponentModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LobbySearchingOpponentModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LobbySearchingOpponentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LobbySearchingOpponentModel_) || !super.equals(o)) return false;
    LobbySearchingOpponentModel_ that = (LobbySearchingOpponentModel_) o;
    if (opponentName != null ? !opponentName.equals(that.opponentName) : that.opponentName != null) return false;
    // Presence only, so two models with different listeners compare equal, and Epoxy does not
    // rebind just to swap the listener.
    if ((onClickListener == null) != (that.onClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (opponentName != null ? opponentName.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }
}
