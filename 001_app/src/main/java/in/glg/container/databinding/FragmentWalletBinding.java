/*
 * Wraps the view tree of the wallet fragment layout and gives screen code a typed field for each
 * view the layout declares with an id, so no code has to look views up by hand. Callers start
 * either at one of the inflate methods, which turn R.layout.fragment_wallet into a View tree, or
 * at bind with a root they already hold; inflate always ends by calling bind. bind finds each
 * required child by id in a fixed order and builds nested bindings for three included sub-layouts.
 * It calls the private constructor only when every child was found and throws a
 * NullPointerException naming the first missing id otherwise. After construction nothing changes,
 * since every field is final and set once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.glg.container.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. All
 * public fields are final and marked NonNull because bind refuses to create an instance when any
 * of them is absent, so a caller holding an instance never needs a null check on these fields.
 */
public final class FragmentWalletBinding implements ViewBinding
{
    /**
     * The layout's top-level view, private and exposed only through getRoot. bind casts whatever
     * root it receives to LinearLayout, so the top of fragment_wallet must stay a LinearLayout or
     * a subclass of it, or binding ends in a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Public view fields take their names from the layout ids in camel case with underscores
     * dropped. For example R.id.btnWalletOverviewAddCash gives btnWalletOverviewAddCash and
     * R.id.club_status_next gives clubStatusNext. Renaming an id in the layout therefore changes
     * the R constant that bind uses, and bind must be kept in step with it.
     */
    @NonNull
    public final Button btnWalletOverviewAddCash;
    /**
     * Not a View but the binding object of an included layout. bind finds the include's root under
     * R.id.clubStar and hands it to SideBarRatingBarViewBinding.bind, so the views inside the
     * include are reached through this object's own fields.
     */
    @NonNull
    public final SideBarRatingBarViewBinding clubStar;
    /**
     * Looked up only after the clubStar include has been found, so when both are missing the error
     * names clubStar, not this view.
     */
    @NonNull
    public final ImageView clubStatusNext;
    @NonNull
    public final TextView dividerClubStatus;
    @NonNull
    public final LinearLayout gameLogLayout;
    /**
     * gameLogLayoutNew and gameLogRvNew come from ids ending in _new, and the suffix turns into
     * New in the field name. They are separate views from gameLogLayout and gameLogRv, with
     * separate ids and separate checks.
     */
    @NonNull
    public final LinearLayout gameLogLayoutNew;
    /**
     * Held as RecyclerView so that caller code can attach an adapter and a layout manager
     * directly. This class sets neither, so the list stays empty until the caller does.
     */
    @NonNull
    public final RecyclerView gameLogRv;
    @NonNull
    public final RecyclerView gameLogRvNew;
    /**
     * Second included layout, bound through HeaderTabViewBinding. Like clubStar it is a nested
     * binding object and not a View, and every field that bind looks up after it depends on it
     * being present.
     */
    @NonNull
    public final HeaderTabViewBinding headerTabs;
    /**
     * The imageView fields are distinct views with distinct ids. The digits come straight from the
     * ids, and nothing in this class relies on them for order or grouping.
     */
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView122;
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
     * imgNext and imgPrevious are both required. When both are missing, bind reports img_next,
     * because lookups run one after another and the first failure stops the rest.
     */
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final ImageView imgPrevious;
    @NonNull
    public final ImageView ivTdsSection;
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
     * Comes from R.id.lblWalletOverviewRreleased_bonusBalance. The underscore is dropped and the
     * letter after it is capitalised, which is the same rule that maps club_status_next to
     * clubStatusNext.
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
     * Declared as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass
     * of it. The ViewPager is a different view, held in withdarwViewpager and found through its
     * own id.
     */
    @NonNull
    public final LinearLayout lblWithdrawInProgressViewPager;
    @NonNull
    public final LinearLayout lblcheckMenuOption;
    @NonNull
    public final LinearLayout llBonusBalance;
    @NonNull
    public final LinearLayout llClubStatus;
    @NonNull
    public final LinearLayout llNextPrevious;
    @NonNull
    public final LinearLayout llPendingBonus;
    @NonNull
    public final ImageView releasedBonusImageView2;
    @NonNull
    public final ImageView releasedBonusTextView18Icon;
    @NonNull
    public final TextView rreleasedBonusTextView18;
    @NonNull
    public final LinearLayout shimmerView;
    @NonNull
    public final ImageView tdsKnowMoreIcon;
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
     * Third included layout, bound through ToolbarBinding. Only the views that bind looks up after
     * it, from tvDivider to withdarwViewpager, sit behind this include's check.
     */
    @NonNull
    public final ToolbarBinding topBar;
    /**
     * Typed as plain View, so the layout may use any view class for this id. Callers get only View
     * methods from this field unless they cast it themselves.
     */
    @NonNull
    public final View tvDivider;
    @NonNull
    public final TextView tvTDSAmount;
    @NonNull
    public final TextView tvWdCount;
    @NonNull
    public final TextView tvlbltds;
    @NonNull
    public final ImageView tvlbltdsIcon;
    @NonNull
    public final ImageView wageringIcon;
    @NonNull
    public final ImageView walletBonusKnowMoreIcon;
    /**
     * The close icons are typed as AppCompatImageView rather than ImageView. The view found under
     * each of these ids must be an AppCompatImageView or a subclass, or the assignment in bind
     * raises a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView walletBonusTabCloseIv;
    @NonNull
    public final AppCompatImageView walletMegaCreditTabCloseIv;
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
    @NonNull
    public final LinearLayout walletSummary;
    @NonNull
    public final AppCompatImageView walletTDSTabCloseIv;
    /**
     * Five transaction lists share one RecyclerView type and are told apart only by their ids:
     * wallet_transaction_list plus the _bonus, _MegaCredit, _TDS and _withdraw variants. Mixing up
     * two of them in bind or in the constructor call would still compile.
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
     * The last view bind looks up. Its check is written as a present-case branch that leads
     * straight to construction, so a missing pager is the last error bind can report.
     */
    @NonNull
    public final ViewPager withdarwViewpager;
    
