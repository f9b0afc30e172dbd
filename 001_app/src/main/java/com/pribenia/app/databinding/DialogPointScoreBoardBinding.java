/*
 * Gives typed access to the views of the dialog_point_score_board layout, using the same flow as
 * the withdraw dialog binding. Inflate creates the tree and calls bind, bind finds each required
 * child by id, and the private constructor stores them in final fields. Two children,
 * resultPrivateBadge and scoreBoardHeaderView, are included layouts. Bind finds their root views
 * and wraps each in its own binding type, so callers reach their contents through those nested
 * objects rather than through fields here.
 */
package com.pribenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenia.app.R;
import com.tornetor.TR_LIB.databinding.*;

public final class DialogPointScoreBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView gameIdDotTv;

  @NonNull
  public final AppCompatTextView gameType;

  @NonNull
  public final AppCompatImageView ivRuppe;

  @NonNull
  public final AppCompatImageView ivRuppeFree;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView noEntryFoundTv;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  /**
   * Holds a nested binding, not a view; its root is the view that bind found under
   * R.id.resultPrivateBadge.
   */
  @NonNull
  public final LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge;

  /**
   * Also a nested binding; the header's own views are reached through this object.
   */
  @NonNull
  public final ScoreBoardHeaderBinding scoreBoardHeaderView;

  @NonNull
  public final ListView scoreBoardLv;

  @NonNull
  public final AppCompatTextView tableIdTv;

  @NonNull
  public final AppCompatTextView tvGameResultTitle;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private DialogPointScoreBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView gameIdDotTv, @NonNull AppCompatTextView gameType,
      @NonNull AppCompatImageView ivRuppe, @NonNull AppCompatImageView ivRuppeFree,
      @NonNull LinearLayout llContainer, @NonNull TextView noEntryFoundTv,
      @NonNull AppCompatImageView popUpCloseBtn,
      @NonNull LayoutPrivateClubBadgeHorizontalBinding resultPrivateBadge,
      @NonNull ScoreBoardHeaderBinding scoreBoardHeaderView, @NonNull ListView scoreBoardLv,
      @NonNull AppCompatTextView tableIdTv, @NonNull AppCompatTextView tvGameResultTitle) {
    this.rootView = rootView;
    this.gameIdDotTv = gameIdDotTv;
    this.gameType = gameType;
    this.ivRuppe = ivRuppe;
    this.ivRuppeFree = ivRuppeFree;
    this.llContainer = llContainer;
    this.noEntryFoundTv = noEntryFoundTv;
    this.popUpCloseBtn = popUpCloseBtn;
    this.resultPrivateBadge = resultPrivateBadge;
    this.scoreBoardHeaderView = scoreBoardHeaderView;
    this.scoreBoardLv = scoreBoardLv;
    this.tableIdTv = tableIdTv;
    this.tvGameResultTitle = tvGameResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from one, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attaching is asked for, it is done by addView, so the
    // return value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_point_score_board, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointScoreBoardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Checks run in field order. With both game_type and table_id_tv missing, the block breaks at
    // game_type and the message names game_type.
    missingId: {
      id = R.id.game_id_dot_tv;
      AppCompatTextView gameIdDotTv = ViewBindings.findChildViewById(rootView, id);
      if (gameIdDotTv == null) {
        break missingId;
      }

      id = R.id.game_type;
      AppCompatTextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.ivRuppe;
      AppCompatImageView ivRuppe = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppe == null) {
        break missingId;
      }

      id = R.id.ivRuppe_free;
      AppCompatImageView ivRuppeFree = ViewBindings.findChildViewById(rootView, id);
      if (ivRuppeFree == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.no_entry_found_tv;
      TextView noEntryFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noEntryFoundTv == null) {
        break missingId;
      }

      id = R.id.pop_up_close_btn;
      AppCompatImageView popUpCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.resultPrivateBadge;
      // Looked up as a plain View because only its existence is checked here; typed access comes
      // from the nested binding built next.
      View resultPrivateBadge = ViewBindings.findChildViewById(rootView, id);
      if (resultPrivateBadge == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always gets the included root.
      // Anything it throws propagates out of this method unchanged.
      LayoutPrivateClubBadgeHorizontalBinding binding_resultPrivateBadge = LayoutPrivateClubBadgeHorizontalBinding.bind(resultPrivateBadge);

      id = R.id.score_board_header_view;
      View scoreBoardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardHeaderView == null) {
        break missingId;
      }
      // Built the same way; from here on, the header is reached only through this nested object.
      ScoreBoardHeaderBinding binding_scoreBoardHeaderView = ScoreBoardHeaderBinding.bind(scoreBoardHeaderView);

      id = R.id.score_board_lv;
      ListView scoreBoardLv = ViewBindings.findChildViewById(rootView, id);
      if (scoreBoardLv == null) {
        break missingId;
      }

      id = R.id.table_id_tv;
      AppCompatTextView tableIdTv = ViewBindings.findChildViewById(rootView, id);
      if (tableIdTv == null) {
        break missingId;
      }

      id = R.id.tvGameResultTitle;
      AppCompatTextView tvGameResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameResultTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogPointScoreBoardBinding((ConstraintLayout) rootView, gameIdDotTv, gameType,
          ivRuppe, ivRuppeFree, llContainer, noEntryFoundTv, popUpCloseBtn,
          binding_resultPrivateBadge, binding_scoreBoardHeaderView, scoreBoardLv, tableIdTv,
          tvGameResultTitle);
    }
    // Reached only via a break, so id is the first absent child, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
