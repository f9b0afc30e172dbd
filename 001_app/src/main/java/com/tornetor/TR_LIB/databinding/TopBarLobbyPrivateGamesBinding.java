/*
 * Looks up twenty named child views of the top_bar_lobby_private_games layout once and keeps them
 * in typed final fields, so callers avoid repeated findViewById calls and casts. Either inflate
 * overload creates the view tree and passes its root to bind. bind checks every id before it
 * builds the instance, so an instance exists only when all views were found. The fields are set
 * once in the private constructor and never change. getRoot hands back the same root view, which
 * callers then place on screen.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field below refers
 * to a view that was found under the root.
 */
public final class TopBarLobbyPrivateGamesBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout; getRoot returns it without any new
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cashSwitchBtn;

  @NonNull
  public final Button freeSwitchBtn;

  @NonNull
  public final ImageView ivAddCashHeader;

  @NonNull
  public final ImageView ivAdminIcon;

  @NonNull
  public final ImageView ivNotificationHeader;

  @NonNull
  public final ImageView ivShowFilter;

  @NonNull
  public final ImageView ivSortTableList;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  /**
   * Declared as RelativeLayout, so bind throws ClassCastException if the view with this id is of
   * any other type; the same holds for llPointsRummyGame and llPoolsRummyGame.
   */
  @NonNull
  public final RelativeLayout llDealsRummyGame;

  @NonNull
  public final LinearLayout llHeaderPrivateTableName;

  @NonNull
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final LinearLayout llPrivateTableBackBtn;

  @NonNull
  public final LinearLayout llRummyGamesAll;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  @NonNull
  public final TextView tvPrivateClubNamePrivateTablePage;

  private TopBarLobbyPrivateGamesBinding(@NonNull LinearLayout rootView, @NonNull Button cashSwitchBtn,
      @NonNull Button freeSwitchBtn, @NonNull ImageView ivAddCashHeader,
      @NonNull ImageView ivAdminIcon, @NonNull ImageView ivNotificationHeader,
      @NonNull ImageView ivShowFilter, @NonNull ImageView ivSortTableList,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer,
      @NonNull RelativeLayout llDealsRummyGame, @NonNull LinearLayout llHeaderPrivateTableName,
      @NonNull RelativeLayout llPointsRummyGame, @NonNull RelativeLayout llPoolsRummyGame,
      @NonNull LinearLayout llPrivateTableBackBtn, @NonNull LinearLayout llRummyGamesAll,
      @NonNull TextView tvCashFreeSwitchCashLebel, @NonNull TextView tvCashFreeSwitchFreeLebel,
      @NonNull TextView tvDealsRummy, @NonNull TextView tvPointsRummy,
      @NonNull TextView tvPoolsRummy, @NonNull TextView tvPrivateClubNamePrivateTablePage) {
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivAdminIcon = ivAdminIcon;
    this.ivNotificationHeader = ivNotificationHeader;
    this.ivShowFilter = ivShowFilter;
    this.ivSortTableList = ivSortTableList;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llHeaderPrivateTableName = llHeaderPrivateTableName;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.llPrivateTableBackBtn = llPrivateTableBackBtn;
    this.llRummyGamesAll = llRummyGamesAll;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvDealsRummy = tvDealsRummy;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.tvPrivateClubNamePrivateTablePage = tvPrivateClubNamePrivateTablePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than inflating again, so repeated calls give one and the same
    // view.
    return rootView;
  }

  @NonNull
  public static TopBarLobbyPrivateGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; callers that need
    // the parent's params should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyPrivateGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // deferred, so inflate returns the layout's own root, which is what bind expects, instead of
    // the parent.
    View root = inflater.inflate(R.layout.top_bar_lobby_private_games, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyPrivateGamesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the block to the error path with id still set to the lookup that
    // failed; the only normal way out of the block is the return at its end.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both iv_admin_icon and
      // tv_pools_rummy were absent, only iv_admin_icon would be reported.
      id = R.id.cash_switch_btn;
      // The cast is not checked against the view's real type, so a view with this id that is not a
      // Button causes a ClassCastException rather than the missing-view error.
      Button cashSwitchBtn = (Button) rootView.findViewById(id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = (Button) rootView.findViewById(id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_add_cash_header;
      ImageView ivAddCashHeader = (ImageView) rootView.findViewById(id);
      if (ivAddCashHeader == null) {
        break missingId;
      }

      id = R.id.iv_admin_icon;
      ImageView ivAdminIcon = (ImageView) rootView.findViewById(id);
      if (ivAdminIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification_header;
      ImageView ivNotificationHeader = (ImageView) rootView.findViewById(id);
      if (ivNotificationHeader == null) {
        break missingId;
      }

      id = R.id.iv_show_filter;
      ImageView ivShowFilter = (ImageView) rootView.findViewById(id);
      if (ivShowFilter == null) {
        break missingId;
      }

      id = R.id.iv_sort_table_list;
      ImageView ivSortTableList = (ImageView) rootView.findViewById(id);
      if (ivSortTableList == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = (LinearLayout) rootView.findViewById(id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      id = R.id.llDealsRummyGame;
      RelativeLayout llDealsRummyGame = (RelativeLayout) rootView.findViewById(id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll_header_private_table_name;
      LinearLayout llHeaderPrivateTableName = (LinearLayout) rootView.findViewById(id);
      if (llHeaderPrivateTableName == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      RelativeLayout llPointsRummyGame = (RelativeLayout) rootView.findViewById(id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      RelativeLayout llPoolsRummyGame = (RelativeLayout) rootView.findViewById(id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.ll_private_table_back_btn;
      LinearLayout llPrivateTableBackBtn = (LinearLayout) rootView.findViewById(id);
      if (llPrivateTableBackBtn == null) {
        break missingId;
      }

      id = R.id.llRummyGamesAll;
      LinearLayout llRummyGamesAll = (LinearLayout) rootView.findViewById(id);
      if (llRummyGamesAll == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_cash_lebel;
      TextView tvCashFreeSwitchCashLebel = (TextView) rootView.findViewById(id);
      if (tvCashFreeSwitchCashLebel == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_free_lebel;
      TextView tvCashFreeSwitchFreeLebel = (TextView) rootView.findViewById(id);
      if (tvCashFreeSwitchFreeLebel == null) {
        break missingId;
      }

      id = R.id.tv_deals_rummy;
      TextView tvDealsRummy = (TextView) rootView.findViewById(id);
      if (tvDealsRummy == null) {
        break missingId;
      }

      id = R.id.tv_points_rummy;
      TextView tvPointsRummy = (TextView) rootView.findViewById(id);
      if (tvPointsRummy == null) {
        break missingId;
      }

      id = R.id.tv_pools_rummy;
      TextView tvPoolsRummy = (TextView) rootView.findViewById(id);
      if (tvPoolsRummy == null) {
        break missingId;
      }

      id = R.id.tv_private_club_name_private_table_page;
      TextView tvPrivateClubNamePrivateTablePage = (TextView) rootView.findViewById(id);
      if (tvPrivateClubNamePrivateTablePage == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, since it is cast here only after all twenty
      // children have been found.
      return new TopBarLobbyPrivateGamesBinding((LinearLayout) rootView, cashSwitchBtn,
          freeSwitchBtn, ivAddCashHeader, ivAdminIcon, ivNotificationHeader, ivShowFilter,
          ivSortTableList, llCashFreeSwitchBtnContainer, llDealsRummyGame, llHeaderPrivateTableName,
          llPointsRummyGame, llPoolsRummyGame, llPrivateTableBackBtn, llRummyGamesAll,
          tvCashFreeSwitchCashLebel, tvCashFreeSwitchFreeLebel, tvDealsRummy, tvPointsRummy,
          tvPoolsRummy, tvPrivateClubNamePrivateTablePage);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing iv_show_filter
    // is reported as the app package followed by ":id/iv_show_filter".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers that catch failures from bind or
    // inflate must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
