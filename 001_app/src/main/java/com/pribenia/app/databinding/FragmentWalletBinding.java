/*
 * Wraps the root of the fragment_wallet layout, a LinearLayout, and exposes each required view
 * under it as a public final field typed to its widget class. inflate builds the view tree with
 * the given LayoutInflater, may add it to a parent, and then hands the root to bind; bind can also
 * be called on a tree that already exists. bind looks up every required id in a fixed order, wraps
 * the three included views in their own binding classes, and passes everything to the private
 * constructor, which only stores references. A missing id ends binding with a NullPointerException
 * naming that id, so a partly filled binding is never returned.
 */
package com.pribenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pribenia.app.R;
import in.glg.container.databinding.SideBarRatingBarViewBinding;
import in.glg.container.databinding.ToolbarBinding;

/**
 * Holds references only: creating an instance changes no view, and every field is set once in the
 * constructor and never reassigned.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it with the same view it searched, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id btnWalletOverviewAddCash; like every public field here it is non-null once bind
   * has returned, because bind throws rather than passing a null on.
   */
  @NonNull
  public final Button btnWalletOverviewAddCash;

  /**
   * Not a view but a SideBarRatingBarViewBinding built from the view found under id clubStar; this
   * class keeps no direct reference to that view itself.
   */
  @NonNull
  public final SideBarRatingBarViewBinding clubStar;

  /**
   * Found under id club_status_next; underscores in an id become camel case in the field name, so
   * search the layout for the id, not for the field name.
   */
  @NonNull
  public final ImageView clubStatusNext;

  /**
   * Declared as TextView, so the widget under id dividerClubStatus must be a TextView or a
   * subclass of it; any other class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView dividerClubStatus;

  /**
   * gameLogLayout and gameLogLayoutNew come from two separate ids, gameLogLayout and
   * gameLogLayout_new; each is looked up on its own and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout gameLogLayout;

  @NonNull
  public final LinearLayout gameLogLayoutNew;

  /**
   * gameLogRv and gameLogRvNew come from ids gameLogRv and gameLogRv_new; holding them here sets
   * no adapter or layout manager, so calling code has to supply both.
   */
  @NonNull
  public final RecyclerView gameLogRv;

  @NonNull
  public final RecyclerView gameLogRvNew;

  /**
   * HeaderTabViewBinding has no import, so by Java's rules it is the class of that name in this
   * same package; the instance is built from the view under id header_tabs.
   */
  @NonNull
  public final HeaderTabViewBinding headerTabs;

  /**
   * imageView12, imageView122 and the other numbered image fields keep the names of their layout
   * ids unchanged; only the ids ending in _icon are renamed to end in Icon.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView122;

  /**
   * Found under id imageView12_icon; the 14, 15, 18 and 19 icon fields below follow the same id
   * pattern.
   */
  @NonNull
  public final ImageView imageView12Icon;

  @NonNull
  public final ImageView imageView14Icon;

  @NonNull
  public final ImageView imageView15Icon;

  @NonNull
  public final ImageView imageView18Icon;

  @NonNull
  public final ImageView imageView19Icon;

  /**
   * imageView2 through imageView6 map one to one onto ids of the same spelling; imageView22 is its
   * own id, not a second instance of imageView2.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * imgNext and imgPrevious come from ids img_next and img_previous; the binding attaches no
   * listener to either.
   */
  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrevious;

  /**
   * Found under id iv_tds_section.
   */
  @NonNull
  public final ImageView ivTdsSection;

  /**
   * Spelled with lb rather than lbl, matching id lbWageringRequired exactly; its icon field comes
   * from lbWageringRequired_icon.
   */
  @NonNull
  public final TextView lbWageringRequired;

  @NonNull
  public final ImageView lbWageringRequiredIcon;

  @NonNull
  public final TextView lblTdsKnowMore;

  @NonNull
  public final TextView lblWalletOverviewBonusBalance;

  @NonNull
  public final TextView lblWalletOverviewBonusEarnMore;

  @NonNull
  public final TextView lblWalletOverviewCashBackBalance;

  @NonNull
  public final TextView lblWalletOverviewClubName;

  @NonNull
  public final TextView lblWalletOverviewDepositBalance;

  @NonNull
  public final TextView lblWalletOverviewKYCRequired;

  /**
   * The field keeps the triple r of its id lblWalletOverviewKYCRequiredArrrow, so code referring
   * to it must use that exact spelling.
   */
  @NonNull
  public final TextView lblWalletOverviewKYCRequiredArrrow;

  @NonNull
  public final TextView lblWalletOverviewKYCVer;

  @NonNull
  public final TextView lblWalletOverviewLoyaltyPoints;

  @NonNull
  public final TextView lblWalletOverviewMegaCredit;

  @NonNull
  public final TextView lblWalletOverviewMegaCreditBalance;

  @NonNull
  public final TextView lblWalletOverviewPendingBalance;

  @NonNull
  public final TextView lblWalletOverviewPendingEarnMore;

  /**
   * Comes from id lblWalletOverviewRreleased_bonusBalance; the doubled R is part of both the id
   * and the field name.
   */
  @NonNull
  public final TextView lblWalletOverviewRreleasedBonusBalance;

  @NonNull
  public final TextView lblWalletOverviewTotalCash;

  @NonNull
  public final TextView lblWalletOverviewWageringBalance;

  @NonNull
  public final TextView lblWalletOverviewWageringEarnMore;

  @NonNull
  public final TextView lblWalletOverviewWithDrawBalance;

  @NonNull
  public final TextView lblWalletOverviewWithdraw;

  /**
   * Typed LinearLayout even though its name ends in ViewPager; the only ViewPager field in this
   * class is withdarwViewpager.
   */
  @NonNull
  public final LinearLayout lblWithdrawInProgressViewPager;

  @NonNull
  public final LinearLayout lblcheckMenuOption;

  @NonNull
  public final LinearLayout llBonusBalance;

  /**
   * Found under id ll_club_status.
   */
  @NonNull
  public final LinearLayout llClubStatus;

  @NonNull
  public final LinearLayout llNextPrevious;

  @NonNull
  public final LinearLayout llPendingBonus;

  /**
   * releasedBonusImageView2 and releasedBonusTextView18Icon come from released_bonus_imageView2
   * and released_bonus_textView18_icon, while the TextView after them comes from
   * rreleased_bonus_textView18 with a doubled r.
   */
  @NonNull
  public final ImageView releasedBonusImageView2;

  @NonNull
  public final ImageView releasedBonusTextView18Icon;

  @NonNull
  public final TextView rreleasedBonusTextView18;

  /**
   * Found under id shimmerView and typed LinearLayout; any other widget class under that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout shimmerView;

  @NonNull
  public final ImageView tdsKnowMoreIcon;

  /**
   * textView118 through textView6 keep their id names as they stand; textView1182 and textView128
   * are separate ids, not entries of a list.
   */
  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView1182;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  /**
   * Binding for the included view under id topBar, built by ToolbarBinding from the imported
   * in.glg.container.databinding package rather than from this app's own package.
   */
  @NonNull
  public final ToolbarBinding topBar;

  /**
   * The only field typed as plain View, so only View methods are available on it without a cast;
   * any widget class under id tvDivider satisfies the lookup.
   */
  @NonNull
  public final View tvDivider;

  /**
   * tvTDSAmount, tvWdCount and tvlbltds are TextViews whose ids match their names; tvlbltdsIcon
   * comes from id tvlbltds_icon.
   */
  @NonNull
  public final TextView tvTDSAmount;

  @NonNull
  public final TextView tvWdCount;

  @NonNull
  public final TextView tvlbltds;

  @NonNull
  public final ImageView tvlbltdsIcon;

  /**
   * From id wagering_icon; the field after it comes from wallet_bonus_know_more_icon.
   */
  @NonNull
  public final ImageView wageringIcon;

  @NonNull
  public final ImageView walletBonusKnowMoreIcon;

  /**
   * The close icons are typed AppCompatImageView, not ImageView, so the widget found under each
   * close id must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView walletBonusTabCloseIv;

  @NonNull
  public final AppCompatImageView walletMegaCreditTabCloseIv;

  /**
   * walletOrderSubTab and walletOrderTab come from ids wallet_order_sub_tab and wallet_order_tab;
   * six more LinearLayouts come from wallet_order_tab_ followed by bonus, megacredit, order, TDS,
   * winning and withdraw.
   */
  @NonNull
  public final LinearLayout walletOrderSubTab;

  @NonNull
  public final LinearLayout walletOrderTab;

  @NonNull
  public final LinearLayout walletOrderTabBonus;

  @NonNull
  public final AppCompatImageView walletOrderTabCloseIv;

  @NonNull
  public final LinearLayout walletOrderTabMegacredit;

  @NonNull
  public final LinearLayout walletOrderTabOrder;

  @NonNull
  public final LinearLayout walletOrderTabTDS;

  @NonNull
  public final LinearLayout walletOrderTabWinning;

  @NonNull
  public final LinearLayout walletOrderTabWithdraw;

  /**
   * From id wallet_summary.
   */
  @NonNull
  public final LinearLayout walletSummary;

  @NonNull
  public final AppCompatImageView walletTDSTabCloseIv;

  /**
   * Five transaction lists come from wallet_transaction_list and its _bonus, _MegaCredit, _TDS and
   * _withdraw forms; as with the game log lists, the binding gives them no adapter.
   */
  @NonNull
  public final RecyclerView walletTransactionList;

  @NonNull
  public final RecyclerView walletTransactionListBonus;

  @NonNull
  public final RecyclerView walletTransactionListMegaCredit;

  @NonNull
  public final RecyclerView walletTransactionListTDS;

  @NonNull
  public final RecyclerView walletTransactionListWithdraw;

  @NonNull
  public final AppCompatImageView walletWinningTabCloseIv;

  @NonNull
  public final AppCompatImageView walletWithdrawTabCloseIv;

  /**
   * From id withdarw_viewpager; the spelling withdarw is shared by the id and the field, so both
   * must be written that way.
   */
  @NonNull
  public final ViewPager withdarwViewpager;

  /**
   * Private, so bind is the only way to obtain an instance. The parameters are positional and many
   * share a type, so two TextViews passed in swapped order would still compile; the order here
   * must match the call at the end of bind exactly.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWalletOverviewAddCash, @NonNull SideBarRatingBarViewBinding clubStar,
      @NonNull ImageView clubStatusNext, @NonNull TextView dividerClubStatus,
      @NonNull LinearLayout gameLogLayout, @NonNull LinearLayout gameLogLayoutNew,
      @NonNull RecyclerView gameLogRv, @NonNull RecyclerView gameLogRvNew,
      @NonNull HeaderTabViewBinding headerTabs, @NonNull ImageView imageView12,
      @NonNull ImageView imageView122, @NonNull ImageView imageView12Icon,
      @NonNull ImageView imageView14Icon, @NonNull ImageView imageView15Icon,
      @NonNull ImageView imageView18Icon, @NonNull ImageView imageView19Icon,
      @NonNull ImageView imageView2, @NonNull ImageView imageView22, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imgNext, @NonNull ImageView imgPrevious, @NonNull ImageView ivTdsSection,
      @NonNull TextView lbWageringRequired, @NonNull ImageView lbWageringRequiredIcon,
      @NonNull TextView lblTdsKnowMore, @NonNull TextView lblWalletOverviewBonusBalance,
      @NonNull TextView lblWalletOverviewBonusEarnMore,
      @NonNull TextView lblWalletOverviewCashBackBalance,
      @NonNull TextView lblWalletOverviewClubName,
      @NonNull TextView lblWalletOverviewDepositBalance,
      @NonNull TextView lblWalletOverviewKYCRequired,
      @NonNull TextView lblWalletOverviewKYCRequiredArrrow,
      @NonNull TextView lblWalletOverviewKYCVer,
      @NonNull TextView lblWalletOverviewLoyaltyPoints,
      @NonNull TextView lblWalletOverviewMegaCredit,
      @NonNull TextView lblWalletOverviewMegaCreditBalance,
      @NonNull TextView lblWalletOverviewPendingBalance,
      @NonNull TextView lblWalletOverviewPendingEarnMore,
      @NonNull TextView lblWalletOverviewRreleasedBonusBalance,
      @NonNull TextView lblWalletOverviewTotalCash,
      @NonNull TextView lblWalletOverviewWageringBalance,
      @NonNull TextView lblWalletOverviewWageringEarnMore,
      @NonNull TextView lblWalletOverviewWithDrawBalance,
      @NonNull TextView lblWalletOverviewWithdraw,
      @NonNull LinearLayout lblWithdrawInProgressViewPager,
      @NonNull LinearLayout lblcheckMenuOption, @NonNull LinearLayout llBonusBalance,
      @NonNull LinearLayout llClubStatus, @NonNull LinearLayout llNextPrevious,
      @NonNull LinearLayout llPendingBonus, @NonNull ImageView releasedBonusImageView2,
      @NonNull ImageView releasedBonusTextView18Icon,
      @NonNull TextView rreleasedBonusTextView18, @NonNull LinearLayout shimmerView,
      @NonNull ImageView tdsKnowMoreIcon, @NonNull TextView textView118,
      @NonNull TextView textView1182, @NonNull TextView textView12, @NonNull TextView textView128,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView2, @NonNull TextView textView6,
      @NonNull ToolbarBinding topBar, @NonNull View tvDivider, @NonNull TextView tvTDSAmount,
      @NonNull TextView tvWdCount, @NonNull TextView tvlbltds, @NonNull ImageView tvlbltdsIcon,
      @NonNull ImageView wageringIcon, @NonNull ImageView walletBonusKnowMoreIcon,
      @NonNull AppCompatImageView walletBonusTabCloseIv,
      @NonNull AppCompatImageView walletMegaCreditTabCloseIv,
      @NonNull LinearLayout walletOrderSubTab, @NonNull LinearLayout walletOrderTab,
      @NonNull LinearLayout walletOrderTabBonus, @NonNull AppCompatImageView walletOrderTabCloseIv,
      @NonNull LinearLayout walletOrderTabMegacredit, @NonNull LinearLayout walletOrderTabOrder,
      @NonNull LinearLayout walletOrderTabTDS, @NonNull LinearLayout walletOrderTabWinning,
      @NonNull LinearLayout walletOrderTabWithdraw, @NonNull LinearLayout walletSummary,
      @NonNull AppCompatImageView walletTDSTabCloseIv,
      @NonNull RecyclerView walletTransactionList,
      @NonNull RecyclerView walletTransactionListBonus,
      @NonNull RecyclerView walletTransactionListMegaCredit,
      @NonNull RecyclerView walletTransactionListTDS,
      @NonNull RecyclerView walletTransactionListWithdraw,
      @NonNull AppCompatImageView walletWinningTabCloseIv,
      @NonNull AppCompatImageView walletWithdrawTabCloseIv,
      @NonNull ViewPager withdarwViewpager) {
    // Each argument is stored as given with no null check; the non-null guarantee comes from bind,
    // which tests every view before calling here.
    this.rootView = rootView;
    this.btnWalletOverviewAddCash = btnWalletOverviewAddCash;
    this.clubStar = clubStar;
    this.clubStatusNext = clubStatusNext;
    this.dividerClubStatus = dividerClubStatus;
    this.gameLogLayout = gameLogLayout;
    this.gameLogLayoutNew = gameLogLayoutNew;
    this.gameLogRv = gameLogRv;
    this.gameLogRvNew = gameLogRvNew;
    // Stores the nested binding, not the raw header_tabs view; the same holds for clubStar above
    // and topBar below.
    this.headerTabs = headerTabs;
    this.imageView12 = imageView12;
    this.imageView122 = imageView122;
    this.imageView12Icon = imageView12Icon;
    this.imageView14Icon = imageView14Icon;
    this.imageView15Icon = imageView15Icon;
    this.imageView18Icon = imageView18Icon;
    this.imageView19Icon = imageView19Icon;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.ivTdsSection = ivTdsSection;
    this.lbWageringRequired = lbWageringRequired;
    this.lbWageringRequiredIcon = lbWageringRequiredIcon;
    this.lblTdsKnowMore = lblTdsKnowMore;
    this.lblWalletOverviewBonusBalance = lblWalletOverviewBonusBalance;
    this.lblWalletOverviewBonusEarnMore = lblWalletOverviewBonusEarnMore;
    this.lblWalletOverviewCashBackBalance = lblWalletOverviewCashBackBalance;
    this.lblWalletOverviewClubName = lblWalletOverviewClubName;
    this.lblWalletOverviewDepositBalance = lblWalletOverviewDepositBalance;
    this.lblWalletOverviewKYCRequired = lblWalletOverviewKYCRequired;
    this.lblWalletOverviewKYCRequiredArrrow = lblWalletOverviewKYCRequiredArrrow;
    this.lblWalletOverviewKYCVer = lblWalletOverviewKYCVer;
    this.lblWalletOverviewLoyaltyPoints = lblWalletOverviewLoyaltyPoints;
    this.lblWalletOverviewMegaCredit = lblWalletOverviewMegaCredit;
    this.lblWalletOverviewMegaCreditBalance = lblWalletOverviewMegaCreditBalance;
    this.lblWalletOverviewPendingBalance = lblWalletOverviewPendingBalance;
    this.lblWalletOverviewPendingEarnMore = lblWalletOverviewPendingEarnMore;
    this.lblWalletOverviewRreleasedBonusBalance = lblWalletOverviewRreleasedBonusBalance;
    this.lblWalletOverviewTotalCash = lblWalletOverviewTotalCash;
    this.lblWalletOverviewWageringBalance = lblWalletOverviewWageringBalance;
    this.lblWalletOverviewWageringEarnMore = lblWalletOverviewWageringEarnMore;
    this.lblWalletOverviewWithDrawBalance = lblWalletOverviewWithDrawBalance;
    this.lblWalletOverviewWithdraw = lblWalletOverviewWithdraw;
    this.lblWithdrawInProgressViewPager = lblWithdrawInProgressViewPager;
    this.lblcheckMenuOption = lblcheckMenuOption;
    this.llBonusBalance = llBonusBalance;
    this.llClubStatus = llClubStatus;
    this.llNextPrevious = llNextPrevious;
    this.llPendingBonus = llPendingBonus;
    this.releasedBonusImageView2 = releasedBonusImageView2;
    this.releasedBonusTextView18Icon = releasedBonusTextView18Icon;
    this.rreleasedBonusTextView18 = rreleasedBonusTextView18;
    this.shimmerView = shimmerView;
    this.tdsKnowMoreIcon = tdsKnowMoreIcon;
    this.textView118 = textView118;
    this.textView1182 = textView1182;
    this.textView12 = textView12;
    this.textView128 = textView128;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView6 = textView6;
    // topBar receives the ToolbarBinding built in bind, so its type differs from the raw View that
    // bind looked up under id topBar.
    this.topBar = topBar;
    this.tvDivider = tvDivider;
    this.tvTDSAmount = tvTDSAmount;
    this.tvWdCount = tvWdCount;
    this.tvlbltds = tvlbltds;
    this.tvlbltdsIcon = tvlbltdsIcon;
    this.wageringIcon = wageringIcon;
    this.walletBonusKnowMoreIcon = walletBonusKnowMoreIcon;
    this.walletBonusTabCloseIv = walletBonusTabCloseIv;
    this.walletMegaCreditTabCloseIv = walletMegaCreditTabCloseIv;
    this.walletOrderSubTab = walletOrderSubTab;
    this.walletOrderTab = walletOrderTab;
    this.walletOrderTabBonus = walletOrderTabBonus;
    this.walletOrderTabCloseIv = walletOrderTabCloseIv;
    this.walletOrderTabMegacredit = walletOrderTabMegacredit;
    this.walletOrderTabOrder = walletOrderTabOrder;
    this.walletOrderTabTDS = walletOrderTabTDS;
    this.walletOrderTabWinning = walletOrderTabWinning;
    this.walletOrderTabWithdraw = walletOrderTabWithdraw;
    this.walletSummary = walletSummary;
    this.walletTDSTabCloseIv = walletTDSTabCloseIv;
    this.walletTransactionList = walletTransactionList;
    this.walletTransactionListBonus = walletTransactionListBonus;
    this.walletTransactionListMegaCredit = walletTransactionListMegaCredit;
    this.walletTransactionListTDS = walletTransactionListTDS;
    this.walletTransactionListWithdraw = walletTransactionListWithdraw;
    this.walletWinningTabCloseIv = walletWinningTabCloseIv;
    this.walletWithdrawTabCloseIv = walletWithdrawTabCloseIv;
    // Last assignment; the constructor does no further work, so views keep whatever state the
    // layout gave them.
    this.withdarwViewpager = withdarwViewpager;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, the same object on every call.
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout parameters written on the layout's root element have
   * no parent to be resolved against until the view is added somewhere.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; passing false keeps the null parent from
    // ever being used.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: addView is called on it below, and a
   * null parent throws NullPointerException there after inflation has already run.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attachToParent is true, because
    // LayoutInflater.inflate with true returns the parent instead of the inflated root, and bind
    // needs the root itself. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // Added after inflation but before bind, so if bind then throws for a missing view, the new
      // tree stays attached to parent.
      parent.addView(root);
    }
    // Binds the fresh tree; a layout missing any required id fails here even though inflation
    // itself succeeded.
    return bind(root);
  }

  /**
   * Needs a tree whose root is a LinearLayout holding every required id; it inflates nothing, so
   * it can bind a view that a fragment already holds. Lookups search the children of rootView,
   * never rootView itself, and a root that is not a ViewGroup yields null at once, so binding
   * stops at btnWalletOverviewAddCash.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block rather than a loop: break missingId skips the return and lands at the
    // exception code, with id still holding the last value written. Writing id before each lookup
    // makes that value the one that failed.
    missingId: {
      id = R.id.btnWalletOverviewAddCash;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view of
      // an unrelated class under this id throws ClassCastException here instead of breaking out.
      // If the id occurs more than once, the match in the earliest child subtree wins.
      Button btnWalletOverviewAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletOverviewAddCash == null) {
        break missingId;
      }

      id = R.id.clubStar;
      // Looked up as plain View because only the nested binding is kept; the null check has to
      // come first, since the view is handed straight to SideBarRatingBarViewBinding.bind.
      View clubStar = ViewBindings.findChildViewById(rootView, id);
      if (clubStar == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so anything this nested bind throws surfaces before the
      // ids after clubStar are checked.
      SideBarRatingBarViewBinding binding_clubStar = SideBarRatingBarViewBinding.bind(clubStar);

      // Worked example: if club_status_next is absent, id holds R.id.club_status_next when the
      // break runs, and the thrown message ends with that resource's name in the form
      // package:id/club_status_next.
      id = R.id.club_status_next;
      ImageView clubStatusNext = ViewBindings.findChildViewById(rootView, id);
      if (clubStatusNext == null) {
        break missingId;
      }

      id = R.id.dividerClubStatus;
      TextView dividerClubStatus = ViewBindings.findChildViewById(rootView, id);
      if (dividerClubStatus == null) {
        break missingId;
      }

      id = R.id.gameLogLayout;
      LinearLayout gameLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLogLayout == null) {
        break missingId;
      }

      // The id carries the _new suffix, while the field name ends in New.
      id = R.id.gameLogLayout_new;
      LinearLayout gameLogLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (gameLogLayoutNew == null) {
        break missingId;
      }

      id = R.id.gameLogRv;
      RecyclerView gameLogRv = ViewBindings.findChildViewById(rootView, id);
      if (gameLogRv == null) {
        break missingId;
      }

      // Same mapping as above: id gameLogRv_new gives field gameLogRvNew.
      id = R.id.gameLogRv_new;
      RecyclerView gameLogRvNew = ViewBindings.findChildViewById(rootView, id);
      if (gameLogRvNew == null) {
        break missingId;
      }

      id = R.id.header_tabs;
      // Plain View again, for the same reason as clubStar: only the nested binding built from it
      // is kept.
      View headerTabs = ViewBindings.findChildViewById(rootView, id);
      if (headerTabs == null) {
        break missingId;
      }
      // Like the clubStar binding, this runs before any later id is checked, so a failure inside
      // it hides problems in the ids that follow.
      HeaderTabViewBinding binding_headerTabs = HeaderTabViewBinding.bind(headerTabs);

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView122;
      ImageView imageView122 = ViewBindings.findChildViewById(rootView, id);
      if (imageView122 == null) {
        break missingId;
      }

      // The suffix _icon becomes Icon; the ids for 14, 15, 18 and 19 below are mapped the same
      // way.
      id = R.id.imageView12_icon;
      ImageView imageView12Icon = ViewBindings.findChildViewById(rootView, id);
      if (imageView12Icon == null) {
        break missingId;
      }

      id = R.id.imageView14_icon;
      ImageView imageView14Icon = ViewBindings.findChildViewById(rootView, id);
      if (imageView14Icon == null) {
        break missingId;
      }

      id = R.id.imageView15_icon;
      ImageView imageView15Icon = ViewBindings.findChildViewById(rootView, id);
      if (imageView15Icon == null) {
        break missingId;
      }

      id = R.id.imageView18_icon;
      ImageView imageView18Icon = ViewBindings.findChildViewById(rootView, id);
      if (imageView18Icon == null) {
        break missingId;
      }

      id = R.id.imageView19_icon;
      ImageView imageView19Icon = ViewBindings.findChildViewById(rootView, id);
      if (imageView19Icon == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // Id img_next becomes field imgNext; img_previous below is mapped the same way.
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      // Id iv_tds_section becomes field ivTdsSection.
      id = R.id.iv_tds_section;
      ImageView ivTdsSection = ViewBindings.findChildViewById(rootView, id);
      if (ivTdsSection == null) {
        break missingId;
      }

      id = R.id.lbWageringRequired;
      TextView lbWageringRequired = ViewBindings.findChildViewById(rootView, id);
      if (lbWageringRequired == null) {
        break missingId;
      }

      id = R.id.lbWageringRequired_icon;
      ImageView lbWageringRequiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (lbWageringRequiredIcon == null) {
        break missingId;
      }

      id = R.id.lblTdsKnowMore;
      TextView lblTdsKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (lblTdsKnowMore == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewBonusBalance;
      TextView lblWalletOverviewBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewBonusBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewBonusEarnMore;
      TextView lblWalletOverviewBonusEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewBonusEarnMore == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewCashBackBalance;
      TextView lblWalletOverviewCashBackBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewCashBackBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewClubName;
      TextView lblWalletOverviewClubName = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewClubName == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewDepositBalance;
      TextView lblWalletOverviewDepositBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewDepositBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewKYCRequired;
      TextView lblWalletOverviewKYCRequired = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewKYCRequired == null) {
        break missingId;
      }

      // The lookup uses the triple-r id, so a layout that spells it differently leaves this null
      // and ends binding here.
      id = R.id.lblWalletOverviewKYCRequiredArrrow;
      TextView lblWalletOverviewKYCRequiredArrrow = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewKYCRequiredArrrow == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewKYCVer;
      TextView lblWalletOverviewKYCVer = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewKYCVer == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewLoyaltyPoints;
      TextView lblWalletOverviewLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewLoyaltyPoints == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewMegaCredit;
      TextView lblWalletOverviewMegaCredit = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewMegaCredit == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewMegaCreditBalance;
      TextView lblWalletOverviewMegaCreditBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewMegaCreditBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewPendingBalance;
      TextView lblWalletOverviewPendingBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewPendingBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewPendingEarnMore;
      TextView lblWalletOverviewPendingEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewPendingEarnMore == null) {
        break missingId;
      }

      // Mixed id lblWalletOverviewRreleased_bonusBalance: only the part after the underscore is
      // camel-cased, giving lblWalletOverviewRreleasedBonusBalance.
      id = R.id.lblWalletOverviewRreleased_bonusBalance;
      TextView lblWalletOverviewRreleasedBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewRreleasedBonusBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewTotalCash;
      TextView lblWalletOverviewTotalCash = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewTotalCash == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewWageringBalance;
      TextView lblWalletOverviewWageringBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewWageringBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewWageringEarnMore;
      TextView lblWalletOverviewWageringEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewWageringEarnMore == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewWithDrawBalance;
      TextView lblWalletOverviewWithDrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewWithDrawBalance == null) {
        break missingId;
      }

      id = R.id.lblWalletOverviewWithdraw;
      TextView lblWalletOverviewWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletOverviewWithdraw == null) {
        break missingId;
      }

      // Looked up as LinearLayout, so the widget under this id must be a LinearLayout or subclass
      // even though its name ends in ViewPager.
      id = R.id.lblWithdrawInProgressViewPager;
      LinearLayout lblWithdrawInProgressViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lblWithdrawInProgressViewPager == null) {
        break missingId;
      }

      id = R.id.lblcheckMenuOption;
      LinearLayout lblcheckMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (lblcheckMenuOption == null) {
        break missingId;
      }

      id = R.id.llBonusBalance;
      LinearLayout llBonusBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBonusBalance == null) {
        break missingId;
      }

      // Id ll_club_status becomes field llClubStatus.
      id = R.id.ll_club_status;
      LinearLayout llClubStatus = ViewBindings.findChildViewById(rootView, id);
      if (llClubStatus == null) {
        break missingId;
      }

      id = R.id.llNextPrevious;
      LinearLayout llNextPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llNextPrevious == null) {
        break missingId;
      }

      id = R.id.llPendingBonus;
      LinearLayout llPendingBonus = ViewBindings.findChildViewById(rootView, id);
      if (llPendingBonus == null) {
        break missingId;
      }

      // These three ids differ in the number of r letters: released_bonus for the two image views,
      // rreleased_bonus for the TextView.
      id = R.id.released_bonus_imageView2;
      ImageView releasedBonusImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (releasedBonusImageView2 == null) {
        break missingId;
      }

      id = R.id.released_bonus_textView18_icon;
      ImageView releasedBonusTextView18Icon = ViewBindings.findChildViewById(rootView, id);
      if (releasedBonusTextView18Icon == null) {
        break missingId;
      }

      id = R.id.rreleased_bonus_textView18;
      TextView rreleasedBonusTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (rreleasedBonusTextView18 == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      LinearLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tds_know_more_icon;
      ImageView tdsKnowMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (tdsKnowMoreIcon == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView1182;
      TextView textView1182 = ViewBindings.findChildViewById(rootView, id);
      if (textView1182 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Plain View again; only the ToolbarBinding built from it is stored.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs here, before tvDivider and the later ids are checked.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.tvDivider;
      // Looked up as plain View, so any widget class under tvDivider passes and only a missing id
      // can stop binding here.
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvTDSAmount;
      TextView tvTDSAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTDSAmount == null) {
        break missingId;
      }

      id = R.id.tvWdCount;
      TextView tvWdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWdCount == null) {
        break missingId;
      }

      id = R.id.tvlbltds;
      TextView tvlbltds = ViewBindings.findChildViewById(rootView, id);
      if (tvlbltds == null) {
        break missingId;
      }

      id = R.id.tvlbltds_icon;
      ImageView tvlbltdsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvlbltdsIcon == null) {
        break missingId;
      }

      id = R.id.wagering_icon;
      ImageView wageringIcon = ViewBindings.findChildViewById(rootView, id);
      if (wageringIcon == null) {
        break missingId;
      }

      id = R.id.wallet_bonus_know_more_icon;
      ImageView walletBonusKnowMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletBonusKnowMoreIcon == null) {
        break missingId;
      }

      // Typed lookup as AppCompatImageView; a plain ImageView under this id fails the cast with
      // ClassCastException.
      id = R.id.walletBonusTabCloseIv;
      AppCompatImageView walletBonusTabCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (walletBonusTabCloseIv == null) {
        break missingId;
      }

      id = R.id.walletMegaCreditTabCloseIv;
      AppCompatImageView walletMegaCreditTabCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (walletMegaCreditTabCloseIv == null) {
        break missingId;
      }

      // Id wallet_order_sub_tab becomes walletOrderSubTab; the wallet_order_tab ids below follow
      // the same mapping.
      id = R.id.wallet_order_sub_tab;
      LinearLayout walletOrderSubTab = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderSubTab == null) {
        break missingId;
      }

      id = R.id.wallet_order_tab;
      LinearLayout walletOrderTab = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTab == null) {
        break missingId;
      }

      id = R.id.wallet_order_tab_bonus;
      LinearLayout walletOrderTabBonus = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTabBonus == null) {
        break missingId;
      }

      id = R.id.walletOrderTabCloseIv;
      AppCompatImageView walletOrderTabCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTabCloseIv == null) {
        break missingId;
      }

      id = R.id.wallet_order_tab_megacredit;
      LinearLayout walletOrderTabMegacredit = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTabMegacredit == null) {
        break missingId;
      }

      id = R.id.wallet_order_tab_order;
      LinearLayout walletOrderTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTabOrder == null) {
        break missingId;
      }

      // The suffix TDS keeps its capitals in both the id and the field walletOrderTabTDS.
      id = R.id.wallet_order_tab_TDS;
      LinearLayout walletOrderTabTDS = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTabTDS == null) {
        break missingId;
      }

      id = R.id.wallet_order_tab_winning;
      LinearLayout walletOrderTabWinning = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTabWinning == null) {
        break missingId;
      }

      id = R.id.wallet_order_tab_withdraw;
      LinearLayout walletOrderTabWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (walletOrderTabWithdraw == null) {
        break missingId;
      }

      id = R.id.wallet_summary;
      LinearLayout walletSummary = ViewBindings.findChildViewById(rootView, id);
      if (walletSummary == null) {
        break missingId;
      }

      id = R.id.walletTDSTabCloseIv;
      AppCompatImageView walletTDSTabCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (walletTDSTabCloseIv == null) {
        break missingId;
      }

      // The five transaction list lookups run in this order: the base list, then bonus,
      // MegaCredit, TDS and withdraw.
      id = R.id.wallet_transaction_list;
      RecyclerView walletTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionList == null) {
        break missingId;
      }

      id = R.id.wallet_transaction_list_bonus;
      RecyclerView walletTransactionListBonus = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionListBonus == null) {
        break missingId;
      }

      id = R.id.wallet_transaction_list_MegaCredit;
      RecyclerView walletTransactionListMegaCredit = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionListMegaCredit == null) {
        break missingId;
      }

      id = R.id.wallet_transaction_list_TDS;
      RecyclerView walletTransactionListTDS = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionListTDS == null) {
        break missingId;
      }

      id = R.id.wallet_transaction_list_withdraw;
      RecyclerView walletTransactionListWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionListWithdraw == null) {
        break missingId;
      }

      id = R.id.walletWinningTabCloseIv;
      AppCompatImageView walletWinningTabCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (walletWinningTabCloseIv == null) {
        break missingId;
      }

      id = R.id.walletWithdrawTabCloseIv;
      AppCompatImageView walletWithdrawTabCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (walletWithdrawTabCloseIv == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is every local non-null and the instance built.
      id = R.id.withdarw_viewpager;
      ViewPager withdarwViewpager = ViewBindings.findChildViewById(rootView, id);
      if (withdarwViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed, so a root of
      // another class throws ClassCastException at this point. Nested bindings are passed in place
      // of their views, in the constructor's parameter order.
      return new FragmentWalletBinding((LinearLayout) rootView, btnWalletOverviewAddCash,
          binding_clubStar, clubStatusNext, dividerClubStatus, gameLogLayout, gameLogLayoutNew,
          gameLogRv, gameLogRvNew, binding_headerTabs, imageView12, imageView122, imageView12Icon,
          imageView14Icon, imageView15Icon, imageView18Icon, imageView19Icon, imageView2, imageView22,
          imageView3, imageView4, imageView5, imageView6, imgNext, imgPrevious, ivTdsSection,
          lbWageringRequired, lbWageringRequiredIcon, lblTdsKnowMore,
          lblWalletOverviewBonusBalance, lblWalletOverviewBonusEarnMore,
          lblWalletOverviewCashBackBalance, lblWalletOverviewClubName,
          lblWalletOverviewDepositBalance, lblWalletOverviewKYCRequired,
          lblWalletOverviewKYCRequiredArrrow, lblWalletOverviewKYCVer,
          lblWalletOverviewLoyaltyPoints, lblWalletOverviewMegaCredit,
          lblWalletOverviewMegaCreditBalance, lblWalletOverviewPendingBalance,
          lblWalletOverviewPendingEarnMore, lblWalletOverviewRreleasedBonusBalance,
          lblWalletOverviewTotalCash, lblWalletOverviewWageringBalance,
          lblWalletOverviewWageringEarnMore, lblWalletOverviewWithDrawBalance,
          lblWalletOverviewWithdraw, lblWithdrawInProgressViewPager, lblcheckMenuOption,
          llBonusBalance, llClubStatus, llNextPrevious, llPendingBonus, releasedBonusImageView2,
          releasedBonusTextView18Icon, rreleasedBonusTextView18, shimmerView, tdsKnowMoreIcon,
          textView118, textView1182, textView12, textView128, textView14, textView15, textView18,
          textView19, textView2, textView6, binding_topBar, tvDivider, tvTDSAmount, tvWdCount,
          tvlbltds, tvlbltdsIcon, wageringIcon, walletBonusKnowMoreIcon, walletBonusTabCloseIv,
          walletMegaCreditTabCloseIv, walletOrderSubTab, walletOrderTab, walletOrderTabBonus,
          walletOrderTabCloseIv, walletOrderTabMegacredit, walletOrderTabOrder, walletOrderTabTDS,
          walletOrderTabWinning, walletOrderTabWithdraw, walletSummary, walletTDSTabCloseIv,
          walletTransactionList, walletTransactionListBonus, walletTransactionListMegaCredit,
          walletTransactionListTDS, walletTransactionListWithdraw, walletWinningTabCloseIv,
          walletWithdrawTabCloseIv, withdarwViewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name so the
    // error names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type used for a missing view; a caller catching it finds the id
    // name in getMessage, after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
