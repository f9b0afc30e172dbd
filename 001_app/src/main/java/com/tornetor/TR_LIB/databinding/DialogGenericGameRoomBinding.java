package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_generic_game_room (the game room's message panel (reshuffle, split rejected)), which the rummy table includes; the table reads none of its views.
 */
public final class DialogGenericGameRoomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogGenericGameRoomBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericGameRoomBinding bind(@NonNull View rootView) {
    return new DialogGenericGameRoomBinding(rootView);
  }
}