    /**
     * Private, so instances come only from bind, which has already rejected any missing view.
     * Parameters are positional and many share a type, so swapping two TextView or ImageView
     * arguments here or in bind still compiles and silently wires fields to the wrong views.
     * Adding a view means changing the field list, this parameter list, the assignments below and
     * the call in bind together.
     */
    private FragmentWalletBinding(
    		@NonNull final LinearLayout rootView,
    		@NonNull final Button btnWalletOverviewAddCash,
    		@NonNull final SideBarRatingBarViewBinding clubStar,
    		@NonNull final ImageView clubStatusNext,
    		@NonNull final TextView dividerClubStatus,
    		@NonNull final LinearLayout gameLogLayout,
    		@NonNull final LinearLayout gameLogLayoutNew,
    		@NonNull final RecyclerView gameLogRv,
    		@NonNull final RecyclerView gameLogRvNew,
    		@NonNull final HeaderTabViewBinding headerTabs,
    		@NonNull final ImageView imageView12,
    		@NonNull final ImageView imageView122,
    		@NonNull final ImageView imageView12Icon,
    		@NonNull final ImageView imageView14Icon,
    		@NonNull final ImageView imageView15Icon,
    		@NonNull final ImageView imageView18Icon,
    		@NonNull final ImageView imageView19Icon,
    		@NonNull final ImageView imageView2,
    		@NonNull final ImageView imageView22,
    		@NonNull final ImageView imageView3,
    		@NonNull final ImageView imageView4,
    		@NonNull final ImageView imageView5,
    		@NonNull final ImageView imageView6,
    		@NonNull final ImageView imgNext,
    		@NonNull final ImageView imgPrevious,
    		@NonNull final ImageView ivTdsSection,
    		@NonNull final TextView lbWageringRequired,
    		@NonNull final ImageView lbWageringRequiredIcon,
    		@NonNull final TextView lblTdsKnowMore,
    		@NonNull final TextView lblWalletOverviewBonusBalance,
    		@NonNull final TextView lblWalletOverviewBonusEarnMore,
    		@NonNull final TextView lblWalletOverviewCashBackBalance,
    		@NonNull final TextView lblWalletOverviewClubName,
    		@NonNull final TextView lblWalletOverviewDepositBalance,
    		@NonNull final TextView lblWalletOverviewKYCRequired,
    		@NonNull final TextView lblWalletOverviewKYCRequiredArrrow,
    		@NonNull final TextView lblWalletOverviewKYCVer,
    		@NonNull final TextView lblWalletOverviewLoyaltyPoints,
    		@NonNull final TextView lblWalletOverviewMegaCredit,
    		@NonNull final TextView lblWalletOverviewMegaCreditBalance,
    		@NonNull final TextView lblWalletOverviewPendingBalance,
    		@NonNull final TextView lblWalletOverviewPendingEarnMore,
    		@NonNull final TextView lblWalletOverviewRreleasedBonusBalance,
    		@NonNull final TextView lblWalletOverviewTotalCash,
    		@NonNull final TextView lblWalletOverviewWageringBalance,
    		@NonNull final TextView lblWalletOverviewWageringEarnMore,
    		@NonNull final TextView lblWalletOverviewWithDrawBalance,
    		@NonNull final TextView lblWalletOverviewWithdraw,
    		@NonNull final LinearLayout lblWithdrawInProgressViewPager,
    		@NonNull final LinearLayout lblcheckMenuOption,
    		@NonNull final LinearLayout llBonusBalance,
    		@NonNull final LinearLayout llClubStatus,
    		@NonNull final LinearLayout llNextPrevious,
    		@NonNull final LinearLayout llPendingBonus,
    		@NonNull final ImageView releasedBonusImageView2,
    		@NonNull final ImageView releasedBonusTextView18Icon,
    		@NonNull final TextView rreleasedBonusTextView18,
    		@NonNull final LinearLayout shimmerView,
    		@NonNull final ImageView tdsKnowMoreIcon,
    		@NonNull final TextView textView118,
    		@NonNull final TextView textView1182,
    		@NonNull final TextView textView12,
    		@NonNull final TextView textView128,
    		@NonNull final TextView textView14,
    		@NonNull final TextView textView15,
    		@NonNull final TextView textView18,
    		@NonNull final TextView textView19,
    		@NonNull final TextView textView2,
    		@NonNull final TextView textView6,
    		@NonNull final ToolbarBinding topBar,
    		@NonNull final View tvDivider,
    		@NonNull final TextView tvTDSAmount,
    		@NonNull final TextView tvWdCount,
    		@NonNull final TextView tvlbltds,
    		@NonNull final ImageView tvlbltdsIcon,
    		@NonNull final ImageView wageringIcon,
    		@NonNull final ImageView walletBonusKnowMoreIcon,
    		@NonNull final AppCompatImageView walletBonusTabCloseIv,
    		@NonNull final AppCompatImageView walletMegaCreditTabCloseIv,
    		@NonNull final LinearLayout walletOrderSubTab,
    		@NonNull final LinearLayout walletOrderTab,
    		@NonNull final LinearLayout walletOrderTabBonus,
    		@NonNull final AppCompatImageView walletOrderTabCloseIv,
    		@NonNull final LinearLayout walletOrderTabMegacredit,
    		@NonNull final LinearLayout walletOrderTabOrder,
    		@NonNull final LinearLayout walletOrderTabTDS,
    		@NonNull final LinearLayout walletOrderTabWinning,
    		@NonNull final LinearLayout walletOrderTabWithdraw,
    		@NonNull final LinearLayout walletSummary,
    		@NonNull final AppCompatImageView walletTDSTabCloseIv,
    		@NonNull final RecyclerView walletTransactionList,
    		@NonNull final RecyclerView walletTransactionListBonus,
    		@NonNull final RecyclerView walletTransactionListMegaCredit,
    		@NonNull final RecyclerView walletTransactionListTDS,
    		@NonNull final RecyclerView walletTransactionListWithdraw,
    		@NonNull final AppCompatImageView walletWinningTabCloseIv,
    		@NonNull final AppCompatImageView walletWithdrawTabCloseIv,
    		@NonNull final ViewPager withdarwViewpager
    )
    {
        // Plain assignments with no checks. The NonNull promise on every field rests entirely on
        // bind having thrown before reaching the constructor whenever a lookup failed.
        this.rootView = rootView;
        this.btnWalletOverviewAddCash = btnWalletOverviewAddCash;
        this.clubStar = clubStar;
        this.clubStatusNext = clubStatusNext;
        this.dividerClubStatus = dividerClubStatus;
        this.gameLogLayout = gameLogLayout;
        this.gameLogLayoutNew = gameLogLayoutNew;
        this.gameLogRv = gameLogRv;
        this.gameLogRvNew = gameLogRvNew;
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
        this.withdarwViewpager = withdarwViewpager;
    }
    
