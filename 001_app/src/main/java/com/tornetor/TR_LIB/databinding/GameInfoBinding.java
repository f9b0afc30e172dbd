package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the game-info panel (layout game_info) that the table includes; the bindings that include it read only its root. */
public final class GameInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GameInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInfoBinding bind(@NonNull View rootView) {
    return new GameInfoBinding(rootView);
  }
}
