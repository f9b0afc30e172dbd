/*
 * Binds the player_discard_window layout, whose LinearLayout root contains a GridView and an
 * ImageView found by ID. Both inflate overloads lead into bind, which either returns a binding
 * with both references set or throws naming the first missing ID.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class PlayerDiscardWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView playerDiscardGv;

  @NonNull
  public final ImageView popUpCloseBtn;

  private PlayerDiscardWindowBinding(@NonNull LinearLayout rootView,
      @NonNull GridView playerDiscardGv, @NonNull ImageView popUpCloseBtn) {
    this.rootView = rootView;
    this.playerDiscardGv = playerDiscardGv;
    this.popUpCloseBtn = popUpCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_discard_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The GridView is checked first, so if both IDs are missing the message names
    // player_discard_gv.
    missingId: {
      id = R.id.player_discard_gv;
      GridView playerDiscardGv = rootView.findViewById(id);
      if (playerDiscardGv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new PlayerDiscardWindowBinding((LinearLayout) rootView, playerDiscardGv, popUpCloseBtn);
    }
    // getResourceName turns the int left in id into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
