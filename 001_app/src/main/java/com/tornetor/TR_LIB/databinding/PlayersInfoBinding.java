/*
 * Binds the players_info layout, whose LinearLayout root holds two buttons, two ListViews and two
 * TextViews, each looked up by ID and stored in a final field. Both inflate methods create the
 * root and hand it to bind, the single place where instances are built. bind checks the six IDs in
 * a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding always has every reference set.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class PlayersInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deregisterBtnPlayers;

  @NonNull
  public final ListView joinedPlayersList;

  @NonNull
  public final TextView joinedPlayersTv;

  @NonNull
  public final Button registerBtnPlayers;

  @NonNull
  public final ListView waitingPlayersList;

  @NonNull
  public final TextView waitingPlayersTv;

  /**
   * Private, so bind is the only caller; the references are assigned without any checks here.
   */
  private PlayersInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button deregisterBtnPlayers, @NonNull ListView joinedPlayersList,
      @NonNull TextView joinedPlayersTv, @NonNull Button registerBtnPlayers,
      @NonNull ListView waitingPlayersList, @NonNull TextView waitingPlayersTv) {
    this.rootView = rootView;
    this.deregisterBtnPlayers = deregisterBtnPlayers;
    this.joinedPlayersList = joinedPlayersList;
    this.joinedPlayersTv = joinedPlayersTv;
    this.registerBtnPlayers = registerBtnPlayers;
    this.waitingPlayersList = waitingPlayersList;
    this.waitingPlayersTv = waitingPlayersTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView does it, and a null parent
    // there throws.
    View root = inflater.inflate(R.layout.players_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayersInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so after a break id identifies the failed
    // view. For example, if only waitingPlayersList is absent, the first four lookups pass and the
    // message names waitingPlayersList.
    missingId: {
      id = R.id.deregister_btn_players;
      Button deregisterBtnPlayers = rootView.findViewById(id);
      if (deregisterBtnPlayers == null) {
        break missingId;
      }

      id = R.id.joinedPlayersList;
      ListView joinedPlayersList = rootView.findViewById(id);
      if (joinedPlayersList == null) {
        break missingId;
      }

      id = R.id.joinedPlayers_tv;
      TextView joinedPlayersTv = rootView.findViewById(id);
      if (joinedPlayersTv == null) {
        break missingId;
      }

      id = R.id.register_btn_players;
      Button registerBtnPlayers = rootView.findViewById(id);
      if (registerBtnPlayers == null) {
        break missingId;
      }

      id = R.id.waitingPlayersList;
      ListView waitingPlayersList = rootView.findViewById(id);
      if (waitingPlayersList == null) {
        break missingId;
      }

      id = R.id.waitingPlayers_tv;
      TextView waitingPlayersTv = rootView.findViewById(id);
      if (waitingPlayersTv == null) {
        break missingId;
      }

      return new PlayersInfoBinding((LinearLayout) rootView, deregisterBtnPlayers, joinedPlayersList,
          joinedPlayersTv, registerBtnPlayers, waitingPlayersList, waitingPlayersTv);
    }
    // Reached only through a break; getResourceName gives the full package:id/name form of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
