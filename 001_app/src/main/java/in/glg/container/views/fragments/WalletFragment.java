/*
 * Runs the wallet screen: balances, transaction history by kind, game logs, the in-progress
 * withdrawal pager, and the withdrawal tracking and flow-back dialogs. onViewCreated binds the
 * layout, registers the LiveData observers in initiateListners, attaches tap handlers in
 * addEventListeners, sends the first WalletViewModel requests, then opens a starting tab by
 * calling performClick on it. A tap only sends a request; the matching observer later fills an
 * adapter or opens a dialog, and most observers mark their ApiResult consumed so a value delivered
 * again is skipped. Taps on list rows go to the inner TransactionClickListener, which opens detail
 * dialogs or starts the repeat-withdraw, tracking, rating and flow-back paths. The flow-back path
 * keeps its state in fields shared by the tracking dialog, the confirmation dialog and the success
 * dialog, so those dialogs must open in that order.
 */
package in.glg.container.views.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.report.ReportType;
import com.gl.platformmodule.model.withdraw.GetFlowBackDetailsRes;
import com.gl.platformmodule.model.withdraw.RewardConfig;
import com.gl.platformmodule.model.withdraw.TaxHistoryData;
import com.gl.platformmodule.model.withdraw.WdTaxInfoRes;
import com.gl.platformmodule.model.withdraw.WithDrawToken;
import com.gl.platformmodule.model.withdraw.WithdrawFlowBackDetails;
import com.gl.platformmodule.model.withdraw.WithdrawStatus;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import in.glg.container.R;
import in.glg.container.components.OnCallbackListener;
import in.glg.container.components.OnTransactionClickListener;
import in.glg.container.databinding.FragmentWalletBinding;
import in.glg.container.enums.BONUSTYPE;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.CommonViewModel;
import in.glg.container.viewmodels.WalletViewModel;
import in.glg.container.views.activities.HomeActivity;
import in.glg.container.views.adapters.CreditsListAdapter;
import in.glg.container.views.adapters.TDSListAdapter;
import in.glg.container.views.adapters.WalletTransactionListAdapter;
import in.glg.container.views.adapters.WithdrawInProcessAdapter;
import in.glg.container.views.dialogs.OrderRatingDialog;
import in.glg.poker.utils.TLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Header tabs and transaction sub-tabs are not separate fragments: each tab is a view in one
 * layout, and switching hides every content area and then shows the one that belongs to the tapped
 * tab.
 */
public class WalletFragment extends BaseFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener {
    private static final String TAG = WalletFragment.class.getName();
    /**
     * Screen name passed as the last argument of every EventService.onEvent call made from this
     * fragment.
     */
    private static final String Event_TAG = "BankingScreen";
    /**
     * Handler on a dedicated HandlerThread made in onCreate; it runs the delayed dialog
     * dismissals, and onDestroy quits its looper.
     */
    private Handler mHandler;

    /**
     * Nine placeholder shimmer views that showProgress starts and hideProgress stops together
     * while a report is loading.
     */
    private ShimmerFrameLayout mShimmerViewContainer1;
    private ShimmerFrameLayout mShimmerViewContainer2;
    private ShimmerFrameLayout mShimmerViewContainer3;
    private ShimmerFrameLayout mShimmerViewContainer4;
    private ShimmerFrameLayout mShimmerViewContainer5;
    private ShimmerFrameLayout mShimmerViewContainer6;
    private ShimmerFrameLayout mShimmerViewContainer7;
    private ShimmerFrameLayout mShimmerViewContainer8;
    private ShimmerFrameLayout mShimmerViewContainer9;
    /**
     * Set by the device-configuration observer. When both configuration flags are true it ends as
     * PENDINGBONUS_ENABLED because that assignment runs second; it stays null when neither flag is
     * set.
     */
    BONUSTYPE bonusEnum;
    /**
     * Assigned in onAttach, onCreateView and onViewCreated, and used for adapters, dialogs,
     * resources and the HomeActivity casts.
     */
    private Context context;
    private TextView tvBalanceHeader;
    /**
     * Whether the cashback bonus is toggled on in the flow-back confirmation dialog;
     * showFlowBackDetailsDialog resets it and showSuccessDialog reads it to word the result.
     */
    boolean bonus_aplied = false;

    /**
     * Flow-back amounts: deposit_amount is the matched withdrawal amount and bonus_amount is
     * deposit_amount times the matched reward multiplier; both return to 0 each time the
     * confirmation dialog is built.
     */
    Double deposit_amount = 0.0;
    Double bonus_amount = 0.0;
    /**
     * True when the money goes back to winnings, either by the user's choice or by the automatic
     * path when deposit payout is not allowed; showSuccessDialog checks it before bonus_aplied.
     */
    boolean is_winning_return = false;
    /**
     * Numeric id of the withdrawal being flowed back, set from the tracking dialog or a list row.
     * Only all-digit ids are parsed; any other id leaves the previous value, and
     * showFlowBackDetailsDialog matches the server entries against it.
     */
    int withdraw_order_id_to_proceed = 0;

    private CreditsListAdapter creditsListAdapter;
    private TDSListAdapter tdsListAdapter;
    private WalletTransactionListAdapter withdrawListAdapter;

    /**
     * gameLogListAdapter holds the reconcile report shown under header tab 3;
     * gameLogListAdapterNew holds the game-log report shown under header tab 5.
     */
    private WalletTransactionListAdapter gameLogListAdapter;
    private WalletTransactionListAdapter gameLogListAdapterNew;
    private WalletTransactionListAdapter orderListAdapter;
    private WalletTransactionListAdapter bonusListAdapter;
    /**
     * Entry target from the caller. onViewCreated maps it to tab clicks; the no-argument
     * constructor keeps "wallet", which matches no branch and opens the Wallet tab.
     */
    String redirectTo = "wallet";
    FragmentWalletBinding walletBinding;
    /**
     * Profile values copied from the player profile response and handed to the chat SDK user in
     * setZopimVisitorInfo.
     */
    String email_global = "";
    String firstname_global = "";
    String lastname_global = "";
    /**
     * Current tracking or success dialog. The flow-back observers check whether it is still
     * showing to choose between updating it in place and building a new success dialog.
     */
    Dialog trackDetailsDialog;
    /**
     * Chooses in onStop and onDetach whether the host activity's bottom bar is shown (false) or
     * hidden (true).
     */
    boolean comingFromNotification = false;
    String mobilenumber_global = "";
    /**
     * True only after the account manager request returned a mobile number; it decides whether the
     * tracking dialog offers the call row.
     */
    private boolean isAccManagerDetailSuccess = false;

    String accountMangerNumber = "";
    LinearLayout progress_layout;
    CommonViewModel commonViewModel;
    /**
     * Static, so one value is shared by every instance. When true, checkAndExecuteBackPress skips
     * one back press and clears it; onCreateView resets it to false.
     */
    static boolean isComingFromBonusBalance = false;
    /**
     * Token and amount from the repeat-withdraw token call, kept until the tax-info response
     * arrives and then put into the WithdrawAccountSelection arguments.
     */
    private String WITHDRAWAL_VALIDATION_TOKEN = "";
    private double currentWithdrawAmount = 0.0;
    /**
     * Kept as a field so the rating observer can stop its progress and onPause can dismiss it.
     */
    private OrderRatingDialog rateDialog;
    WalletViewModel walletViewModel;
    /**
     * Sub-tab keys; transaction_sub_tab_selected holds the last one chosen so a later tap on the
     * Transactions header tab replays it.
     */
    String sub_tab_deposit = "deposit";
    String sub_tab_withdrawal = "withdrawal";
    String sub_tab_bonus = "bonus";
    String sub_tab_tds = "tds";
    String sub_tab_mega_credits = "megacredits";
    private String transaction_sub_tab_selected = sub_tab_deposit;

    /**
     * Withdraw report rows whose status is pending or progress, rebuilt on each withdraw report
     * and shown in the in-progress pager.
     */
    JSONArray withdrawInprocessData;
    /**
     * Raw withdraw report. Set to an empty object before each withdraw report request and read row
     * by row through getItem.
     */
    JSONObject withdrawdata;
    RecyclerView rvorders, rvwithdraw, rvbonus, rvgamelog, rvgamelognew, rvtds;
    RecyclerView rvcredits;
    /**
     * Formatted balance strings filled by the balance and bonus observers and read by the
     * device-configuration observer; both are null until their response arrives.
     */
    String cashBalance;
    String pendingBalance;


    /**
     * Amount of the withdrawal row whose flow-back was started from the list.
     */
    Double withdrawFinalAmount = 0.0;
    /**
     * Invoice URL kept in a field so the permission callback can start the download once access is
     * granted.
     */
    String pdf_Url = "";
    /**
     * DownloadManager system service, looked up again on each invoice download.
     */
    DownloadManager manager;

