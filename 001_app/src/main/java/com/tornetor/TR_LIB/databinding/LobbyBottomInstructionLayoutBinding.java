package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the instruction strip (layout lobby_bottom_instruction_layout) under the lobby list; the bindings that include it read only its root. */
public final class LobbyBottomInstructionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LobbyBottomInstructionLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LobbyBottomInstructionLayoutBinding bind(@NonNull View rootView) {
    return new LobbyBottomInstructionLayoutBinding(rootView);
  }
}