    /**
     * Returns LinearLayout instead of View, a covariant narrowing of ViewBinding.getRoot, so
     * callers get LinearLayout methods without a cast. It always returns the same root object that
     * bind received.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Inflates with no parent. LayoutInflater then has no container to build layout params for, so
     * the layout_ attributes on the root element are not applied until the caller places the root
     * somewhere itself.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflates fragment_wallet and binds the result. When attachToParent is true, parent must not
     * be null because parent.addView is called on it. When it is false, parent may be null and
     * serves only to build layout params for the root.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always passes false as the attach flag and attaches by hand below. With true,
        // LayoutInflater returns the parent instead of the inflated view, and bind would search
        // the wrong tree and cast the parent. Passing parent at all still lets the inflater create
        // layout params that suit that parent's type.
        final View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            // addView without an index appends root as the parent's last child, keeping the layout
            // params the inflater created for it.
            parent.addView(root);
        }
        // Binding runs after any attach. If a view is missing, bind throws while root has already
        // been added to parent, and the caller gets no binding for it.
        return bind(root);
    }
    
    /**
     * Accepts any root that already holds the wallet layout, whether it came from the inflate
     * methods or elsewhere. Each call does a fresh set of lookups and returns a new instance, with
     * no caching. Lookups run in a fixed order, and the first missing or wrongly typed view stops
     * the method at once.
     */
    @NonNull
    public static FragmentWalletBinding bind(@NonNull final View rootView) {
        // id is one variable reused for every lookup. It always holds the id being searched at
        // that moment, which is what lets each throw, including the final ones after the nested
        // blocks, report the view that was just missed.
        int id = R.id.btnWalletOverviewAddCash;
        // findChildViewById searches the root's children and their subtrees, not the root itself,
        // and returns the first match. Because the method is generic, the cast to Button happens
        // at this assignment, so a view with this id but another class raises a ClassCastException
        // instead of the NullPointerException below.
        final Button btnWalletOverviewAddCash = ViewBindings.findChildViewById(rootView, id);
        // A null result means no descendant carries this id. The throw ends binding immediately,
        // and no later view is examined.
        if (btnWalletOverviewAddCash == null) {
            throw bindFail(rootView, id);
        }
        // Included layouts are checked the other way round: the rest of bind sits inside this if.
        // A missing clubStar skips the whole block and reaches the method's last throw with id
        // still holding R.id.clubStar, so the message names clubStar.
        id = R.id.clubStar;
        final View clubStarView = ViewBindings.findChildViewById(rootView, id);
        if (clubStarView != null) {
            // Whatever checks SideBarRatingBarViewBinding.bind makes on the include's own children
            // run here, before any of the remaining wallet views are looked up.
            final SideBarRatingBarViewBinding clubStar = SideBarRatingBarViewBinding.bind(clubStarView);
            // The snake_case id club_status_next becomes the field clubStatusNext. The R constant,
            // not the field name, is what ties the two together.
            id = R.id.club_status_next;
            final ImageView clubStatusNext = ViewBindings.findChildViewById(rootView, id);
            if (clubStatusNext == null) {
                throw bindFail(rootView, id);
            }
            id = R.id.dividerClubStatus;
            final TextView dividerClubStatus = ViewBindings.findChildViewById(rootView, id);
            if (dividerClubStatus == null) {
                throw bindFail(rootView, id);
            }
            id = R.id.gameLogLayout;
            final LinearLayout gameLogLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLogLayout == null) {
                throw bindFail(rootView, id);
            }
            // Searched with the id's own spelling, gameLogLayout_new. A layout that declares only
            // gameLogLayout passes the earlier check and fails here with this id in the message.
            id = R.id.gameLogLayout_new;
            final LinearLayout gameLogLayoutNew = ViewBindings.findChildViewById(rootView, id);
            if (gameLogLayoutNew == null) {
                throw bindFail(rootView, id);
            }
            id = R.id.gameLogRv;
            final RecyclerView gameLogRv = ViewBindings.findChildViewById(rootView, id);
            if (gameLogRv == null) {
                throw bindFail(rootView, id);
            }
            id = R.id.gameLogRv_new;
            final RecyclerView gameLogRvNew = ViewBindings.findChildViewById(rootView, id);
            if (gameLogRvNew == null) {
                throw bindFail(rootView, id);
            }
            // Second nesting level. If R.id.header_tabs is absent, control skips this block and
            // reaches the third throw from the end of the method, which reports header_tabs
            // because nothing after this assignment ran.
            id = R.id.header_tabs;
            final View headerTabsView = ViewBindings.findChildViewById(rootView, id);
            if (headerTabsView != null) {
                // Runs before the image views below are looked up, so any checks inside
                // HeaderTabViewBinding.bind take effect ahead of them.
                final HeaderTabViewBinding headerTabs = HeaderTabViewBinding.bind(headerTabsView);
                id = R.id.imageView12;
                final ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
                if (imageView12 == null) {
                    throw bindFail(rootView, id);
                }
                // imageView122, imageView12 and imageView12Icon are three separate ids with three
                // separate checks. Whichever one is missing is reported under its own resource
                // name.
                id = R.id.imageView122;
                final ImageView imageView122 = ViewBindings.findChildViewById(rootView, id);
                if (imageView122 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView12_icon;
                final ImageView imageView12Icon = ViewBindings.findChildViewById(rootView, id);
                if (imageView12Icon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView14_icon;
                final ImageView imageView14Icon = ViewBindings.findChildViewById(rootView, id);
                if (imageView14Icon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView15_icon;
                final ImageView imageView15Icon = ViewBindings.findChildViewById(rootView, id);
                if (imageView15Icon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView18_icon;
                final ImageView imageView18Icon = ViewBindings.findChildViewById(rootView, id);
                if (imageView18Icon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView19_icon;
                final ImageView imageView19Icon = ViewBindings.findChildViewById(rootView, id);
                if (imageView19Icon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView2;
                final ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                if (imageView2 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView22;
                final ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
                if (imageView22 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView3;
                final ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                if (imageView3 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView4;
                final ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
                if (imageView4 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView5;
                final ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
                if (imageView5 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.imageView6;
                final ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
                if (imageView6 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.img_next;
                final ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
                if (imgNext == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.img_previous;
                final ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
                if (imgPrevious == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.iv_tds_section;
                final ImageView ivTdsSection = ViewBindings.findChildViewById(rootView, id);
                if (ivTdsSection == null) {
                    throw bindFail(rootView, id);
                }
                // A TextView and its matching _icon ImageView are independent lookups. The layout
                // must keep both ids, even if one of them is hidden at runtime.
                id = R.id.lbWageringRequired;
                final TextView lbWageringRequired = ViewBindings.findChildViewById(rootView, id);
                if (lbWageringRequired == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lbWageringRequired_icon;
                final ImageView lbWageringRequiredIcon = ViewBindings.findChildViewById(rootView, id);
                if (lbWageringRequiredIcon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblTdsKnowMore;
                final TextView lblTdsKnowMore = ViewBindings.findChildViewById(rootView, id);
                if (lblTdsKnowMore == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewBonusBalance;
                final TextView lblWalletOverviewBonusBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewBonusBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewBonusEarnMore;
                final TextView lblWalletOverviewBonusEarnMore = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewBonusEarnMore == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewCashBackBalance;
                final TextView lblWalletOverviewCashBackBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewCashBackBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewClubName;
                final TextView lblWalletOverviewClubName = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewClubName == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewDepositBalance;
                final TextView lblWalletOverviewDepositBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewDepositBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewKYCRequired;
                final TextView lblWalletOverviewKYCRequired = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewKYCRequired == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewKYCRequiredArrrow;
                final TextView lblWalletOverviewKYCRequiredArrrow = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewKYCRequiredArrrow == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewKYCVer;
                final TextView lblWalletOverviewKYCVer = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewKYCVer == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewLoyaltyPoints;
                final TextView lblWalletOverviewLoyaltyPoints = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewLoyaltyPoints == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewMegaCredit;
                final TextView lblWalletOverviewMegaCredit = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewMegaCredit == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewMegaCreditBalance;
                final TextView lblWalletOverviewMegaCreditBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewMegaCreditBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewPendingBalance;
                final TextView lblWalletOverviewPendingBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewPendingBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewPendingEarnMore;
                final TextView lblWalletOverviewPendingEarnMore = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewPendingEarnMore == null) {
                    throw bindFail(rootView, id);
                }
                // The R constant here must match the id in fragment_wallet exactly, including the
                // underscore before bonus. The field name is derived from that id, so the two
                // change together.
                id = R.id.lblWalletOverviewRreleased_bonusBalance;
                final TextView lblWalletOverviewRreleasedBonusBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewRreleasedBonusBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewTotalCash;
                final TextView lblWalletOverviewTotalCash = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewTotalCash == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewWageringBalance;
                final TextView lblWalletOverviewWageringBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewWageringBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewWageringEarnMore;
                final TextView lblWalletOverviewWageringEarnMore = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewWageringEarnMore == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewWithDrawBalance;
                final TextView lblWalletOverviewWithDrawBalance = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewWithDrawBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblWalletOverviewWithdraw;
                final TextView lblWalletOverviewWithdraw = ViewBindings.findChildViewById(rootView, id);
                if (lblWalletOverviewWithdraw == null) {
                    throw bindFail(rootView, id);
                }
                // Requires a LinearLayout here. If the layout moves this id onto a view of another
                // class, bind fails at this assignment with a ClassCastException rather than a
                // missing-view message.
                id = R.id.lblWithdrawInProgressViewPager;
                final LinearLayout lblWithdrawInProgressViewPager = ViewBindings.findChildViewById(rootView, id);
                if (lblWithdrawInProgressViewPager == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.lblcheckMenuOption;
                final LinearLayout lblcheckMenuOption = ViewBindings.findChildViewById(rootView, id);
                if (lblcheckMenuOption == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.llBonusBalance;
                final LinearLayout llBonusBalance = ViewBindings.findChildViewById(rootView, id);
                if (llBonusBalance == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.ll_club_status;
                final LinearLayout llClubStatus = ViewBindings.findChildViewById(rootView, id);
                if (llClubStatus == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.llNextPrevious;
                final LinearLayout llNextPrevious = ViewBindings.findChildViewById(rootView, id);
                if (llNextPrevious == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.llPendingBonus;
                final LinearLayout llPendingBonus = ViewBindings.findChildViewById(rootView, id);
                if (llPendingBonus == null) {
                    throw bindFail(rootView, id);
                }
                // released_bonus_imageView2 and released_bonus_textView18_icon keep the
                // underscores of their ids in the R constants, while the fields use camel case.
                id = R.id.released_bonus_imageView2;
                final ImageView releasedBonusImageView2 = ViewBindings.findChildViewById(rootView, id);
                if (releasedBonusImageView2 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.released_bonus_textView18_icon;
                final ImageView releasedBonusTextView18Icon = ViewBindings.findChildViewById(rootView, id);
                if (releasedBonusTextView18Icon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.rreleased_bonus_textView18;
                final TextView rreleasedBonusTextView18 = ViewBindings.findChildViewById(rootView, id);
                if (rreleasedBonusTextView18 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.shimmerView;
                final LinearLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
                if (shimmerView == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.tds_know_more_icon;
                final ImageView tdsKnowMoreIcon = ViewBindings.findChildViewById(rootView, id);
                if (tdsKnowMoreIcon == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView118;
                final TextView textView118 = ViewBindings.findChildViewById(rootView, id);
                if (textView118 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView1182;
                final TextView textView1182 = ViewBindings.findChildViewById(rootView, id);
                if (textView1182 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView12;
                final TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                if (textView12 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView128;
                final TextView textView128 = ViewBindings.findChildViewById(rootView, id);
                if (textView128 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView14;
                final TextView textView14 = ViewBindings.findChildViewById(rootView, id);
                if (textView14 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView15;
                final TextView textView15 = ViewBindings.findChildViewById(rootView, id);
                if (textView15 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView18;
                final TextView textView18 = ViewBindings.findChildViewById(rootView, id);
                if (textView18 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView19;
                final TextView textView19 = ViewBindings.findChildViewById(rootView, id);
                if (textView19 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView2;
                final TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 == null) {
                    throw bindFail(rootView, id);
                }
                id = R.id.textView6;
                final TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                if (textView6 == null) {
                    throw bindFail(rootView, id);
                }
                // Third and innermost nesting level. Every lookup from here to the end runs only
                // when clubStar, header_tabs and topBar are all present. A missing topBar skips to
                // the second throw from the end, which reports topBar.
                id = R.id.topBar;
                final View topBarView = ViewBindings.findChildViewById(rootView, id);
                if (topBarView != null) {
                    final ToolbarBinding topBar = ToolbarBinding.bind(topBarView);
                    id = R.id.tvDivider;
                    // Read as plain View, so any view class with this id passes. Only a missing
                    // view fails here.
                    final View tvDivider = ViewBindings.findChildViewById(rootView, id);
                    if (tvDivider == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.tvTDSAmount;
                    final TextView tvTDSAmount = ViewBindings.findChildViewById(rootView, id);
                    if (tvTDSAmount == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.tvWdCount;
                    final TextView tvWdCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvWdCount == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.tvlbltds;
                    final TextView tvlbltds = ViewBindings.findChildViewById(rootView, id);
                    if (tvlbltds == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.tvlbltds_icon;
                    final ImageView tvlbltdsIcon = ViewBindings.findChildViewById(rootView, id);
                    if (tvlbltdsIcon == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wagering_icon;
                    final ImageView wageringIcon = ViewBindings.findChildViewById(rootView, id);
                    if (wageringIcon == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_bonus_know_more_icon;
                    final ImageView walletBonusKnowMoreIcon = ViewBindings.findChildViewById(rootView, id);
                    if (walletBonusKnowMoreIcon == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.walletBonusTabCloseIv;
                    // Needs an AppCompatImageView or a subclass of it under this id. Any other
                    // ImageView found here fails at the assignment.
                    final AppCompatImageView walletBonusTabCloseIv = ViewBindings.findChildViewById(rootView, id);
                    if (walletBonusTabCloseIv == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.walletMegaCreditTabCloseIv;
                    final AppCompatImageView walletMegaCreditTabCloseIv = ViewBindings.findChildViewById(rootView, id);
                    if (walletMegaCreditTabCloseIv == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_order_sub_tab;
                    final LinearLayout walletOrderSubTab = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderSubTab == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_order_tab;
                    final LinearLayout walletOrderTab = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTab == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_order_tab_bonus;
                    final LinearLayout walletOrderTabBonus = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTabBonus == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.walletOrderTabCloseIv;
                    final AppCompatImageView walletOrderTabCloseIv = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTabCloseIv == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_order_tab_megacredit;
                    final LinearLayout walletOrderTabMegacredit = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTabMegacredit == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_order_tab_order;
                    final LinearLayout walletOrderTabOrder = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTabOrder == null) {
                        throw bindFail(rootView, id);
                    }
                    // The id spells TDS in upper case after an underscore, and the field name
                    // walletOrderTabTDS keeps that case.
                    id = R.id.wallet_order_tab_TDS;
                    final LinearLayout walletOrderTabTDS = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTabTDS == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_order_tab_winning;
                    final LinearLayout walletOrderTabWinning = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTabWinning == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_order_tab_withdraw;
                    final LinearLayout walletOrderTabWithdraw = ViewBindings.findChildViewById(rootView, id);
                    if (walletOrderTabWithdraw == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_summary;
                    final LinearLayout walletSummary = ViewBindings.findChildViewById(rootView, id);
                    if (walletSummary == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.walletTDSTabCloseIv;
                    final AppCompatImageView walletTDSTabCloseIv = ViewBindings.findChildViewById(rootView, id);
                    if (walletTDSTabCloseIv == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_transaction_list;
                    final RecyclerView walletTransactionList = ViewBindings.findChildViewById(rootView, id);
                    if (walletTransactionList == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_transaction_list_bonus;
                    final RecyclerView walletTransactionListBonus = ViewBindings.findChildViewById(rootView, id);
                    if (walletTransactionListBonus == null) {
                        throw bindFail(rootView, id);
                    }
                    // Here too the case of the id carries over, from
                    // wallet_transaction_list_MegaCredit to walletTransactionListMegaCredit.
                    id = R.id.wallet_transaction_list_MegaCredit;
                    final RecyclerView walletTransactionListMegaCredit = ViewBindings.findChildViewById(rootView, id);
                    if (walletTransactionListMegaCredit == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_transaction_list_TDS;
                    final RecyclerView walletTransactionListTDS = ViewBindings.findChildViewById(rootView, id);
                    if (walletTransactionListTDS == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.wallet_transaction_list_withdraw;
                    final RecyclerView walletTransactionListWithdraw = ViewBindings.findChildViewById(rootView, id);
                    if (walletTransactionListWithdraw == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.walletWinningTabCloseIv;
                    final AppCompatImageView walletWinningTabCloseIv = ViewBindings.findChildViewById(rootView, id);
                    if (walletWinningTabCloseIv == null) {
                        throw bindFail(rootView, id);
                    }
                    id = R.id.walletWithdrawTabCloseIv;
                    final AppCompatImageView walletWithdrawTabCloseIv = ViewBindings.findChildViewById(rootView, id);
                    if (walletWithdrawTabCloseIv == null) {
                        throw bindFail(rootView, id);
                    }
                    // The last lookup reverses the pattern: a present pager leads straight to
                    // construction, and a missing one falls through to the throw just after this
                    // block with id still set to R.id.withdarw_viewpager.
                    id = R.id.withdarw_viewpager;
                    final ViewPager withdarwViewpager = ViewBindings.findChildViewById(rootView, id);
                    if (withdarwViewpager != null) {
                        // Casts rootView to LinearLayout only after every child lookup has
                        // succeeded, so a root of another class fails here with a
                        // ClassCastException, not earlier. The arguments must follow the
                        // constructor's parameter order exactly, because nothing else checks which
                        // view goes into which field.
                        return new FragmentWalletBinding((LinearLayout)rootView, btnWalletOverviewAddCash, clubStar, clubStatusNext, dividerClubStatus, gameLogLayout, gameLogLayoutNew, gameLogRv, gameLogRvNew, headerTabs, imageView12, imageView122, imageView12Icon, imageView14Icon, imageView15Icon, imageView18Icon, imageView19Icon, imageView2, imageView22, imageView3, imageView4, imageView5, imageView6, imgNext, imgPrevious, ivTdsSection, lbWageringRequired, lbWageringRequiredIcon, lblTdsKnowMore, lblWalletOverviewBonusBalance, lblWalletOverviewBonusEarnMore, lblWalletOverviewCashBackBalance, lblWalletOverviewClubName, lblWalletOverviewDepositBalance, lblWalletOverviewKYCRequired, lblWalletOverviewKYCRequiredArrrow, lblWalletOverviewKYCVer, lblWalletOverviewLoyaltyPoints, lblWalletOverviewMegaCredit, lblWalletOverviewMegaCreditBalance, lblWalletOverviewPendingBalance, lblWalletOverviewPendingEarnMore, lblWalletOverviewRreleasedBonusBalance, lblWalletOverviewTotalCash, lblWalletOverviewWageringBalance, lblWalletOverviewWageringEarnMore, lblWalletOverviewWithDrawBalance, lblWalletOverviewWithdraw, lblWithdrawInProgressViewPager, lblcheckMenuOption, llBonusBalance, llClubStatus, llNextPrevious, llPendingBonus, releasedBonusImageView2, releasedBonusTextView18Icon, rreleasedBonusTextView18, shimmerView, tdsKnowMoreIcon, textView118, textView1182, textView12, textView128, textView14, textView15, textView18, textView19, textView2, textView6, topBar, tvDivider, tvTDSAmount, tvWdCount, tvlbltds, tvlbltdsIcon, wageringIcon, walletBonusKnowMoreIcon, walletBonusTabCloseIv, walletMegaCreditTabCloseIv, walletOrderSubTab, walletOrderTab, walletOrderTabBonus, walletOrderTabCloseIv, walletOrderTabMegacredit, walletOrderTabOrder, walletOrderTabTDS, walletOrderTabWinning, walletOrderTabWithdraw, walletSummary, walletTDSTabCloseIv, walletTransactionList, walletTransactionListBonus, walletTransactionListMegaCredit, walletTransactionListTDS, walletTransactionListWithdraw, walletWinningTabCloseIv, walletWithdrawTabCloseIv, withdarwViewpager);
                    }
                    // Reached only when the pager is missing. Every other lookup inside the topBar
                    // block has already passed by this point.
                    throw bindFail(rootView, id);
                }
                // Reached only when topBar was not found. id still holds R.id.topBar because the
                // block that would have reassigned it never ran.
                throw bindFail(rootView, id);
            }
            // Reached only when header_tabs was not found. Every check between clubStar and
            // header_tabs has already passed, so this names the first failure.
            throw bindFail(rootView, id);
        }
        // Reached only when clubStar was not found. The earlier check on btnWalletOverviewAddCash
        // throws on its own, so this line never reports that button.
        throw bindFail(rootView, id);
    }
    
    /**
     * Builds the exception and returns it instead of throwing it. Each call site then writes throw
     * bindFail(...), which tells the compiler that control ends there and lets the closing throws
     * stand as the method's final statements.
     */
    @NonNull
    private static NullPointerException bindFail(@NonNull final View rootView, final int id) {
        // Turns the numeric id back into its full resource name, in the form package:type/entry,
        // so the message names the view instead of giving a bare integer. getResourceName throws
        // Resources.NotFoundException for an id unknown to these resources, and that would surface
        // instead of the NullPointerException.
        final String resourceName = rootView.getResources().getResourceName(id);
        // Appends the full name to a fixed prefix. For example, a missing wallet_summary view
        // produces a message that ends in id/wallet_summary.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