    /**
     * Asks for WRITE_EXTERNAL_STORAGE below Android Q. On grant it downloads the invoice in
     * pdf_Url; on refusal it shows a toast while the activity is alive and logs. It is registered
     * in a field initializer because registerForActivityResult must be called before the fragment
     * reaches the created state.
     */
    private ActivityResultLauncher<String> requestPermissionLauncherBelowR = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            downloadGSTInvoicePDF(pdf_Url);
        } else {
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(context, "Please Grant Permission", Toast.LENGTH_SHORT).show();
            }
            TLog.e(TAG,"permission not granted");
        }
    });


    private ActivityResultLauncher<Intent> requestPermissionLauncherAboveR = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

        }
    });

    /**
     * Leaves redirectTo as "wallet" and comingFromNotification false, so the screen opens on the
     * Wallet tab and the bottom bar is shown again on stop.
     */
    public WalletFragment() {
    }

    /**
     * Used when the caller chooses the starting tab; redirectTo must not be null, since
     * onViewCreated calls equals on it.
     */
    public WalletFragment(String redirectTo, boolean isComingFromNotifications) {
        this.redirectTo = redirectTo;
        this.comingFromNotification = isComingFromNotifications;
    }
    /**
     * Starts the background handler thread and gets both view models scoped to this fragment, so
     * they keep their LiveData across a recreated view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setmHandler();
        walletViewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        commonViewModel = new ViewModelProvider(this).get(CommonViewModel.class);
    }

    /**
     * Inflates the layout and attaches each RecyclerView to an adapter that starts empty;
     * observers set data later. The activity must be a HomeActivity, since the header is hidden
     * through a cast.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Taken here because the adapters below are built before onViewCreated assigns it again.
        context = getActivity();
        // Cleared on every new view so a true left from an earlier visit does not swallow the
        // first back press.
        isComingFromBonusBalance = false;
        ((HomeActivity) getActivity()).hideTopHeader();
        progress_layout = rootView.findViewById(R.id.shimmerView);
        mShimmerViewContainer1 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container1);
        mShimmerViewContainer2 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container2);
        mShimmerViewContainer3 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container3);
        mShimmerViewContainer4 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container4);
        mShimmerViewContainer5 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container5);
        mShimmerViewContainer6 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container6);
        mShimmerViewContainer7 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container7);
        mShimmerViewContainer8 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container8);
        mShimmerViewContainer9 = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container9);

        rvorders = rootView.findViewById(R.id.wallet_transaction_list);
        // Each adapter starts with an empty JSONObject, so its list shows no rows until the
        // matching report arrives.
        orderListAdapter = new WalletTransactionListAdapter(context, new JSONObject(), ReportType.deposit, new TransactionClickListener());
        rvorders.setLayoutManager(new LinearLayoutManager(context));
        rvorders.setAdapter(orderListAdapter);
        rvwithdraw = rootView.findViewById(R.id.wallet_transaction_list_withdraw);
        withdrawListAdapter = new WalletTransactionListAdapter(context, new JSONObject(), ReportType.withdraw, new TransactionClickListener());
        rvwithdraw.setLayoutManager(new LinearLayoutManager(context));
        rvwithdraw.setAdapter(withdrawListAdapter);
        bonusListAdapter = new WalletTransactionListAdapter(context, new JSONObject(), ReportType.bonus, new TransactionClickListener());
        rvbonus = rootView.findViewById(R.id.wallet_transaction_list_bonus);
        rvbonus.setLayoutManager(new LinearLayoutManager(context));
        rvbonus.setAdapter(bonusListAdapter);
        rvgamelog = rootView.findViewById(R.id.gameLogRv);

        gameLogListAdapter = new WalletTransactionListAdapter(context, new JSONObject(), ReportType.cash, new TransactionClickListener());
        rvgamelog.setLayoutManager(new LinearLayoutManager(context));
        rvgamelog.setAdapter(gameLogListAdapter);
        rvgamelognew = rootView.findViewById(R.id.gameLogRv_new);
        gameLogListAdapterNew = new WalletTransactionListAdapter(context, new JSONObject(), ReportType.cash, new TransactionClickListener());
        rvgamelognew.setLayoutManager(new LinearLayoutManager(context));
        rvgamelognew.setAdapter(gameLogListAdapterNew);
        // Posted to the main looper, so the mega-credits list is set up after this method returns;
        // creditsListAdapter is null until the post runs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                rvcredits = rootView.findViewById(R.id.wallet_transaction_list_MegaCredit);
                creditsListAdapter = new CreditsListAdapter(context, new JSONObject(), new TransactionClickListener());
                rvcredits.setLayoutManager(new LinearLayoutManager(context));
                rvcredits.setAdapter(creditsListAdapter);
            }
        });

        // The TDS adapter takes a typed list rather than JSON, matching the TaxHistoryData rows
        // from the tax history response.
        rvtds = rootView.findViewById(R.id.wallet_transaction_list_TDS);
        tdsListAdapter = new TDSListAdapter(context, new ArrayList<>(), new TransactionClickListener());
        rvtds.setLayoutManager(new LinearLayoutManager(context));
        rvtds.setAdapter(tdsListAdapter);


        // Balance header label; the balance observer fills it and a tap on it opens AddCash.
        tvBalanceHeader = rootView.findViewById(R.id.tv_balance_header_allgames);
        return rootView;
    }


    /**
     * The thread keeps running after this method and is only stopped when onDestroy quits its
     * looper.
     */
    private void setmHandler() {
        HandlerThread handlerThread = new HandlerThread("delay_handler_welletFragment");
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        mHandler = new Handler(looper);
    }
    /**
     * Stores the attached context so calls made before the view exists already have one.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    /**
     * Binding has to exist before initiateListners and addEventListeners, since both touch
     * walletBinding. Observers are registered before the first requests, then performClick selects
     * the start tab.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshed from getContext because the same instance can be given a new view.
        context = getContext();
        // Makes the root view catch the hardware back key.
        handleBackButton(view);
        walletBinding = FragmentWalletBinding.bind(view);
        initiateListners();

        walletBinding.topBar.topBackImage.setOnClickListener(v -> checkAndExecuteBackPress());
        walletBinding.topBar.topBackHeaderText.setText("Wallet");
        walletBinding.topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        // Resets all five header tabs before the titles and visibilities are set.
        unSelectAllTabs();
        walletBinding.headerTabs.tab1.setVisibility(View.VISIBLE);
        walletBinding.headerTabs.tab2.setVisibility(View.VISIBLE);
        walletBinding.headerTabs.tab3.setVisibility(View.VISIBLE);
        //wallet
        walletBinding.headerTabs.tab1Tv.setText("Wallet");
        walletBinding.headerTabs.tab2Tv.setText("Transactions");
        walletBinding.headerTabs.tab3Tv.setText("Game Logs");
        walletBinding.headerTabs.tab4Tv.setText("Account History");
        walletBinding.headerTabs.tab5Tv.setText("Game Log");
        // Tab 4 is hidden, so its handler below only runs through an explicit call.
        walletBinding.headerTabs.tab4Tv.setVisibility(View.GONE);
        addEventListeners();
        // Clears every sub-tab marker so the deposit selection made next is the only one.
        unOrderSubSelectAllTabs();
        // Only a toast; the requests below are still sent without network.
        if (Utils.isNetworkAvailable(getActivity()) == false && getActivity() != null && !getActivity().isFinishing()) {
            Toast.makeText(getActivity(), "Please check your network connection and try again", Toast.LENGTH_LONG).show();
        }

        // Deposit starts selected. The deposit report observer only applies data while
        // walletOrderTabCloseIv is visible, so that marker must be on.
        walletBinding.walletOrderTabOrder.setSelected(true);
        walletBinding.walletOrderTabCloseIv.setVisibility(View.VISIBLE);

        // The boolean passed to these four loads is forwarded to WalletViewModel as given.
        walletViewModel.getBalance(getContext(), true);
        walletViewModel.getProfile(getContext(), true);
        walletViewModel.getKyc(getContext(), true);
        walletViewModel.getBonus(getContext(), true);
        // Its result sets isAccManagerDetailSuccess and accountMangerNumber, which the tracking
        // dialog reads later.
        walletViewModel.getAccountManagerDetail(context);
        walletViewModel.getDeviceConfigiration(getActivity());
        walletViewModel.getTexSummary(context);
        // Empty before the first withdraw report, so getItem finds no "data" until the response
        // arrives.
        withdrawdata = new JSONObject();

        // Withdraw report requested whatever tab opens, so the in-progress withdrawal pager on the
        // summary gets filled; the window and paging arguments match the other report calls.
        walletViewModel.getReport(getContext(), ReportType.withdraw, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);


        // Picks the start tab. Only "withdraw" is compared case-sensitively. For
        // "wallet_transactions_screen_withdrawal", tab2 first replays the remembered deposit
        // sub-tab, and the withdraw sub-tab click that follows replaces that selection.
        if (redirectTo.equals("withdraw")) {
            walletBinding.headerTabs.tab2.performClick();
            walletBinding.walletOrderTabWithdraw.performClick();
        } else if (redirectTo.equalsIgnoreCase("wallet_transactions_screen")) {
            walletBinding.headerTabs.tab2.performClick();
        } else if (redirectTo.equalsIgnoreCase("wallet_screen")) {
            walletBinding.headerTabs.tab1.performClick();
        } else if (redirectTo.equalsIgnoreCase("wallet_gamelog_screen")) {
            walletBinding.headerTabs.tab3.performClick();
        } else if (redirectTo.equalsIgnoreCase("wallet_transactions_screen_withdrawal")) {
            walletBinding.headerTabs.tab2.performClick();
            walletBinding.walletOrderTabWithdraw.performClick();
        } else if (redirectTo.equalsIgnoreCase("wallet_transactions_screen_deposit")) {
            walletBinding.headerTabs.tab2.performClick();
        } else {
            walletBinding.headerTabs.tab1.performClick();
        }

        // Shows each "know more" hint icon until its preference flag records a tap.
        checkWalletKnowMoreIcon();
        checkTdsKnowMoreIcon();
    }


    /**
     * Only attaches handlers; nothing here runs until a view is tapped or performClick is called
     * on it.
     */
    private void addEventListeners() {
        // Opens BonusBalanceFragment with in_game_summary 0, then marks the bonus hint icon as
        // seen so it stays hidden on later visits.
        walletBinding.lblWalletOverviewBonusEarnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BonusBalanceFragment bonusBalanceFragment = new BonusBalanceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("in_game_summary", 0);
                bonusBalanceFragment.setArguments(bundle);
                ((HomeActivity) context).launchSecondaryFragments(bonusBalanceFragment, BonusBalanceFragment.class.getName());
                // Stores the seen flag only if the icon is still visible, so a repeat tap writes
                // nothing.
                checkWalletKnowMoreIconVisiblity();
            }
        });
        // Same fragment with in_game_summary 1, opened only when the network is up; otherwise the
        // no-internet dialog is shown.
        walletBinding.lblWalletOverviewMegaCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(context)) {
                    BonusBalanceFragment bonusBalanceFragment = new BonusBalanceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("in_game_summary", 1);
                    bonusBalanceFragment.setArguments(bundle);
                    ((HomeActivity) context).launchSecondaryFragments(bonusBalanceFragment, BonusBalanceFragment.class.getName());
                } else {
                    showNoInternetDialog(context);
                }
            }
        });
        // Each of these labels asks CommonViewModel for promotion content by key; the promotion
        // observer then shows it through HomeActivity.
        walletBinding.textView12.setOnClickListener(view -> {
            commonViewModel.getPromotionContent(getActivity(), "wallet_description_deposit", 0);
        });
        walletBinding.textView14.setOnClickListener(view -> {
            commonViewModel.getPromotionContent(getActivity(), "wallet_description_withdrawal", 0);
        });
        walletBinding.textView15.setOnClickListener(view -> {
            commonViewModel.getPromotionContent(getActivity(), "how_ingame_bonus_works", 0);
        });

        walletBinding.textView18.setOnClickListener(view -> {
            commonViewModel.getPromotionContent(getActivity(), "how_bonus_works", 0);
        });
        walletBinding.rreleasedBonusTextView18.setOnClickListener(view -> {
            commonViewModel.getPromotionContent(getActivity(), "how_bonus_works", 0);
        });

        walletBinding.lbWageringRequired.setOnClickListener(view -> {
            commonViewModel.getPromotionContent(getActivity(), "required_wagering", 0);
        });

        // Acts as a back press rather than opening a screen.
        walletBinding.lblWalletOverviewWageringEarnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    checkAndExecuteBackPress();
                }
            }
        });

        // Logs the withdraw event and opens WithdrawFragmentNew through the host activity.
        walletBinding.lblWalletOverviewWithdraw.setOnClickListener(view -> {
            EventService.onEvent(context, EventType.Withdraw, Event_TAG);
            WithdrawFragmentNew wfn = new WithdrawFragmentNew();
            ((HomeActivity) context).launchSecondaryFragments(wfn, WithdrawFragmentNew.class.getName());
        });


        // Wallet tab: after the shared reset, highlights tab 1 and shows the summary area; no
        // request is sent because the summary loads in onViewCreated.
        walletBinding.headerTabs.tab1.setOnClickListener(view -> {
            unSelectAllTabs();
            walletBinding.headerTabs.tab1Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            walletBinding.headerTabs.tab1Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
            walletBinding.headerTabs.tab1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            walletBinding.walletSummary.setVisibility(View.VISIBLE);

        });
        // transaction_sub_tab_selected is set first so the Transactions tab can replay it, then
        // every sub-tab is cleared before this one is marked. The visible marker is what lets the
        // deposit observer accept the response.
        walletBinding.walletOrderTabOrder.setOnClickListener(view -> {
            transaction_sub_tab_selected = sub_tab_deposit;
            unOrderSubSelectAllTabs();
            walletBinding.walletOrderTabOrder.setSelected(true);
            walletBinding.walletOrderTabCloseIv.setVisibility(View.VISIBLE);
            walletViewModel.getReport(getContext(), ReportType.deposit, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
            showProgress();
        });


        // Resets withdrawdata before the request so getItem never reads rows from an earlier
        // report once the new one is stored.
        walletBinding.walletOrderTabWithdraw.setOnClickListener(view -> {
            transaction_sub_tab_selected = sub_tab_withdrawal;
            unOrderSubSelectAllTabs();
            walletBinding.walletOrderTabWithdraw.setSelected(true);
            walletBinding.walletWithdrawTabCloseIv.setVisibility(View.VISIBLE);
            // Empty until the withdraw observer stores the new report.
            withdrawdata = new JSONObject();
            walletViewModel.getReport(getContext(), ReportType.withdraw, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
            showProgress();

        });

        // Remembers the bonus sub-tab, marks it and shows the bonus list view straight away.
        walletBinding.walletOrderTabBonus.setOnClickListener(view -> {
            transaction_sub_tab_selected = sub_tab_bonus;
            unOrderSubSelectAllTabs();
            walletBinding.walletOrderTabBonus.setSelected(true);
            walletBinding.walletBonusTabCloseIv.setVisibility(View.VISIBLE);
            withdrawdata = new JSONObject();
            walletViewModel.getReport(getContext(), ReportType.withdraw, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
            walletBinding.walletTransactionListBonus.setVisibility(View.VISIBLE);
        });
        walletBinding.walletOrderTabMegacredit.setOnClickListener(view -> {
            transaction_sub_tab_selected = sub_tab_mega_credits;

            unOrderSubSelectAllTabs();
            walletBinding.walletOrderTabMegacredit.setSelected(true);
            walletBinding.walletMegaCreditTabCloseIv.setVisibility(View.VISIBLE);
            withdrawdata = new JSONObject();
            walletViewModel.getMegaCreditReport(getContext(), Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
            walletBinding.walletTransactionListMegaCredit.setVisibility(View.VISIBLE);
        });

        // Transactions tab: highlights tab 2, shows the sub-tab strip and replays the remembered
        // sub-tab with performClick, which sends its request again. An unknown key falls back to
        // deposit.
        walletBinding.headerTabs.tab2.setOnClickListener(view -> {
            unSelectAllTabs();
            walletBinding.headerTabs.tab2Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            walletBinding.headerTabs.tab2Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
            walletBinding.headerTabs.tab2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            walletBinding.walletOrderTab.setVisibility(View.VISIBLE);
            // For example, after the TDS sub-tab was last used, opening Transactions clicks
            // walletOrderTabTDS and reloads the tax history.
            if (transaction_sub_tab_selected.equalsIgnoreCase(sub_tab_deposit)) {
                walletBinding.walletOrderTabOrder.performClick();
            } else if (transaction_sub_tab_selected.equalsIgnoreCase(sub_tab_withdrawal)) {
                walletBinding.walletOrderTabWithdraw.performClick();
            } else if (transaction_sub_tab_selected.equalsIgnoreCase(sub_tab_bonus)) {
                walletBinding.walletOrderTabBonus.performClick();
            } else if (transaction_sub_tab_selected.equalsIgnoreCase(sub_tab_tds)) {
                walletBinding.walletOrderTabTDS.performClick();
            } else if (transaction_sub_tab_selected.equalsIgnoreCase(sub_tab_mega_credits)) {
                walletBinding.walletOrderTabMegacredit.performClick();
            } else {
                walletBinding.walletOrderTabOrder.performClick();
            }
        });
        // Game Logs tab: starts the shimmer and asks for the reconcile report; the reconcile
        // observer hides the shimmer and shows gameLogLayout.
        walletBinding.headerTabs.tab3.setOnClickListener(view -> {
            unSelectAllTabs();
            showProgress();
            walletBinding.headerTabs.tab3Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            walletBinding.headerTabs.tab3Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
            walletBinding.headerTabs.tab3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            walletViewModel.getReconcileReport(getContext(), ReportType.cash, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
        });
        // Only styles tab 4; no content area is shown or loaded.
        walletBinding.headerTabs.tab4.setOnClickListener(view -> {
            unSelectAllTabs();
            walletBinding.headerTabs.tab4Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            walletBinding.headerTabs.tab4Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
            walletBinding.headerTabs.tab4.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));

        });
        // Tab 5 shows the newer game-log list and loads it with a shorter window and page size
        // than the other reports.
        walletBinding.headerTabs.tab5.setOnClickListener(view -> {
            unSelectAllTabs();
            walletBinding.headerTabs.tab5Tv.setTextColor(getContext().getResources().getColor(R.color.white));
            walletBinding.headerTabs.tab5.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_selected_side_screen_bg));
            walletBinding.headerTabs.tab5Tv.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
            walletBinding.gameLogLayoutNew.setVisibility(View.VISIBLE);
            walletViewModel.getGameLog(getContext(), ReportType.cash, Utils.getUTCTime(Utils.getDateTime(-30)), Utils.getCurrentUTCTime(), 100, 0);
        });

        // Flags on HomeActivity that the add-cash screen was opened from the wallet, saves the
        // support radio id, clears the host's tab selection, then opens AddCashFragment.
        walletBinding.btnWalletOverviewAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventService.onEvent(context, EventType.AddCash, Event_TAG);
                ((HomeActivity) context).AddCashFromWallet = true;
                ((HomeActivity) context).saveLastCheckedRadioButton(R.id.support);
                ((HomeActivity) context).unselectAllTabs();
                ((HomeActivity) context).launchSecondaryFragments(new AddCashFragment(), AddCashFragment.class.getName());
            }
        });

        // The balance header opens AddCash as well, but without the flags set by the button above.
        tvBalanceHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventService.onEvent(context, EventType.addCashClick, Event_TAG);
                ((HomeActivity) context).launchSecondaryFragments(new AddCashFragment(), AddCashFragment.class.getName());
            }
        });
        // Opens MyAccountFragment when KYC is not verified; the KYC observer only shows this label
        // in that case.
        walletBinding.lblWalletOverviewKYCRequired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).saveLastCheckedRadioButton(R.id.support);
                ((HomeActivity) context).launchSecondaryFragments(new MyAccountFragment(), AddCashFragment.class.getName());

            }
        });

        // Shows the club explanation through the shared promotion-content dialog.
        walletBinding.llClubStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClubDetailsDialog();
            }
        });
        // Clicks tab2 first, which replays the remembered sub-tab, then the TDS sub-tab, so TDS
        // ends up selected; the hint flag is then stored.
        walletBinding.lblTdsKnowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity activity = ((HomeActivity) context);
                walletBinding.headerTabs.tab2.performClick();
                walletBinding.walletOrderTabTDS.performClick();
                checkTdsKnowMoreIconVisiblity();
            }
        });
        // Remembers TDS, marks it and requests the tax history; the tax history observer fills the
        // list and hides the shimmer.
        walletBinding.walletOrderTabTDS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transaction_sub_tab_selected = sub_tab_tds;
                unOrderSubSelectAllTabs();
                walletBinding.walletOrderTabTDS.setSelected(true);
                walletBinding.walletTDSTabCloseIv.setVisibility(View.VISIBLE);
                walletViewModel.getTaxHistory(getContext(), Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
                showProgress();

            }
        });
        // Remembers mega credits, marks the sub-tab and requests the mega-credit report; its
        // observer applies data only while walletMegaCreditTabCloseIv is visible.
        walletBinding.walletOrderTabMegacredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transaction_sub_tab_selected = sub_tab_mega_credits;
                unOrderSubSelectAllTabs();
                walletBinding.walletOrderTabMegacredit.setSelected(true);
                walletBinding.walletMegaCreditTabCloseIv.setVisibility(View.VISIBLE);
                walletViewModel.getMegaCreditReport(getContext(), Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
            }
        });
        // Opens the TDS explanation from the promotion-content key.
        walletBinding.tvlbltds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonViewModel.getPromotionContent(getActivity(), "how_tds_works", 0);
            }
        });
    }


    /**
     * Registers every observer. Most are tied to the view lifecycle and skip results already
     * marked consumed, so a value delivered again to a recreated view is not handled twice.
     */
    private void initiateListners() {
        // Result of initFlowBack. On success the open tracking dialog is switched to its success
        // panel, closed after 2000 ms and the withdraw report is reloaded; without an open
        // tracking dialog, showSuccessDialog builds one. On failure the tracking dialog's content
        // and flow-back button come back so the user can retry.
        walletViewModel.getIntiFlowBackLiveData().observe(getViewLifecycleOwner(), result -> {
            if (isAdded()) {
                hideLoading();
            }
            // Loading results are left unconsumed and ignored, so the final result is still
            // handled when it arrives.
            if (!result.isConsumed() && !result.isLoading()) {
                if (result.isSuccess()) {
                        // Reached when the flow-back was started from the tracking dialog, which
                        // stays open until this result.
                        if (trackDetailsDialog != null && trackDetailsDialog.isShowing()) {
                            ConstraintLayout contentLayout = (ConstraintLayout) trackDetailsDialog.findViewById(R.id.contentLayout);
                            LinearLayout successLayout = (LinearLayout) trackDetailsDialog.findViewById(R.id.llSuccess);
                            contentLayout.setVisibility(View.GONE);
                            successLayout.setVisibility(View.VISIBLE);
                            try {
                                // Dismissal runs later on mHandler; it checks isShowing again
                                // because the user may already have closed the dialog.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (trackDetailsDialog.isShowing()) {
                                            trackDetailsDialog.dismiss();
                                        }
                                    }
                                }, 2000);
                                withdrawdata = new JSONObject();
                                walletViewModel.getReport(getContext(), ReportType.withdraw, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
                            } catch (Exception e) {

                            }
                        } else {
                            showSuccessDialog();
                        }


                } else {
                    // Only an open tracking dialog is restored; the error toast is also shown only
                    // in that case.
                    if (trackDetailsDialog != null && trackDetailsDialog.isShowing()) {
                        ConstraintLayout contentLayout = (ConstraintLayout) trackDetailsDialog.findViewById(R.id.contentLayout);
                        AppCompatButton btnWithdrawFlowBack = (AppCompatButton) trackDetailsDialog.findViewById(R.id.btnWithdrawFlowBack);
                        contentLayout.setVisibility(View.VISIBLE);
                        btnWithdrawFlowBack.setEnabled(true);

                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(context, result.getErrorMessage());
                        }
                    }
                }
                // Marked consumed for both outcomes once the result is final.
                result.setConsumed(true);
            }
        });
        // Observed with the activity as owner, so it stays registered for the activity's lifetime
        // rather than this view's. The result is consumed only after the content was shown, so a
        // result arriving while detached is still shown on a later delivery.
        commonViewModel.getPromotionContent().observe(getActivity(), result -> {
            if (!result.isConsumed() && result.isSuccess()) {
                if (isAdded() && getActivity() != null) {
                    if (result.getResult().promotionContent != null) {
                        ((HomeActivity) getActivity()).showCommonDialogInHomeScreen(result.getResult().promotionContent);
                        result.setConsumed(true);
                    }
                }
            }
        });
        // Has no consumed check and runs on every delivery. It makes the bonus "earn more" link
        // visible and fills the bonus label from cashBalance or pendingBalance as they stand when
        // the configuration arrives.
        walletViewModel.getDeviceConfigurationLiveDataLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                walletBinding.lblWalletOverviewBonusEarnMore.setVisibility(View.VISIBLE);
                // With explicitBonus true and supportPendingBonus false the label shows
                // cashBalance; with both true it shows pendingBalance, because the second
                // assignment wins.
                if (result.getResult().configurations.explicitBonus) {
                    bonusEnum = BONUSTYPE.EXPLICITY_ENABLED;
                }
                if (result.getResult().configurations.supportPendingBonus) {
                    bonusEnum = BONUSTYPE.PENDINGBONUS_ENABLED;
                }
                // no bonus type is enabled by the configuration
                if (bonusEnum == null) {
                    return;
                }
                // Compares enum names as text; the result is the same as comparing the constants.
                if (bonusEnum.name().equalsIgnoreCase(BONUSTYPE.EXPLICITY_ENABLED.toString())) {
                    walletBinding.lblWalletOverviewBonusBalance.setText(cashBalance);
                } else if (bonusEnum.name().equalsIgnoreCase(BONUSTYPE.PENDINGBONUS_ENABLED.toString())) {
                    walletBinding.lblWalletOverviewBonusBalance.setText(pendingBalance);
                }
            }
        });

        // Result of getWdOrderStatus from a Track tap. A final result hides the loader and opens
        // the tracking dialog or shows the error. Loading results are also marked consumed here.
        walletViewModel.getWithdrawStatusLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    hideLoading();
                    if (result.isSuccess()) {
                        if (isAdded()) {
                            showNewTrackingDialog(result.getResult());
                        }
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                            showShortToast(context, result.getErrorMessage());
                        }
                    }
                }
                // Marked consumed even for a loading result, unlike the flow-back observer above.
                result.setConsumed(true);
            }
        });


        // Tax history for the TDS sub-tab: re-marks TDS and replaces the adapter data. Failures
        // only mark the result consumed, with no toast.
        walletViewModel.getTaxHistoryLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    if (isAdded()) {
                        hideProgress();
                        unOrderSubSelectAllTabs();
                        walletBinding.walletOrderTabTDS.setSelected(true);
                        walletBinding.walletTDSTabCloseIv.setVisibility(View.VISIBLE);
                        walletBinding.walletTransactionListTDS.setVisibility(View.VISIBLE);
                        tdsListAdapter.setData(result.getResult().getData());
                        tdsListAdapter.notifyDataSetChanged();
                    }

                }
                result.setConsumed();
            }
        });

        //withdraw tax info accounts
        walletViewModel.getWithdrawTaxInfoLiveData().observe(getViewLifecycleOwner(), result -> {
            // Last step of the repeat-withdraw chain started in OnRepeatClick: once the tax for
            // the amount is known, the account selection screen opens.
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    if (isAdded()) {
                        openWDAccountSection(result.getResult());
                    }
                }
                result.setConsumed(true);
            }
        });
        // GST invoice lookup from the deposit detail dialog. If an invoice exists its URL goes to
        // pdf_Url and is downloaded when storage access allows; otherwise a toast reports it is
        // not available.
        walletViewModel.getGstInvoiceLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    hideLoading();
                    if (isAdded()) {
                        // The loader is hidden before this check, so both outcomes leave the
                        // screen interactive.
                        if (result.getResult().Is_invoice_available()) {
                            pdf_Url = result.getResult().getInvoice_url();
                            // Check storage permission
                            if (checkPermissionStorage()) {
                                downloadGSTInvoicePDF(pdf_Url);
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    downloadGSTInvoicePDF(pdf_Url);
                                } else {
                                    // Below Q without the permission, the launcher asks for it and
                                    // its callback downloads pdf_Url.
                                    if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                        downloadGSTInvoicePDF(pdf_Url);
                                    } else {
                                        requestPermissionLauncherBelowR.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                }
                            }
                        } else {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                showShortToast("GST Invoice Not Available");
                            }
                        }
                    }
                }
                result.setConsumed(true);
            }
        });
        // Fills the TDS total label with the rupee symbol followed by the raw tax amount's
        // toString.
        walletViewModel.getTaxSummaryLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    if (isAdded()) {
                        // No number formatting is applied here, unlike the balance labels.
                        walletBinding.tvTDSAmount.setText(getResources().getString(R.string.rupee_symbol) + result.getResult().getTax_amount().toString());
                    }

                }
                result.setConsumed(true);
            }
        });
        // Result of submitRatingPost. On success the dialog progress stops in its success state
        // and the withdraw report is reloaded while the dialog is showing; on failure it stops in
        // its error state.
        walletViewModel.getWithdrawRatingLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    TLog.e(TAG, "rating submit request success");
                    // rateDialog is set by rateOrder before the request is sent, so it exists when
                    // this result arrives.
                    if (rateDialog.isShowing()) {
                        rateDialog.hideProgress(true);
                        withdrawdata = new JSONObject();
                        walletViewModel.getReport(getContext(), ReportType.withdraw, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
                    }

                } else {
                    TLog.e(TAG, "rating submit request failed");
                    rateDialog.hideProgress(false);
                }
                result.setConsumed(true);
            }

        });
        // Sets the flag the tracking dialog reads. Only a success result is marked consumed;
        // failures only clear the flag.
        walletViewModel.getAccountManagerDetailLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (!result.isLoading()) {
                    if (result.isSuccess()) {
                        // A success without a mobile number still counts as unavailable, so the
                        // call row stays hidden.
                        if (result.getResult().getMobile() != null) {
                            accountMangerNumber = result.getResult().getMobile();
                            isAccManagerDetailSuccess = true;
                        } else {
                            isAccManagerDetailSuccess = false;
                        }
                        result.setConsumed(true);
                    } else {
                        isAccManagerDetailSuccess = false;

                    }
                }

            }

        });

        // Fills the club stars, club name and loyalty points, copies name, email and mobile into
        // the *_global fields, then passes them to the chat SDK user.
        walletViewModel.getPlayerProfileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // Levels 1 to 5 fill that many stars; any other level leaves the stars as they
                    // were.
                    setClubStar(result.getResult().clubDetails.levelNumber);
                    walletBinding.lblWalletOverviewClubName.setText(Utils.toTitleCase(result.getResult().clubDetails.clubState));
                    walletBinding.lblWalletOverviewLoyaltyPoints.setText(
                            Utils.formatBlalanceInlac(Double.valueOf(result.getResult().clubDetails.loyaltyPoints.doubleValue())));
                    email_global = result.getResult().getBasicProfile().getEmailDetails().email;
                    firstname_global = result.getResult().getBasicProfile().getFirstName();
                    lastname_global = result.getResult().getBasicProfile().getLastName();
                    mobilenumber_global = result.getResult().getBasicProfile().mobileDetails.mobileNumber;
                    // Must run after the four fields above are set, since it reads them.
                    setZopimVisitorInfo();

                }
                result.setConsumed(true);
            }


        });
        // pendingBalance is only stored here; the device-configuration observer decides whether it
        // is shown. Wager required and released bonus are written straight to their labels.
        walletViewModel.getPlayerBonusLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // The rupee sign plus a space is put in front of each formatted amount.
                    pendingBalance = 
                            "\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().pending_promotion_amount);
                    walletBinding.lblWalletOverviewWageringBalance.setText(
                            "\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().wager_required_to_claim_pending));
                    walletBinding.lblWalletOverviewRreleasedBonusBalance.setText(
                            "\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().released_promotion_amount));
                }
                result.setConsumed(true);
            }

        });
        // Hides the KYC prompt only for the exact status "Verified"; any other status, including a
        // different case, shows the prompt and its arrow.
        walletViewModel.getKycLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // lblWalletOverviewKYCVer stays hidden in both branches.
                    if (result.getResult().kyc_status.equals("Verified")) {
                        walletBinding.lblWalletOverviewKYCRequired.setVisibility(View.GONE);
                        walletBinding.lblWalletOverviewKYCRequiredArrrow.setVisibility(View.GONE);
                        walletBinding.lblWalletOverviewKYCVer.setVisibility(View.GONE);
                    } else {
                        walletBinding.lblWalletOverviewKYCVer.setVisibility(View.GONE);
                        walletBinding.lblWalletOverviewKYCRequired.setVisibility(View.VISIBLE);
                        walletBinding.lblWalletOverviewKYCRequiredArrrow.setVisibility(View.VISIBLE);
                    }
                }
                result.setConsumed(true);
            }

        });
        // Fills the header and summary balances; cashBalance is kept for the device-configuration
        // observer.
        walletViewModel.getPlayerBalanceLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // cashBalance is built from cash.bonus, the same value the mega-credit label
                    // shows below.
                    cashBalance = "\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().cash.bonus);
                    tvBalanceHeader.setText("\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance()));
                    walletBinding.lblWalletOverviewTotalCash.setText("\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().getPlayerBalance()));
                    walletBinding.lblWalletOverviewWithDrawBalance.setText("\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().getWithdrawBalance()));
                    walletBinding.lblWalletOverviewDepositBalance.setText("\u20b9 "
                            + Utils.formatBlalanceInDecimeal(result.getResult().getDepositBalance()));
                    // This label has no space after the rupee sign, unlike the others.
                    walletBinding.lblWalletOverviewMegaCreditBalance.setText("\u20b9" + Utils.formatBlalanceInDecimeal(result.getResult().cash.bonus));
                }
                result.setConsumed(true);
            }
        });

        // One observer for deposit, withdraw and bonus reports, sent on by the type stored in the
        // response. Deposit and withdraw lists are only updated while their sub-tab marker is
        // visible, so a late response after a tab switch is dropped but still consumed.
        walletViewModel.getReportResponseLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    // Deposit data is used only while its marker is visible, meaning the deposit
                    // sub-tab is still the selected one.
                    if (result.getResult().getType() == ReportType.deposit) {
                        if (isAdded() && walletBinding.walletOrderTabCloseIv.getVisibility() == View.VISIBLE) {
                            hideProgress();
                            unOrderSubSelectAllTabs();
                            walletBinding.walletOrderTabOrder.setSelected(true);
                            walletBinding.walletOrderTabCloseIv.setVisibility(View.VISIBLE);
                            walletBinding.walletTransactionList.setVisibility(View.VISIBLE);
                            orderListAdapter.setData(result.getResult().getData());
                            orderListAdapter.notifyDataSetChanged();
                        }
                    } else if (result.getResult().getType() == ReportType.withdraw) {
                        // Withdraw responses always rebuild the in-progress pager, whatever
                        // sub-tab is open, because the pager lives on the summary tab.
                        if (isAdded()) {
                            try {
                                // Stored before the loop because getItem reads rows from this
                                // field.
                                withdrawdata = result.getResult().getData();
                                Log.e("withdraw data size: ", withdrawdata.length() + "");
                                withdrawInprocessData = new JSONArray();
                                // optJSONArray returns null when "data" is absent or not an array;
                                // the loop condition then stops before the first row.
                                JSONArray withdrawRows = withdrawdata.optJSONArray("data");
                                for (int i = 0; withdrawRows != null && i < withdrawRows.length(); i++) {
                                    String status;
                                    // A row without "withdraw_status" is given an empty status and
                                    // so is never counted as in progress.
                                    if (getItem(i) !=null && getItem(i).has("withdraw_status")) {
                                        status = getItem(i).getString("withdraw_status");
                                    } else {
                                        status = "";
                                    }
                                    Log.e("status ", status);
                                    // Case-insensitive match. For example, rows with statuses
                                    // "PENDING", "finished" and "Progress" give two in-progress
                                    // entries.
                                    if (status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("progress")) {
                                            withdrawInprocessData.put(getItem(i));
                                        Log.e("initiateListners: ", withdrawInprocessData.toString());
                                    }
                                }
                                if (withdrawInprocessData != null) {

                                    walletBinding.lblWithdrawInProgressViewPager.setVisibility(View.VISIBLE);
                                    WithdrawInProcessAdapter withdrawInProcessAdapter;
                                    // A new pager adapter is built on each withdraw response, so
                                    // the pager always starts at page 0.
                                    withdrawInProcessAdapter = new WithdrawInProcessAdapter(context, withdrawInprocessData, new TransactionClickListener());
                                    walletBinding.withdarwViewpager.setAdapter(withdrawInProcessAdapter);
                                    // Zero rows hide the pager; more than one shows the
                                    // previous/next strip and a "1 of N" count; exactly one hides
                                    // the strip.
                                    if (withdrawInprocessData.length() == 0) {
                                        walletBinding.lblWithdrawInProgressViewPager.setVisibility(View.GONE);

                                    } else if (withdrawInprocessData.length() > 1) {
                                        walletBinding.llNextPrevious.setVisibility(View.VISIBLE);
                                        setWdCount();
                                    } else {
                                        walletBinding.llNextPrevious.setVisibility(View.GONE);
                                    }
                                    // Attaches the page listener and sets the arrows for page 0,
                                    // matching the new adapter's first page.
                                    setWdViewPager();
                                    setWdViewPagerCount(0);
                                } else {
                                    walletBinding.lblWithdrawInProgressViewPager.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                // A malformed row ends the handler with an unchecked exception, so
                                // the list update below does not run.
                                throw new RuntimeException(e);
                            }

                            // The withdraw list is refreshed only while the withdraw sub-tab
                            // marker is visible.
                            if (walletBinding.walletWithdrawTabCloseIv.getVisibility() == View.VISIBLE) {

                                hideProgress();
                                unOrderSubSelectAllTabs();
                                walletBinding.walletOrderTabWithdraw.setSelected(true);
                                walletBinding.walletWithdrawTabCloseIv.setVisibility(View.VISIBLE);
                                walletBinding.walletTransactionListWithdraw.setVisibility(View.VISIBLE);
                                // A new adapter and layout manager are made for each response
                                // rather than calling setData on the existing adapter.
                                withdrawListAdapter = new WalletTransactionListAdapter(context, result.getResult().getData(), ReportType.withdraw, new TransactionClickListener());
                                rvwithdraw.setLayoutManager(new LinearLayoutManager(context));
                                rvwithdraw.setAdapter(withdrawListAdapter);
                                withdrawListAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (result.getResult().getType() == ReportType.bonus) {
                        if (isAdded()) {

                            bonusListAdapter.setData(result.getResult().getData());
                            bonusListAdapter.notifyDataSetChanged();
                        }
                    }
                }

                result.setConsumed();
            }

        });


        // Game-log report for tab 5; success replaces gameLogListAdapterNew's data and failure
        // shows a toast while attached.
        walletViewModel.getGameLogLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    Log.e(TAG, result.getResult().getData().toString());
                    if (isAdded()) {
                        gameLogListAdapterNew.setData(result.getResult().getData());
                        gameLogListAdapterNew.notifyDataSetChanged();
                    }
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (isAdded()) {
                            showShortToast(context, result.getErrorMessage());
                        }
                    }
                }

                result.setConsumed();
            }

        });

        // Mega-credit report. Data is applied only while the mega-credit marker is visible; a null
        // or empty array keeps the previous rows.
        walletViewModel.getMegaCreditResponseLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (result.isSuccess()) {
                    Log.e(TAG, result.getResult().getData().toString());
                    if (walletBinding.walletMegaCreditTabCloseIv.getVisibility() == View.VISIBLE) {
                        hideProgress();
                        unOrderSubSelectAllTabs();
                        walletBinding.walletOrderTabMegacredit.setSelected(true);
                        walletBinding.walletMegaCreditTabCloseIv.setVisibility(View.VISIBLE);
                        walletBinding.walletTransactionListMegaCredit.setVisibility(View.VISIBLE);
                        if (result.getResult().getData() != null && result.getResult().getData().length() > 0) {
                            creditsListAdapter.setData(result.getResult().getData());
                            creditsListAdapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    // Error code 408 is handled as a connectivity failure and opens the
                    // no-internet dialog instead of a toast.
                    if (result.getErrorCode() == 408) {
                        Log.e("network error", result.getErrorCode() + "");
                        showNoInternetDialog(context);
                    } else if (getActivity() != null && !getActivity().isFinishing()) {
                        showShortToast(context, result.getErrorMessage());
                    }
                }
                result.setConsumed();

            }

        });

        // Reconcile report for tab 3. While attached the shimmer stops and gameLogLayout is shown
        // for both outcomes; failure adds a toast.
        walletViewModel.getReconcileLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (isAdded()) {
                    hideProgress();
                    walletBinding.gameLogLayout.setVisibility(View.VISIBLE);
                    if (result.isSuccess()) {
                        gameLogListAdapter.setData(result.getResult().getData());
                        gameLogListAdapter.notifyDataSetChanged();
                    } else {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showShortToast(context, result.getErrorMessage());
                        }
                    }

                }
                result.setConsumed();
            }

        });
        // Result of getFlowBackDetails. Success opens the confirmation dialog and then closes any
        // open tracking dialog; failure restores the tracking dialog's content and button and
        // shows a toast.
        walletViewModel.getFlowBackDetailsLiveData().observe(getViewLifecycleOwner(), result -> {
            if (!result.isConsumed()) {
                if (isAdded()) {
                    hideLoading();
                    // The confirmation dialog is opened before the tracking dialog is dismissed,
                    // so the flow does not pass through a state with neither dialog.
                    if (result.isSuccess()) {
                        Gson gson = new Gson();
                        String successString = gson.toJson(result.getResult());
                        Log.e(TAG, "flow back detail" + successString);
                        showFlowBackDetailsDialog(result.getResult());
                        if (trackDetailsDialog != null && trackDetailsDialog.isShowing()) {
                            trackDetailsDialog.dismiss();
                        }

                    } else {
                        if (trackDetailsDialog != null && trackDetailsDialog.isShowing()) {
                            ConstraintLayout contentLayout = (ConstraintLayout) trackDetailsDialog.findViewById(R.id.contentLayout);
                            AppCompatButton btnWithdrawFlowBack = (AppCompatButton) trackDetailsDialog.findViewById(R.id.btnWithdrawFlowBack);
                            contentLayout.setVisibility(View.VISIBLE);
                            btnWithdrawFlowBack.setEnabled(true);
                        }
                        if (getActivity() != null && !getActivity().isFinishing()) {

                            showShortToast(context, result.getErrorMessage());
                        }
                    }
                }
                result.setConsumed();

            }

        });
    }

    /**
     * Returns row pos of withdrawdata's "data" array, or null when the key is absent, is not an
     * array, or pos is out of range; the exception is only logged.
     */
    private JSONObject getItem(int pos) {
        try {

            return ((JSONArray) withdrawdata.get("data")).getJSONObject(pos);
        } catch (Exception e) {
            TLog.e(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Count text is 1-based: with current item 0 and 3 entries it reads "1 of 3".
     */
    private void setWdCount() {
            walletBinding.tvWdCount.setText((walletBinding.withdarwViewpager.getCurrentItem() + 1) + " of " + withdrawInprocessData.length());

    }

    /**
     * On every page change recomputes the arrow icons and click handlers through
     * setWdViewPagerCount.
     */
    private void setWdViewPager() {
            walletBinding.withdarwViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setWdViewPagerCount(position);
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });


    }

    /**
     * Page 0 shows a dimmed left arrow and wires only next; the last page shows a dimmed right
     * arrow and wires only previous; any other page wires both. With one page, position 0 takes
     * the first branch.
     */
    private void setWdViewPagerCount(int position) {

            setWdCount();
            // The count is refreshed first so the label matches the page whose arrows are being
            // set.
            if (position == 0) {
                walletBinding.imgPrevious.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_left_zero));
                walletBinding.imgNext.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_right));
                walletBinding.imgNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        walletBinding.withdarwViewpager.setCurrentItem(walletBinding.withdarwViewpager.getCurrentItem() + 1);
                        setWdCount();
                    }
                });
            } else if (position == (walletBinding.withdarwViewpager.getAdapter().getCount() - 1)) {
                // Reached when position equals the last index, which is the adapter count minus 1,
                // for example 2 for 3 entries.
                walletBinding.imgNext.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_right_zero));
                walletBinding.imgPrevious.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_left));
                walletBinding.imgPrevious.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        walletBinding.withdarwViewpager.setCurrentItem(walletBinding.withdarwViewpager.getCurrentItem() - 1);
                        setWdCount();
                    }
                });
            } else {
                // Middle page: both arrows active, each moving one page and refreshing the count.
                walletBinding.imgPrevious.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_left));
                walletBinding.imgPrevious.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        walletBinding.withdarwViewpager.setCurrentItem(walletBinding.withdarwViewpager.getCurrentItem() - 1);
                        setWdCount();
                    }
                });
                walletBinding.imgNext.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_right));
                walletBinding.imgNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        walletBinding.withdarwViewpager.setCurrentItem(walletBinding.withdarwViewpager.getCurrentItem() + 1);
                        setWdCount();
                    }
                });
            }


    }

    /**
     * Builds a fresh tracking-layout dialog but shows only its success panel, worded from the
     * flow-back flags set in showFlowBackDetailsDialog. It closes itself after 3000 ms on mHandler
     * and reloads balance, bonus and the withdraw report.
     */
    private void showSuccessDialog() {
        // Replaces trackDetailsDialog, so later flow-back results see this dialog as the current
        // one.
        trackDetailsDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        trackDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        trackDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        trackDetailsDialog.setContentView(R.layout.dialog_pending_withdraw_track_new);

        AppCompatImageView ivClose = (AppCompatImageView) trackDetailsDialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackDetailsDialog.dismiss();
            }
        });

        ConstraintLayout contentLayout = (ConstraintLayout) trackDetailsDialog.findViewById(R.id.contentLayout);
        LinearLayout successLayout = (LinearLayout) trackDetailsDialog.findViewById(R.id.llSuccess);
        TextView success_amt = (TextView) trackDetailsDialog.findViewById(R.id.success_amt);
        TextView tv_account_type = (TextView) trackDetailsDialog.findViewById(R.id.tv_account_type);
        TextView tv_account_type_bonus = (TextView) trackDetailsDialog.findViewById(R.id.tv_account_type_bonus);
        // Winnings is checked first because bonus_aplied can still be true when the user toggled
        // the bonus and then chose winnings.
        if (is_winning_return) {
            success_amt.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(deposit_amount));
            tv_account_type.setText("This will return to Winning " + "Amount");
            tv_account_type.setVisibility(View.VISIBLE);
        } else if (bonus_aplied) {
            // For deposit_amount 500 and bonus_amount 25 this reads the rupee sign, formatted 500,
            // " + ", formatted 25 and " Bonus".
            success_amt.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(deposit_amount) + " + " + Utils.formatBlalanceInlac(bonus_amount) + " Bonus");
            tv_account_type.setText(getResources().getString(R.string.rupee_symbol) +Utils.formatBlalanceInlac(deposit_amount) + " will return to Deposit Amount");
            tv_account_type.setVisibility(View.VISIBLE);
            tv_account_type_bonus.setText(Utils.formatBlalanceInlac(bonus_amount)+ " will get in Bonus Amount");
            tv_account_type_bonus.setVisibility(View.VISIBLE);
        } else {
            success_amt.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(deposit_amount));
            tv_account_type.setText("This will return to Deposit" + " Amount");
            tv_account_type.setVisibility(View.VISIBLE);
            tv_account_type_bonus.setVisibility(View.GONE);
        }
        // The form panel is hidden so only the success panel is visible when the dialog appears.
        contentLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        try {
            // The delayed dismissal checks isShowing because the user may close it first with the
            // close icon.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (trackDetailsDialog.isShowing()) {
                        trackDetailsDialog.dismiss();
                    }
                }
            }, 3000);

            // Reset so getItem does not read old rows until the reloaded report is stored.
            withdrawdata = new JSONObject();
            walletViewModel.getBalance(getContext(), true);
            walletViewModel.getBonus(getContext(), true);
            walletViewModel.getReport(getContext(), ReportType.withdraw, Utils.getUTCTime(Utils.getDateTime(-90)), Utils.getCurrentUTCTime(), 300, 0);
        } catch (Exception e) {

        }

        // Shown last, after all text and the delayed dismissal are in place.
        trackDetailsDialog.show();
    }

    /**
     * Clears every sub-tab selection, marker and list. Observers use the markers to decide whether
     * to apply data, so after this only the sub-tab marked again afterwards accepts its response.
     */
    private void unOrderSubSelectAllTabs() {
        walletBinding.walletOrderTabOrder.setSelected(false);
        walletBinding.walletOrderTabWithdraw.setSelected(false);
        walletBinding.walletOrderTabWinning.setSelected(false);
        walletBinding.walletOrderTabBonus.setSelected(false);
        walletBinding.walletOrderTabTDS.setSelected(false);
        walletBinding.walletOrderTabMegacredit.setSelected(false);
        walletBinding.walletOrderTabCloseIv.setVisibility(View.GONE);
        walletBinding.walletWithdrawTabCloseIv.setVisibility(View.GONE);
        walletBinding.walletBonusTabCloseIv.setVisibility(View.GONE);
        walletBinding.walletWinningTabCloseIv.setVisibility(View.GONE);
        walletBinding.walletTDSTabCloseIv.setVisibility(View.GONE);
        walletBinding.walletMegaCreditTabCloseIv.setVisibility(View.GONE);
        // The winning and bonus sub-tab views themselves are hidden here too, not only their
        // selection.
        walletBinding.walletOrderTabWinning.setVisibility(View.GONE);
        walletBinding.walletOrderTabBonus.setVisibility(View.GONE);

        // gameLogLayout is hidden with the transaction lists, so a Game Logs view also closes when
        // a sub-tab is picked.
        walletBinding.walletTransactionList.setVisibility(View.GONE);
        walletBinding.walletTransactionListWithdraw.setVisibility(View.GONE);
        walletBinding.walletTransactionListTDS.setVisibility(View.GONE);
        walletBinding.walletTransactionListMegaCredit.setVisibility(View.GONE);
        walletBinding.gameLogLayout.setVisibility(View.GONE);


    }

    /**
     * Resets all five header tabs to the unselected background and a plain typeface and hides the
     * summary, sub-tab strip and game log areas. Text stays white in both states; the selected tab
     * is marked by background and font.
     */
    private void unSelectAllTabs() {
        walletBinding.headerTabs.tab1Tv.setTextColor(getContext().getResources().getColor(R.color.white));
        walletBinding.headerTabs.tab2Tv.setTextColor(getContext().getResources().getColor(R.color.white));
        walletBinding.headerTabs.tab3Tv.setTextColor(getContext().getResources().getColor(R.color.white));
        walletBinding.headerTabs.tab4Tv.setTextColor(getContext().getResources().getColor(R.color.white));
        walletBinding.headerTabs.tab5Tv.setTextColor(getContext().getResources().getColor(R.color.white));
        walletBinding.headerTabs.tab1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        walletBinding.headerTabs.tab2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        walletBinding.headerTabs.tab3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        walletBinding.headerTabs.tab4.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));
        walletBinding.headerTabs.tab5.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.game_type_side_screen_unselected_bg));

        walletBinding.headerTabs.tab1Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        walletBinding.headerTabs.tab2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        walletBinding.headerTabs.tab3Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        walletBinding.headerTabs.tab4Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        walletBinding.headerTabs.tab5Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


        // Hiding every content area here is what lets each tab handler show only its own area
        // afterwards.
        walletBinding.walletOrderTab.setVisibility(View.GONE);
        walletBinding.walletSummary.setVisibility(View.GONE);
        walletBinding.gameLogLayout.setVisibility(View.GONE);
        // Applied after the defaultFromStyle call above, so this is the typeface that remains.
        walletBinding.headerTabs.tab1Tv.setTypeface(null, Typeface.NORMAL);
        walletBinding.headerTabs.tab2Tv.setTypeface(null, Typeface.NORMAL);
        walletBinding.headerTabs.tab3Tv.setTypeface(null, Typeface.NORMAL);
        walletBinding.headerTabs.tab4Tv.setTypeface(null, Typeface.NORMAL);
        walletBinding.headerTabs.tab5Tv.setTypeface(null, Typeface.NORMAL);

    }

    /**
     * Fills the first level stars and empties the rest, for example level 3 gives three filled and
     * two empty stars; other values leave the stars unchanged.
     */
    private void setClubStar(int club) {
        switch (club) {
            case 5:
                setStarSelected(walletBinding.clubStar.star1);
                setStarSelected(walletBinding.clubStar.star2);
                setStarSelected(walletBinding.clubStar.star3);
                setStarSelected(walletBinding.clubStar.star4);
                setStarSelected(walletBinding.clubStar.star5);

                break;
            case 4:
                setStarSelected(walletBinding.clubStar.star1);
                setStarSelected(walletBinding.clubStar.star2);
                setStarSelected(walletBinding.clubStar.star3);
                setStarSelected(walletBinding.clubStar.star4);
                setStarUnselected(walletBinding.clubStar.star5);
                break;
            case 3:
                setStarSelected(walletBinding.clubStar.star1);
                setStarSelected(walletBinding.clubStar.star2);
                setStarSelected(walletBinding.clubStar.star3);
                setStarUnselected(walletBinding.clubStar.star4);
                setStarUnselected(walletBinding.clubStar.star5);
                break;
            case 2:
                setStarSelected(walletBinding.clubStar.star1);
                setStarSelected(walletBinding.clubStar.star2);
                setStarUnselected(walletBinding.clubStar.star3);
                setStarUnselected(walletBinding.clubStar.star4);
                setStarUnselected(walletBinding.clubStar.star5);
                break;
            case 1:
                setStarSelected(walletBinding.clubStar.star1);
                setStarUnselected(walletBinding.clubStar.star2);
                setStarUnselected(walletBinding.clubStar.star3);
                setStarUnselected(walletBinding.clubStar.star4);
                setStarUnselected(walletBinding.clubStar.star5);
                break;
        }

    }

    /**
     * Looks the drawable up by name at run time through getIdentifier instead of a generated R id.
     */
    public void setStarSelected(ImageView view) {
        view.setImageResource(context.getResources().getIdentifier("star_selected", "drawable", context.getPackageName()));
    }

    public void setStarUnselected(ImageView view) {
        view.setImageResource(context.getResources().getIdentifier("ic_empty_star", "drawable", context.getPackageName()));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {


    }

    /**
     * Makes the root view focusable and focused so hardware key events reach its key listener.
     */
    private void handleBackButton(View view) {

        // Without focus the view would not receive the key events handled below.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only reacts while the fragment is visible; otherwise every key is consumed
                // without action.
                if (isVisible()) {
                    switch (keyCode) {
                        // Key code 4 is KeyEvent.KEYCODE_BACK; the back action runs once, on key
                        // release.
                        case 4:
                            if (event.getAction() == KeyEvent.ACTION_UP) {
                                checkAndExecuteBackPress();
                            }
                            // The press event is consumed as well, so it is not passed on before
                            // the release arrives.
                            return true;
                        default:
                            return false;
                    }

                }
                // Keys arriving while the fragment is not visible are consumed here.
                return true;
            }

        });
    }

    /**
     * Pops the back stack through the base class when visible, unless isComingFromBonusBalance is
     * set; then one press is spent clearing that flag.
     */
    public void checkAndExecuteBackPress() {

        if (isVisible()) {
            // The second isVisible check repeats the outer one, so only the static flag decides
            // here.
            if (isVisible() == true && isComingFromBonusBalance == false) {
                executeBackStack(context);
            } else {
                isComingFromBonusBalance = false;
            }
        }
    }

    /**
     * Replaces the content of the given container in this fragment's child manager.
     * commitAllowingStateLoss lets the commit run after state was saved, at the cost of that
     * transaction possibly not being restored.
     */
    public void launchFragment(Fragment fragmentToDisplay, String stackTag, int reversed_layout_container) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(reversed_layout_container, fragmentToDisplay, stackTag);
        // Does not add to the back stack, so back does not undo this replacement.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Starts all nine placeholders and shows their container; hideProgress undoes both steps.
     */
    private void showProgress() {
        mShimmerViewContainer1.startShimmer();
        mShimmerViewContainer2.startShimmer();
        mShimmerViewContainer3.startShimmer();
        mShimmerViewContainer4.startShimmer();
        mShimmerViewContainer5.startShimmer();
        mShimmerViewContainer6.startShimmer();
        mShimmerViewContainer7.startShimmer();
        mShimmerViewContainer8.startShimmer();
        mShimmerViewContainer9.startShimmer();
        // showView and hideView come from the base fragment.
        showView(progress_layout);

    }

    private void hideProgress() {
        mShimmerViewContainer1.stopShimmer();
        mShimmerViewContainer2.stopShimmer();
        mShimmerViewContainer3.stopShimmer();
        mShimmerViewContainer4.stopShimmer();
        mShimmerViewContainer5.stopShimmer();
        mShimmerViewContainer6.stopShimmer();
        mShimmerViewContainer7.stopShimmer();
        mShimmerViewContainer8.stopShimmer();
        mShimmerViewContainer9.stopShimmer();
        hideView(progress_layout);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private class callbreak extends ZendeskCallback<Void> {
        @Override
        public void onSuccess(Void aVoid) {

        }

        @Override
        public void onError(ErrorResponse errorResponse) {

        }
    }

    /**
     * Restores or hides the host's bottom bar depending on how the screen was entered. The cast is
     * inside a try, so a null or different activity is ignored.
     */
    @Override
    public void onDetach() {
        // The same logic runs in onStop, so the bar is set when the screen stops and again when it
        // detaches.
        try {
            if (!comingFromNotification) {
                ((HomeActivity) getActivity()).showBottomBar();
            } else {
                ((HomeActivity) getActivity()).hideBottomBar();
            }
        } catch (Exception e) {

        }
        super.onDetach();
    }

    @Override
    public void onStop() {
        try {
            if (!comingFromNotification) {
                ((HomeActivity) getActivity()).showBottomBar();
            } else {
                ((HomeActivity) getActivity()).hideBottomBar();
            }
        } catch (Exception e) {

        }
        super.onStop();
    }
    /**
     * Quitting the looper drops any pending delayed dismissals and ends the handler thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, posts to mHandler are no longer run.
        mHandler.getLooper().quit();
    }


    /**
     * Club details come from promotion content, not a local layout.
     */
    private void showClubDetailsDialog() {

        commonViewModel.getPromotionContent(getActivity(), "how_club_works", 0);
    }

    /**
     * Opens the rating dialog for one withdrawal. On submit it shows the dialog's progress and
     * posts the rating; the rating observer then stops that progress.
     */
    private void rateOrder(String tranaction_id, String type) {
        Context context = WalletFragment.this.context;
        // Stored in the field because the rating observer and onPause reach the dialog through it.
        rateDialog = new OrderRatingDialog(context, type, (rating, text, feedbackText) -> {
            TLog.e(TAG, "rate submit calling");
            rateDialog.showProgress();
            walletViewModel.submitRatingPost(context, feedbackText, type, tranaction_id, rating);
        });
        rateDialog.show();
    }

    /**
     * One instance is given to each adapter; its methods turn row taps into detail dialogs or
     * start the repeat, track, rating, credit and flow-back paths.
     */
    class TransactionClickListener implements OnTransactionClickListener {

        /**
         * Builds and shows the detail dialog for one row. Deposit, withdraw and bonus rows use the
         * shared details layout; cash rows use the game-transaction layout. Any absent required
         * key throws before show, so no dialog appears and the error is only logged.
         */
        @Override
        public void OnTransactionClick(ReportType type, JSONObject transaction) {

            try {
                TLog.d(TAG, "transaction data" + type.toString() + ": " + transaction.toString());
                String transactionType = "";
                // Both in-play wager labels become "Wager"; it feeds the cash dialog title.
                if (transaction.has("transaction_type")) {
                    transactionType = transaction.getString("transaction_type");
                    if (transactionType.equalsIgnoreCase("Wagered_InPlay") || transactionType.equalsIgnoreCase("Wagered In-Play")) {
                        transactionType = "Wager";
                    }

                }
                // Non-cash rows: each type reads its own keys into the shared locals before the
                // common fields are filled.
                if (type != ReportType.cash) {
                    Double amount = 0.0;

                    String transaction_id = "";
                    String comments = "";
                    String timestamp = "";
                    String payment_mode = "";
                    String player_balance = "";
                    String bank_transaction_id = "";
                    String status = "";


                    // A new dialog is built on every tap; nothing is reused between rows.
                    Dialog transactionDetailsDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
                    transactionDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    transactionDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    transactionDetailsDialog.setContentView(R.layout.dialog_transaction_details);

                    AppCompatTextView lblTransactionDetailsAmount = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblTransactionDetailsAmount);
                    AppCompatTextView lblTransactionDetailsTotalAmount = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblTransactionDetailsTotalAmount);
                    AppCompatTextView lblWalletTransactionDetailsStatusSuccess = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsStatusSuccess);
                    AppCompatTextView lblWalletTransactionDetailsStatusFail = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsStatusFail);
                    AppCompatTextView lblWalletTransactionDetailsStatusOther = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsStatusOther);
                    AppCompatTextView lblWalletTransactionDetailsTotal = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsTotal);
                    AppCompatImageView ivTransactionDetailsClose = (AppCompatImageView) transactionDetailsDialog.findViewById(R.id.ivTransactionDetailsClose);
                    AppCompatTextView lblWalletTransactionDetailsName = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsName);
                    AppCompatTextView lblTransactionType = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblTransactionType);
                    AppCompatTextView tvTitle = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.tvTitle);
                    AppCompatTextView lblWalletTransactionFrom = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionFrom);
                    AppCompatTextView lblWalletTransactionDetailsComments = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsComments);

                    AppCompatTextView lbl_gst_deduction = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lbl_gst_deduction);
                    AppCompatTextView tv_gst_amount = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.tv_gst_amount);
                    LinearLayout ll_download_gst_pdf = (LinearLayout) transactionDetailsDialog.findViewById(R.id.ll_download_gst_pdf);


                    AppCompatTextView lblHavingIssue = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblHavingIssue);
                    // "Having issue" saves the support radio id, closes the dialog and opens
                    // SupportFragment.
                    lblHavingIssue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((HomeActivity) context).saveLastCheckedRadioButton(R.id.support);
                            transactionDetailsDialog.dismiss();
                            launchFragment(new SupportFragment(), SupportFragment.class.getName());
                        }
                    });
                    // Sends the row's timestamp cut to a date with type "DEPOSIT"; the GST
                    // observer then downloads the invoice.
                    ll_download_gst_pdf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                showLoading();
                                // The timestamp is read again from the row at tap time, since it
                                // is captured by the listener.
                                walletViewModel.getGSTInvoice(context, Utils.convertDateFormats(transaction.getString("timestamp"), "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"), "DEPOSIT");
                            } catch (Exception e) {
                                TLog.e(TAG, e.toString());
                            }
                        }
                    });
                    // Deposit rows: gst_amount is optional and an empty value counts as 0.
                    if (type == ReportType.deposit) {
                        String gst_amount = "";
                        Double gstval = 0.0;

                        if (transaction.has("gst_amount")) {
                            gst_amount = transaction.getString("gst_amount");
                        }
                        // For example gst_amount "18.5" parses to 18.5, and an absent key leaves
                        // "" and gives 0.0.
                        if (gst_amount == null || gst_amount.equalsIgnoreCase("")) {
                            gstval = 0.0;
                        } else {
                            gstval = Double.parseDouble(gst_amount);
                        }
                        amount = transaction.getDouble("deposit_money");
                        timestamp = transaction.getString("timestamp");
                        status = transaction.getString("deposit_status");
                        payment_mode = transaction.getString("payment_mode");
                        player_balance = transaction.getString("player_balance");
                        transaction_id = transaction.getString("deposit_transaction_id");
                        bank_transaction_id = transaction.getString("bank_transaction_id");

                        lblWalletTransactionDetailsName.setText("Order Details");
                        lblTransactionType.setText("Deposit");
                        lblWalletTransactionDetailsStatusSuccess.setText("Deposit Successful");
                        lblWalletTransactionFrom.setText("From");
                        lblTransactionType.setTextColor(ContextCompat.getColor(context, R.color.green));
                        tvTitle.setText("Deposit");
                        // GST line and invoice download appear only for a finished deposit whose
                        // gst_amount is present and not empty.
                        if (status.toLowerCase().equals("finished") && !gst_amount.equalsIgnoreCase("")) {
                            lbl_gst_deduction.setVisibility(View.VISIBLE);
                            tv_gst_amount.setVisibility(View.VISIBLE);
                            tv_gst_amount.setText("₹" + Utils.formatBlalanceInDecimeal(gstval));
                            ll_download_gst_pdf.setVisibility(View.VISIBLE);
                        } else {
                            lbl_gst_deduction.setVisibility(View.GONE);
                            tv_gst_amount.setVisibility(View.GONE);
                            ll_download_gst_pdf.setVisibility(View.GONE);
                        }

                    } else if (type == ReportType.withdraw) {
                        // Withdraw rows require all of these keys; payout_identity fills the bank
                        // transaction id.
                        amount = transaction.getDouble("withdraw_money");
                        timestamp = transaction.getString("timestamp");
                        status = transaction.getString("withdraw_status");
                        payment_mode = transaction.getString("payment_mode");
                        player_balance = transaction.getString("player_balance");
                        transaction_id = transaction.getString("withdraw_transaction_id");
                        bank_transaction_id = transaction.getString("payout_identity");
                        comments = transaction.getString("comment");
                        // A JSON null comes back from getString as the text "null" and is shown as
                        // empty.
                        if (comments.equals("null")) {
                            comments = "";
                        }
                        lblWalletTransactionDetailsName.setText("Withdrawal Details");
                        lblTransactionType.setText("Withdrawal");
                        lblWalletTransactionFrom.setText("To");
                        lblWalletTransactionDetailsStatusSuccess.setText("Withdrawal Successful");
                        lblWalletTransactionDetailsComments.setText(comments);
                        lblTransactionType.setTextColor(ContextCompat.getColor(context, R.color.red));
                        tvTitle.setText("Withdrawal");
                        lblTransactionType.setTextColor(ContextCompat.getColor(context, R.color.withdraw_red_latest));

                    } else if (type == ReportType.bonus) {
                        // Bonus rows leave payment mode, balance and bank id empty, so those lines
                        // render blank or hidden.
                        amount = transaction.getDouble("bonus_amount");
                        timestamp = transaction.getString("bonus_released_date");
                        status = transaction.getString("bonus_status");
                        transaction_id = transaction.getString("bonus_transaction_id");

                        lblWalletTransactionDetailsName.setText("Bonus Details");
                        lblTransactionType.setText("Bonus");
                    } else if (type == ReportType.cash) {
                        timestamp = transaction.getString("timestamp");
                    }
                    // Every non-cash type shows its amount with the rupee sign and two-decimal
                    // formatting.
                    lblTransactionDetailsAmount.setText("₹" + Utils.formatBlalanceInDecimeal(amount));

                    ivTransactionDetailsClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            transactionDetailsDialog.dismiss();
                        }
                    });


                    // Balance after the transaction is shown only when it parses as a number; an
                    // empty value or one containing "null" hides it.
                    if (player_balance != null && !player_balance.isEmpty() && player_balance.contains("null") == false) {
                        lblTransactionDetailsTotalAmount.setText("₹" + Utils.formatBlalanceInDecimeal(Double.parseDouble(player_balance)));
                        lblTransactionDetailsTotalAmount.setVisibility(AppCompatTextView.VISIBLE);
                        lblWalletTransactionDetailsTotal.setVisibility(AppCompatTextView.VISIBLE);
                    } else {
                        lblTransactionDetailsTotalAmount.setVisibility(AppCompatTextView.GONE);
                        lblWalletTransactionDetailsTotal.setVisibility(AppCompatTextView.INVISIBLE);
                    }

                    // Case-insensitive status: "finished" shows the success label, "failed" the
                    // failure label, and anything else is shown as the raw status text.
                    if (status.toLowerCase().equals("finished")) {
                        lblWalletTransactionDetailsStatusSuccess.setVisibility(AppCompatTextView.VISIBLE);
                        lblWalletTransactionDetailsStatusFail.setVisibility(AppCompatTextView.GONE);
                        lblWalletTransactionDetailsStatusOther.setVisibility(AppCompatTextView.GONE);
                    } else if (status.toLowerCase().equals("failed")) {
                        lblWalletTransactionDetailsStatusSuccess.setVisibility(AppCompatTextView.GONE);
                        lblWalletTransactionDetailsStatusFail.setVisibility(AppCompatTextView.VISIBLE);
                        lblWalletTransactionDetailsStatusOther.setVisibility(AppCompatTextView.GONE);
                    } else {
                        lblWalletTransactionDetailsStatusSuccess.setVisibility(AppCompatTextView.GONE);
                        lblWalletTransactionDetailsStatusFail.setVisibility(AppCompatTextView.GONE);
                        lblWalletTransactionDetailsStatusOther.setVisibility(AppCompatTextView.VISIBLE);
                        lblWalletTransactionDetailsStatusOther.setText(status);
                    }
                    AppCompatTextView lblWalletTransactionDetailsBankName = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsBankName);
                    // A payment mode of the text "null" is shown as empty.
                    if (payment_mode.equals("null")) {
                        lblWalletTransactionDetailsBankName.setText("");
                    } else {
                        lblWalletTransactionDetailsBankName.setText(payment_mode);
                    }
                    AppCompatTextView lblBankTransactionId = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblBankTransactionId);

                    if (bank_transaction_id.isEmpty() || bank_transaction_id == "null") {
                        lblBankTransactionId.setText("");
                    } else {
                        lblBankTransactionId.setText("Bank transaction ID: " + bank_transaction_id);
                    }
                    AppCompatTextView lblWalletTransactionDetailsDate = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsDate);
                    // The date line uses the shared time-zone conversion with its second argument
                    // true.
                    lblWalletTransactionDetailsDate.setText("Date: " + Utils.getDateCurrentTimeZone(timestamp, true));
                    AppCompatTextView lblWalletTransactionDetailsOderId = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsOderId);
                    lblWalletTransactionDetailsOderId.setText("Order ID: " + transaction_id);

                    if (type == ReportType.cash) {

                    } else {
                        transactionDetailsDialog.show();
                    }
                }

                else if (type == ReportType.cash) {
                    // Cash rows: every field starts from its rummy value or "-", poker values
                    // override when present, and fantasy values fill the match fields. The product
                    // then chooses which rows are shown.
                    AppCompatTextView tv_product_name, tv_game_type, tv_game_id, tv_table_id, tv_game_name,
                            tv_match_id, tv_contest_id, tv_match_name, tv_tourney_id, tv_transaction_id, tv_description, tv_time, tv_amount;
                    AppCompatImageView ivTransactionDetailsClose;
                    Double amount = 0.0;
                    String product;
                    String game_id;
                    String table_id;
                    String game_name;
                    String tourney_id;
                    String game_variant;
                    String updateType = "";
                    String transactionIdFromApi = "";
                    String timestamp = "";
                    String gameType;
                    String match_id;
                    String match_name;
                    String contest_id;
                    String title;
                    LinearLayout ll_tourney_id, ll_game_type, ll_match_name;
                    LinearLayout ll_contest_id, ll_match_id, ll_game_name,
                            ll_table_id, ll_game_id, ll_product;
                    try {

                        // product falls back to "-" when absent, empty or the text "null"; the
                        // product check at the end uses that fallback to hide the row.
                        if (transaction.has("product") && null != transaction.getString("product") && !transaction.getString("product").equalsIgnoreCase("null") && !transaction.getString("product").equalsIgnoreCase("")) {
                            product = transaction.getString("product");
                        } else {
                            product = "-";
                        }

                        // Each rummy field needs the rummy_data object and a non-empty value that
                        // is not the text "null"; otherwise it stays "-".
                        if (transaction.has("rummy_data") && transaction.getJSONObject("rummy_data").has("game_variant") && null != transaction.getJSONObject("rummy_data").getString("game_variant") && !transaction.getJSONObject("rummy_data").getString("game_variant").equalsIgnoreCase("null") && !transaction.getJSONObject("rummy_data").getString("game_variant").equalsIgnoreCase("")) {
                            game_variant = transaction.getJSONObject("rummy_data").getString("game_variant");
                        } else {
                            game_variant = "-";
                        }

                        if (transaction.has("rummy_data") && transaction.getJSONObject("rummy_data").has("game_id") && null != transaction.getJSONObject("rummy_data").getString("game_id") && !transaction.getJSONObject("rummy_data").getString("game_id").equalsIgnoreCase("") && !transaction.getJSONObject("rummy_data").getString("game_id").equalsIgnoreCase("null")) {
                            game_id = transaction.getJSONObject("rummy_data").getString("game_id");
                        } else {
                            game_id = "-";
                        }

                        if (transaction.has("rummy_data") && transaction.getJSONObject("rummy_data").has("table_id") && null != transaction.getJSONObject("rummy_data").getString("table_id") && !transaction.getJSONObject("rummy_data").getString("table_id").equalsIgnoreCase("") && !transaction.getJSONObject("rummy_data").getString("table_id").equalsIgnoreCase("null")) {
                            table_id = transaction.getJSONObject("rummy_data").getString("table_id");
                        } else {
                            table_id = "-";
                        }
                        if (transaction.has("rummy_data") && transaction.getJSONObject("rummy_data").has("game_type") && null != transaction.getJSONObject("rummy_data").getString("game_type") && !transaction.getJSONObject("rummy_data").getString("game_type").equalsIgnoreCase("")&& !transaction.getJSONObject("rummy_data").getString("game_type").equalsIgnoreCase("null")) {
                            gameType = transaction.getJSONObject("rummy_data").getString("game_type");
                        } else {
                            gameType = "-";

                        }
                        if (transaction.has("rummy_data") && transaction.getJSONObject("rummy_data").has("tourney_id") && null != transaction.getJSONObject("rummy_data").getString("tourney_id") && !transaction.getJSONObject("rummy_data").getString("tourney_id").equalsIgnoreCase("")&& !transaction.getJSONObject("rummy_data").getString("tourney_id").equalsIgnoreCase("null")) {
                            tourney_id = transaction.getJSONObject("rummy_data").getString("tourney_id");
                        } else {
                            tourney_id = "-";
                        }

                        // Poker values override the rummy ones only when present; otherwise the
                        // rummy value or "-" is kept.
                        if (transaction.has("poker_data") && transaction.getJSONObject("poker_data").has("game_variant") && null != transaction.getJSONObject("poker_data").getString("game_variant") && !transaction.getJSONObject("poker_data").getString("game_variant").equalsIgnoreCase("null") && !transaction.getJSONObject("poker_data").getString("game_variant").equalsIgnoreCase("")) {
                            // For example "texas_holdem" becomes "texas_Hold'em", then "texas
                            // Hold'em" after the underscore is replaced, before title casing.
                            game_variant = Utils.toTitleCase(transaction.getJSONObject("poker_data").getString("game_variant").replace("Holdem", "Hold'em").replace("holdem", "Hold'em").replace("_", " "));
                        }

                        if (transaction.has("poker_data") && transaction.getJSONObject("poker_data").has("game_id") && null != transaction.getJSONObject("poker_data").getString("game_id") && !transaction.getJSONObject("poker_data").getString("game_id").equalsIgnoreCase("") && !transaction.getJSONObject("poker_data").getString("game_id").equalsIgnoreCase("null")) {
                            game_id = transaction.getJSONObject("poker_data").getString("game_id");
                        }

                        if (transaction.has("poker_data") && transaction.getJSONObject("poker_data").has("table_id") && null != transaction.getJSONObject("poker_data").getString("table_id") && !transaction.getJSONObject("poker_data").getString("table_id").equalsIgnoreCase("") && !transaction.getJSONObject("poker_data").getString("table_id").equalsIgnoreCase("null")) {
                            table_id = transaction.getJSONObject("poker_data").getString("table_id");
                        }
                        if (transaction.has("poker_data") && transaction.getJSONObject("poker_data").has("game_type") && null != transaction.getJSONObject("poker_data").getString("game_type") && !transaction.getJSONObject("poker_data").getString("game_type").equalsIgnoreCase("")&& !transaction.getJSONObject("poker_data").getString("game_type").equalsIgnoreCase("null")) {
                            gameType = transaction.getJSONObject("poker_data").getString("game_type");
                        }

                        if (transaction.has("poker_data") && transaction.getJSONObject("poker_data").has("tourney_id") && null != transaction.getJSONObject("poker_data").getString("tourney_id") && !transaction.getJSONObject("poker_data").getString("tourney_id").equalsIgnoreCase("")&& !transaction.getJSONObject("poker_data").getString("tourney_id").equalsIgnoreCase("null")) {
                            tourney_id = transaction.getJSONObject("poker_data").getString("tourney_id");
                        }
                        // game_name comes only from poker_data here; for fantasy rows the sport
                        // name below replaces it.
                        if (transaction.has("poker_data") && transaction.getJSONObject("poker_data").has("game_name") && null != transaction.getJSONObject("poker_data").getString("game_name") && !transaction.getJSONObject("poker_data").getString("game_name").equalsIgnoreCase("")&& !transaction.getJSONObject("poker_data").getString("game_name").equalsIgnoreCase("null")) {
                            game_name = transaction.getJSONObject("poker_data").getString("game_name");
                            game_name = game_name.replace("Holdem", "Hold'em");
                        } else {
                            game_name = "-";
                        }

                        // Id, timestamp, amount and update type keep their defaults when absent or
                        // empty.
                        if (transaction.has("transaction_id") && null != transaction.getString("transaction_id") && !transaction.getString("transaction_id").equalsIgnoreCase("")) {
                            transactionIdFromApi = transaction.getString("transaction_id");
                        }
                        if (transaction.has("timestamp") && null != transaction.getString("timestamp") && !transaction.getString("timestamp").equalsIgnoreCase("")) {
                            timestamp = transaction.getString("timestamp");
                        }

                        if (transaction.has("transaction_amount") && null != transaction.getString("transaction_amount") && !transaction.getString("transaction_amount").equalsIgnoreCase("")) {
                            amount = transaction.getDouble("transaction_amount");
                        }
                        if (transaction.has("update_type") && null != transaction.getString("update_type") && !transaction.getString("update_type").equalsIgnoreCase("")) {
                            updateType = transaction.getString("update_type");
                        }

                        // A fantasy sport name overrides any poker game name.
                        if (transaction.has("fantasy_data") && transaction.getJSONObject("fantasy_data").has("sport_name") && null != transaction.getJSONObject("fantasy_data").getString("sport_name") && !transaction.getJSONObject("fantasy_data").getString("sport_name").equalsIgnoreCase("") && !transaction.getJSONObject("fantasy_data").getString("sport_name").equalsIgnoreCase("null")) {
                            game_name = transaction.getJSONObject("fantasy_data").getString("sport_name");
                        }

                        if (transaction.has("fantasy_data") && transaction.getJSONObject("fantasy_data").has("match_id") && null != transaction.getJSONObject("fantasy_data").getString("match_id") && !transaction.getJSONObject("fantasy_data").getString("match_id").equalsIgnoreCase("") && !transaction.getJSONObject("fantasy_data").getString("match_id").equalsIgnoreCase("null")) {
                            match_id = transaction.getJSONObject("fantasy_data").getString("match_id");
                        } else {
                            match_id = "-";
                        }

                        if (transaction.has("fantasy_data") && transaction.getJSONObject("fantasy_data").has("match_name") && null != transaction.getJSONObject("fantasy_data").getString("match_name") && !transaction.getJSONObject("fantasy_data").getString("match_name").equalsIgnoreCase("") && !transaction.getJSONObject("fantasy_data").getString("match_name").equalsIgnoreCase("null")) {
                            match_name = transaction.getJSONObject("fantasy_data").getString("match_name");
                        } else {
                            match_name = "-";
                        }

                        if (transaction.has("fantasy_data") && transaction.getJSONObject("fantasy_data").has("contest_id") && null != transaction.getJSONObject("fantasy_data").getString("contest_id") && !transaction.getJSONObject("fantasy_data").getString("contest_id").equalsIgnoreCase("") && !transaction.getJSONObject("fantasy_data").getString("contest_id").equalsIgnoreCase("null")) {
                            contest_id = transaction.getJSONObject("fantasy_data").getString("contest_id");
                        } else {
                            contest_id = "-";
                        }

                        // For example update type "credit" and transaction type "Wager" give the
                        // title case of each joined by " - ".
                        title = Utils.toTitleCase(updateType) + " - " + Utils.toTitleCase(transactionType);
                        // Built inside the inner try, so a failure before show leaves no dialog
                        // and only logs.
                        Dialog trs_details_cash_dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
                        trs_details_cash_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        trs_details_cash_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        trs_details_cash_dialog.setContentView(R.layout.dialog_transaction_cash_details);
                        tv_product_name = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_product_name);
                        tv_game_type = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_game_type);
                        tv_game_id = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_game_id);
                        tv_table_id = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_table_id);
                        tv_game_name = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_game_name);
                        tv_match_id = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_match_id);
                        tv_contest_id = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_contest_id);
                        tv_match_name = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_match_name);
                        tv_tourney_id = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_tourney_id);
                        tv_transaction_id = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_transaction_id);
                        tv_description = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_description);
                        tv_time = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_time);
                        tv_amount = (AppCompatTextView) trs_details_cash_dialog.findViewById(R.id.tv_amount);
                        ivTransactionDetailsClose = (AppCompatImageView) trs_details_cash_dialog.findViewById(R.id.ivTransactionDetailsClose);
                        ll_product = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_product);
                        ll_game_type = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_game_type);
                        ll_game_id = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_game_id);
                        ll_table_id = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_table_id);
                        ll_game_name = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_game_name);
                        ll_match_id = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_match_id);
                        ll_contest_id = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_contest_id);
                        ll_match_name = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_match_name);
                        ll_tourney_id = (LinearLayout) trs_details_cash_dialog.findViewById(R.id.ll_tourney_id);
                        tv_product_name.setText(product);
                        tv_game_type.setText(game_variant);
                        tv_game_id.setText(game_id);
                        tv_table_id.setText(table_id);
                        tv_game_name.setText(game_name);
                        tv_match_id.setText(match_id);
                        tv_contest_id.setText(contest_id);
                        tv_match_name.setText(match_name);
                        tv_tourney_id.setText(tourney_id);
                        tv_transaction_id.setText(transactionIdFromApi);
                        tv_time.setText(Utils.getDateCurrentTimeZone(timestamp, true));
                        tv_description.setText(title);
                        // Credits show "+ ₹" in green; every other update type shows "- ₹" in
                        // black.
                        if (updateType.equalsIgnoreCase("credit")) {
                            tv_amount.setText("+ ₹" + Utils.formatBlalanceInDecimeal(amount));
                            tv_amount.setTextColor(ContextCompat.getColor(context, R.color.green));
                        } else {
                            tv_amount.setText("- ₹" + Utils.formatBlalanceInDecimeal(amount));
                            tv_amount.setTextColor(ContextCompat.getColor(context, R.color.black));
                        }

                        // RUMMY tournaments show tourney id and type; other rummy shows game id,
                        // table id and variant. FANTASY shows game, contest and match rows; POKER
                        // shows ids, variant and game name. Rows not shown keep their layout
                        // visibility.
                        if (product.equalsIgnoreCase("RUMMY")) {
                            if (gameType.equalsIgnoreCase("TOURNEY")) {
                                tv_game_type.setText(gameType);
                                showView(ll_tourney_id);
                                showView(ll_game_type);
                            } else {
                                tv_game_type.setText(game_variant);
                                showView(ll_game_id);
                                showView(ll_table_id);
                                showView(ll_game_type);
                            }
                        } else if (product.equalsIgnoreCase("FANTASY")) {
                            showView(ll_game_name);
                            showView(ll_contest_id);
                            showView(ll_match_id);
                            showView(ll_match_name);
                        } else if (product.equalsIgnoreCase("POKER")) {
                            tv_game_type.setText(game_variant);
                            showView(ll_game_id);
                            showView(ll_table_id);
                            showView(ll_game_type);
                            showView(ll_game_name);
                        } else if (product.equalsIgnoreCase("-")) {
                            // "-" and an empty product hide the product row.
                            hideView(ll_product);
                        } else if (product.equalsIgnoreCase("")) {
                            hideView(ll_product);
                        }
                        ivTransactionDetailsClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                trs_details_cash_dialog.dismiss();
                            }
                        });
                        // Shown last, after every field and the close handler are set.
                        trs_details_cash_dialog.show();
                    } catch (Exception e) {
                        // Any failure while reading cash fields only logs the message.
                        TLog.e(TAG, e.getMessage());
                    }


                }
            } catch (Exception e) {
                TLog.e(TAG, e.getMessage());
            }

        }

        /**
         * Repeat-withdraw chain: get a withdrawal token for the row's amount, store token and
         * amount, request tax info; the tax-info observer then opens account selection.
         */
        @Override
        public void OnRepeatClick(ReportType type, JSONObject transaction) {
            Double repeat_amount = 0.0;
            try {
                if (type == ReportType.withdraw) {
                    repeat_amount = transaction.getDouble("withdraw_money");
                    showLoading();
                    // The token arrives through a callback, not LiveData, so it is handled here.
                    walletViewModel.getWithDrawTokens(context, repeat_amount, new OnCallbackListener<WithDrawToken>() {
                        @Override
                        public void onCallBack(ApiResult<WithDrawToken> cbData) {
                            hideLoading();
                            if (cbData.isSuccess()) {
                                // Stored on the fragment because openWDAccountSection reads both
                                // values when the tax info arrives.
                                WalletFragment.this.WITHDRAWAL_VALIDATION_TOKEN = cbData.getResult().getWithdrawalValidationToken();
                                WalletFragment.this.currentWithdrawAmount = cbData.getResult().getAmount();
                                if (isAdded()) {
                                    // The tax request uses the amount returned by the server, not
                                    // the row's amount.
                                    walletViewModel.getWdTexinfo(context, "" + currentWithdrawAmount);
                                }
                            }
                        }

                        @Override
                        public Boolean getIsNotifyObserver() {
                            return false;

                        }
                    });


                }

            } catch (Exception e) {

            }
        }

        /**
         * Reads amount and withdrawal id and asks for the order status; the withdraw status
         * observer opens the tracking dialog.
         */
        @Override
        public void OnTrackClick(ReportType type, JSONObject transaction) {

            Double amount = 0.0;
            String withDraw_TXN_ID = "";
            try {
                amount = transaction.getDouble("withdraw_money");
                withDraw_TXN_ID = transaction.getString("withdraw_transaction_id");
            } catch (Exception e) {

            }

            // The request is sent even if the keys were absent, with an empty id.
            showLoading();
            walletViewModel.getWdOrderStatus(context, withDraw_TXN_ID);


        }


        /**
         * Rates a withdrawal by its transaction id; rows without the id do nothing.
         */
        @Override
        public void OnGiveRatingClick(ReportType type, JSONObject transaction) {
            String orderId;
            try {
                orderId = transaction.getString("withdraw_transaction_id");
                rateOrder(orderId, "withdraw");
            } catch (Exception e) {
                //do nothing
            }

        }

        /**
         * Reuses the shared details layout for a TDS row: the tax amount as the amount, total tax
         * as the balance line, and the withdrawal amount as the payment mode line.
         */
        @Override
        public void OnTDSClick(TaxHistoryData data) {

            Double amount;
            String status;
            String transaction_id;
            String timestamp;
            String payment_mode;
            String bank_transaction_id;


            Dialog transactionDetailsDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
            transactionDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            transactionDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            transactionDetailsDialog.setContentView(R.layout.dialog_transaction_details);

            AppCompatTextView lblTransactionDetailsAmount = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblTransactionDetailsAmount);
            AppCompatTextView lblTransactionDetailsTotalAmount = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblTransactionDetailsTotalAmount);
            AppCompatTextView lblWalletTransactionDetailsStatusSuccess = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsStatusSuccess);
            AppCompatTextView lblWalletTransactionDetailsStatusFail = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsStatusFail);
            AppCompatTextView lblWalletTransactionDetailsStatusOther = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsStatusOther);
            AppCompatTextView lblWalletTransactionDetailsTotal = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsTotal);
            AppCompatImageView ivTransactionDetailsClose = (AppCompatImageView) transactionDetailsDialog.findViewById(R.id.ivTransactionDetailsClose);
            AppCompatTextView lblWalletTransactionDetailsName = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsName);
            AppCompatTextView lblTransactionType = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblTransactionType);
            AppCompatTextView tvTitle = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.tvTitle);
            AppCompatTextView lblWalletTransactionFrom = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionFrom);
            AppCompatTextView lblWalletTransactionDetailsComments = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsComments);

            AppCompatTextView lblHavingIssue = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblHavingIssue);
            // Values come from the typed TaxHistoryData rather than JSON, so no JSON exception can
            // occur here.
            amount = data.getTax_amount();
            timestamp = data.getTimestamp();
            status = data.getStatus();
            transaction_id = data.getOrderid() + "";
            // For example a withdrawal amount of 1000 shows "Withdraw - ₹1000" using the value's
            // default text form.
            payment_mode = "Withdraw - " + getResources().getString(R.string.rupee_symbol) + data.getWithdrawal_amount();
            bank_transaction_id = data.getBank_transaction_id();

            lblWalletTransactionDetailsName.setText("Order Details");
            lblWalletTransactionDetailsStatusSuccess.setText("TDS Deducted Successful");
            lblTransactionType.setText("TDS");
            lblTransactionType.setTextColor(getResources().getColor(R.color.app_theme_color_second));
            tvTitle.setText("TDS");

            // Amounts are shown as plain numbers, with no rupee sign or formatting.
            lblTransactionDetailsAmount.setText(amount + "");
            lblTransactionDetailsTotalAmount.setText(data.getTotal_tax_amount() + "");
            lblWalletTransactionDetailsComments.setVisibility(View.GONE);

            AppCompatTextView lblWalletTransactionDetailsBankName = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsBankName);
            lblWalletTransactionDetailsBankName.setText(payment_mode);


            AppCompatTextView lblBankTransactionId = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblBankTransactionId);

            if (bank_transaction_id != null && !bank_transaction_id.isEmpty() && bank_transaction_id != "null") {
                lblBankTransactionId.setText("Bank transaction ID: " + bank_transaction_id);
            } else {
                lblBankTransactionId.setText("");

            }
            AppCompatTextView lblWalletTransactionDetailsDate = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsDate);
            lblWalletTransactionDetailsDate.setText("Date: " + Utils.getDateCurrentTimeZone(timestamp, true));
            AppCompatTextView lblWalletTransactionDetailsOderId = (AppCompatTextView) transactionDetailsDialog.findViewById(R.id.lblWalletTransactionDetailsOderId);
            lblWalletTransactionDetailsOderId.setText("Order ID: " + transaction_id);

            // status must not be null, since toLowerCase is called on it.
            if (status.toLowerCase().equals("finished")) {
                lblWalletTransactionDetailsStatusSuccess.setVisibility(AppCompatTextView.VISIBLE);
                lblWalletTransactionDetailsStatusFail.setVisibility(AppCompatTextView.GONE);
                lblWalletTransactionDetailsStatusOther.setVisibility(AppCompatTextView.GONE);
            } else if (status.toLowerCase().equals("failed")) {
                lblWalletTransactionDetailsStatusSuccess.setVisibility(AppCompatTextView.GONE);
                lblWalletTransactionDetailsStatusFail.setVisibility(AppCompatTextView.VISIBLE);
                lblWalletTransactionDetailsStatusOther.setVisibility(AppCompatTextView.GONE);
            } else {
                lblWalletTransactionDetailsStatusSuccess.setVisibility(AppCompatTextView.GONE);
                lblWalletTransactionDetailsStatusFail.setVisibility(AppCompatTextView.GONE);
                lblWalletTransactionDetailsStatusOther.setVisibility(AppCompatTextView.VISIBLE);
                lblWalletTransactionDetailsStatusOther.setText(status);
            }
            lblHavingIssue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) context).saveLastCheckedRadioButton(R.id.support);
                    transactionDetailsDialog.dismiss();
                    launchFragment(new SupportFragment(), SupportFragment.class.getName());
                }
            });
            ivTransactionDetailsClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transactionDetailsDialog.dismiss();
                }
            });

            transactionDetailsDialog.show();

        }

        /**
         * Detail dialog for a mega-credit row: amounts, source, status, and the added and expiry
         * dates. A missing key throws out of the handler and the dialog is not shown.
         */
        @Override
        public void OnCreditsClick(JSONObject jsondata) {

            Double amount_added;
            String source;
            String expiry_date;
            String added_date;
            String current_status;

            Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_transaction_credit_details);

            AppCompatTextView tv_source = (AppCompatTextView) dialog.findViewById(R.id.tv_source);
            AppCompatTextView tv_amount_added = (AppCompatTextView) dialog.findViewById(R.id.tv_amount_added);
            AppCompatTextView tv_amount_utilised = (AppCompatTextView) dialog.findViewById(R.id.tv_amount_utilised);
            AppCompatTextView tv_added_date = (AppCompatTextView) dialog.findViewById(R.id.tv_added_date);
            AppCompatTextView tv_expiry_date = (AppCompatTextView) dialog.findViewById(R.id.tv_expiry_date);
            AppCompatTextView tv_current_status = (AppCompatTextView) dialog.findViewById(R.id.tv_current_status);
            AppCompatImageView ivTransactionDetailsClose = (AppCompatImageView) dialog.findViewById(R.id.ivTransactionDetailsClose);
            AppCompatTextView lblWalletTransactionDetailsName = (AppCompatTextView) dialog.findViewById(R.id.lblWalletTransactionDetailsName);
            AppCompatTextView lblTransactionType = (AppCompatTextView) dialog.findViewById(R.id.lblTransactionType);
            AppCompatTextView lblWalletTransactionDetailsComments = (AppCompatTextView) dialog.findViewById(R.id.lblWalletTransactionDetailsComments);
            AppCompatTextView lblRemarks = (AppCompatTextView) dialog.findViewById(R.id.lblRemarks);

            // Every key is read with get methods, so an absent key fails the whole dialog.
            try {
                amount_added = jsondata.getDouble("amount_added");
                Double amount_utilised = jsondata.getDouble("amount_utilised");
                source = jsondata.getString("source");
                added_date = jsondata.getString("added_date");
                expiry_date = jsondata.getString("expiry_date");
                current_status = jsondata.getString("current_status");
                lblWalletTransactionDetailsName.setText("Order Details");
                tv_amount_added.setText("₹" + Utils.formatBlalanceInDecimeal(amount_added));
                tv_amount_utilised.setText("₹" + Utils.formatBlalanceInDecimeal(amount_utilised));

                // Empty source or status hides that field instead of showing a blank.
                if (!TextUtils.isEmpty(source)) {
                    tv_source.setText(source);
                    tv_source.setVisibility(View.VISIBLE);
                } else {
                    tv_source.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(current_status)) {
                    tv_current_status.setText(current_status);
                    // "active" in any case is shown in green; every other status in black.
                    if (current_status.equalsIgnoreCase("active")) {
                        tv_current_status.setTextColor(getResources().getColor(R.color.green));
                    } else {
                        tv_current_status.setTextColor(getResources().getColor(R.color.black));
                    }
                    tv_current_status.setVisibility(View.VISIBLE);
                } else {
                    tv_current_status.setVisibility(View.GONE);
                }
                // Dates are only shown when non-empty.
                if (!TextUtils.isEmpty(added_date)) {
                    Log.e("OnCreditsClick: before", added_date);
                    // The "T" separator is replaced by a space, the value is read as UTC in
                    // "yyyy-MM-dd HH:mm:ss" and converted to local time, then reformatted to "dd
                    // MMM yyyy, EEE; hh:mm aa".
                    String date_string_final = Utils.convertToDateUTCToLocalString(added_date.replace("T", " "), "yyyy-MM-dd HH:mm:ss");
                    String date_string = Utils.convertDateStringToAnyFormat(date_string_final, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, EEE; hh:mm aa");
                    tv_added_date.setText(date_string);
                    Log.e("OnCreditsClick: after", date_string);
                    tv_added_date.setVisibility(View.VISIBLE);
                } else

                {
                    tv_added_date.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(expiry_date)) {
                    Log.e("OnCreditsClick: before", expiry_date);
                    String date_string_final = Utils.convertToDateUTCToLocalString(expiry_date.replace("T", " "), "yyyy-MM-dd HH:mm:ss");
                    String date_string = Utils.convertDateStringToAnyFormat(date_string_final, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, EEE; hh:mm aa");
                    tv_expiry_date.setText(date_string);
                    Log.e("OnCreditsClick: after", date_string);
                    tv_expiry_date.setVisibility(View.VISIBLE);
                } else

                {
                    tv_expiry_date.setVisibility(View.GONE);
                }


                ivTransactionDetailsClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } catch (JSONException e) {
                // JSONException is rethrown unchecked, so show below is not reached.
                throw new RuntimeException(e);
            }

            dialog.show();

        }


        /**
         * Flow-back started from a list row: stores the numeric order id and amount, then requests
         * flow-back details; the details observer opens the confirmation dialog.
         */
        @Override
        public void OnInitFlowBack(JSONObject transaction) {

            Double repeat_amount = 0.0;
            String orderId = "";
            try {

                repeat_amount = transaction.getDouble("withdraw_money");
                orderId = transaction.getString("withdraw_transaction_id");
                // Only all-digit ids are parsed; "12a" leaves the previous id in place.
                if (orderId != null && TextUtils.isDigitsOnly(orderId)) {
                    withdraw_order_id_to_proceed = Integer.parseInt(orderId);
                }
                withdrawFinalAmount = repeat_amount;
                // No loader is shown here, unlike the tracking dialog's button, but the details
                // observer still hides it.
                walletViewModel.getFlowBackDetails(context);
            } catch (
                    JSONException e) {
                throw new RuntimeException(e);
            }
        }

    }


    /**
     * Tracking dialog for one withdrawal. It fills amount, account and progress from
     * WithdrawStatus, and wires support chat, the account manager call and the flow-back button.
     */
    private void showNewTrackingDialog(WithdrawStatus result) {

        // Logs the full status as JSON.
        Log.e("tracking result", new Gson().toJson(result));

        trackDetailsDialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        trackDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        trackDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        trackDetailsDialog.setContentView(R.layout.dialog_pending_withdraw_track_new);


        AppCompatImageView ivClose = (AppCompatImageView) trackDetailsDialog.findViewById(R.id.ivClose);
        AppCompatImageView progressBarIv = (AppCompatImageView) trackDetailsDialog.findViewById(R.id.progressBarIv);
        AppCompatTextView tvAmount = (AppCompatTextView) trackDetailsDialog.findViewById(R.id.tvAmount);
        AppCompatTextView ivInProcess = (AppCompatTextView) trackDetailsDialog.findViewById(R.id.ivInProcess);
        AppCompatButton btnWithdrawFlowBack = (AppCompatButton) trackDetailsDialog.findViewById(R.id.btnWithdrawFlowBack);
        AppCompatTextView success_amt = (AppCompatTextView) trackDetailsDialog.findViewById(R.id.success_amt);
        AppCompatTextView tvAcNo = (AppCompatTextView) trackDetailsDialog.findViewById(R.id.tvAcNo);


        LinearLayout supportTeamLayout = (LinearLayout) trackDetailsDialog.findViewById(R.id.supportTeamLayout);
        LinearLayout accountManagerCall = (LinearLayout) trackDetailsDialog.findViewById(R.id.accountManagerCall);
        View viewTc = (View) trackDetailsDialog.findViewById(R.id.viewTc);
        AppCompatImageView iv1 = (AppCompatImageView) trackDetailsDialog.findViewById(R.id.iv1);
        TextView iv2 = (TextView) trackDetailsDialog.findViewById(R.id.iv2);
        View iv1Extension = (View) trackDetailsDialog.findViewById(R.id.iv1Extension);
        View iv2Extension = (View) trackDetailsDialog.findViewById(R.id.iv2Extension);
        AppCompatTextView subHeadTv1 = (AppCompatTextView) trackDetailsDialog.findViewById(R.id.subHeadTv1);
        AppCompatTextView subHeadTv2 = (AppCompatTextView) trackDetailsDialog.findViewById(R.id.subHeadTv2);
        AppCompatTextView statusReceivedHead2 = (AppCompatTextView) trackDetailsDialog.findViewById(R.id.statusReceivedHead2);

        // The call row appears only after the account manager request returned a number.
        if (isAccManagerDetailSuccess) {
            viewTc.setVisibility(View.VISIBLE);
            accountManagerCall.setVisibility(View.VISIBLE);
        } else {
            viewTc.setVisibility(View.GONE);
            accountManagerCall.setVisibility(View.GONE);
        }

        // Support opens the chat SDK conversations screen.
        supportTeamLayout.setOnClickListener(view -> {
            Freshchat.showConversations(context);
        });
        // Calls the account manager using the number stored by its observer.
        accountManagerCall.setOnClickListener(view -> {
            startCall();
        });

        Double amount = 0.0;
        String transaction_id = "";
        String status = "";
        amount = result.getTransactionAmount().doubleValue();
        transaction_id = result.getOrderId();
        status = result.getStatus();

        // Only "IN-PROCESS" enables flow-back; every other status disables the button.
        if (status.equals("IN-PROCESS")) {
            ivInProcess.setVisibility(View.VISIBLE);
            btnWithdrawFlowBack.setEnabled(true);
        } else {
            ivInProcess.setVisibility(View.GONE);
            btnWithdrawFlowBack.setEnabled(false);
        }

        // The first tracker entry dates the order header; when the last entry is
        // "PAYMENT_INITIATE" the second step reads "Withdrawal Processing" with that entry's time.
        if (result.getStatusTracker() != null) {
            if (result.getStatusTracker().size() != 0) {
                // Reached only with at least one entry, so index 0 exists.
                subHeadTv1.setText("(Order ID: " + result.getOrderId() + "; " + Utils.getDateCurrentTimeZone(result.getStatusTracker().get(0).getTimestamp(), true) + ")");
                // The last entry is at size minus 1; with three entries that is index 2.
                if (result.getStatusTracker().get(result.getStatusTracker().size() - 1).getStatus().equals("PAYMENT_INITIATE")) {
                    int id = context.getResources().getIdentifier("ic_track_circle", "drawable", context.getPackageName());
                    statusReceivedHead2.setText("Withdrawal Processing");
                    subHeadTv2.setText("(on the way; " + Utils.getDateCurrentTimeZone(result.getStatusTracker().get(result.getStatusTracker().size() - 1).getTimestamp(), true) + ")");
                    iv1Extension.setVisibility(View.VISIBLE);
                    iv2Extension.setVisibility(View.VISIBLE);
                }
            }
        }


        // In-process orders show the first progress image and "In-Progress / Track"; others show
        // the second image and the raw status followed by " / Track".
        if (status.equals("IN-PROCESS")) {
            int id = context.getResources().getIdentifier("ic_progress_bar_track", "drawable", context.getPackageName());
            progressBarIv.setImageDrawable(getResources().getDrawable(id));
            ivInProcess.setText("In-Progress / Track");
        } else {
            int id = context.getResources().getIdentifier("ic_progress_bar_track2", "drawable", context.getPackageName());
            progressBarIv.setImageDrawable(getResources().getDrawable(id));
            ivInProcess.setText(status + " / Track");
        }

        // Bank accounts longer than 4 characters are masked to the last 4, for example "123456789"
        // shows "A/c xxxx xxxx 6789"; shorter ones show in full and other types show as given.
        if (result.getAccountNumber() != null) {
            if (result.getAccountType().equals("BANK_ACCOUNT")) {

                // Masking needs more than 4 characters, otherwise substring would start before 0.
                if (result.getAccountNumber().length() > 4) {
                    tvAcNo.setText(
                            "A/c " + "xxxx xxxx "
                                    + result.getAccountNumber().substring(result.getAccountNumber().length() - 4));
                } else {
                    tvAcNo.setText(
                            "A/c " + result.getAccountNumber());
                }
            } else {
                tvAcNo.setText(result.getAccountNumber());
            }
        }
        // The header amount has the rupee sign; the success amount is the formatted number alone.
        tvAmount.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInDecimeal(amount));
        success_amt.setText(Utils.formatBlalanceInDecimeal(amount));

        String order_id = transaction_id;

        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                trackDetailsDialog.dismiss();
            }
        });
        // Stored so showFlowBackDetailsDialog can match this order among the server entries.
        if (order_id != null && TextUtils.isDigitsOnly(order_id)) {
            withdraw_order_id_to_proceed = Integer.parseInt(order_id);
        }

        // Disabled on tap to prevent duplicate requests; the failure branches of the flow-back
        // observers enable it again.
        btnWithdrawFlowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-enabled only by a failure result, not by success.
                btnWithdrawFlowBack.setEnabled(false);
                showLoading();
                walletViewModel.getFlowBackDetails(context);
            }
        });
        trackDetailsDialog.show();

    }

    /**
     * Flow-back confirmation. It finds the entry for withdraw_order_id_to_proceed, picks a reward
     * multiplier for its amount, and lets the user choose deposit (with optional bonus) or
     * winnings. The dialog is shown only when deposit payout is allowed; otherwise a matched
     * withdrawal goes straight to winnings.
     */
    private void showFlowBackDetailsDialog(GetFlowBackDetailsRes getFlowBackDetails) {

        // Shared flow-back state is reset so nothing from an earlier confirmation carries over.
        deposit_amount = 0.0;
        bonus_amount = 0.0;
        bonus_aplied = false;
        is_winning_return = false;
        boolean can_payout_to_deposit = false;
        int withdrawal_id = 0;
        Dialog flowback_details_dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        flowback_details_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        flowback_details_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        flowback_details_dialog.setContentView(R.layout.dialog_flow_back_bonus_confirmation);

        LinearLayout ll_popup_empty_part = (LinearLayout) flowback_details_dialog.findViewById(R.id.ll_popup_empty_part);
        TextView tv_flowback_deposit_amount = (TextView) flowback_details_dialog.findViewById(R.id.tv_flowback_deposit_amount);


        LinearLayout ll_cashback_layout = (LinearLayout) flowback_details_dialog.findViewById(R.id.ll_cashback_layout);
        ImageView iv_drop_down = (ImageView) flowback_details_dialog.findViewById(R.id.iv_drop_down);
        LinearLayout ll_cashback_content_layout = (LinearLayout) flowback_details_dialog.findViewById(R.id.ll_cashback_content_layout);

        TextView tv_cashback_bonus_label = (TextView) flowback_details_dialog.findViewById(R.id.tv_cashback_bonus_label);
        TextView tv_btn_apply_bonus = (TextView) flowback_details_dialog.findViewById(R.id.tv_btn_apply_bonus);
        LinearLayout ll_btn_apply_bonus = (LinearLayout) flowback_details_dialog.findViewById(R.id.ll_btn_apply_bonus);

        TextView tv_final_amount = (TextView) flowback_details_dialog.findViewById(R.id.tv_final_amount);
        AppCompatButton btn_get_amount_in_deposit = (AppCompatButton) flowback_details_dialog.findViewById(R.id.btn_get_amount_in_deposit);
        TextView tv_take_amount_in_winning = (TextView) flowback_details_dialog.findViewById(R.id.tv_take_amount_in_winning);


        // Only the entry whose withdrawal id matches is used. If none matches, deposit_amount
        // stays 0, can_payout_to_deposit stays false and withdrawal_id stays 0. No flow-back
        // request is sent then.
        if (getFlowBackDetails.getWithdrawal_flow_back_details().size() > 0) {
            // The first entry with a matching id is used; later duplicates are ignored.
            WithdrawFlowBackDetails withdrawFlowBackDetails = null;

            for(WithdrawFlowBackDetails withdrawFlowBackDetailsdetail : getFlowBackDetails.getWithdrawal_flow_back_details()) {
                if (withdrawFlowBackDetailsdetail.getWithdrawal_id() == withdraw_order_id_to_proceed) {
                    withdrawFlowBackDetails = withdrawFlowBackDetailsdetail;
                    break;
                }
            }

            // Without a match the amount text stays as laid out and the amounts stay 0.
            if (withdrawFlowBackDetails != null) {
                can_payout_to_deposit = withdrawFlowBackDetails.isCan_payout_to_deposit();
                deposit_amount = withdrawFlowBackDetails.getWithdrawal_amount();
                withdrawal_id = withdrawFlowBackDetails.getWithdrawal_id();
                tv_flowback_deposit_amount.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(deposit_amount));
            }
        }

        // Stays 0.0 when no conversion block exists or no range covers the amount.
        Double multiplier = 0.0;
        if (getFlowBackDetails.getWithdrawal_conversion() != null) {
            if (getFlowBackDetails.getWithdrawal_conversion().getReward_configs().size() > 0) {
                for (RewardConfig item : getFlowBackDetails.getWithdrawal_conversion().getReward_configs()) {
                    // Both bounds are inclusive. With a config from 100 to 999 and multiplier
                    // 0.05, a deposit of 500 matches and bonus_amount becomes 25.
                    if (deposit_amount <= item.getTo_withdrawal_value() && deposit_amount >= item.getFrom_withdrawal_value()) {
                        multiplier = item.getMultiplier();
                        break;
                    }
                }
            }
        }

        // A zero multiplier hides the cashback section and leaves bonus_amount at 0.
        if (multiplier == 0.0) {
            ll_cashback_layout.setVisibility(View.GONE);
        } else {
            ll_cashback_layout.setVisibility(View.VISIBLE);
            bonus_amount = deposit_amount * multiplier;
        }

        // Written even when the section is hidden; it then shows a zero bonus.
        tv_cashback_bonus_label.setText("Get " + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(bonus_amount) + " Bonus");

        // bonus_aplied is false here, so both texts start with the deposit amount alone.
        tv_final_amount.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(getFinalAmount(bonus_aplied, deposit_amount, bonus_amount)));

        btn_get_amount_in_deposit.setText(getStringForBtnAmountInDeposit(bonus_aplied, deposit_amount, bonus_amount));

        // The underline spans the whole label.
        SpannableString fixedText = new SpannableString("Take " + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(deposit_amount) + " to winnings");
        fixedText.setSpan(new UnderlineSpan(), 0, fixedText.length(), 0);
        tv_take_amount_in_winning.setText(fixedText);
        ImageView iv_drop_down_final = iv_drop_down;
        ll_cashback_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the cashback header toggles its content and turns the arrow 180 degrees
                // when open.
                if (ll_cashback_content_layout.getVisibility() == View.VISIBLE) {
                    iv_drop_down_final.setRotation(0);
                    ll_cashback_content_layout.setVisibility(View.GONE);
                } else {
                    iv_drop_down_final.setRotation(180);
                    ll_cashback_content_layout.setVisibility(View.VISIBLE);
                }

            }
        });

        // Copied into final locals so the anonymous listeners below can read them.
        int final_order_id = withdrawal_id;
        LinearLayout ll_btn_apply_bonus_final = ll_btn_apply_bonus;
        TextView tv_btn_apply_bonus_final = tv_btn_apply_bonus;


        // Toggles bonus_aplied and recomputes the final amount and button text. With deposit 500
        // and bonus 25, on shows 525 and "Get ₹500 + 25 Bonus"; off shows 500 and "Get ₹500".
        ll_btn_apply_bonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current value decides the direction, so each tap switches the state.
                if (bonus_aplied) {
                    bonus_aplied = false;
                    tv_final_amount.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(getFinalAmount(bonus_aplied, deposit_amount, bonus_amount)));
                    btn_get_amount_in_deposit.setText(getStringForBtnAmountInDeposit(bonus_aplied, deposit_amount, bonus_amount));
                    ll_btn_apply_bonus_final.setBackground(ContextCompat.getDrawable(getActivity(), context.getResources().getIdentifier("flowback_apply_btn_inactive_bg", "drawable", context.getPackageName())));
                    tv_btn_apply_bonus_final.setTextColor(Color.parseColor("#919191"));
                } else {
                    bonus_aplied = true;
                    tv_final_amount.setText(getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(getFinalAmount(bonus_aplied, deposit_amount, bonus_amount)));
                    btn_get_amount_in_deposit.setText(getStringForBtnAmountInDeposit(bonus_aplied, deposit_amount, bonus_amount));

                    ll_btn_apply_bonus_final.setBackground(ContextCompat.getDrawable(getActivity(), context.getResources().getIdentifier("flowback_apply_btn_active_bg", "drawable", context.getPackageName())));
                    tv_btn_apply_bonus_final.setTextColor(Color.parseColor("#009600"));
                }

            }
        });

        // Deposit choice: sends the order id and amount with the deposit flag true and the current
        // bonus choice; the flow-back observer shows the result.
        btn_get_amount_in_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_winning_return = false;
                showLoading();
                // bonus_aplied is read at tap time, so the latest toggle state is sent.
                walletViewModel.initFlowBack(context, final_order_id, deposit_amount, true, bonus_aplied);
                if (flowback_details_dialog != null) {
                    if (flowback_details_dialog.isShowing()) {
                        flowback_details_dialog.dismiss();
                    }
                }
            }
        });
        // Winnings choice: deposit flag and bonus both false; is_winning_return makes the success
        // text mention winnings.
        tv_take_amount_in_winning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_winning_return = true;
                showLoading();
                // The bonus is never sent on this path, whatever the toggle shows.
                walletViewModel.initFlowBack(context, final_order_id, deposit_amount, false, false);
                if (flowback_details_dialog != null) {
                    if (flowback_details_dialog.isShowing()) {
                        flowback_details_dialog.dismiss();
                    }
                }
            }
        });

        // A tap on the empty area outside the card closes the dialog without a request.
        ll_popup_empty_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flowback_details_dialog != null) {
                    if (flowback_details_dialog.isShowing()) {
                        flowback_details_dialog.dismiss();
                    }
                }
            }
        });


        // Deposit payout allowed shows the choice. Otherwise, if an entry matched, the winnings
        // request is sent at once without showing the dialog; with no match nothing happens.
        if(can_payout_to_deposit) {
            flowback_details_dialog.show();
        } else if (withdrawal_id != 0) {
            // Set before the request so the success dialog says the money returns to winnings.
            is_winning_return = true;
            showLoading();
            walletViewModel.initFlowBack(context, final_order_id, deposit_amount, false, false);
            if (flowback_details_dialog.isShowing()) {
                flowback_details_dialog.dismiss();
            }
        }
    }

    /**
     * Button caption: "Get ₹" and the deposit amount, with " + ", the bonus and " Bonus" added
     * when the bonus is applied.
     */
    private String getStringForBtnAmountInDeposit(boolean bonus_aplied, Double deposit_amount, Double bonus_amount) {
        if (bonus_aplied) {
            return "Get " + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(deposit_amount) + " + " + Utils.formatBlalanceInlac(bonus_amount) + " Bonus";
        } else {
            return "Get " + getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(deposit_amount);
        }
    }

    /**
     * Deposit plus bonus when applied, deposit alone otherwise; 500 and 25 give 525 or 500.
     */
    private Double getFinalAmount(boolean bonus_aplied, Double deposit_amount, Double bonus_amount) {
        if (bonus_aplied) {
            return deposit_amount + bonus_amount;
        } else {
            return deposit_amount;
        }
    }


    /**
     * Opens account selection with the amount and token from the token call and the tax from the
     * tax-info response.
     */
    private void openWDAccountSection(WdTaxInfoRes item) {
        WithdrawAccountSelection accountSelection = new WithdrawAccountSelection();
        Bundle bundle = new Bundle();
        bundle.putDouble("WITHDRAW_AMOUNT", currentWithdrawAmount);
        bundle.putString("WITHDRAWAL_VALIDATION_TOKEN", WITHDRAWAL_VALIDATION_TOKEN);
        bundle.putDouble("TDS_AMOUNT", item.getTax_amount());
        accountSelection.setArguments(bundle);
        ((HomeActivity) requireActivity()).launchSecondaryFragments(accountSelection, WithdrawAccountSelection.class.getName());
    }


    /**
     * Copies the player's name, email and mobile into the chat SDK user, then identifies the user
     * with the cached profile's integration id and the stored restore id.
     */
    private void setZopimVisitorInfo() {

        Freshchat fresh = Freshchat.getInstance(context);
        FreshchatUser user = fresh.getUser();
        user.setFirstName(firstname_global);
        user.setLastName(lastname_global);
        user.setEmail(email_global);
        // Restore id saved in preferences under "fresh_chat_restore_id".
        String userRestoreId = PrefManager.getString(context, "fresh_chat_restore_id", "");

        // The number is set with a fixed "+91" country code.
        user.setPhone("+91", mobilenumber_global);

        // identifyUser can throw MethodNotAllowedException; it is only printed, and setUser is
        // then skipped.
        try {
            Freshchat.getInstance(context).identifyUser(AppState.getPlayerProfileCacheData(true).basicProfile.productIntegrationId, userRestoreId);
            Freshchat.getInstance(context).setUser(user);
        } catch (MethodNotAllowedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips spaces and plus signs from the stored number in place and opens the dialer; for
     * example "+12 345" becomes "12345".
     */
    private void startCall() {
        accountMangerNumber = accountMangerNumber.replace(" ", "");
        accountMangerNumber = accountMangerNumber.replace("+", "");
        // ACTION_DIAL only fills the dialer and needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + accountMangerNumber));
        context.startActivity(intent);
    }

    /**
     * Shows the bonus hint icon until its preference flag is set; INVISIBLE keeps its layout
     * space.
     */
    private void checkWalletKnowMoreIcon() {
        if (context != null) {
            if (walletBinding != null) {
                if(walletBinding.walletBonusKnowMoreIcon!=null) {
                    // The flag is written by checkWalletKnowMoreIconVisiblity when the bonus link
                    // is tapped.
                    boolean isWalletBonusKnowMoreIconClicked = PrefManager.getBool(context, "isWalletBonusKnowMoreIconClicked", false);
                    if (isWalletBonusKnowMoreIconClicked) {
                        walletBinding.walletBonusKnowMoreIcon.setVisibility(View.INVISIBLE);
                    } else {
                        walletBinding.walletBonusKnowMoreIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Stores the seen flag and hides the icon, only while it is still visible.
     */
    private void checkWalletKnowMoreIconVisiblity() {
        if (context != null) {
            if (walletBinding != null
                    && walletBinding.walletBonusKnowMoreIcon!=null
                    && walletBinding.walletBonusKnowMoreIcon.getVisibility() == View.VISIBLE) {
                PrefManager.saveBool(context, "isWalletBonusKnowMoreIconClicked", true);
                walletBinding.walletBonusKnowMoreIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same pattern as the bonus hint, with the TDS preference flag.
     */
    private void checkTdsKnowMoreIcon() {
        if (context != null) {
            if (walletBinding != null){
                if (walletBinding.tdsKnowMoreIcon != null){
                    boolean isTdsKnowMoreIconClicked = PrefManager.getBool(context, "isTdsKnowMoreIconClicked", false);
                    if (isTdsKnowMoreIconClicked) {
                        walletBinding.tdsKnowMoreIcon.setVisibility(View.INVISIBLE);
                    } else {
                        walletBinding.tdsKnowMoreIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Stores the TDS seen flag and hides the icon, only while it is still visible.
     */
    private void checkTdsKnowMoreIconVisiblity() {
        if (context != null) {
            if (walletBinding != null
                    && walletBinding.tdsKnowMoreIcon != null
                    && walletBinding.tdsKnowMoreIcon.getVisibility() == View.VISIBLE) {
                PrefManager.saveBool(context, "isTdsKnowMoreIconClicked", true);
                walletBinding.tdsKnowMoreIcon.setVisibility(View.INVISIBLE);
            }
        }
    }



    /**
     * Closes any open rating dialog before the fragment pauses.
     */
    @Override
    public void onPause() {
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Queues the invoice in DownloadManager to the public Documents folder under a name stamped
     * with the current time, shows a toast, and registers a receiver for the completion toast.
     */
    private void downloadGSTInvoicePDF(String pdf_url) {
        // The stamp uses the device's default time zone and keeps each download's file name
        // distinct to the second.
        String currentDateTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String name = "GST_Invoice_" + currentDateTime + ".pdf";
        manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(pdf_url));
        // Either Wi-Fi or mobile data may be used.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE);
        // no download while roaming
        request.setAllowedOverRoaming(false);
        request.setTitle("GST_Invoice_" + currentDateTime);
        request.setDescription("Downloading GST Invoice file.");
        request.setVisibleInDownloadsUi(true);
        // Saved under the public Documents directory so it remains after the app is removed.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, name);
        // The notification stays visible during and after the download.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        manager.enqueue(request);
        if (getActivity() != null && !getActivity().isFinishing()) {
            showShortToast("GST Invoice Download Started");
        }

        // The receiver unregisters itself on the first download-complete broadcast it receives.
        BroadcastReceiver onComplete=new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                // Unregisters through the context that delivered the broadcast.
                ctxt.unregisterReceiver(this);
                Bundle b=intent.getExtras();
                // The toast appears only when the broadcast carries a download id and the activity
                // is still alive.
                if(b!=null && b.containsKey("extra_download_id")
                        && getActivity() != null && !getActivity().isFinishing()) {
                    showShortToast("GST Invoice Download Completed");
                }
            }
        };
        // Registered on each download, so every download gets its own receiver.
        context.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Android Q and later return true without a check; earlier versions need
     * WRITE_EXTERNAL_STORAGE granted.
     */
    private boolean checkPermissionStorage() {
        // No runtime check here, since the download goes through DownloadManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

}
