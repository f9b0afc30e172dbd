/*
 * Wraps the activity_main layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which looks up each required id beneath that root and binds the nested top bar through
 * TopBarLobbyOnlyBinding. Only then does bind call the private constructor with every reference.
 * The first id that cannot be found stops the lookup and raises a NullPointerException naming that
 * id, so a returned binding never holds a null view. Instances keep no state beyond these
 * references, and getRoot returns the DrawerLayout at the top of the tree.
 */
package in.glg.container.databinding;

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

import in.glg.container.R;

/**
 * Holds one reference per required view of the layout. Each is set once in the constructor and is
 * final, so if a view is later removed from the tree or replaced, its field still points to the
 * old object.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to DrawerLayout, so
   * a layout whose top view has any other type fails with ClassCastException before this is ever
   * set.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btnReloadFunChips;

  /**
   * Points to the same object as rootView. bind takes both from the one cast of the root view
   * rather than from an id lookup, so no missing-id check applies to this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView editUsernameGif;

  @NonNull
  public final RadioButton home;

  @NonNull
  public final FrameLayout homeContentFrame;

  @NonNull
  public final TextView lblDepositWalletAmount;

  @NonNull
  public final TextView lblDrawerWallet;

  @NonNull
  public final TextView lblDrawerWalletAmount;

  @NonNull
  public final TextView lblWithdrawWalletAmount;

  @NonNull
  public final RadioButton leaderboard;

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

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * A nested binding rather than a view: bind finds the included view by R.id.top_bar_header and
   * hands it to TopBarLobbyOnlyBinding.bind, so that view's children are reached through this
   * object.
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

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null. The parameter order must match the argument list at the end of bind exactly; many
   * parameters share a type, so a swap would still compile and silently wire the wrong view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView btnReloadFunChips, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView editUsernameGif, @NonNull RadioButton home,
      @NonNull FrameLayout homeContentFrame, @NonNull TextView lblDepositWalletAmount,
      @NonNull TextView lblDrawerWallet, @NonNull TextView lblDrawerWalletAmount,
      @NonNull TextView lblWithdrawWalletAmount, @NonNull RadioButton leaderboard,
      @NonNull LinearLayout llBlockLayoutContent, @NonNull LinearLayout llDowonloadApp,
      @NonNull LinearLayout llMenuAboutUs, @NonNull LinearLayout llMenuBanking,
      @NonNull LinearLayout llMenuDeposit, @NonNull LinearLayout llMenuFairPlayPolicy,
      @NonNull LinearLayout llMenuFunChips, @NonNull LinearLayout llMenuGoldMember,
      @NonNull LinearLayout llMenuLeaderboard, @NonNull LinearLayout llMenuLogout,
      @NonNull LinearLayout llMenuMyAccount, @NonNull LinearLayout llMenuPokerRedirection,
      @NonNull LinearLayout llMenuPromotion, @NonNull LinearLayout llMenuReferFriend,
      @NonNull LinearLayout llMenuResponsibleGaming, @NonNull LinearLayout llMenuRngCert,
      @NonNull LinearLayout llMenuSupport, @NonNull LinearLayout llMenuWithdrawal,
      @NonNull LinearLayout llProgressLayout, @NonNull RadioButton lobby,
      @NonNull RelativeLayout mainLayout, @NonNull NavigationView navigationView,
      @NonNull RadioButton rbHomeImage, @NonNull RadioButton rbLeaderboardImage,
      @NonNull RadioButton rbLobbyImage, @NonNull RadioButton rbReferEarnImage,
      @NonNull RadioButton rbSupportImage, @NonNull RadioButton rbWalletImage,
      @NonNull RadioButton referEarn, @NonNull RelativeLayout rlBlockLayoutBottomBar,
      @NonNull RelativeLayout rlBlockLayoutSideBar, @NonNull RelativeLayout rlNavMenuContainer,
      @NonNull RadioButton support, @NonNull ScrollView svSideMenuBar,
      @NonNull RadioGroup tabGroup, @NonNull TopBarLobbyOnlyBinding topBarHeader,
      @NonNull TextView tvDepositSideBarBalance, @NonNull TextView tvFunChipsSideBarBalance,
      @NonNull TextView tvReferEarnBalance, @NonNull TextView tvRegisterSideBar,
      @NonNull TextView tvSideBarBalance, @NonNull TextView tvUpdateAppVersion,
      @NonNull TextView tvWithdrawSideBarBalance, @NonNull TextView versionTv,
      @NonNull RadioButton wallet, @NonNull ImageView walletNotificationIcon) {
    // Plain stores in declaration order. No view is touched or configured here, so text, listeners
    // and visibility are left to whoever holds the binding.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnReloadFunChips = btnReloadFunChips;
    this.drawerLayout = drawerLayout;
    this.editUsernameGif = editUsernameGif;
    this.home = home;
    this.homeContentFrame = homeContentFrame;
    this.lblDepositWalletAmount = lblDepositWalletAmount;
    this.lblDrawerWallet = lblDrawerWallet;
    this.lblDrawerWalletAmount = lblDrawerWalletAmount;
    this.lblWithdrawWalletAmount = lblWithdrawWalletAmount;
    this.leaderboard = leaderboard;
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
   * Satisfies ViewBinding with the narrower DrawerLayout return type, so callers that need drawer
   * methods can use the result without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even when attaching was requested. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // root. Passing parent still lets the inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Attaching by hand means the view added is the same root that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, this throws after the root may already have been added to
    // parent, since the attach step runs first.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one that came from inflate. Each
   * call builds a new binding and repeats every lookup, so holding on to the result avoids doing
   * that work again.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step writes its id, tries findChildViewById, and breaks out on null. The block ends in
    // a return, so control can never fall through it; the code after the block runs only when a
    // lookup failed.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views below rootView and does not check rootView itself, so
      // an id carried only by the root would not be found here.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_reload_fun_chips;
      TextView btnReloadFunChips = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadFunChips == null) {
        break missingId;
      }

      // The root serves as the drawer, so no lookup is made. If rootView is not a DrawerLayout,
      // this cast throws ClassCastException rather than the missing-id exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_username_gif;
      ImageView editUsernameGif = ViewBindings.findChildViewById(rootView, id);
      if (editUsernameGif == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If both home and wallet were
      // absent, the break here reports home, and wallet is never tried.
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

      id = R.id.lblDepositWalletAmount;
      TextView lblDepositWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDepositWalletAmount == null) {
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

      id = R.id.lblWithdrawWalletAmount;
      TextView lblWithdrawWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblWithdrawWalletAmount == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RadioButton leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.ll_block_layout_content;
      LinearLayout llBlockLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (llBlockLayoutContent == null) {
        break missingId;
      }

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

      // A missing NavigationView fails the whole bind like any other view. None of the looked-up
      // views in this layout is optional; each goes through the same null check.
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

      id = R.id.tab_group;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.top_bar_header;
      // Fetched as a plain View, since only the nested binding needs its concrete type. It must
      // pass the null check before TopBarLobbyOnlyBinding.bind is called on it.
      View topBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (topBarHeader == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method. It does
      // not pass through the missing-id handler below, so id plays no part in that failure.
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

      id = R.id.wallet_notification_icon;
      ImageView walletNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletNotificationIcon == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null, as the @NonNull
      // fields promise. rootView is cast again here and is the same object already stored as
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomLayout, btnReloadFunChips,
          drawerLayout, editUsernameGif, home, homeContentFrame, lblDepositWalletAmount,
          lblDrawerWallet, lblDrawerWalletAmount, lblWithdrawWalletAmount, leaderboard,
          llBlockLayoutContent, llDowonloadApp, llMenuAboutUs, llMenuBanking, llMenuDeposit,
          llMenuFairPlayPolicy, llMenuFunChips, llMenuGoldMember, llMenuLeaderboard, llMenuLogout,
          llMenuMyAccount, llMenuPokerRedirection, llMenuPromotion, llMenuReferFriend,
          llMenuResponsibleGaming, llMenuRngCert, llMenuSupport, llMenuWithdrawal,
          llProgressLayout, lobby, mainLayout, navigationView, rbHomeImage, rbLeaderboardImage,
          rbLobbyImage, rbReferEarnImage, rbSupportImage, rbWalletImage, referEarn,
          rlBlockLayoutBottomBar, rlBlockLayoutSideBar, rlNavMenuContainer, support, svSideMenuBar,
          tabGroup, binding_topBarHeader, tvDepositSideBarBalance, tvFunChipsSideBarBalance,
          tvReferEarnBalance, tvRegisterSideBar, tvSideBarBalance, tvUpdateAppVersion,
          tvWithdrawSideBarBalance, versionTv, wallet, walletNotificationIcon);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry. For example, a layout lacking the ll_menu_logout view gives a message
    // ending in id/ll_menu_logout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so the @NonNull return of bind and of both
    // inflate methods holds. Callers therefore see the failure when binding, not at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
