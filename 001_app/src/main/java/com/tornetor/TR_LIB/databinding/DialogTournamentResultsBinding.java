/*
 * Gives typed access to the dialog_tournament_results layout: a RelativeLayout holding a winner
 * image, a close image, a results ListView and a top bar. Both inflate methods end in bind, which
 * checks the four IDs in order and throws on the first missing one, so a returned binding has no
 * null fields.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DialogTournamentResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTournamentWinner;

  @NonNull
  public final ImageView popUpCloseBtn;

  /**
   * Only the ListView is stored here; its adapter is left to the caller, and until one is set it
   * shows no rows.
   */
  @NonNull
  public final ListView tournamentResults;

  @NonNull
  public final LinearLayout winnerTopBar;

  private DialogTournamentResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTournamentWinner, @NonNull ImageView popUpCloseBtn,
      @NonNull ListView tournamentResults, @NonNull LinearLayout winnerTopBar) {
    this.rootView = rootView;
    this.ivTournamentWinner = ivTournamentWinner;
    this.popUpCloseBtn = popUpCloseBtn;
    this.tournamentResults = tournamentResults;
    this.winnerTopBar = winnerTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTournamentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so bind receives the layout root. attachToParent true requires a non-null
   * parent because addView is called on it.
   */
  @NonNull
  public static DialogTournamentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tournament_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTournamentResultsBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_tournament_winner;
      ImageView ivTournamentWinner = rootView.findViewById(id);
      if (ivTournamentWinner == null) {
        break missingId;
      }

      // Uses the same R.id.popUpCloseBtn resource as the timer and winner bindings, so each of
      // those layouts must declare that exact ID.
      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.tournament_results;
      ListView tournamentResults = rootView.findViewById(id);
      if (tournamentResults == null) {
        break missingId;
      }

      id = R.id.winner_top_bar;
      LinearLayout winnerTopBar = rootView.findViewById(id);
      if (winnerTopBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all four lookups and then fails here with
      // ClassCastException.
      return new DialogTournamentResultsBinding((RelativeLayout) rootView, ivTournamentWinner,
          popUpCloseBtn, tournamentResults, winnerTopBar);
    }
    // For example, with winner_top_bar absent, the three views already found are discarded and
    // that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
