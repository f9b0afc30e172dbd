/*
 * Holds typed references to the views of the fragment_list_tournaments layout and to its
 * FrameLayout root. inflate builds the layout and passes its root to bind. bind resolves each
 * child by ID in a fixed order under that root and calls the private constructor only after every
 * lookup succeeds, so an instance never has a null field. Field names follow the layout IDs
 * camel-cased with underscores dropped: noTournaments_tv gives noTournamentsTv and
 * rl_block_layout_tournaments gives rlBlockLayoutTournaments.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class FragmentListTournamentsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same View that bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView UpcomingtourneyList;

  @NonNull
  public final RecyclerView cancelledTourneyListView;

  @NonNull
  public final RecyclerView completedTourneyListView;

  @NonNull
  public final LinearLayout llCancelledTourney;

  @NonNull
  public final LinearLayout llCompletedTourney;

  @NonNull
  public final LinearLayout llMyTourney;

  @NonNull
  public final LinearLayout llOtherTourney;

  @NonNull
  public final LinearLayout llRunningTourney;

  /**
   * Typed NestedScrollView, not LinearLayout, because that is the class bind assigns the
   * R.id.llTournamentListLayout lookup to.
   */
  @NonNull
  public final NestedScrollView llTournamentListLayout;

  @NonNull
  public final LinearLayout llUpcomingTourney;

  @NonNull
  public final RecyclerView myTourneyList;

  @NonNull
  public final TextView noTournamentsTv;

  /**
   * The only RelativeLayout here; its class is fixed by the assignment in bind, and a different
   * view class under rl_block_layout_tournaments would fail there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBlockLayoutTournaments;

  @NonNull
  public final RecyclerView runningTourneyListView;

  @NonNull
  public final RecyclerView tourneyList;

  @NonNull
  public final TextView tvCancelledTourneyLabel;

  @NonNull
  public final TextView tvCompletedTourneyLabel;

  @NonNull
  public final TextView tvMyTourneyLabel;

  @NonNull
  public final TextView tvOtherTourneyLabel;

  @NonNull
  public final TextView tvRegisterTournaments;

  @NonNull
  public final TextView tvRunningTourneyLabel;

  @NonNull
  public final TextView tvUpcomingTourneyLabel;

  /**
   * Private so that instances come only from bind, which reaches this call only after every
   * argument has passed its null check; each argument is stored unchanged in the field of the same
   * name.
   */
  private FragmentListTournamentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView UpcomingtourneyList, @NonNull RecyclerView cancelledTourneyListView,
      @NonNull RecyclerView completedTourneyListView, @NonNull LinearLayout llCancelledTourney,
      @NonNull LinearLayout llCompletedTourney, @NonNull LinearLayout llMyTourney,
      @NonNull LinearLayout llOtherTourney, @NonNull LinearLayout llRunningTourney,
      @NonNull NestedScrollView llTournamentListLayout, @NonNull LinearLayout llUpcomingTourney,
      @NonNull RecyclerView myTourneyList, @NonNull TextView noTournamentsTv,
      @NonNull RelativeLayout rlBlockLayoutTournaments, @NonNull RecyclerView runningTourneyListView,
      @NonNull RecyclerView tourneyList, @NonNull TextView tvCancelledTourneyLabel,
      @NonNull TextView tvCompletedTourneyLabel, @NonNull TextView tvMyTourneyLabel,
      @NonNull TextView tvOtherTourneyLabel, @NonNull TextView tvRegisterTournaments,
      @NonNull TextView tvRunningTourneyLabel, @NonNull TextView tvUpcomingTourneyLabel) {
    this.rootView = rootView;
    this.UpcomingtourneyList = UpcomingtourneyList;
    this.cancelledTourneyListView = cancelledTourneyListView;
    this.completedTourneyListView = completedTourneyListView;
    this.llCancelledTourney = llCancelledTourney;
    this.llCompletedTourney = llCompletedTourney;
    this.llMyTourney = llMyTourney;
    this.llOtherTourney = llOtherTourney;
    this.llRunningTourney = llRunningTourney;
    this.llTournamentListLayout = llTournamentListLayout;
    this.llUpcomingTourney = llUpcomingTourney;
    this.myTourneyList = myTourneyList;
    this.noTournamentsTv = noTournamentsTv;
    this.rlBlockLayoutTournaments = rlBlockLayoutTournaments;
    this.runningTourneyListView = runningTourneyListView;
    this.tourneyList = tourneyList;
    this.tvCancelledTourneyLabel = tvCancelledTourneyLabel;
    this.tvCompletedTourneyLabel = tvCompletedTourneyLabel;
    this.tvMyTourneyLabel = tvMyTourneyLabel;
    this.tvOtherTourneyLabel = tvOtherTourneyLabel;
    this.tvRegisterTournaments = tvRegisterTournaments;
    this.tvRunningTourneyLabel = tvRunningTourneyLabel;
    this.tvUpcomingTourneyLabel = tvUpcomingTourneyLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Satisfies ViewBinding by returning the root that bind received; every public field is that
    // root or a view found beneath it by findViewById.
    return rootView;
  }

  @NonNull
  public static FragmentListTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind casts
    // to FrameLayout; parent, if given, still supplies its layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentListTournamentsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each break skips the constructor call and lands on the throw below, with id
    // still holding the ID whose lookup returned null.
    missingId: {
      // Lookup order decides which ID is reported when several are absent: a missing
      // UpcomingtourneyList is named even if every later view is missing too.
      id = R.id.UpcomingtourneyList;
      // findViewById is generic, so this assignment casts the result; a view of another class
      // under this ID throws ClassCastException here instead of the missing-view exception.
      RecyclerView UpcomingtourneyList = rootView.findViewById(id);
      if (UpcomingtourneyList == null) {
        break missingId;
      }

      id = R.id.cancelledTourneyListView;
      RecyclerView cancelledTourneyListView = rootView.findViewById(id);
      if (cancelledTourneyListView == null) {
        break missingId;
      }

      id = R.id.completedTourneyListView;
      RecyclerView completedTourneyListView = rootView.findViewById(id);
      if (completedTourneyListView == null) {
        break missingId;
      }

      id = R.id.llCancelledTourney;
      LinearLayout llCancelledTourney = rootView.findViewById(id);
      if (llCancelledTourney == null) {
        break missingId;
      }

      id = R.id.llCompletedTourney;
      LinearLayout llCompletedTourney = rootView.findViewById(id);
      if (llCompletedTourney == null) {
        break missingId;
      }

      id = R.id.llMyTourney;
      LinearLayout llMyTourney = rootView.findViewById(id);
      if (llMyTourney == null) {
        break missingId;
      }

      id = R.id.llOtherTourney;
      LinearLayout llOtherTourney = rootView.findViewById(id);
      if (llOtherTourney == null) {
        break missingId;
      }

      id = R.id.llRunningTourney;
      LinearLayout llRunningTourney = rootView.findViewById(id);
      if (llRunningTourney == null) {
        break missingId;
      }

      id = R.id.llTournamentListLayout;
      NestedScrollView llTournamentListLayout = rootView.findViewById(id);
      if (llTournamentListLayout == null) {
        break missingId;
      }

      id = R.id.llUpcomingTourney;
      LinearLayout llUpcomingTourney = rootView.findViewById(id);
      if (llUpcomingTourney == null) {
        break missingId;
      }

      id = R.id.myTourneyList;
      RecyclerView myTourneyList = rootView.findViewById(id);
      if (myTourneyList == null) {
        break missingId;
      }

      id = R.id.noTournaments_tv;
      TextView noTournamentsTv = rootView.findViewById(id);
      if (noTournamentsTv == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_tournaments;
      RelativeLayout rlBlockLayoutTournaments = rootView.findViewById(id);
      if (rlBlockLayoutTournaments == null) {
        break missingId;
      }

      id = R.id.runningTourneyListView;
      RecyclerView runningTourneyListView = rootView.findViewById(id);
      if (runningTourneyListView == null) {
        break missingId;
      }

      id = R.id.tourneyList;
      RecyclerView tourneyList = rootView.findViewById(id);
      if (tourneyList == null) {
        break missingId;
      }

      id = R.id.tvCancelledTourneyLabel;
      TextView tvCancelledTourneyLabel = rootView.findViewById(id);
      if (tvCancelledTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvCompletedTourneyLabel;
      TextView tvCompletedTourneyLabel = rootView.findViewById(id);
      if (tvCompletedTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvMyTourneyLabel;
      TextView tvMyTourneyLabel = rootView.findViewById(id);
      if (tvMyTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherTourneyLabel;
      TextView tvOtherTourneyLabel = rootView.findViewById(id);
      if (tvOtherTourneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_register_tournaments;
      TextView tvRegisterTournaments = rootView.findViewById(id);
      if (tvRegisterTournaments == null) {
        break missingId;
      }

      id = R.id.tvRunningTourneyLabel;
      TextView tvRunningTourneyLabel = rootView.findViewById(id);
      if (tvRunningTourneyLabel == null) {
        break missingId;
      }

      // Last lookup: a null here reports tvUpcomingTourneyLabel only because all earlier views
      // were found.
      id = R.id.tvUpcomingTourneyLabel;
      TextView tvUpcomingTourneyLabel = rootView.findViewById(id);
      if (tvUpcomingTourneyLabel == null) {
        break missingId;
      }

      // The cast needs the root itself to be a FrameLayout; if it is not, ClassCastException is
      // thrown after all lookups have passed, rather than the missing-view exception.
      return new FragmentListTournamentsBinding((FrameLayout) rootView, UpcomingtourneyList,
          cancelledTourneyListView, completedTourneyListView, llCancelledTourney,
          llCompletedTourney, llMyTourney, llOtherTourney, llRunningTourney, llTournamentListLayout,
          llUpcomingTourney, myTourneyList, noTournamentsTv, rlBlockLayoutTournaments,
          runningTourneyListView, tourneyList, tvCancelledTourneyLabel, tvCompletedTourneyLabel,
          tvMyTourneyLabel, tvOtherTourneyLabel, tvRegisterTournaments, tvRunningTourneyLabel,
          tvUpcomingTourneyLabel);
    }
    // Worked case: if the first eight lookups succeed and llTournamentListLayout is absent, id is
    // R.id.llTournamentListLayout, and the message is the fixed prefix plus its name in
    // package:id/llTournamentListLayout form. If the ID has no name, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
