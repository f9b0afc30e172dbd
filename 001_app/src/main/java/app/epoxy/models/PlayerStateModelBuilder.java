/*
 * Chained setter contract for a player state row; each method returns the builder, carrying an
 * identifier, avatar URL, name, progress flag, remaining time, state icon, UI state object and
 * border color.
 */
package app.epoxy.models;

import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF;

public interface PlayerStateModelBuilder {

  PlayerStateModelBuilder identify(CharSequence identifier);

  PlayerStateModelBuilder avatarUrl(String avatarUrl);

  PlayerStateModelBuilder playerName(String playerName);

  PlayerStateModelBuilder showProgress(Boolean showProgress);

  PlayerStateModelBuilder timeLeft(Integer timeLeft);

  PlayerStateModelBuilder playerStateIcon(Integer stateIcon);

  PlayerStateModelBuilder uiState(PlayerUiStateInfoCF playerUiStateInfoCF);

  PlayerStateModelBuilder player1BorderColor(Integer borderColor);
}
