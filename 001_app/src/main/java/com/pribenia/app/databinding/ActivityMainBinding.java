/*
 * Wraps the inflated activity_main layout in an object that holds a typed reference to each of its
 * named views, so callers can use the fields without looking views up by ID. Either inflate method
 * inflates the layout and then passes its root to bind, which looks up every required view in a
 * fixed order and stops at the first one that is absent. When all are found, bind hands them to
 * the private constructor, which stores them in final fields. The root must be a DrawerLayout, and
 * the top bar is exposed as its own nested binding rather than as a plain view.
 */
package com.pribenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.pribenia.app.R;
import in.glg.container.databinding.TopBarLobbyOnlyBinding;

/**
 * Each instance is immutable once built: every field is final and set once by the constructor, and
 * instances exist only through inflate or bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to DrawerLayout; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btnReloadFunChips;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * looking up a child. Code that compares or replaces either one should treat them as one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView editUsernameGif;

  @NonNull
  public final RadioButton home;

  /**
   * Stores the FrameLayout that bind found under the id home_content_frame.
   */
  @NonNull
  public final FrameLayout homeContentFrame;

  @NonNull
  public final TextView lblDrawerWallet;

  @NonNull
  public final TextView lblDrawerWalletAmount;

  @NonNull
  public final RadioButton leaderboard;

  @NonNull
  public final LinearLayout llAppVersionLayout;

  @NonNull
  public final LinearLayout llBlockLayoutContent;

  @NonNull
  public final LinearLayout llDowonloadApp;

  @NonNull
  public final LinearLayout llMenuAboutUs;

  @NonNull
  public final LinearLayout llMenuBanking;

  @NonNull
  public final LinearLayout llMenuDeposit;

  @NonNull
  public final LinearLayout llMenuFairPlayPolicy;

  @NonNull
  public final LinearLayout llMenuFunChips;

  @NonNull
  public final LinearLayout llMenuGoldMember;

  @NonNull
  public final LinearLayout llMenuLeaderboard;

  @NonNull
  public final LinearLayout llMenuLogout;

  @NonNull
  public final LinearLayout llMenuMyAccount;

  @NonNull
  public final LinearLayout llMenuPokerRedirection;

  @NonNull
  public final LinearLayout llMenuPromotion;

  @NonNull
  public final LinearLayout llMenuReferFriend;

  @NonNull
  public final LinearLayout llMenuResponsibleGaming;

  @NonNull
  public final LinearLayout llMenuRngCert;

  @NonNull
  public final LinearLayout llMenuSupport;

  @NonNull
  public final LinearLayout llMenuWithdrawal;

  @NonNull
  public final LinearLayout llProgressLayout;

  @NonNull
  public final RadioButton lobby;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Each of the six rb*Image buttons has its own id and is stored separately from the similarly
   * named buttons home, leaderboard, lobby, referEarn, support and wallet, so each pair holds two
   * distinct views.
   */
  @NonNull
  public final RadioButton rbHomeImage;

  @NonNull
  public final RadioButton rbLeaderboardImage;

  @NonNull
  public final RadioButton rbLobbyImage;

  @NonNull
  public final RadioButton rbReferEarnImage;

  @NonNull
  public final RadioButton rbSupportImage;

  @NonNull
  public final RadioButton rbWalletImage;

  @NonNull
  public final RadioButton referEarn;

  @NonNull
  public final RelativeLayout rlBlockLayoutBottomBar;

  @NonNull
  public final RelativeLayout rlBlockLayoutSideBar;

  @NonNull
  public final RelativeLayout rlNavMenuContainer;

  @NonNull
  public final RadioButton support;

  @NonNull
  public final ScrollView svSideMenuBar;

  /**
   * Holds the RadioGroup found by id tab_group. It is kept as a separate field from the individual
   * RadioButton fields.
   */
  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Holds a nested binding built from the view with id top_bar_header, not the view itself. Its
   * own fields give access to the views inside that included layout.
   */
  @NonNull
  public final TopBarLobbyOnlyBinding topBarHeader;

  @NonNull
  public final TextView tvDepositSideBarBalance;

  @NonNull
  public final TextView tvFunChipsSideBarBalance;

  @NonNull
  public final TextView tvReferEarnBalance;

  @NonNull
  public final TextView tvRegisterSideBar;

  @NonNull
  public final TextView tvSideBarBalance;

  @NonNull
  public final TextView tvUpdateAppVersion;

  @NonNull
  public final TextView tvWithdrawSideBarBalance;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final RadioButton wallet;

  @NonNull
  public final ImageView walletNotificationIcon;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView btnReloadFunChips, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView editUsernameGif, @NonNull RadioButton home,
      @NonNull FrameLayout homeContentFrame, @NonNull TextView lblDrawerWallet,
      @NonNull TextView lblDrawerWalletAmount, @NonNull RadioButton leaderboard,
      @NonNull LinearLayout llAppVersionLayout, @NonNull LinearLayout llBlockLayoutContent,
      @NonNull LinearLayout llDowonloadApp, @NonNull LinearLayout llMenuAboutUs,
      @NonNull LinearLayout llMenuBanking, @NonNull LinearLayout llMenuDeposit,
      @NonNull LinearLayout llMenuFairPlayPolicy, @NonNull LinearLayout llMenuFunChips,
      @NonNull LinearLayout llMenuGoldMember, @NonNull LinearLayout llMenuLeaderboard,
      @NonNull LinearLayout llMenuLogout, @NonNull LinearLayout llMenuMyAccount,
      @NonNull LinearLayout llMenuPokerRedirection, @NonNull LinearLayout llMenuPromotion,
      @NonNull LinearLayout llMenuReferFriend, @NonNull LinearLayout llMenuResponsibleGaming,
      @NonNull LinearLayout llMenuRngCert, @NonNull LinearLayout llMenuSupport,
      @NonNull LinearLayout llMenuWithdrawal, @NonNull LinearLayout llProgressLayout,
      @NonNull RadioButton lobby, @NonNull RelativeLayout mainLayout,
      @NonNull NavigationView navigationView, @NonNull RadioButton rbHomeImage,
      @NonNull RadioButton rbLeaderboardImage, @NonNull RadioButton rbLobbyImage,
      @NonNull RadioButton rbReferEarnImage, @NonNull RadioButton rbSupportImage,
      @NonNull RadioButton rbWalletImage, @NonNull RadioButton referEarn,
      @NonNull RelativeLayout rlBlockLayoutBottomBar, @NonNull RelativeLayout rlBlockLayoutSideBar,
      @NonNull RelativeLayout rlNavMenuContainer, @NonNull RadioButton support,
      @NonNull ScrollView svSideMenuBar, @NonNull RadioGroup tabGroup,
      @NonNull TopBarLobbyOnlyBinding topBarHeader, @NonNull TextView tvDepositSideBarBalance,
      @NonNull TextView tvFunChipsSideBarBalance, @NonNull TextView tvReferEarnBalance,
      @NonNull TextView tvRegisterSideBar, @NonNull TextView tvSideBarBalance,
      @NonNull TextView tvUpdateAppVersion, @NonNull TextView tvWithdrawSideBarBalance,
      @NonNull TextView versionTv, @NonNull RadioButton wallet,
      @NonNull ImageView walletNotificationIcon) {
    // Assignments follow the parameter order. Many parameters share a type, such as the nineteen
    // LinearLayout views and the twelve RadioButton views. If a view is added or removed, the
    // field, parameter, assignment and the argument list in bind must all change at the same
    // position, because a swapped argument of the same type still compiles and silently binds the
    // wrong view.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnReloadFunChips = btnReloadFunChips;
    this.drawerLayout = drawerLayout;
    this.editUsernameGif = editUsernameGif;
    this.home = home;
    this.homeContentFrame = homeContentFrame;
    this.lblDrawerWallet = lblDrawerWallet;
    this.lblDrawerWalletAmount = lblDrawerWalletAmount;
    this.leaderboard = leaderboard;
    this.llAppVersionLayout = llAppVersionLayout;
    this.llBlockLayoutContent = llBlockLayoutContent;
    this.llDowonloadApp = llDowonloadApp;
    this.llMenuAboutUs = llMenuAboutUs;
    this.llMenuBanking = llMenuBanking;
    this.llMenuDeposit = llMenuDeposit;
    this.llMenuFairPlayPolicy = llMenuFairPlayPolicy;
    this.llMenuFunChips = llMenuFunChips;
    this.llMenuGoldMember = llMenuGoldMember;
    this.llMenuLeaderboard = llMenuLeaderboard;
    this.llMenuLogout = llMenuLogout;
    this.llMenuMyAccount = llMenuMyAccount;
    this.llMenuPokerRedirection = llMenuPokerRedirection;
    this.llMenuPromotion = llMenuPromotion;
    this.llMenuReferFriend = llMenuReferFriend;
    this.llMenuResponsibleGaming = llMenuResponsibleGaming;
    this.llMenuRngCert = llMenuRngCert;
    this.llMenuSupport = llMenuSupport;
    this.llMenuWithdrawal = llMenuWithdrawal;
    this.llProgressLayout = llProgressLayout;
    this.lobby = lobby;
    this.mainLayout = mainLayout;
    this.navigationView = navigationView;
    this.rbHomeImage = rbHomeImage;
    this.rbLeaderboardImage = rbLeaderboardImage;
    this.rbLobbyImage = rbLobbyImage;
    this.rbReferEarnImage = rbReferEarnImage;
    this.rbSupportImage = rbSupportImage;
    this.rbWalletImage = rbWalletImage;
    this.referEarn = referEarn;
    this.rlBlockLayoutBottomBar = rlBlockLayoutBottomBar;
    this.rlBlockLayoutSideBar = rlBlockLayoutSideBar;
    this.rlNavMenuContainer = rlNavMenuContainer;
    this.support = support;
    this.svSideMenuBar = svSideMenuBar;
    this.tabGroup = tabGroup;
    this.topBarHeader = topBarHeader;
    this.tvDepositSideBarBalance = tvDepositSideBarBalance;
    this.tvFunChipsSideBarBalance = tvFunChipsSideBarBalance;
    this.tvReferEarnBalance = tvReferEarnBalance;
    this.tvRegisterSideBar = tvRegisterSideBar;
    this.tvSideBarBalance = tvSideBarBalance;
    this.tvUpdateAppVersion = tvUpdateAppVersion;
    this.tvWithdrawSideBarBalance = tvWithdrawSideBarBalance;
    this.versionTv = versionTv;
    this.wallet = wallet;
    this.walletNotificationIcon = walletNotificationIcon;
  }

  /**
   * Returns the DrawerLayout at the top of the inflated hierarchy, which is the same object as
   * drawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attaching. Under LayoutInflater
   * rules, layout_ attributes on the root are then not resolved against any parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the code
   * then calls addView on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout's own root, and bind would then cast
    // and search the wrong view. Attaching is done by hand on the next lines, so the returned root
    // is always the DrawerLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adds the root as the last child of parent, after inflation has applied the parent's layout
    // params. If parent is null while this flag is true, addView fails here with a
    // NullPointerException, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the DrawerLayout at the top of an activity_main hierarchy. If it is
   * not a DrawerLayout, the casts in the constructor call fail with ClassCastException, but only
   * if the earlier lookups succeed first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // Every null check breaks out of this labeled block, skipping the return and falling through
    // to the error code after it. That code reads id, so each lookup must set id before searching.
    missingId: {
      // For example, if this view is missing, id still holds R.id.bottom_layout when the break
      // happens, and the thrown message ends with that resource's full name in the form
      // package:id/bottom_layout.
      id = R.id.bottom_layout;
      // The generic lookup is assigned straight to a typed variable, so a view with this id but a
      // different class fails with ClassCastException here rather than with the missing-view
      // error.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_reload_fun_chips;
      TextView btnReloadFunChips = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadFunChips == null) {
        break missingId;
      }

      // Takes the root itself without a lookup and without updating id. A root that is not a
      // DrawerLayout therefore throws ClassCastException here, not the missing-view
      // NullPointerException, and only when both lookups above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_username_gif;
      ImageView editUsernameGif = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameGif == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // both home and wallet are absent, the error names home because its check comes first.
      id = R.id.home;
      RadioButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_content_frame;
      FrameLayout homeContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeContentFrame == null) {
        break missingId;
      }

      id = R.id.lblDrawerWallet;
      TextView lblDrawerWallet = ViewBindings.findChildViewById(rootView, id);
      if (lblDrawerWallet == null) {
        break missingId;
      }

      id = R.id.lblDrawerWalletAmount;
      TextView lblDrawerWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDrawerWalletAmount == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RadioButton leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.ll_app_version_layout;
      LinearLayout llAppVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAppVersionLayout == null) {
        break missingId;
      }

      id = R.id.ll_block_layout_content;
      LinearLayout llBlockLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (llBlockLayoutContent == null) {
        break missingId;
      }

      // The field name follows the id's spelling, so both must change together if either is
      // renamed.
      id = R.id.ll_dowonload_app;
      LinearLayout llDowonloadApp = ViewBindings.findChildViewById(rootView, id);
      if (llDowonloadApp == null) {
        break missingId;
      }

      id = R.id.ll_menu_about_us;
      LinearLayout llMenuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llMenuAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_menu_banking;
      LinearLayout llMenuBanking = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBanking == null) {
        break missingId;
      }

      id = R.id.ll_menu_deposit;
      LinearLayout llMenuDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDeposit == null) {
        break missingId;
      }

      id = R.id.ll_menu_fair_play_policy;
      LinearLayout llMenuFairPlayPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFairPlayPolicy == null) {
        break missingId;
      }

      id = R.id.ll_menu_fun_chips;
      LinearLayout llMenuFunChips = ViewBindings.findChildViewById(rootView, id);
      if (llMenuFunChips == null) {
        break missingId;
      }

      id = R.id.ll_menu_gold_member;
      LinearLayout llMenuGoldMember = ViewBindings.findChildViewById(rootView, id);
      if (llMenuGoldMember == null) {
        break missingId;
      }

      id = R.id.ll_menu_leaderboard;
      LinearLayout llMenuLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_menu_logout;
      LinearLayout llMenuLogout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuLogout == null) {
        break missingId;
      }

      id = R.id.ll_menu_my_account;
      LinearLayout llMenuMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMenuMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_menu_poker_redirection;
      LinearLayout llMenuPokerRedirection = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPokerRedirection == null) {
        break missingId;
      }

      id = R.id.ll_menu_promotion;
      LinearLayout llMenuPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llMenuPromotion == null) {
        break missingId;
      }

      id = R.id.ll_menu_refer_friend;
      LinearLayout llMenuReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llMenuReferFriend == null) {
        break missingId;
      }

      id = R.id.ll_menu_responsible_gaming;
      LinearLayout llMenuResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (llMenuResponsibleGaming == null) {
        break missingId;
      }

      id = R.id.ll_menu_rng_cert;
      LinearLayout llMenuRngCert = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRngCert == null) {
        break missingId;
      }

      id = R.id.ll_menu_support;
      LinearLayout llMenuSupport = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSupport == null) {
        break missingId;
      }

      id = R.id.ll_menu_withdrawal;
      LinearLayout llMenuWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llMenuWithdrawal == null) {
        break missingId;
      }

      id = R.id.ll_progress_layout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = R.id.lobby;
      RadioButton lobby = ViewBindings.findChildViewById(rootView, id);
      if (lobby == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The lookup result is cast to the Material NavigationView type, so the view with this id in
      // the layout must be that class or a subclass of it.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rb_home_image;
      RadioButton rbHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (rbHomeImage == null) {
        break missingId;
      }

      id = R.id.rb_leaderboard_image;
      RadioButton rbLeaderboardImage = ViewBindings.findChildViewById(rootView, id);
      if (rbLeaderboardImage == null) {
        break missingId;
      }

      id = R.id.rb_lobby_image;
      RadioButton rbLobbyImage = ViewBindings.findChildViewById(rootView, id);
      if (rbLobbyImage == null) {
        break missingId;
      }

      id = R.id.rb_refer_earn_image;
      RadioButton rbReferEarnImage = ViewBindings.findChildViewById(rootView, id);
      if (rbReferEarnImage == null) {
        break missingId;
      }

      id = R.id.rb_support_image;
      RadioButton rbSupportImage = ViewBindings.findChildViewById(rootView, id);
      if (rbSupportImage == null) {
        break missingId;
      }

      id = R.id.rb_wallet_image;
      RadioButton rbWalletImage = ViewBindings.findChildViewById(rootView, id);
      if (rbWalletImage == null) {
        break missingId;
      }

      id = R.id.refer_earn;
      RadioButton referEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEarn == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_bottom_bar;
      RelativeLayout rlBlockLayoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_block_layout_side_bar;
      RelativeLayout rlBlockLayoutSideBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockLayoutSideBar == null) {
        break missingId;
      }

      id = R.id.rl_nav_menu_container;
      RelativeLayout rlNavMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNavMenuContainer == null) {
        break missingId;
      }

      id = R.id.support;
      RadioButton support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.sv_side_menu_bar;
      ScrollView svSideMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (svSideMenuBar == null) {
        break missingId;
      }

      // The RadioGroup is bound on its own. Lookups of the buttons above do not depend on whether
      // they sit inside this group, because each one searches from rootView.
      id = R.id.tab_group;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.top_bar_header;
      // Looked up as a plain View because only the nested binding, not this bare view, is stored
      // in a field.
      View topBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (topBarHeader == null) {
        break missingId;
      }
      // Delegates the included layout's own lookups to TopBarLobbyOnlyBinding.bind. Anything that
      // call throws passes straight out of this method and does not go through missingId, so id
      // stays at R.id.top_bar_header and is not reported. The call runs before the remaining
      // lookups, so its failure surfaces even if later views are also missing.
      TopBarLobbyOnlyBinding binding_topBarHeader = TopBarLobbyOnlyBinding.bind(topBarHeader);

      id = R.id.tv_deposit_side_bar_balance;
      TextView tvDepositSideBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositSideBarBalance == null) {
        break missingId;
      }

      id = R.id.tv_fun_chips_side_bar_balance;
      TextView tvFunChipsSideBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFunChipsSideBarBalance == null) {
        break missingId;
      }

      id = R.id.tv_refer_earn_balance;
      TextView tvReferEarnBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvReferEarnBalance == null) {
        break missingId;
      }

      id = R.id.tv_register_side_bar;
      TextView tvRegisterSideBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSideBar == null) {
        break missingId;
      }

      id = R.id.tv_side_bar_balance;
      TextView tvSideBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarBalance == null) {
        break missingId;
      }

      id = R.id.tv_update_app_version;
      TextView tvUpdateAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_side_bar_balance;
      TextView tvWithdrawSideBarBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSideBarBalance == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.wallet;
      RadioButton wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every view in the list was found.
      id = R.id.wallet_notification_icon;
      ImageView walletNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletNotificationIcon == null) {
        break missingId;
      }

      // Passes the root again as the rootView argument and the separately cast drawerLayout, both
      // the same object. Arguments are positional and must match the constructor's parameter order
      // exactly.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomLayout, btnReloadFunChips,
          drawerLayout, editUsernameGif, home, homeContentFrame, lblDrawerWallet,
          lblDrawerWalletAmount, leaderboard, llAppVersionLayout, llBlockLayoutContent,
          llDowonloadApp, llMenuAboutUs, llMenuBanking, llMenuDeposit, llMenuFairPlayPolicy,
          llMenuFunChips, llMenuGoldMember, llMenuLeaderboard, llMenuLogout, llMenuMyAccount,
          llMenuPokerRedirection, llMenuPromotion, llMenuReferFriend, llMenuResponsibleGaming,
          llMenuRngCert, llMenuSupport, llMenuWithdrawal, llProgressLayout, lobby, mainLayout,
          navigationView, rbHomeImage, rbLeaderboardImage, rbLobbyImage, rbReferEarnImage,
          rbSupportImage, rbWalletImage, referEarn, rlBlockLayoutBottomBar, rlBlockLayoutSideBar,
          rlNavMenuContainer, support, svSideMenuBar, tabGroup, binding_topBarHeader,
          tvDepositSideBarBalance, tvFunChipsSideBarBalance, tvReferEarnBalance, tvRegisterSideBar,
          tvSideBarBalance, tvUpdateAppVersion, tvWithdrawSideBarBalance, versionTv, wallet,
          walletNotificationIcon);
    }
    // Reached only through a break, so id holds the lookup that returned null. The id is turned
    // into its full resource name so the message is readable, for example by resolving
    // R.id.tab_group to a name ending in id/tab_group.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as a NullPointerException whose message is the fixed prefix followed
    // by that resource name. Nothing in this method catches it, so it reaches the caller of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
