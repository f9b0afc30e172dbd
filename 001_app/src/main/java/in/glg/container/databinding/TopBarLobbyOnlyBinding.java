/*
 * Binds the top_bar_lobby_only layout, a LinearLayout root with sixteen required children: two
 * Buttons, five ImageViews, four LinearLayouts and five TextViews. The inflate overloads create
 * the tree and pass its root to bind. bind resolves every ID in a fixed order and constructs the
 * object only when all sixteen are found; otherwise it throws with the name of the first absent
 * view. Several IDs, such as cash_switch_btn, free_switch_btn and ll_profile_menu, also appear in
 * TopBarAllGamesFragmentBinding, but each binding searches only its own root.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class TopBarLobbyOnlyBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after the cast; getRoot returns it.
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
  public final ImageView ivChatHeader;

  @NonNull
  public final ImageView ivHeaderHelpSupport;

  @NonNull
  public final ImageView ivNotificationHeader;

  @NonNull
  public final LinearLayout llAddCashHeaderLobbyTourney;

  @NonNull
  public final LinearLayout llCashFreeSwitchBtnContainer;

  @NonNull
  public final LinearLayout llHeaderPrivateTableName;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final ImageView privateClubMenuIcon;

  @NonNull
  public final TextView tvAddCash;

  @NonNull
  public final TextView tvBalanceHeaderLobbyTourney;

  @NonNull
  public final TextView tvCashFreeSwitchCashLebel;

  @NonNull
  public final TextView tvCashFreeSwitchFreeLebel;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, so all
   * seventeen fields are non-null.
   */
  private TopBarLobbyOnlyBinding(@NonNull LinearLayout rootView, @NonNull Button cashSwitchBtn,
      @NonNull Button freeSwitchBtn, @NonNull ImageView ivAddCashHeader,
      @NonNull ImageView ivChatHeader, @NonNull ImageView ivHeaderHelpSupport,
      @NonNull ImageView ivNotificationHeader, @NonNull LinearLayout llAddCashHeaderLobbyTourney,
      @NonNull LinearLayout llCashFreeSwitchBtnContainer,
      @NonNull LinearLayout llHeaderPrivateTableName, @NonNull LinearLayout llProfileMenu,
      @NonNull ImageView privateClubMenuIcon, @NonNull TextView tvAddCash,
      @NonNull TextView tvBalanceHeaderLobbyTourney, @NonNull TextView tvCashFreeSwitchCashLebel,
      @NonNull TextView tvCashFreeSwitchFreeLebel, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.cashSwitchBtn = cashSwitchBtn;
    this.freeSwitchBtn = freeSwitchBtn;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivChatHeader = ivChatHeader;
    this.ivHeaderHelpSupport = ivHeaderHelpSupport;
    this.ivNotificationHeader = ivNotificationHeader;
    this.llAddCashHeaderLobbyTourney = llAddCashHeaderLobbyTourney;
    this.llCashFreeSwitchBtnContainer = llCashFreeSwitchBtnContainer;
    this.llHeaderPrivateTableName = llHeaderPrivateTableName;
    this.llProfileMenu = llProfileMenu;
    this.privateClubMenuIcon = privateClubMenuIcon;
    this.tvAddCash = tvAddCash;
    this.tvBalanceHeaderLobbyTourney = tvBalanceHeaderLobbyTourney;
    this.tvCashFreeSwitchCashLebel = tvCashFreeSwitchCashLebel;
    this.tvCashFreeSwitchFreeLebel = tvCashFreeSwitchFreeLebel;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Returns the same LinearLayout on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to decide where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarLobbyOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; with a non-null parent, the
    // root still gets layout params generated from that parent.
    View root = inflater.inflate(R.layout.top_bar_lobby_only, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarLobbyOnlyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cash_switch_btn;
      // Lookups run in field declaration order, and that order alone decides which view is
      // reported when several are missing.
      Button cashSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashSwitchBtn == null) {
        break missingId;
      }

      id = R.id.free_switch_btn;
      Button freeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_add_cash_header;
      ImageView ivAddCashHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCashHeader == null) {
        break missingId;
      }

      id = R.id.iv_chat_header;
      ImageView ivChatHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivChatHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_help_support;
      ImageView ivHeaderHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderHelpSupport == null) {
        break missingId;
      }

      id = R.id.iv_notification_header;
      ImageView ivNotificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationHeader == null) {
        break missingId;
      }

      // The add-cash and balance views here use the lobby_tourney IDs, not the allgames ones
      // looked up by ToolbarBinding and TopBarAllGamesFragmentBinding.
      id = R.id.ll_add_cash_header_lobby_tourney;
      LinearLayout llAddCashHeaderLobbyTourney = ViewBindings.findChildViewById(rootView, id);
      if (llAddCashHeaderLobbyTourney == null) {
        break missingId;
      }

      id = R.id.ll_cash_free_switch_btn_container;
      LinearLayout llCashFreeSwitchBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCashFreeSwitchBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_header_private_table_name;
      LinearLayout llHeaderPrivateTableName = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPrivateTableName == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      id = R.id.private_club_menu_icon;
      // The lookup result is assigned to an ImageView. If the layout declares this ID on a
      // different view type, the assignment fails with ClassCastException rather than producing a
      // null.
      ImageView privateClubMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateClubMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_cash;
      TextView tvAddCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCash == null) {
        break missingId;
      }

      id = R.id.tv_balance_header_lobby_tourney;
      TextView tvBalanceHeaderLobbyTourney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHeaderLobbyTourney == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_cash_lebel;
      TextView tvCashFreeSwitchCashLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchCashLebel == null) {
        break missingId;
      }

      id = R.id.tv_cash_free_switch_free_lebel;
      TextView tvCashFreeSwitchFreeLebel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFreeSwitchFreeLebel == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Several parameters share a type, such as the
      // five TextViews, so a swap would compile and bind the wrong views.
      return new TopBarLobbyOnlyBinding((LinearLayout) rootView, cashSwitchBtn, freeSwitchBtn,
          ivAddCashHeader, ivChatHeader, ivHeaderHelpSupport, ivNotificationHeader,
          llAddCashHeaderLobbyTourney, llCashFreeSwitchBtnContainer, llHeaderPrivateTableName,
          llProfileMenu, privateClubMenuIcon, tvAddCash, tvBalanceHeaderLobbyTourney,
          tvCashFreeSwitchCashLebel, tvCashFreeSwitchFreeLebel, tvHeaderTitle);
    }
    // Worked example: with iv_chat_header and tv_header_title both absent, the fourth lookup
    // breaks first. id is then R.id.iv_chat_header and the message names only it; tv_header_title,
    // sixteenth in order, is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, keeping the @NonNull contract of bind and
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
