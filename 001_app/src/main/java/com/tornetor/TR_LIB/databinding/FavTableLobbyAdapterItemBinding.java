/*
 * Binds one fav_table_lobby_adapter_item layout, a LinearLayout root with nested layouts, an image
 * and several text views, into eleven final public fields. inflate creates the view tree and hands
 * it to bind; bind can also be called on a view that was inflated elsewhere. bind finds every
 * child under the given root in one fixed order and builds the instance only when all eleven are
 * present. Otherwise it throws with the first missing ID, so every field is non-null from
 * construction on.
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
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class FavTableLobbyAdapterItemBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, after the cast to LinearLayout. It is the value getRoot
   * returns and the view a caller adds to a list or screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betAmount;

  /**
   * Found by R.id.container under the root and stored apart from rootView, though both are
   * LinearLayouts. Code that needs the outer view should use getRoot instead of this field.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final TextView joinTv;

  /**
   * llBetLayout is a LinearLayout. betAmount and tvRateIconBet are separate TextViews, each found
   * by its own ID. This class does not tie them together; any grouping comes from the layout file
   * and the calling code.
   */
  @NonNull
  public final LinearLayout llBetLayout;

  @NonNull
  public final TextView noOfPlayersTv;

  @NonNull
  public final TextView tableSiting;

  @NonNull
  public final TextView tableTotalPlayers;

  @NonNull
  public final TextView tableType;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvRateIconBet;

  private FavTableLobbyAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betAmount, @NonNull LinearLayout container, @NonNull ImageView ivFavourite,
      @NonNull TextView joinTv, @NonNull LinearLayout llBetLayout, @NonNull TextView noOfPlayersTv,
      @NonNull TextView tableSiting, @NonNull TextView tableTotalPlayers,
      @NonNull TextView tableType, @NonNull TextView tvGameType, @NonNull TextView tvRateIconBet) {
    this.rootView = rootView;
    this.betAmount = betAmount;
    this.container = container;
    this.ivFavourite = ivFavourite;
    this.joinTv = joinTv;
    this.llBetLayout = llBetLayout;
    this.noOfPlayersTv = noOfPlayersTv;
    this.tableSiting = tableSiting;
    this.tableTotalPlayers = tableTotalPlayers;
    this.tableType = tableType;
    this.tvGameType = tvGameType;
    this.tvRateIconBet = tvRateIconBet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavTableLobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attach. The root is built without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavTableLobbyAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return the parent and bind would cast that parent instead of the item root.
    View root = inflater.inflate(R.layout.fav_table_lobby_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup uses findViewById on rootView, which searches the root and all of its
   * descendants. A child with the same ID nested deeper than expected is still accepted.
   */
  @NonNull
  public static FavTableLobbyAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The lookup order decides which ID is reported when several are missing. With both join_tv
    // and table_type absent, id stops at R.id.join_tv, so the error names join_tv.
    missingId: {
      id = R.id.betAmount;
      TextView betAmount = rootView.findViewById(id);
      if (betAmount == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = rootView.findViewById(id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = rootView.findViewById(id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.ll_bet_layout;
      LinearLayout llBetLayout = rootView.findViewById(id);
      if (llBetLayout == null) {
        break missingId;
      }

      id = R.id.noOfPlayersTv;
      TextView noOfPlayersTv = rootView.findViewById(id);
      if (noOfPlayersTv == null) {
        break missingId;
      }

      id = R.id.table_siting;
      TextView tableSiting = rootView.findViewById(id);
      if (tableSiting == null) {
        break missingId;
      }

      id = R.id.table_total_players;
      TextView tableTotalPlayers = rootView.findViewById(id);
      if (tableTotalPlayers == null) {
        break missingId;
      }

      id = R.id.table_type;
      TextView tableType = rootView.findViewById(id);
      if (tableType == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_rate_icon_bet;
      TextView tvRateIconBet = rootView.findViewById(id);
      if (tvRateIconBet == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The constructor's positional
      // parameters must stay in this order, because several share the TextView type and a swap
      // would still compile.
      return new FavTableLobbyAdapterItemBinding((LinearLayout) rootView, betAmount, container,
          ivFavourite, joinTv, llBetLayout, noOfPlayersTv, tableSiting, tableTotalPlayers,
          tableType, tvGameType, tvRateIconBet);
    }
    // id holds the last ID attempted, which is the first missing one, and getResourceName turns it
    // into a readable entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
