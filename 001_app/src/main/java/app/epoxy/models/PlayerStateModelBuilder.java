package app.epoxy.models;

import com.pribenia.games.support.multiplay.cf.bottomsheets.PlayerUiStateInfoCF;

/**
 * Every method returns the builder, so setters, including setPlayerState, can be chained in one
 * expression.
 */
public interface PlayerStateModelBuilder {
  PlayerStateModelBuilder setSizeB(Integer sizeB);

  PlayerStateModelBuilder setPlayerState(PlayerUiStateInfoCF playerState);

  PlayerStateModelBuilder setSizeA(Integer sizeA);

  PlayerStateModelBuilder setLabelA(String labelA);

  PlayerStateModelBuilder setSizeC(Integer sizeC);

  PlayerStateModelBuilder setLabelB(String labelB);

  PlayerStateModelBuilder setFlag(Boolean flag);

  PlayerStateModelBuilder identify(CharSequence identifier);
}
