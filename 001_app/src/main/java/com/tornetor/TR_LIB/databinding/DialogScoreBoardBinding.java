/*
 * Gives typed access to the dialog_score_board layout, whose fields mix plain views with nested
 * bindings: one badge binding, six list-item bindings and one header binding. Each nested binding
 * is built by passing the child view found under its ID to that type's own bind. Both inflate
 * methods end in bind, which checks 27 IDs in the order they are written and stops at the first
 * one absent, so a returned binding has every field set.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DialogScoreBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTables;

  /**
   * The divider fields are typed View, so any view class in the layout satisfies these lookups;
   * only the ID must be present.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final AppCompatTextView gameIdDot2Tv;

  @NonNull
  public final AppCompatTextView gameIdDotTv;

  @NonNull
  public final AppCompatTextView gameType;

  @NonNull
  public final AppCompatTextView gameTypeInfo;

  @NonNull
  public final AppCompatImageView ivRuppe;

  @NonNull
  public final AppCompatImageView ivRuppeFree;

  @NonNull
  public final ImageView ivScroll;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView noEntryFoundTv;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  /**
   * Holds the LayoutPrivateClubBadgeHorizontalBinding that bind builds from the child view found
   * under R.id.resultPrivateBadge, not that view itself.
   */
  @NonNull
  public final LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge;

  /**
   * Only looked up and stored here; no adapter or layout manager is set, so callers must supply
   * both before it can show rows.
   */
  @NonNull
  public final RecyclerView rvScoreBoard;

  /**
   * sbl1 to sbl6 are six separate bindings of the same item type. Each is built from the child
   * under its own ID, sbl1 through sbl6 in that order.
   */
  @NonNull
  public final ScoreBoardListItemBinding sbl1;

  @NonNull
  public final ScoreBoardListItemBinding sbl2;

  @NonNull
  public final ScoreBoardListItemBinding sbl3;

  @NonNull
  public final ScoreBoardListItemBinding sbl4;

  @NonNull
  public final ScoreBoardListItemBinding sbl5;

  @NonNull
  public final ScoreBoardListItemBinding sbl6;

  /**
   * Built the same way as the other nested bindings, from the child under
   * R.id.score_board_header_view.
   */
  @NonNull
  public final ScoreBoardHeaderBinding scoreBoardHeaderView;

  @NonNull
  public final AppCompatTextView tableIdTv;

  @NonNull
  public final AppCompatTextView tvGameResultTitle;

  /**
   * Takes every part already resolved. bind is its only caller, and the private access keeps
   * instances from being built with arbitrary views.
   */
  private DialogScoreBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTables, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull AppCompatTextView gameIdDot2Tv, @NonNull AppCompatTextView gameIdDotTv,
      @NonNull AppCompatTextView gameType, @NonNull AppCompatTextView gameTypeInfo,
      @NonNull AppCompatImageView ivRuppe, @NonNull AppCompatImageView ivRuppeFree,
      @NonNull ImageView ivScroll, @NonNull LinearLayout llContainer,
      @NonNull TextView noEntryFoundTv, @NonNull AppCompatImageView popUpCloseBtn,
      @NonNull LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge,
      @NonNull RecyclerView rvScoreBoard, @NonNull ScoreBoardListItemBinding sbl1,
      @NonNull ScoreBoardListItemBinding sbl2, @NonNull ScoreBoardListItemBinding sbl3,
      @NonNull ScoreBoardListItemBinding sbl4, @NonNull ScoreBoardListItemBinding sbl5,
      @NonNull ScoreBoardListItemBinding sbl6,
      @NonNull ScoreBoardHeaderBinding scoreBoardHeaderView, @NonNull AppCompatTextView tableIdTv,
      @NonNull AppCompatTextView tvGameResultTitle) {
    this.rootView = rootView;
    this.clTables = clTables;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.gameIdDot2Tv = gameIdDot2Tv;
    this.gameIdDotTv = gameIdDotTv;
    this.gameType = gameType;
    this.gameTypeInfo = gameTypeInfo;
    this.ivRuppe = ivRuppe;
    this.ivRuppeFree = ivRuppeFree;
    this.ivScroll = ivScroll;
    this.llContainer = llContainer;
    this.noEntryFoundTv = noEntryFoundTv;
    this.popUpCloseBtn = popUpCloseBtn;
    this.resultPrivateBadge = resultPrivateBadge;
    this.rvScoreBoard = rvScoreBoard;
    this.sbl1 = sbl1;
    this.sbl2 = sbl2;
    this.sbl3 = sbl3;
    this.sbl4 = sbl4;
    this.sbl5 = sbl5;
    this.sbl6 = sbl6;
    this.scoreBoardHeaderView = scoreBoardHeaderView;
    this.tableIdTv = tableIdTv;
    this.tvGameResultTitle = tvGameResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so bind receives this layout's root. attachToParent true then
   * adds it by hand and requires a non-null parent, while the one-argument form passes null and
   * false.
   */
  @NonNull
  public static DialogScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_score_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each nested binding is created as soon as its child is found. If a child's own bind throws,
   * this method stops before later IDs are checked, and that exception propagates instead of the
   * named error below.
   */
  @NonNull
  public static DialogScoreBoardBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clTables;
      ConstraintLayout clTables = rootView.findViewById(id);
      if (clTables == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.game_id_dot_2_tv;
      AppCompatTextView gameIdDot2Tv = rootView.findViewById(id);
      if (gameIdDot2Tv == null) {
        break missingId;
      }

      id = R.id.game_id_dot_tv;
      AppCompatTextView gameIdDotTv = rootView.findViewById(id);
      if (gameIdDotTv == null) {
        break missingId;
      }

      id = R.id.game_type;
      AppCompatTextView gameType = rootView.findViewById(id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.game_type_info;
      AppCompatTextView gameTypeInfo = rootView.findViewById(id);
      if (gameTypeInfo == null) {
        break missingId;
      }

      id = R.id.ivRuppe;
      AppCompatImageView ivRuppe = rootView.findViewById(id);
      if (ivRuppe == null) {
        break missingId;
      }

      id = R.id.ivRuppe_free;
      AppCompatImageView ivRuppeFree = rootView.findViewById(id);
      if (ivRuppeFree == null) {
        break missingId;
      }

      id = R.id.ivScroll;
      ImageView ivScroll = rootView.findViewById(id);
      if (ivScroll == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.no_entry_found_tv;
      TextView noEntryFoundTv = rootView.findViewById(id);
      if (noEntryFoundTv == null) {
        break missingId;
      }

      // This layout's close image uses R.id.pop_up_close_btn, a different resource from the
      // R.id.popUpCloseBtn that the timer, results and winner bindings look up.
      id = R.id.pop_up_close_btn;
      AppCompatImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.resultPrivateBadge;
      // Fetched as a plain View; the field later receives the binding built from it on the next
      // step, not this view.
      View resultPrivateBadge = rootView.findViewById(id);
      if (resultPrivateBadge == null) {
        break missingId;
      }
      LayoutPrivateClubBadgeHorizontalBinding binding_resultPrivateBadge = LayoutPrivateClubBadgeHorizontalBinding.bind(resultPrivateBadge);

      id = R.id.rvScoreBoard;
      RecyclerView rvScoreBoard = rootView.findViewById(id);
      if (rvScoreBoard == null) {
        break missingId;
      }

      id = R.id.sbl1;
      View sbl1 = rootView.findViewById(id);
      if (sbl1 == null) {
        break missingId;
      }
      // Example: with sbl3 absent, sbl1 and sbl2 are already bound when the break happens, and
      // those bindings are simply dropped with the exception.
      ScoreBoardListItemBinding binding_sbl1 = ScoreBoardListItemBinding.bind(sbl1);

      id = R.id.sbl2;
      View sbl2 = rootView.findViewById(id);
      if (sbl2 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl2 = ScoreBoardListItemBinding.bind(sbl2);

      id = R.id.sbl3;
      View sbl3 = rootView.findViewById(id);
      if (sbl3 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl3 = ScoreBoardListItemBinding.bind(sbl3);

      id = R.id.sbl4;
      View sbl4 = rootView.findViewById(id);
      if (sbl4 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl4 = ScoreBoardListItemBinding.bind(sbl4);

      id = R.id.sbl5;
      View sbl5 = rootView.findViewById(id);
      if (sbl5 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl5 = ScoreBoardListItemBinding.bind(sbl5);

      id = R.id.sbl6;
      View sbl6 = rootView.findViewById(id);
      if (sbl6 == null) {
        break missingId;
      }
      ScoreBoardListItemBinding binding_sbl6 = ScoreBoardListItemBinding.bind(sbl6);

      id = R.id.score_board_header_view;
      View scoreBoardHeaderView = rootView.findViewById(id);
      if (scoreBoardHeaderView == null) {
        break missingId;
      }
      ScoreBoardHeaderBinding binding_scoreBoardHeaderView = ScoreBoardHeaderBinding.bind(scoreBoardHeaderView);

      id = R.id.table_id_tv;
      AppCompatTextView tableIdTv = rootView.findViewById(id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.tvGameResultTitle;
      AppCompatTextView tvGameResultTitle = rootView.findViewById(id);
      if (tvGameResultTitle == null) {
        break missingId;
      }

      // Every nested field receives its binding_ variable, not the raw child view found under its
      // ID. The root cast to ConstraintLayout is the last check.
      return new DialogScoreBoardBinding((ConstraintLayout) rootView, clTables, divider1, divider2,
          divider3, divider4, divider5, gameIdDot2Tv, gameIdDotTv, gameType, gameTypeInfo, ivRuppe,
          ivRuppeFree, ivScroll, llContainer, noEntryFoundTv, popUpCloseBtn, binding_resultPrivateBadge,
          rvScoreBoard, binding_sbl1, binding_sbl2, binding_sbl3, binding_sbl4, binding_sbl5,
          binding_sbl6, binding_scoreBoardHeaderView, tableIdTv, tvGameResultTitle);
    }
    // id names the first missing ID in the order above, e.g. R.id.clTables if it is absent, even
    // when later IDs are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
