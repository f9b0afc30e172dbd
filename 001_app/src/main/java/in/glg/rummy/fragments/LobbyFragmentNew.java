/*
 * Runs the rummy lobby: it brings up the game-engine connection, logs in with the stored access
 * token, requests the list of game settings and hands the sorted tables to six child list
 * fragments by sending LobbyEvents through RummyUtils.sendEvent. Much of the state is shared
 * through static RummyUtils fields (selected game type, cash or free mode, engine address, port
 * and token, the table list), which tabs, dialogs and listeners both read and write. A three-page
 * ViewPager (points, pools, deals) is rebuilt whenever cash or free mode is applied, and the tab
 * strip, the swipe listener and both dialogs keep it in step with game_type_selected. Joining a
 * table sends a join_table or search_join_table request whose listener records the table and opens
 * the table activity. EventBus subscriptions, active between onStart and onStop, handle
 * connection, login-elsewhere, tournament seats, balance and game-setting updates, and a
 * promotions broadcast fills an auto-scrolling slider.
 */
package in.glg.rummy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.tornetor.TR_LIB.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import in.glg.rummy.CommonMethods.StaticValues;
import in.glg.rummy.GameRoom.TableActivityRummy;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.activities.LoadingActivityRummy;
import in.glg.rummy.adapter.FavTableLobbyAdapter;
import in.glg.rummy.adapter.LobbySliderAdapter;
import in.glg.rummy.api.OnResponseListener;
import in.glg.rummy.api.requests.LobbyDataRequest;
import in.glg.rummy.api.requests.LoginRequest;
import in.glg.rummy.api.response.JoinTableResponse;
import in.glg.rummy.api.response.LobbyTablesResponse;
import in.glg.rummy.api.response.LoginResponse;
import in.glg.rummy.engine.GameEngine;
import in.glg.rummy.enums.GameEvent;
import in.glg.rummy.exceptions.GameEngineNotRunning;
import in.glg.rummy.models.AllPromotion;
import in.glg.rummy.models.BaseTrRequest;
import in.glg.rummy.models.EngineRequest;
import in.glg.rummy.models.Event;
import in.glg.rummy.models.JoinRequest;
import in.glg.rummy.models.JoinedTable;
import in.glg.rummy.models.LobbyEvents;
import in.glg.rummy.models.LobbyFilterModel;
import in.glg.rummy.models.LobbyFilterModelTournament;
import in.glg.rummy.models.PromotionData;
import in.glg.rummy.models.SearchTableRequest;
import in.glg.rummy.models.Table;
import in.glg.rummy.models.TableIamBack;
import in.glg.rummy.utils.ErrorCodes;
import in.glg.rummy.utils.RummyCommonEventTracker;
import in.glg.rummy.utils.RummyConstants;
import in.glg.rummy.utils.RummyPrefManager;
import in.glg.rummy.utils.RummyUtils;
import in.glg.rummy.utils.TLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.text.WordUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for the tab strip, sort icon, filter icon and cash/free
 * toggle, so all of those clicks arrive in onClick and are told apart by view id.
 */
public class LobbyFragmentNew extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "LobbyFragmentNew";
    /**
     * Option labels of the game filter dialog. They are reassigned each time showGameFilterDialog
     * builds a new dialog, so they always point at the views of the most recent dialog.
     */
    private TextView tv_best_of_2, tv_best_of_3, tv_pool_101, tv_pool_201, tv_player_2, tv_player_6,
            tv_ultra_low, tv_low, tv_medium, tv_high, tv_less_than_one, tv_greater_than_one, tv_greater_than_ten;
    /**
     * Option rows of the same dialog, plus section labels. The filter rows are bound in
     * setDataAndClickListenersOnFilters together with the matching text views above.
     */
    private LinearLayout ll_filter_best_2, ll_filter_best_3, ll_filter_101, ll_filter_201, ll_filter_player_2,
            ll_filter_player_6, ll_filter_ultra_low, ll_filter_low, ll_filter_medium, ll_filter_high, ll_filter_less_than_one,
            ll_filter_greater_than_one, ll_filter_greater_than_ten, ll_my_favorite_lable, ll_my_joined_lable, ll_other_games_lebel;
    private TextView tv_status_all, tv_status_upcoming, tv_status_completed, tv_status_cancelled, tv_entry_all_tournament,
            tv_entry_free_tournament, tv_entry_cash_tournament, tv_entry_loyalty_tournament,
            tv_low_tournament, tv_medium_tournament, tv_high_tournament, tv_ultra_low_tournament;
    private LinearLayout ll_status_tournament_all, ll_status_tournament_upcoming, ll_status_tournament_completed, ll_status_tournament_cancelled,
            ll_entry_tournament_all, ll_entry_tournament_free, ll_entry_tournament_cash, ll_entry_tournament_loyalty,
            ll_filter_low_tournament, ll_filter_medium_tournament, ll_filter_high_tournament, ll_filter_ultra_low_tournament;
    Button btn_clear_all, btn_filter_apply, btn_clear_all_tournament, btn_filter_apply_tournament;
    /**
     * Promotions shown in the top slider. setData clears and refills it, and the same list object
     * is handed to LobbySliderAdapter in setUpRV.
     */
    private List<PromotionData> list_promotion = new ArrayList<>();
    private FavTableLobbyAdapter favTableLobbyAdapter;
    private ImageView iv_sort_table_list, cash_free_toggle;
    ImageView iv_show_filter;
    private Button cash_switch_btn, free_switch_btn;
    private LinearLayout ll_cash_free_switch_btn_container;
    private RelativeLayout rl_block_layout_cash_game;
    private LinearLayout llRummyGamesAll;
    private RelativeLayout llPointsRummy, llPoolsRummy, llDealsRummy;
    private RequestQueue queue;
    private View mView;
    private int[] intro_bgs;
    private ProgressBar progressBar;
    public Activity mActivity;
    private String[] gameTypeArray;
    private RummyApplication mRummyApplication;
    private TextView tv_points_rummy, tv_pools_rummy, tv_deals_rummy, tv_cash_free_switch_cash_lebel, tv_cash_free_switch_free_lebel, tv_header_title;
    private TextView tv_register_cash_game;
    private LinearLayout llContainerLobby;
    private View view_bottom_instrucion;
    FirebaseCrashlytics crashlytics;
    /**
     * Guard read by onClick so a second tap on the filter icon does not stack another filter
     * dialog. It is set before show and cleared by the dialog's dismiss listener.
     */
    private Boolean isFilterDialogShowing = false;
    /**
     * tables holds the list from the last list_gamesettings response and is sorted in place. After
     * setSortedList runs, mSortedList refers to that same list object rather than to a copy.
     */
    private List<Table> tables, mSortedList;
    /**
     * Handles the reply to the chipreload command sent by loadChips. On SUCCESS the new fun-chip
     * count goes into the shared user data and into the message, and on
     * PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN the message reports the minimum reload amount; a null
     * reply shows nothing.
     */
    private OnResponseListener chipLoadListner = new OnResponseListener(LoginResponse.class) {

        @Override
        public void onResponse(Object obj) {
            String rechargeText = "";
            if (obj == null)
                return;
            LoginResponse response = (LoginResponse) obj;

            // The reply code is a string and must be numeric, because Integer.parseInt throws
            // NumberFormatException otherwise and nothing here catches it.
            int rechargeStatus = Integer.parseInt(response.getCode());
            if (rechargeStatus == ErrorCodes.SUCCESS) {
                // The message joins three parts with single spaces: the success text, the new
                // fun-chip amount from the reply, and the lowercased chip title resource.
                rechargeText = String.format("%s %s %s", mActivity.getString(R.string.chips_reload_success_msg),
                        response.getFunChips(),
                        mActivity.getString(R.string.lobby_chips_title).toLowerCase());
                // Writes the reloaded amount into the application's user data so later balance
                // displays read the new figure.
                RummyApplication.getInstance().getUserData().setFunChips(response.getFunChips());
            } else if (rechargeStatus == ErrorCodes.PLAYER_HAS_CHIPS_MORE_THAN_MINIMUN) {
                rechargeText = String.format("%s %s %s", mActivity.getString(R.string.balance_reload_err_msg),
                        response.getMinToReload(),
                        mActivity.getString(R.string.lobby_chips_title).toLowerCase());
            }
            showGenericDialog(mActivity, rechargeText);
        }
    };
    /**
     * When false, the ViewPager is hidden by checkForFreeCashStatus, sortTablesList and
     * checkForGameTypeStatus, and only showFragment or a tab click makes it visible again.
     */
    public boolean isListViewEnable = true;
    /**
     * Formatted real-chip balance. setUserNameAndChipsDetails fills it and sends it with
     * BALANCE_UPDATE, and initListFragments passes its value at creation time, which is empty
     * until a balance update has run.
     */
    String strUserBalance = "";
    /**
     * Table the user last tried to join. joinTable sets it before sending any request, because
     * both join listeners and the low-balance dialog read it to launch the table or to tell cash
     * tables from free ones.
     */
    private Table mSelectedTable;
    /**
     * Cached user data. joinTable fills it lazily for search_join_table, and onLoginResult
     * refreshes it after a login.
     */
    private LoginResponse userData;
    /**
     * Reply listener that shows a short toast when the fragment is not detached; any exception
     * from the toast is only printed.
     */
    private OnResponseListener favGameListner = new OnResponseListener(LoginResponse.class) {
        @Override
        public void onResponse(Object response) {
            if (!isDetached()) {
                try {
                    showShortToast(mActivity, "Favourites Changed Successfully");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    };
    /**
     * Handler holding at most one pending delayed engine start. resetNetworkHandler drops it
     * before a new one is created.
     */
    private Handler mNetworkHandler;
    private ViewPager viewPager;
    /**
     * Three cash list fragments, created once in initListFragments. The cash pager adapter returns
     * these exact instances, which lets setTabSelection match a page by identity.
     */
    LobbyListFragment pointsCashListFragment, poolCashListFragment, dealsCashListFragment;
    /**
     * The free-game counterparts, returned by the free pager adapter.
     */
    LobbyListFragment pointsFreeListFragment, poolFreeListFragment, dealsFreeListFragment;
    /**
     * Receives the promotions broadcast registered in onStart; intents without a "promotions"
     * extra are ignored, and the JSON text goes to setPromotionData.
     */
    BroadcastReceiver receiverAllPromotions = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("promotions")) {
                setPromotionData(intent.getStringExtra("promotions"));
            }
        }
    };
    /**
     * Reply to join_table. SUCCESS and PLAYER_ALREADY_INPLAY are both treated as joined; other
     * known codes show a dialog, and dismissLoadingDialog runs for every outcome, including a null
     * reply.
     */
    private OnResponseListener joinTableListner = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object object) {

            if (object != null) {
                JoinTableResponse joinTableResponse = (JoinTableResponse) object;
                // parseInt throws NumberFormatException on a non-numeric code, and nothing in this
                // listener catches it.
                int joinTableStatus = Integer.parseInt(joinTableResponse.getCode());
                if ((joinTableStatus == ErrorCodes.PLAYER_ALREADY_INPLAY) || (joinTableStatus == ErrorCodes.SUCCESS)) {
                    // The application's stored event list is cleared before the table screen is
                    // opened.
                    mRummyApplication.clearEventList();
                    // Duplicates are checked against mSelectedTable's id, but the recorded id
                    // comes from the reply, so a table already in the joined list is not added a
                    // second time.
                    if (!isFoundTable(mSelectedTable)) {
                        JoinedTable joinedTable = new JoinedTable();
                        joinedTable.setTabelId(joinTableResponse.getTableId());
                        joinedTable.setPrivate(false);
                        mRummyApplication.setJoinedTableIds(joinedTable);
                    }
                    launchTableActivity();
                } else if (joinTableStatus == ErrorCodes.LOW_BALANCE) {
                    // This contains check is case sensitive. A cost containing "CASH_CASH" gets
                    // the deposit prompt; any other cost gets the reload dialog, whose OK button
                    // calls loadChips.
                    if (mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                        showErrorBalanceBuyChips(mActivity, "You don't have enough balance to join this table, please deposit now");
                    } else {
                        showLowBalanceDialog(mActivity, "You don't have enough balance to join this table. Please click OK to reload your chips");
                    }
                } else if (joinTableStatus == ErrorCodes.TABLE_FULL) {
                    showGenericDialog(mActivity, "This table is full");
                } else if (joinTableStatus == 483) {
                    showGenericDialog(mActivity, mActivity.getResources()
                            .getString(R.string.state_block_message));
                } else if (joinTableStatus == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE) {
                    showGenericDialog(mActivity, mActivity.getResources()
                            .getString(R.string.engine_maintenance));
                }
            }
            dismissLoadingDialog();

        }
    };
    /**
     * Reply to search_join_table. It follows the same rules as joinTableListner except that it
     * also calls dismissDialog first and has no branch for code 483, so that code shows nothing
     * here.
     */
    private OnResponseListener searchTableResponse = new OnResponseListener(JoinTableResponse.class) {
        @Override
        public void onResponse(Object object) {

            dismissDialog();
            if (object != null) {
                JoinTableResponse joinTableResponse = (JoinTableResponse) object;

                int joinTableStatus = Integer.parseInt(joinTableResponse.getCode());
                if ((joinTableStatus == ErrorCodes.PLAYER_ALREADY_INPLAY) || (joinTableStatus == ErrorCodes.SUCCESS)) {
                    mRummyApplication.clearEventList();
                    if (!isFoundTable(mSelectedTable)) {
                        JoinedTable joinedTable = new JoinedTable();
                        joinedTable.setTabelId(joinTableResponse.getTableId());
                        joinedTable.setPrivate(false);
                        mRummyApplication.setJoinedTableIds(joinedTable);
                    }
                    launchTableActivity();
                } else if (joinTableStatus == ErrorCodes.LOW_BALANCE) {
                    if (mSelectedTable.getTable_cost().contains("CASH_CASH")) {
                        showErrorBalanceBuyChips(mActivity, "You don't have enough balance to join this table, please deposit now");
                    } else {
                        showLowBalanceDialog(mActivity, "You don't have enough balance to join this table. Please click OK to reload your chips");
                    }
                } else if (joinTableStatus == ErrorCodes.TABLE_FULL) {
                    showGenericDialog(mActivity, "This table is full");
                } else if (joinTableStatus == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE) {
                    showGenericDialog(mActivity, mActivity.getResources()
                            .getString(R.string.engine_maintenance));
                }
            }
            dismissLoadingDialog();
        }
    };
    /**
     * Reply to list_gamesettings. Only code "200" with a non-empty table list replaces tables; any
     * other reply keeps the previous list, yet the game-variant check and hideShimmerEffect still
     * run.
     */
    private OnResponseListener lobbyDataListener = new OnResponseListener(LobbyTablesResponse.class) {
        @Override
        public void onResponse(Object obj) {

            if (obj != null) {
                Log.e("gopal", "get lobby data recieved on lobby");
                LobbyTablesResponse tableData = (LobbyTablesResponse) obj;
                // Here the code is compared as the string "200", while the join listeners parse
                // their codes as integers.
                if (tableData.getCode().equalsIgnoreCase("200")) {
                    if (tableData.getTables() != null && tableData.getTables().size() > 0) {

                        tables = tableData.getTables();
                        // Publishes the same list instance statically, so sorting it later also
                        // reorders RummyUtils.lobbyTablesList.
                        RummyUtils.lobbyTablesList = tables;
                        sortTablesList();
                        Log.e("gopal", "table size rec " + tables.size());
                    }
                }
            }
            if (isAdded()) {
                // For "pools" or "deals" this simulates a tab click, which re-highlights and pages
                // the pager. For "points" it only sends a shimmer-on event, which the
                // hideShimmerEffect call just below turns off again.
                checkForGameVariant(true);

            }

            hideShimmerEffect();
        }
    };
    /**
     * Set by the filter option toggles. It holds the result of the most recent tap only, so
     * turning any one option off sets it false even while other options stay on.
     */
    private Boolean mIsFilterStatusChanged = false;
    private Boolean mIsFilterStatusChangedTournament = false;
    /**
     * Current game filter. Option taps write to it at once, the dialog restores its styling from
     * it, and it is replaced by a fresh instance on Clear all, on switching to free and in
     * setCashFreeSwitch's free branch.
     */
    LobbyFilterModel lobbyFilterModel = new LobbyFilterModel();
    LobbyFilterModelTournament lobbyFilterModelTournament = new LobbyFilterModelTournament();
    /**
     * Sort direction for sortTablesList; the sort icon flips it.
     */
    private boolean isTableAccendingOrder = true;

    private static int TOURNAMENT_PAGE = 2;

    /**
     * Stores the engine address, port and token in static RummyUtils fields instead of fragment
     * arguments, so they stay set for the whole process. The caller still has to supply the
     * game_variant and game_pay_type arguments that init reads.
     */
    public static LobbyFragmentNew newInstance(String emptyString, int engine_port, String token) {

        LobbyFragmentNew lobbyFragment = new LobbyFragmentNew();
        RummyUtils.ENGINE_IP_ADDRESS = emptyString;
        RummyUtils.ACCESS_TOKEN = token;
        RummyUtils.ENGINE_PORT = engine_port;
        return lobbyFragment;

    }

    /**
     * Only a GONE bar is made visible; an INVISIBLE one stays as it is.
     */
    private void showProgress() {

        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a VISIBLE bar is hidden, which makes repeated calls harmless.
     */
    private void hideProgress() {

        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the launch arguments into static RummyUtils fields. Without arguments, the game type
     * and pay mode left from earlier stay in force.
     */
    private void init() {
        crashlytics = FirebaseCrashlytics.getInstance();
        Bundle bundle = this.getArguments();
        if (bundle != null) {

            // When a bundle is present, game_variant must be in it: getString returns null for a
            // missing key, and calling equalsIgnoreCase on null throws.
            String strGameVariant = bundle.getString("game_variant");
            // "strikes" is shown on the points page; any other value is stored as given, for
            // example "Pools" is kept and later matched case-insensitively.
            if (strGameVariant.equalsIgnoreCase("strikes")) {
                RummyUtils.game_type_selected = "points";
            } else {
                RummyUtils.game_type_selected = bundle.getString("game_variant");
            }
            // Only a case-insensitive "cash" selects cash mode; a missing or different value falls
            // back to "free".
            if (bundle.getString("game_pay_type") != null && bundle.getString("game_pay_type").equalsIgnoreCase("cash")) {
                RummyUtils.game_amount_pay_type = "cash";
            } else {
                RummyUtils.game_amount_pay_type = "free";
            }
            bundle.getString("fav_variant");

        }
        mRummyApplication = RummyApplication.getInstance();
        int[] intArray = getResources().getIntArray(R.array.players_items);
        String[] stringArray = new String[intArray.length];
        for (int i = 0; i < intArray.length; i++) {
            stringArray[i] = String.valueOf(intArray[i]);
        }
    }

    /**
     * Applies game_type_selected to the tab strip. A null or empty type clicks the points tab,
     * "points" only turns the shimmer on, and "pools" or "deals" click their tab so onClick
     * highlights it and pages the pager.
     */
    private void checkForGameVariant(Boolean isLobbyData) {
        if (RummyUtils.game_type_selected != null && RummyUtils.game_type_selected.length() > 0) {
            Log.e("gameVariant", "" + RummyUtils.game_type_selected);
            if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                showShimmerEffect();
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                llPoolsRummy.performClick();
            } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                llDealsRummy.performClick();
            }
        } else {
            llPointsRummy.performClick();
            Log.e("gameVariant", "game variant null point click");
        }
    }


    /**
     * Formats the balances in a LoginResponse, keeps the real-chip text in strUserBalance, stores
     * four Crashlytics custom keys and sends a BALANCE_UPDATE event carrying the balance and
     * mSortedList. A null response does nothing.
     */
    private void setUserNameAndChipsDetails(LoginResponse response) {

        if (response != null) {
            String rupeeText = mActivity.getString(R.string.rupee_text);
            String strFunChip = "";
            strFunChip = response.getFunChips();
            if (strFunChip != null && strFunChip.length() > 0) {
                // Formatting with "%s" yields the chip string unchanged, so it must parse as a
                // double or parseDouble throws.
                double doubleCash = Double.parseDouble(String.format("%s", strFunChip));
                strFunChip = RummyUtils.formatBlalanceInlac(doubleCash);
            } else
                strFunChip = String.format("%s", "0");


            String strReaChips = "";
            strReaChips = response.getRealChips();

            if (strReaChips != null && strReaChips.length() > 0) {
                // Formatting with "%s %s" and an empty first part adds a leading space, for
                // example " 250.5"; Double.parseDouble trims surrounding whitespace, so it still
                // reads 250.5.
                double doubleCash = Double.parseDouble(String.format("%s %s", "", strReaChips));
                strReaChips = RummyUtils.formatBlalanceInDecimeal(doubleCash);
            } else
                strReaChips = RummyUtils.formatBlalanceInDecimeal(0.0);

            SpannableString ssReaChip = new SpannableString(strReaChips);

            String strFunInPlay = response.getFunInPlay();
            if (strFunInPlay == null || strFunInPlay.length() <= 0) {
                // Unlike the other three figures, fun in-play is not number-formatted: it is used
                // as received, or "0" when missing.
                strFunInPlay = "0";
            }
            String strRealInPlay = "";
            strRealInPlay = response.getRealInPlay();

            if (strRealInPlay != null && strRealInPlay.length() > 0) {
                double doubleMultiCash = Double.parseDouble(String.format("%s", strRealInPlay));
                String strConversionWiseConversion = RummyUtils.formatBlalanceInlac(doubleMultiCash);
                // Prefixes the rupee_text resource and a space, giving "<rupee_text> <formatted
                // amount>", with "0" as the amount when the value is missing.
                strRealInPlay = String.format("%s %s", rupeeText, strConversionWiseConversion);
            } else
                strRealInPlay = String.format("%s %s", rupeeText, "0");

            SpannableString ssRealInPlay = new SpannableString(strRealInPlay);

            strUserBalance = strReaChips;
            crashlytics.setCustomKey("real_chips", "" + ssReaChip);
            crashlytics.setCustomKey("real_inplay", "" + ssRealInPlay);
            crashlytics.setCustomKey("fun_chips", "" + strFunChip);
            crashlytics.setCustomKey("fun_inplay", "" + strFunInPlay);
            // mSortedList may still be null here if no lobby list has arrived yet.
            LobbyEvents lobbyEvent = new LobbyEvents("BALANCE_UPDATE", mSortedList);
            lobbyEvent.setBalance(strUserBalance);
            RummyUtils.sendEvent(lobbyEvent);
        }

    }

    /**
     * Asks the engine to reload fun chips; the reply is handled by chipLoadListner. If the engine
     * is not running, only a restart toast and a log entry follow.
     */
    private void loadChips() {
        BaseTrRequest baseTrRequest = new BaseTrRequest();
        baseTrRequest.setCommand("chipreload");
        baseTrRequest.setUuid(RummyUtils.generateUuid());

        try {
            GameEngine.getInstance();
            // sendRequestToEngine is called statically and throws GameEngineNotRunning when the
            // engine is down, which the catch below handles.
            GameEngine.sendRequestToEngine(mActivity.getApplicationContext(),
                    RummyUtils.getObjXMl(baseTrRequest), chipLoadListner);
        } catch (GameEngineNotRunning e) {
            showShortToast(R.string.error_restart);
            TLog.d(TAG, "getTableData" + e.getLocalizedMessage());
        }

    }

    /**
     * Binds fields to fragment_lobby_new. It must run before setListnersToViews and before any
     * method that touches these views, which is why onCreateView calls it right after init.
     */
    private void setIdsToViews(View view) {

        cash_free_toggle = view.findViewById(R.id.cash_free_toggle);

        tv_deals_rummy = view.findViewById(R.id.tv_deals_rummy);
        tv_points_rummy = view.findViewById(R.id.tv_points_rummy);
        tv_pools_rummy = view.findViewById(R.id.tv_pools_rummy);
        llPointsRummy = view.findViewById(R.id.llPointsRummyGame);
        llPoolsRummy = view.findViewById(R.id.llPoolsRummyGame);
        llDealsRummy = view.findViewById(R.id.llDealsRummyGame);
        llContainerLobby = view.findViewById(R.id.llContainerLobby);
        llRummyGamesAll = view.findViewById(R.id.llRummyGamesAll);
        progressBar = view.findViewById(R.id.lobby_progress);
        ll_my_favorite_lable = view.findViewById(R.id.ll_my_favorite_lable);
        ll_my_joined_lable = view.findViewById(R.id.ll_my_joined_lable);
        ll_other_games_lebel = view.findViewById(R.id.ll_other_games_lebel);
        view_bottom_instrucion = view.findViewById(R.id.view_bottom_instrucion);
        rl_block_layout_cash_game = view.findViewById(R.id.rl_block_layout_cash_game);
        tv_register_cash_game = view.findViewById(R.id.tv_register_cash_game);
        tv_cash_free_switch_cash_lebel = view.findViewById(R.id.tv_cash_free_switch_cash_lebel);
        tv_cash_free_switch_free_lebel = view.findViewById(R.id.tv_cash_free_switch_free_lebel);
        cash_switch_btn = view.findViewById(R.id.cash_switch_btn);
        free_switch_btn = view.findViewById(R.id.free_switch_btn);
        iv_sort_table_list = view.findViewById(R.id.iv_sort_table_list);
        iv_show_filter = view.findViewById(R.id.iv_show_filter);
        viewPager = view.findViewById(R.id.viewPager);
        slider_rv = view.findViewById(R.id.slider_rv);

    }


    /**
     * All seven views share this fragment as listener, and onClick tells them apart by id.
     */
    private void setListnersToViews() {
        llDealsRummy.setOnClickListener(this);
        llPointsRummy.setOnClickListener(this);
        llPoolsRummy.setOnClickListener(this);
        iv_sort_table_list.setOnClickListener(this);
        tv_register_cash_game.setOnClickListener(this);
        iv_show_filter.setOnClickListener(this);
        cash_free_toggle.setOnClickListener(this);
    }

    /**
     * Keeps a reference to the given list, not a copy, and sends SORTING_UPDATE so the list
     * fragments can redraw.
     */
    private void setSortedList(List<Table> list_sorted_table) {
        mSortedList = list_sorted_table;
        LobbyEvents lobbyEvent = new LobbyEvents("SORTING_UPDATE", mSortedList);
        RummyUtils.sendEvent(lobbyEvent);
    }

    private void sortTableListWithBetPlayer() {

        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble((tables.get(i).getBet())) > Double.parseDouble((tables.get(j).getBet()))) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {
                        Table temp = tables.get(i);  //Swapping
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }

    }

    private void sortListWithBetPlayer(List<Table> mSortedList) {

        for (int i = 0; i < mSortedList.size(); i++) {
            for (int j = i + 1; j < mSortedList.size(); j++) {

                if (Double.parseDouble((mSortedList.get(i).getBet())) > Double.parseDouble((mSortedList.get(j).getBet()))) {

                    if (Integer.parseInt(mSortedList.get(i).getCurrent_players()) != 0 && Integer.parseInt(mSortedList.get(j).getCurrent_players()) != 0) {

                        Table temp = mSortedList.get(i);  //Swapping
                        mSortedList.set(i, mSortedList.get(j));
                        mSortedList.set(j, temp);

                    }
                }
            }
        }

    }

    private void sortTableListWithBetPlayerReverse() {

        for (int i = 0; i < tables.size(); i++) {
            for (int j = i + 1; j < tables.size(); j++) {
                if (Double.parseDouble((tables.get(i).getBet())) < Double.parseDouble((tables.get(j).getBet()))) {
                    if (Integer.parseInt(tables.get(i).getCurrent_players()) != 0 && Integer.parseInt(tables.get(j).getCurrent_players()) != 0) {

                        Table temp = tables.get(i);
                        tables.set(i, tables.get(j));
                        tables.set(j, temp);
                    }
                }
            }
        }

    }


    /**
     * Reports whether the selected table's id matches any joined table id, ignoring case. Null
     * entries and entries without an id are removed from the application's shared list as they are
     * met.
     */
    public boolean isFoundTable(Table selectedTable) {

        boolean isMatched = false;
        for (JoinedTable joinedTable : mRummyApplication.getJoinedTableIds()) {
            if (joinedTable != null) {
                // selectedTable must be non-null whenever an entry with an id is compared, because
                // its getTable_id is called here.
                if (joinedTable.getTabelId() != null && joinedTable.getTabelId().equalsIgnoreCase(selectedTable.getTable_id())) {
                    isMatched = true;
                    break;
                } else if (joinedTable.getTabelId() == null) {
                    mRummyApplication.getJoinedTableIds().remove(joinedTable);
                }
            } else {
                mRummyApplication.getJoinedTableIds().remove(joinedTable);
            }
        }
        return isMatched;
    }

    /**
     * Starts a join for the tapped table. It shows the loading dialog, enforces the two-table
     * limit, sends analytics, stores the selection and then sends one of two engine requests; the
     * reply handling lives in the join listeners.
     */
    public void joinTable(Table table, String finalBuyIn) {

        showLoadingDialog(mActivity);
        mRummyApplication = RummyApplication.getInstance();
        List<JoinedTable> mJoinedTableIds = mRummyApplication.getJoinedTableIds();
        boolean isFound = isFoundTable(table);
        // The limit applies only to new tables. With two joined tables, a third table shows
        // max_table_reached_msg, while tapping one of the two joined tables goes ahead and
        // re-joins.
        if (mJoinedTableIds != null && mJoinedTableIds.size() == 2 && !isFound) {
            dismissLoadingDialog();
            showGenericGameRoomDialog(mActivity, mActivity.getString(R.string.max_table_reached_msg));
        } else {
            if (table != null) {

                // Math.random()*200 lies in [0, 200), so (int)(value + 1) lies in 1..200, and
                // evenInt is 1 for even results. For example 41.7 gives 42, so evenInt is 1; 42.3
                // gives 43, so evenInt is 0. About half of all joins can take the search path.
                double randomValue = Math.random() * 200;
                int evenInt = ((int) (randomValue + 1)) % 2 == 0 ? 1 : 0;

                // tracking
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(RummyCommonEventTracker.Key_UserId, RummyPrefManager.getString(getContext(), "playerUserID", ""));
                    jsonObject.put(RummyCommonEventTracker.Key_game_type, table.getTable_type());
                    jsonObject.put(RummyCommonEventTracker.Key_table_id, table.getTable_id());
                    jsonObject.put(RummyCommonEventTracker.Key_bet, table.getBet());

                } catch (Exception e) {
                    TLog.e("vikas", "error in tracking transaction");
                }
                // Lowercasing first means any cost containing "cash" in any case, such as
                // "CASH_CASH", counts as a cash click for tracking.
                if (table.getTable_cost().toLowerCase().contains("cash")) {
                    RummyCommonEventTracker.TrackCashGameClickEvent(jsonObject, getContext());
                } else {
                    RummyCommonEventTracker.TrackFreeGameClickEvent(jsonObject, getContext());
                }

                try {
                    RummyPrefManager.getString(mActivity, "playerUserID", "0");
                } catch (Exception e) {

                }

                // Must be set before either request is sent, because the reply listeners read
                // mSelectedTable when they record the table and launch the game.
                setSelectedTable(table);
                if (evenInt == 1) {
                    //A Table search_join_table
                    if (table.getMaxplayer().equalsIgnoreCase("6") && table.getTable_type().toLowerCase().contains("pr")) {
                        SearchTableRequest searchTableRequest = new SearchTableRequest();
                        searchTableRequest.setCommand("search_join_table");
                        searchTableRequest.setTableId(table.getTable_id());
                        searchTableRequest.setUuid(RummyUtils.generateUuid());
                        searchTableRequest.setBet(table.getBet());
                        // The user id and nickname come from the cached login data, which must be
                        // present at this point.
                        if (userData == null)
                            userData = RummyApplication.getInstance().getUserData();
                        searchTableRequest.setUserId(userData.getUserId());
                        searchTableRequest.setTableType(table.getTable_type());
                        searchTableRequest.setTableCost(table.getTable_cost());
                        searchTableRequest.setMaxPlayers(table.getMaxplayer());
                        searchTableRequest.setConversion(table.getConversion());
                        searchTableRequest.setStreamId(table.getStream_id());
                        searchTableRequest.setStreamName(table.getStream_name());
                        // The unique game-settings id is the table's getId value, which is
                        // separate from the table id set on the request above.
                        searchTableRequest.setUnique_gamesettings_id(table.getId());
                        searchTableRequest.setBuyinamount(finalBuyIn);
                        searchTableRequest.setTableJoinAs("play");
                        searchTableRequest.setNickName(userData.getNickName());
                        try {

                            GameEngine.getInstance();
                            GameEngine.sendRequestToEngine(mActivity.getApplicationContext(),
                                    RummyUtils.getObjXMl(searchTableRequest), searchTableResponse);
                        } catch (GameEngineNotRunning e) {
                            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                            // On failure the loading dialog is dismissed here, because no reply
                            // listener will run to dismiss it.
                            dismissLoadingDialog();
                            TLog.d(TAG, "getTableData" + e.getLocalizedMessage());
                        }
                    } else {
                        //b table join_table
                        JoinRequest joinRequest = new JoinRequest();
                        joinRequest.setCommand("join_table");
                        joinRequest.setTableId(table.getTable_id());
                        joinRequest.setUuid(RummyUtils.generateUuid());
                        joinRequest.setTableJoinAs("play");
                        joinRequest.setTableType(table.getTable_type());
                        joinRequest.setTableCost(table.getTable_cost());
                        joinRequest.setBuyinamount(finalBuyIn);
                        joinRequest.setSeat(0);
                        joinRequest.setCharNo("0");
                        try {
                            GameEngine.getInstance();
                            GameEngine.sendRequestToEngine(mActivity.getApplicationContext(),
                                    RummyUtils.getObjXMl(joinRequest), joinTableListner);
                        } catch (GameEngineNotRunning e) {
                            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                            dismissLoadingDialog();
                            TLog.d(TAG, "getTableData" + e.getLocalizedMessage());
                        }
                    }
                } else {
                    // When evenInt is 0 the request is always a plain join_table with the same
                    // fields as the branch above.
                    JoinRequest joinRequest = new JoinRequest();
                    joinRequest.setCommand("join_table");
                    joinRequest.setTableId(table.getTable_id());
                    joinRequest.setUuid(RummyUtils.generateUuid());
                    joinRequest.setTableJoinAs("play");
                    joinRequest.setTableType(table.getTable_type());
                    joinRequest.setTableCost(table.getTable_cost());
                    joinRequest.setBuyinamount(finalBuyIn);
                    joinRequest.setSeat(0);
                    joinRequest.setCharNo("0");
                    try {
                        GameEngine.getInstance();
                        GameEngine.sendRequestToEngine(mActivity.getApplicationContext(),
                                RummyUtils.getObjXMl(joinRequest), joinTableListner);
                    } catch (GameEngineNotRunning e) {
                        Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
                        dismissLoadingDialog();
                        TLog.d(TAG, "getTableData" + e.getLocalizedMessage());
                    }
                }

            }
        }

    }

    /**
     * Handles a tab tap. It records game_type_selected, sends an analytics event keyed by game
     * type and pay mode, pages the pager to 0, 1 or 2 while attached, and finally applies the pay
     * mode again through checkForFreeCashStatus.
     */
    private void clickOnRummyTab(int id) {
        viewPager.setVisibility(View.VISIBLE);
        // Cash mode shows the filter icon; free mode hides both the filter and the sort icon. The
        // cash branch leaves the sort icon's visibility as it was.
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            showView(iv_show_filter);
        } else {
            hideView(iv_show_filter);
            hideView(iv_sort_table_list);
        }
        if (id == R.id.llPointsRummyGame) {
            RummyUtils.game_type_selected = "points";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(0);
                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PointsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(0);
                }

            }
        } else if (id == R.id.llPoolsRummyGame) {
            RummyUtils.game_type_selected = "pools";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(1);
                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_PoolsClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(1);
                }

            }
        } else if (id == R.id.llDealsRummyGame) {
            RummyUtils.game_type_selected = "deals";
            if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickCash, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(2);
                }
            } else {
                if (isAdded()) {
                    RummyCommonEventTracker.TrackButtonEvent(getContext(), RummyCommonEventTracker.Key_DealClickFree, RummyCommonEventTracker.Key_LobbyScreen);
                    changeViewPagerCurrentItem(2);
                }

            }
        }

        // Runs last so the "tableCost" preference and the white container background match the
        // current mode after every tab tap.
        checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
    }

    public void showFragment() {
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * Saves "tableCost" as 1 for cash and 0 for free and rewrites the static pay type. Any other
     * string changes only the visibility and background steps above the switch.
     */
    private void checkForFreeCashStatus(String strGameType) {
        if (isListViewEnable) {
            viewPager.setVisibility(View.VISIBLE);
        } else {
            viewPager.setVisibility(View.GONE);
        }
        llRummyGamesAll.setVisibility(View.VISIBLE);
        llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        switch (strGameType) {
            case "cash":
                RummyPrefManager.saveInt(mActivity, "tableCost", 1);
                RummyUtils.game_amount_pay_type = "cash";
                break;

            case "free":
                Log.e("vikas", "calling click free games");
                RummyPrefManager.saveInt(mActivity, "tableCost", 0);
                RummyUtils.game_amount_pay_type = "free";
                break;

            default:
                break;
        }
    }

    /*
     * This method is used to sort the fetch list
     * checks for table order*/
    public void sortTablesList() {

        // Does nothing on a null or empty list. Otherwise it sorts tables in place with the
        // RummyUtils buy-in comparators and sets the sort icon, looking the drawable up by name
        // through getIdentifier.
        if (tables != null && tables.size() > 0) {
            if (isTableAccendingOrder == true) {
                //sort in assending order
                Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyIn());
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources()
                        .getIdentifier("ic_lobby_sort_1", "drawable", mActivity.getPackageName())));
            } else {
                //sort in descending order
                Collections.sort(tables, new RummyUtils.ComparatorMinimumBuyInReverse());
                iv_sort_table_list.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources()
                        .getIdentifier("ic_lobby_new_sort", "drawable", mActivity.getPackageName())));
            }

            // SORTING_UPDATE is sent before favourite flags are copied; the flags are then set on
            // the same Table objects the event refers to.
            setSortedList(tables);
            // A listed table counts as a favourite when its type, bet and max players all equal a
            // stored favourite's, ignoring case. Every such table is marked, so one favourite for
            // a bet of 10 with six seats marks each matching row.
            for (int i = 0; i < mRummyApplication.getMyfaverateList().size(); i++) {
                // Elements of the favourite list are cast to Table, so they must be Table objects.
                Table favTable = (Table) mRummyApplication.getMyfaverateList().get(i);
                for (int j = 0; j < tables.size(); j++) {
                    Table currentTable = tables.get(j);
                    if (favTable.getTable_type().equalsIgnoreCase(currentTable.getTable_type()) && favTable.getBet().equalsIgnoreCase(currentTable.getBet()) && favTable.getMaxplayer().equalsIgnoreCase(currentTable.getMaxplayer())) {
                        currentTable.setFavorite(favTable.getFavorite());
                    }
                }
            }


            if (isListViewEnable) {
                viewPager.setVisibility(View.VISIBLE);
            } else {
                Log.e("gopal", "fav list false");
                viewPager.setVisibility(View.GONE);
                llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Highlights one tab and records its type in game_type_selected. All three labels are first
     * reset to the unselected colour and regular font, and nothing happens while the fragment has
     * no activity.
     */
    private void checkForGameTypeStatus(int resId) {
        if (getActivity() != null) {
            tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
            tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
            tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_text_color));
            tv_deals_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
            tv_points_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
            tv_pools_rummy.setTypeface(ResourcesCompat.getFont(mActivity, R.font.rubik_reg), Typeface.NORMAL);
            UnselectedAllGameType();
            if (isListViewEnable) {
                viewPager.setVisibility(View.VISIBLE);
            } else {
                viewPager.setVisibility(View.GONE);
            }

            llRummyGamesAll.setVisibility(View.VISIBLE);
            // The container gets the theme colour here. After a tab tap, clickOnRummyTab runs next
            // and checkForFreeCashStatus turns it white, while a swipe through setTabSelection
            // leaves the theme colour.
            llContainerLobby.setBackgroundColor(mActivity.getResources().getColor(R.color.app_theme_color));
            if (resId == R.id.llDealsRummyGame) {
                tv_deals_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                // requireContext would throw if detached, but the getActivity check above already
                // returned early in that case.
                tv_deals_rummy.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
                selectedGameType(llDealsRummy);
                RummyUtils.game_type_selected = "deals";
            } else if (resId == R.id.llPointsRummyGame) {
                tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                tv_points_rummy.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);

                selectedGameType(llPointsRummy);
                RummyUtils.game_type_selected = "points";
            } else if (resId == R.id.llPoolsRummyGame) {
                tv_pools_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                tv_pools_rummy.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_medium), Typeface.NORMAL);
                selectedGameType(llPoolsRummy);
                RummyUtils.game_type_selected = "pools";
            }
        }
    }

    /**
     * Posting defers the animated page change until the pager has handled its pending work, for
     * example an adapter set just before in the same call.
     */
    private void changeViewPagerCurrentItem(int positon) {
        viewPager.post(() -> viewPager.setCurrentItem(positon, true));
    }

    private void UnselectedAllGameType() {
        llPointsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llDealsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
        llPoolsRummy.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_unselected_bg));
    }

    private void selectedGameType(View v) {
        v.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.game_type_selected_bg));
    }

    /**
     * Looks up a TournamentsFragment by its class-name tag in the activity's fragment manager and
     * reports whether it is visible. It returns false with no activity or no such fragment.
     */
    private boolean isTournamentScreenVisble() {
        if (getActivity() != null) {
            TournamentsFragment tournamentFragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
            if (tournamentFragment != null) {
                return tournamentFragment.isVisible();
            }
        }
        return false;
    }

    private boolean removeTournamentFragment() {
        TournamentsFragment tournamentFragment = (TournamentsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TournamentsFragment.class.getName());
        if (tournamentFragment != null && tournamentFragment.isVisible()) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(tournamentFragment).commit();
            return false;
        }
        return false;
    }

    /**
     * Opens the table screen for mSelectedTable, which must be non-null, but only while attached.
     * REORDER_TO_FRONT brings an existing table activity to the front instead of stacking a new
     * one.
     */
    public void launchTableActivity() {
        if (isAdded()) {
            mRummyApplication.getJoinedTableIds().size();
            Intent intent = new Intent(mActivity, TableActivityRummy.class);
            intent.putExtra("iamBack", false);
            intent.putExtra("table", mSelectedTable);
            intent.putExtra("tableId", mSelectedTable.getTable_id());
            intent.putExtra("isprivate", false);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    /**
     * Dispatches every registered click by view id.
     */
    @Override
    public void onClick(View v) {
        Log.e("vikas", "cliking id" + v.getId() + " " + v.getTag());
        if (v.getId() == R.id.llPointsRummyGame || v.getId() == R.id.llPoolsRummyGame || v.getId() == R.id.llDealsRummyGame) {
            // The tab is highlighted before clickOnRummyTab pages the pager and applies the pay
            // mode, which sets the final background colour.
            checkForGameTypeStatus(v.getId());
            clickOnRummyTab(v.getId());
        } else if (v.getId() == R.id.iv_sort_table_list) {
            // Flips the direction and re-sorts at once; sortTablesList also swaps the icon and
            // sends SORTING_UPDATE.
            if (isTableAccendingOrder) {
                isTableAccendingOrder = false;
            } else {
                isTableAccendingOrder = true;
            }
            sortTablesList();
        } else if (v.getId() == R.id.cash_free_toggle) {
            showCashFreeFilterDialog();
        } else if (v.getId() == R.id.iv_show_filter) {
            // Ignores the tap while a filter dialog is already open.
            if (!isFilterDialogShowing) {
                showGameFilterDialog();
            }
        }
    }

    /**
     * Any value other than "free" (ignoring case) selects cash. The pager adapter is rebuilt for
     * the new mode before the mode preference is saved.
     */
    private void toggleCashFreeSwitch(String strToggleSwitchStatus) {
        if (strToggleSwitchStatus.equalsIgnoreCase("free")) {
            RummyUtils.game_amount_pay_type = "free";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
        } else {
            RummyUtils.game_amount_pay_type = "cash";
            setCashFreeSwitch();
            checkForFreeCashStatus(RummyUtils.game_amount_pay_type);
        }

    }

    /**
     * Builds a new filter dialog on each call and shows only the sections that apply to the
     * selected game type. The two weighted areas always add up to 10: points and deals get 3.5 and
     * 6.5, while pools gets 1.5 and 8.5, leaving more room for its pool and entry-fee sections.
     */
    private void showGameFilterDialog() {

        Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_game_filter);
        dialog.setCanceledOnTouchOutside(false);
        // This covers every way the dialog can close, including the back key, so the guard in
        // onClick is always released.
        dialog.setOnDismissListener(d -> isFilterDialogShowing = false);

        ImageView iv_close_filter_layout = dialog.findViewById(R.id.iv_close_filter_layout);
        LinearLayout ll_select_deal_part_filter = dialog.findViewById(R.id.ll_select_deal_part_filter);
        LinearLayout ll_select_pool_part_filter = dialog.findViewById(R.id.ll_select_pool_part_filter);
        LinearLayout ll_select_entry_fee_filter = dialog.findViewById(R.id.ll_select_entry_fee_filter);
        LinearLayout ll_select_entry_fee_points_filter = dialog.findViewById(R.id.ll_select_entry_fee_points_filter);
        LinearLayout ll_select_players_part_filter = dialog.findViewById(R.id.ll_select_players_part_filter);
        LinearLayout black_tansparent_top_layout = dialog.findViewById(R.id.black_tansparent_top_layout);
        LinearLayout game_filter_layout = dialog.findViewById(R.id.game_filter_layout);
        TextView title_tv = dialog.findViewById(R.id.title_tv);
        LinearLayout.LayoutParams layout_black_tansparent_top = (LinearLayout.LayoutParams) black_tansparent_top_layout.getLayoutParams();
        LinearLayout.LayoutParams layout_game_filter = (LinearLayout.LayoutParams) game_filter_layout.getLayoutParams();

        // capitalize uppercases each word's first letter, so "pools Rummy" becomes "Pools Rummy".
        title_tv.setText(WordUtils.capitalize(RummyUtils.game_type_selected + " " + "Rummy"));
        // A type other than points, pools or deals leaves every section and weight as inflated.
        if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
            layout_black_tansparent_top.weight = 3.5f;
            layout_game_filter.weight = 6.5f;
            hideView(ll_select_pool_part_filter);
            hideView(ll_select_deal_part_filter);
            hideView(ll_select_entry_fee_filter);
            showView(ll_select_entry_fee_points_filter);
            showView(ll_select_players_part_filter);
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
            layout_black_tansparent_top.weight = 1.5f;
            layout_game_filter.weight = 8.5f;
            showView(ll_select_pool_part_filter);
            hideView(ll_select_deal_part_filter);
            hideView(ll_select_entry_fee_points_filter);
            showView(ll_select_entry_fee_filter);
            showView(ll_select_players_part_filter);
        } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
            layout_black_tansparent_top.weight = 3.5f;
            layout_game_filter.weight = 6.5f;
            hideView(ll_select_pool_part_filter);
            hideView(ll_select_entry_fee_points_filter);
            showView(ll_select_deal_part_filter);
            showView(ll_select_entry_fee_filter);
            hideView(ll_select_players_part_filter);
        }

        iv_close_filter_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isFilterDialogShowing = false;
                dialog.dismiss();
            }
        });
        // The params objects were changed in place; setting them again makes the layout apply the
        // new weights.
        black_tansparent_top_layout.setLayoutParams(layout_black_tansparent_top);
        game_filter_layout.setLayoutParams(layout_game_filter);

        // isFilterDialogShowing is set back to false whenever the dialog is dismissed. onClick
        // opens no second filter dialog while it is true.
        setDataAndClickListenersOnFilters(dialog);
        isFilterDialogShowing = true;
        dialog.show();
    }

    /**
     * Shows the cash/free picker with the current mode highlighted. Either choice sets the static
     * pay type, restyles the rows, switches the pager through toggleCashFreeSwitch while attached,
     * and closes the dialog.
     */
    private void showCashFreeFilterDialog() {

        Dialog dialog = new Dialog(getContext(), R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_gametype_cash_free_filter);
        ImageView iv_close_game_type_filter_layout = dialog.findViewById(R.id.iv_close_game_type_filter_layout);
        LinearLayout ll_cash_game = dialog.findViewById(R.id.ll_cash_game);
        LinearLayout ll_free_game = dialog.findViewById(R.id.ll_free_game);
        TextView tv_cash_game = dialog.findViewById(R.id.tv_cash_game);
        TextView tv_free_game = dialog.findViewById(R.id.tv_free_game);
        ImageView iv_cash_game = dialog.findViewById(R.id.iv_cash_game);
        ImageView iv_free_game = dialog.findViewById(R.id.iv_free_game);
        iv_close_game_type_filter_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            selectedFilterGameType(ll_cash_game, tv_cash_game);
            showView(iv_cash_game);
            invisibleView(iv_free_game);
            unSelectedFilterGameType(ll_free_game, tv_free_game);
        } else {
            invisibleView(iv_cash_game);
            showView(iv_free_game);
            selectedFilterGameType(ll_free_game, tv_free_game);
            unSelectedFilterGameType(ll_cash_game, tv_cash_game);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // Guest players get the blocking overlay over cash games; other players have it
                // hidden.
                if (!RummyUtils.is_guest_player) {
                    hideView(rl_block_layout_cash_game);
                } else {
                    showView(rl_block_layout_cash_game);
                }
                RummyUtils.game_amount_pay_type = "cash";
                selectedFilter(v, tv_cash_game);
                unSelectedFilter(ll_free_game, tv_free_game);
                showView(iv_cash_game);
                invisibleView(iv_free_game);
                if (isAdded())
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                dialog.dismiss();

            }
        };
        ll_cash_game.setOnClickListener(listener);

        View.OnClickListener listenerFree = new View.OnClickListener() {
            public void onClick(View v) {


                // Switching to free drops every game filter and makes the pager visible again.
                clearAllFilters();
                viewPager.setVisibility(View.VISIBLE);
                // When the tournament screen is visible, the points label is highlighted so a tab
                // shows as selected.
                if (isTournamentScreenVisble()) {
                    tv_points_rummy.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_selected_text_color));
                    selectedGameType(llPointsRummy);


                }
                hideView(rl_block_layout_cash_game);
                RummyUtils.game_amount_pay_type = "free";
                selectedFilter(v, tv_free_game);
                unSelectedFilter(ll_cash_game, tv_cash_game);
                invisibleView(iv_cash_game);
                showView(iv_free_game);

                if (isAdded())
                    toggleCashFreeSwitch(RummyUtils.game_amount_pay_type);
                dialog.dismiss();
            }
        };
        ll_free_game.setOnClickListener(listenerFree);

        dialog.show();
    }

    /**
     * Binds the current dialog's filter views to fields, restores each option's styling from
     * lobbyFilterModel and installs toggles. Option taps change the model at once, but only Apply
     * or Clear all sends it. A model changed and then closed without Apply still shows the changes
     * on the next open and goes out with the next FILTER event.
     */
    private void setDataAndClickListenersOnFilters(Dialog dialog) {
        ll_filter_best_2 = dialog.findViewById(R.id.ll_filter_best_2);
        ll_filter_best_3 = dialog.findViewById(R.id.ll_filter_best_3);
        ll_filter_101 = dialog.findViewById(R.id.ll_filter_101);
        ll_filter_201 = dialog.findViewById(R.id.ll_filter_201);
        ll_filter_ultra_low = dialog.findViewById(R.id.ll_filter_ultra_low);
        ll_filter_low = dialog.findViewById(R.id.ll_filter_low);
        ll_filter_medium = dialog.findViewById(R.id.ll_filter_medium);
        ll_filter_high = dialog.findViewById(R.id.ll_filter_high);
        ll_filter_player_2 = dialog.findViewById(R.id.ll_filter_player_2);
        ll_filter_player_6 = dialog.findViewById(R.id.ll_filter_player_6);
        ll_filter_less_than_one = dialog.findViewById(R.id.ll_filter_less_than_one);
        ll_filter_greater_than_one = dialog.findViewById(R.id.ll_filter_greater_than_one);
        ll_filter_greater_than_ten = dialog.findViewById(R.id.ll_filter_greater_than_ten);
        btn_clear_all = dialog.findViewById(R.id.btn_clear_all);
        btn_filter_apply = dialog.findViewById(R.id.btn_filter_apply);

        tv_best_of_2 = dialog.findViewById(R.id.tv_best_of_2);
        tv_best_of_3 = dialog.findViewById(R.id.tv_best_of_3);
        tv_pool_101 = dialog.findViewById(R.id.tv_pool_101);
        tv_pool_201 = dialog.findViewById(R.id.tv_pool_201);
        tv_ultra_low = dialog.findViewById(R.id.tv_ultra_low);
        tv_low = dialog.findViewById(R.id.tv_low);
        tv_medium = dialog.findViewById(R.id.tv_medium);
        tv_high = dialog.findViewById(R.id.tv_high);
        tv_player_2 = dialog.findViewById(R.id.tv_player_2);
        tv_player_6 = dialog.findViewById(R.id.tv_player_6);
        tv_less_than_one = dialog.findViewById(R.id.tv_less_than_one);
        tv_greater_than_one = dialog.findViewById(R.id.tv_greater_than_one);
        tv_greater_than_ten = dialog.findViewById(R.id.tv_greater_than_ten);

        // String options count as selected when they are non-empty. For example, str_2_deals equal
        // to "2" is drawn selected and "" unselected.
        if (lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_2, tv_best_of_2);
        } else {
            selectedFilter(ll_filter_best_2, tv_best_of_2);
        }

        if (lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_best_3, tv_best_of_3);
        } else {
            selectedFilter(ll_filter_best_3, tv_best_of_3);
        }

        if (lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_2, tv_player_2);
        } else {
            selectedFilter(ll_filter_player_2, tv_player_2);
        }

        if (lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_player_6, tv_player_6);
        } else {
            selectedFilter(ll_filter_player_6, tv_player_6);
        }

        if (lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_101, tv_pool_101);
        } else {
            selectedFilter(ll_filter_101, tv_pool_101);
        }

        if (lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
            unSelectedFilter(ll_filter_201, tv_pool_201);
        } else {
            selectedFilter(ll_filter_201, tv_pool_201);
        }

        // Entry-fee and ratio options are booleans instead of strings.
        if (lobbyFilterModel.is_ultra_low) {
            selectedFilter(ll_filter_ultra_low, tv_ultra_low);
        } else {
            unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
        }


        if (lobbyFilterModel.is_low) {
            selectedFilter(ll_filter_low, tv_low);
        } else {
            unSelectedFilter(ll_filter_low, tv_low);
        }

        if (lobbyFilterModel.is_medium) {
            selectedFilter(ll_filter_medium, tv_medium);
        } else {
            unSelectedFilter(ll_filter_medium, tv_medium);
        }


        if (lobbyFilterModel.is_high) {
            selectedFilter(ll_filter_high, tv_high);
        } else {
            unSelectedFilter(ll_filter_high, tv_high);
        }

        if (lobbyFilterModel.is_less_than_one) {
            selectedFilter(ll_filter_less_than_one, tv_less_than_one);
        } else {
            unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
        }

        if (lobbyFilterModel.is_greater_than_one) {
            selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        } else {
            unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
        }

        if (lobbyFilterModel.is_greater_than_ten) {
            selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        } else {
            unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
        }

        // The first tap stores the option's value ("2" here) and marks a change; the second tap
        // stores "" again and clears the change flag.
        ll_filter_best_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel.str_2_deals.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_deals = "2";
                    selectedFilter(view, tv_best_of_2);
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_deals = "";
                    unSelectedFilter(view, tv_best_of_2);
                }
            }
        });

        ll_filter_best_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel.str_3_deals.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_3_deals = "3";
                    selectedFilter(view, tv_best_of_3);
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_3_deals = "";
                    unSelectedFilter(view, tv_best_of_3);
                }
            }
        });

        ll_filter_101.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel.str_101_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_101_pool = "101";
                    selectedFilter(view, tv_pool_101);
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_101_pool = "";
                    unSelectedFilter(view, tv_pool_101);
                }
            }
        });

        ll_filter_201.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel.str_201_pool.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_201_pool = "201";
                    selectedFilter(view, tv_pool_201);
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_201_pool = "";
                    unSelectedFilter(view, tv_pool_201);
                }
            }
        });


        ll_filter_player_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel.str_2_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_2_players = "2";
                    selectedFilter(view, tv_player_2);
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_2_players = "";
                    unSelectedFilter(view, tv_player_2);
                }
            }
        });

        ll_filter_player_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lobbyFilterModel.str_6_players.equalsIgnoreCase("")) {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.str_6_players = "6";
                    selectedFilter(view, tv_player_6);
                } else {
                    mIsFilterStatusChanged = false;
                    lobbyFilterModel.str_6_players = "";
                    unSelectedFilter(view, tv_player_6);
                }
            }
        });

        ll_filter_ultra_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each boolean toggle clears the change flag first and sets it again only when the
                // option is being turned on.
                mIsFilterStatusChanged = false;

                if (lobbyFilterModel.is_ultra_low) {
                    lobbyFilterModel.is_ultra_low = false;
                    unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_ultra_low = true;
                    selectedFilter(ll_filter_ultra_low, tv_ultra_low);
                }

            }
        });

        ll_filter_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mIsFilterStatusChanged = false;

                if (lobbyFilterModel.is_low) {
                    lobbyFilterModel.is_low = false;
                    unSelectedFilter(ll_filter_low, tv_low);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_low = true;
                    selectedFilter(ll_filter_low, tv_low);
                }

            }
        });

        ll_filter_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mIsFilterStatusChanged = false;

                if (lobbyFilterModel.is_medium) {
                    lobbyFilterModel.is_medium = false;
                    unSelectedFilter(ll_filter_medium, tv_medium);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_medium = true;
                    selectedFilter(ll_filter_medium, tv_medium);
                }

            }
        });

        ll_filter_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mIsFilterStatusChanged = false;

                if (lobbyFilterModel.is_high) {
                    lobbyFilterModel.is_high = false;
                    unSelectedFilter(ll_filter_high, tv_high);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_high = true;
                    selectedFilter(ll_filter_high, tv_high);
                }

            }
        });

        ll_filter_less_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mIsFilterStatusChanged = false;

                if (lobbyFilterModel.is_less_than_one) {
                    lobbyFilterModel.is_less_than_one = false;
                    unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_less_than_one = true;
                    selectedFilter(ll_filter_less_than_one, tv_less_than_one);
                }

            }
        });

        ll_filter_greater_than_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mIsFilterStatusChanged = false;

                if (lobbyFilterModel.is_greater_than_one) {
                    lobbyFilterModel.is_greater_than_one = false;
                    unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_greater_than_one = true;
                    selectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                }

            }
        });

        ll_filter_greater_than_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mIsFilterStatusChanged = false;

                if (lobbyFilterModel.is_greater_than_ten) {
                    lobbyFilterModel.is_greater_than_ten = false;
                    unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                } else {
                    mIsFilterStatusChanged = true;
                    lobbyFilterModel.is_greater_than_ten = true;
                    selectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                }

            }
        });

        // Resets the model, unstyles every option of this dialog and sends a FILTER event with the
        // empty model. The dialog stays open.
        btn_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllFilters();
                unSelectedFilter(ll_filter_101, tv_pool_101);
                unSelectedFilter(ll_filter_201, tv_pool_201);
                unSelectedFilter(ll_filter_best_2, tv_best_of_2);
                unSelectedFilter(ll_filter_best_3, tv_best_of_3);
                unSelectedFilter(ll_filter_player_2, tv_player_2);
                unSelectedFilter(ll_filter_player_6, tv_player_6);
                unSelectedFilter(ll_filter_high, tv_high);
                unSelectedFilter(ll_filter_medium, tv_medium);
                unSelectedFilter(ll_filter_low, tv_low);
                unSelectedFilter(ll_filter_ultra_low, tv_ultra_low);
                unSelectedFilter(ll_filter_less_than_one, tv_less_than_one);
                unSelectedFilter(ll_filter_greater_than_one, tv_greater_than_one);
                unSelectedFilter(ll_filter_greater_than_ten, tv_greater_than_ten);
                performClearAllAction();
            }
        });

        // Updates the filter icon, sends the current model with the tables in a FILTER event,
        // releases the guard and closes the dialog.
        btn_filter_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkIfFilterApplied(mIsFilterStatusChanged);
                performClearAllAction();
                isFilterDialogShowing = false;
                dialog.dismiss();
            }
        });
    }


    @Subscribe
    public void onMessageEvent(LobbyEvents lobbyEvent) {

        if (isViewLifeCycleResumed()) {
            lobbyEvent.getName().equalsIgnoreCase("tournament_refresh");
        }

    }


    private void checkIfFilterApplied(Boolean mIsFilterStatusChanged) {
        Boolean is_filter_applied = lobbyFilterModel.checkIfAnyFilterIsSelected();
        if (is_filter_applied) {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources()
                    .getIdentifier("ic_lobby_new_filter", "drawable", mActivity.getPackageName())));
        } else {
            iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources()
                    .getIdentifier("ic_lobby_new_filter", "drawable", mActivity.getPackageName())));
        }
    }

    /**
     * Sends a FILTER event carrying the tables list, already sorted in place by sortTablesList,
     * and the current filter model. Clear all, Apply and cash balance updates all call it.
     */
    private void performClearAllAction() {
        LobbyEvents lobbyEvent = new LobbyEvents("FILTER", tables);
        lobbyEvent.setFilterModel(lobbyFilterModel);
        RummyUtils.sendEvent(lobbyEvent);

    }

    private void sendEventForTournamentFilter() {
        LobbyEvents lobbyEvent = new LobbyEvents("FILTER_TOURNAMENT");
        lobbyEvent.setFilterModelForTournament(lobbyFilterModelTournament);
        RummyUtils.sendEvent(lobbyEvent);
    }

    /**
     * Replacing the model does not restyle an open dialog; callers that need that, such as Clear
     * all, unstyle the options themselves.
     */
    private void clearAllFilters() {
        mIsFilterStatusChanged = false;
        lobbyFilterModel = new LobbyFilterModel();
        iv_show_filter.setImageDrawable(ContextCompat.getDrawable(mActivity, mActivity.getResources()
                .getIdentifier("ic_lobby_new_filter", "drawable", mActivity.getPackageName())));
    }

    /**
     * Selected look of a filter option: the bordered selected background and the selected text
     * colour.
     */
    private void selectedFilter(View v, TextView tv) {
        v.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_selected_bg));
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.popup_filter_selected_text_color));
    }

    /**
     * Unselected look: the unselected background with black text.
     */
    private void unSelectedFilter(View v, TextView tv) {
        v.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }

    /**
     * Selected look for the cash/free picker rows, using the borderless selected background.
     */
    private void selectedFilterGameType(View v, TextView tv) {
        v.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_without_border_selected_bg));
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.popup_filter_selected_text_color));
    }

    private void unSelectedFilterGameType(View v, TextView tv) {
        v.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bottom_pupup_filter_tab_unselected_bg));
        tv.setTextColor(ContextCompat.getColor(mActivity, R.color.game_type_unselected_private_text_color));
    }

    /**
     * Setup runs only on the first call; later calls return the same mView, so the listeners and
     * fragments below are created once per fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_lobby_new, container, false);
            // Marks in a static field which lobby screen is in use.
            RummyUtils.LobbyTypePlayerIn = "new_lobby";
            if (tables != null)
                tables.clear();
            if (mSelectedTable != null)
                mSortedList.clear();
            init();
            setIdsToViews(mView);
            setListnersToViews();
            // Tab clicks made here only post their page change, and setCashFreeSwitch below sets
            // the pager adapter synchronously in this same call, so the adapter exists by the time
            // the posted change runs.
            checkForGameVariant(false);
            initListFragments();
            setViewPaggerPagePageListener();
            showShimmerEffect();
            // Connects or loads lobby data only after the shimmer is on, so the list fragments
            // show the placeholder until lobbyDataListener hides it.
            performEngineLoginAction();
            TLog.e("vikas", "calling lobby fragment on create view");
            setCashFreeSwitch();
            setUIForGuesUI();
        } else {
            return mView;
        }
        return mView;
    }

    /**
     * Creates both sets of page fragments. Each cash and free pair gets identical arguments: empty
     * values and "PR" for points, "101" and "201" for pools, "2" and "3" for deals. Each also gets
     * the balance text held at this moment.
     */
    private void initListFragments() {
        pointsFreeListFragment = LobbyListFragment.newInstance("", "", "PR", strUserBalance);
        poolFreeListFragment = LobbyListFragment.newInstance("101", "201", "POOLS", strUserBalance);
        dealsFreeListFragment = LobbyListFragment.newInstance("2", "3", "DEALS", strUserBalance);

        pointsCashListFragment = LobbyListFragment.newInstance("", "", "PR", strUserBalance);
        poolCashListFragment = LobbyListFragment.newInstance("101", "201", "POOLS", strUserBalance);
        dealsCashListFragment = LobbyListFragment.newInstance("2", "3", "DEALS", strUserBalance);
    }

    /**
     * Added once, because onCreateView runs its setup once. A swipe to a page highlights the
     * matching tab through setTabSelection.
     */
    private void setViewPaggerPagePageListener() {
        // Bind the tabs to the ViewPager
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {

            }

            @Override
            public void onPageSelected(int position) {
                if (viewPager.getAdapter() != null && viewPager.getAdapter() instanceof FragmentPagerAdapter
                        && viewPager.getAdapter().getCount() > position) {
                    try {
                        // getItem in both adapters returns the stored fragment instances, so this
                        // yields the same object shown on the page, and identity checks work.
                        Fragment fragment = ((FragmentPagerAdapter) viewPager.getAdapter()).getItem(position);
                        if (fragment instanceof LobbyListFragment
                                || fragment instanceof TournamentsFragment) {
                            setTabSelection(fragment);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps the page fragment to its tab by identity and highlights it through
     * checkForGameTypeStatus, which also updates game_type_selected. In cash mode the filter icon
     * is shown again.
     */
    private void setTabSelection(Fragment currentFragment) {
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            showView(iv_show_filter);
        }
        if (currentFragment == pointsFreeListFragment ||
                currentFragment == pointsCashListFragment) {
            checkForGameTypeStatus(R.id.llPointsRummyGame);
        } else if (currentFragment == poolFreeListFragment
                || currentFragment == poolCashListFragment) {
            checkForGameTypeStatus(R.id.llPoolsRummyGame);
        } else if (currentFragment == dealsFreeListFragment
                || currentFragment == dealsCashListFragment) {
            checkForGameTypeStatus(R.id.llDealsRummyGame);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TLog.e("vikas", "calling lobby fragment on created view");
    }

    /**
     * The shimmer events carry mSortedList, which is null before the first list has arrived.
     */
    private void showShimmerEffect() {
        LobbyEvents lobbyEvent = new LobbyEvents("SHIMMER", mSortedList);
        lobbyEvent.setShimmer(true);
        RummyUtils.sendEvent(lobbyEvent);

    }

    private void hideShimmerEffect() {
        LobbyEvents lobbyEvent = new LobbyEvents("SHIMMER", mSortedList);
        lobbyEvent.setShimmer(false);
        RummyUtils.sendEvent(lobbyEvent);
    }

    /**
     * A zero delay still defers the call to a later turn of the main loop. Lobby data is requested
     * only while the socket is connected; otherwise nothing happens here.
     */
    private void loadLobbyDataAfterShimmerEffectInitally() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GameEngine.getInstance().isSocketConnected()) {
                    getLobbyData();
                }
            }
        }, 0);
    }

    /**
     * Rebuilds the pager for the current mode. Cash keeps the existing filter model, while free
     * discards it and hides the filter icon.
     */
    private void setCashFreeSwitch() {
        if (RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            showView(iv_show_filter);
            setViewPagerForCashGames();
        } else {
            lobbyFilterModel = new LobbyFilterModel();
            hideView(iv_show_filter);
            setViewPagerForFreeGames();
        }
    }

    /**
     * Installs a new adapter over the free fragments and then pages to the selected game type.
     */
    private void setViewPagerForFreeGames() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the
        // other pages stop at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 returns the deals fragment.
                if (position == 0) {
                    return pointsFreeListFragment;
                } else if (position == 1) {
                    return poolFreeListFragment;
                } else {
                    return dealsFreeListFragment;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // With three pages, any limit of 2 or more keeps all three alive, so this limit and the
        // cash limit of 2 behave the same.
        viewPager.setOffscreenPageLimit(3);
        scrollPaggerAsPerGameType();
    }

    private void setViewPagerForCashGames() {
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0)
                    return pointsCashListFragment;
                else if (position == 1)
                    return poolCashListFragment;
                else {
                    return dealsCashListFragment;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        viewPager.setOffscreenPageLimit(2);
        scrollPaggerAsPerGameType();
    }

    /**
     * Posted so the page change runs after the new adapter is attached, and skipped if the
     * fragment has since detached. Points pages with animation, the other types jump directly, and
     * an unknown type falls back to points.
     */
    private void scrollPaggerAsPerGameType() {
        viewPager.post(() -> {
            if (getActivity() != null && isAdded()) {
                if (RummyUtils.game_type_selected.equalsIgnoreCase("points")) {
                    viewPager.setCurrentItem(0);
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("pools")) {
                    viewPager.setCurrentItem(1, false);
                    checkForGameTypeStatus(R.id.llPoolsRummyGame);
                } else if (RummyUtils.game_type_selected.equalsIgnoreCase("deals")) {
                    viewPager.setCurrentItem(2, false);
                    checkForGameTypeStatus(R.id.llDealsRummyGame);
                } else {
                    viewPager.setCurrentItem(0, false);
                    checkForGameTypeStatus(R.id.llPointsRummyGame);
                }
            }
        });
    }

    /**
     * The blocking overlay shows only for a guest player in cash mode.
     */
    private void setUIForGuesUI() {
        if (RummyUtils.is_guest_player && RummyUtils.game_amount_pay_type.equalsIgnoreCase("cash")) {
            showView(rl_block_layout_cash_game);
        } else {
            hideView(rl_block_layout_cash_game);
        }
    }

    /**
     * Stops the slider timer so its task no longer posts to slider_rv, and unregisters from
     * EventBus in case onStop did not.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * SERVER_CONNECTED logs in when the socket really is connected; otherwise it schedules another
     * engine start after 500 ms. OTHER_LOGIN ends this session.
     */
    @Subscribe
    public void onMessageEvent(GameEvent gameEvents) {
        if (gameEvents.name().equalsIgnoreCase("SERVER_CONNECTED")) {
            if (GameEngine.getInstance().isSocketConnected()) {
                // The static doLogin flag is raised before the login request is sent.
                RummyConstants.doLogin = true;
                doLoginWithEngine();
            } else {
                setNetworkConnectionTimer();
            }
        } else if (gameEvents.name().equalsIgnoreCase("OTHER_LOGIN")) {
            handleOtherLogin();
        }

    }

    /**
     * Ends the local session: it broadcasts DISABLE_HEART_BEAT, stops the engine, stores
     * isLoggedIn as false and starts the splash action with OTHER_LOGIN true, clearing the task.
     */
    public void handleOtherLogin() {
        Intent intentForHeartBeat = new Intent("DISABLE_HEART_BEAT");
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intentForHeartBeat);
        GameEngine.getInstance().stop();
        GameEngine.getInstance().stopEngine();
        // getActivity returns null once detached, and that null is what gets passed to the
        // preference helper.
        RummyPrefManager.saveBool(getActivity(), "isLoggedIn", false);
        Intent intentLobby = new Intent("com.getMega.rummy.splashActivity");
        intentLobby.putExtra("OTHER_LOGIN", true);
        intentLobby.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intentLobby.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentLobby.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentLobby);
    }

    /**
     * A request_join_table from the engine records a tournament table and opens the table screen
     * with gameType "tournament". When two tables are already joined, the request is dropped
     * without a message.
     */
    @Subscribe
    public void onMessageEvent(EngineRequest baseRequest) {
        if (baseRequest.getCommand().equalsIgnoreCase("request_join_table")) {
            if (mRummyApplication.getJoinedTableIds().size() < 2) {
                JoinedTable joinedTable = new JoinedTable();
                joinedTable.setTabelId(baseRequest.getTableId());
                joinedTable.setTourney(true);
                joinedTable.setTourneyId(baseRequest.getTournament_id());
                mRummyApplication.setJoinedTableIds(joinedTable);

                Intent intentTable = new Intent(getActivity(), TableActivityRummy.class);
                intentTable.putExtra("iamBack", false);
                intentTable.putExtra("tableId", baseRequest.getTableId());
                intentTable.putExtra("gameType", "tournament");
                intentTable.putExtra("tourneyId", baseRequest.getTournament_id());
                intentTable.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intentTable);
            }
        }
    }


    /**
     * Balance events update the shared user data and rerun setUserNameAndChipsDetails, which sends
     * BALANCE_UPDATE. A cash update also stores the withdrawable amount when present, updates
     * analytics and sends a FILTER event. "gamesetting_update" refreshes one table.
     */
    @Subscribe
    public void onMessageEvent(Event event) {

        String strId = event.getEventName();

        if (strId.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_LOYALTY)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            userData.setLoyalityChips(event.getLoyaltyChips());
            // setUserNameAndChipsDetails does not read loyalty chips, so this call re-sends the
            // other balances unchanged.
            setUserNameAndChipsDetails(userData);
        } else if (strId.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_CASH)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            userData.setRealChips(event.getReaChips());
            userData.setRealInPlay(event.getRealInPlay());
            if (event.getWithDrawableAmt() != null) {
                RummyUtils.withdrawableAmount = event.getWithDrawableAmt();
            }
            RummyCommonEventTracker.UpdateBalaceProperty(getContext(), event.getReaChips());
            setUserNameAndChipsDetails(userData);
            performClearAllAction();
        } else if (strId.equalsIgnoreCase(StaticValues.BALANCE_UPDATE_FUN_CHIPS)) {
            LoginResponse userData = RummyApplication.getInstance().getUserData();
            userData.setFunChips(event.getFunChips());
            userData.setFunInPlay(event.getFunInPlay());
            setUserNameAndChipsDetails(userData);
        } else if (strId.equalsIgnoreCase("gamesetting_update")) {
            // A new task runs for each update; AsyncTask.execute runs tasks one after another on a
            // shared serial executor.
            new RefreshAdapter().execute(event);
        } else {
            strId.equalsIgnoreCase("HEART_BEAT");
        }
    }


    /**
     * The matching Table object in the shared list is updated, and the list is then re-sorted and
     * republished, all on the main thread in onPostExecute.
     */
    private class RefreshAdapter extends AsyncTask<Event, Integer, List<Table>> {
        /**
         * Holds the event given to execute so onPostExecute can read it after doInBackground
         * returns.
         */
        Event[] event;

        @Override
        protected List<Table> doInBackground(Event... params) {
            this.event = params;
            return tables;
        }

        @Override
        protected void onPostExecute(List<Table> result) {
            // Matching uses the game-setting id (getId), not the table id. The scan runs from the
            // end and stops at the first hit, so if two entries share an id, only the later one is
            // updated.
            String strId = event[0].getId();
            if (tables != null && tables.size() > 0) {
                for (int i = tables.size() - 1; i >= 0; i--) {
                    Table table = tables.get(i);
                    if (strId.equalsIgnoreCase(table.getId())) {
                        table.setCurrent_players(event[0].getCurrentPlayers());
                        table.setTotal_player(event[0].getTotalPlayers());
                        // The table id is overwritten with the event's and the status is forced to
                        // "Open", whatever it was before.
                        table.setTable_id(event[0].getTableId());
                        table.setJoined_players(event[0].getJoinedPlayers());
                        table.setStatus("Open");
                        break;
                    }
                }

            }
            // Runs even when nothing matched, so the list is re-sorted and SORTING_UPDATE is sent
            // for every game-setting event.
            sortTablesList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // autoScroll creates its timer only when none exists, so repeated resumes do not start
        // extra timers.
        autoScroll();
        GameEngine.getInstance().isSocketConnected();
    }

    private void navigateToLoadingScreen(boolean isSocketDisconnected) {
        if (RummyUtils.isAppInDebugMode()) // only for debug version
            Log.d(TAG, "vikas calling navigateToloadingScreen");
        Intent intent = new Intent(getActivity(), LoadingActivityRummy.class);
        intent.putExtra("isPrimaryLobbyScreensVisible", true);
        intent.putExtra("isSocketDisconnected", isSocketDisconnected);
        startActivity(intent);
    }

    /**
     * Registers for EventBus events only if not already registered, since registering twice
     * throws.
     */
    @Override
    public void onStart() {
        super.onStart();
        TLog.e("vikas", "calling lobby fragment on start ");
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        IntentFilter filterPromotions = new IntentFilter("promotion_data_broadcast");
        // The promotions receiver is registered on every start. onStop unregisters it.
        ContextCompat.registerReceiver(getActivity(), receiverAllPromotions, filterPromotions, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    /**
     * Lets other code, such as list fragments calling joinTable indirectly, set the table the join
     * listeners will use.
     */
    public void setSelectedTable(Table selectedTable) {
        mSelectedTable = selectedTable;
    }

    /**
     * Slider adapter and view. setUpRV fills the adapter, and autoScroll reads its item count.
     */
    LobbySliderAdapter lobbySliderAdapter;
    RecyclerView slider_rv;

    /**
     * Slider timer created by autoScroll and cancelled and cleared in onDestroy.
     */
    Timer timer;

    /**
     * Generic dialog for low balance. OK closes it and, for a table whose cost lacks "CASH_CASH",
     * requests a chip reload; the close icon only dismisses.
     */
    public void showLowBalanceDialog(Context context, String msg) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_generic);
        TextView messageTextView = (TextView) dialog.findViewById(R.id.dialog_msg_tv);
        messageTextView.setText(msg);
        Button okBtn = (Button) dialog.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // mSelectedTable must still be set when OK is tapped, because its cost is read
                // here.
                if (!mSelectedTable.getTable_cost().contains("CASH_CASH"))
                    loadChips();
            }
        });
        ImageView close = ((ImageView) dialog.findViewById(R.id.popUpCloseBtn));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Keeps the host activity in mActivity; onDetach does not clear it, so it stays set after
     * detaching.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        Log.e("vikas", "onattach call lobby fragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("vikas", "on detach call lobby fragment");
    }

    /**
     * Requests the lobby table list with list_gamesettings; lobbyDataListener handles the reply.
     * If the engine is down, the shimmer is hidden here, since no reply will arrive to hide it.
     */
    private void getLobbyData() {
        LobbyDataRequest lobbyDataRequest = new LobbyDataRequest();
        lobbyDataRequest.setCommand("list_gamesettings");
        lobbyDataRequest.setUuid(RummyUtils.generateUuid());
        try {
            GameEngine.getInstance();
            GameEngine.sendRequestToEngine(mActivity.getApplicationContext(),
                    RummyUtils.getObjXMl(lobbyDataRequest), lobbyDataListener);
        } catch (GameEngineNotRunning e) {
            Toast.makeText(mActivity, R.string.error_restart, Toast.LENGTH_SHORT).show();
            TLog.e(TAG, "getLobbyData" + e.getLocalizedMessage());
            hideShimmerEffect();
        }
    }

    /**
     * Returns the sorted list when it has entries, otherwise the raw list, which is null before
     * any list has arrived.
     */
    public List<Table> getTables() {
        if (mSortedList != null && !mSortedList.isEmpty()) {
            return mSortedList;
        }
        return tables;
    }


    /**
     * Parses the broadcast JSON with Gson. A missing promotions array leaves the slider as it was.
     */
    private void setPromotionData(String strPromotions) {
        Gson gson = new Gson();
        AllPromotion allPromotion = gson.fromJson(strPromotions.toString(), AllPromotion.class);
        if (allPromotion.promotions != null) {
            setData(allPromotion.promotions);
        }
    }

    /**
     * While stopped, this fragment receives no EventBus events and no promotion broadcasts.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (receiverAllPromotions != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. The catch covers a receiver that was not registered.
                getActivity().unregisterReceiver(receiverAllPromotions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Entries named "refer_earn" are skipped. Items from earlier broadcasts are replaced, because
     * list_promotion is cleared first. The slider is shown only when the list holds something.
     */
    private void setData(List<PromotionData> promotionData) {
        Log.e(TAG, "calling setdata promotion");
        list_promotion.clear();
        for (PromotionData data : promotionData) {
            // Each entry's menuName must be non-null, because equalsIgnoreCase is called on it;
            // "REFER_EARN" in any case is skipped too.
            if (!data.menuName.equalsIgnoreCase("refer_earn")) {
                list_promotion.add(data);
            }

        }

        try {
            if (list_promotion != null) {
                if (list_promotion.size() > 0) {
                    showView(slider_rv);
                    setUpRV();
                } else {
                    hideView(slider_rv);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "EXP: setDepositResponseData-->> " + e.toString());
        }

    }

    LinearLayoutManager horizontalLayoutManager;


    /**
     * Creates a new adapter and horizontal layout manager every time promotions arrive. autoScroll
     * starts scrolling only once horizontalLayoutManager is set here.
     */
    private void setUpRV() {

        lobbySliderAdapter = new LobbySliderAdapter(mActivity, list_promotion, this);
        horizontalLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        if (slider_rv != null) {
            slider_rv.setLayoutManager(horizontalLayoutManager);
            slider_rv.setAdapter(lobbySliderAdapter);
        }

    }

    /**
     * Wraps the deep-link map as JSON in the "promotionsDeeplink" extra of a local
     * "promotion_deeplinking" broadcast. Nothing is sent when detached.
     */
    public void deepLinkWithTopSlider(Map<String, String> deeplinkData) {

        Intent mAllPromotionIntent = new Intent("promotion_deeplinking");
        mAllPromotionIntent.putExtra("promotionsDeeplink", new JSONObject(deeplinkData).toString());
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(mAllPromotionIntent);

    }

    // Advances the promotion slider every five seconds, wrapping back to the first item
    public void autoScroll() {
        // The TimerTask runs on the timer's own thread; posting to slider_rv moves the scroll onto
        // the UI thread.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    slider_rv.post(() -> {
                        try {
                            // The layout manager is checked first and is set together with the
                            // adapter in setUpRV, so the adapter is non-null when read. With 4
                            // items, a last fully visible index of 1 scrolls to 2, an index of 3
                            // wraps to 0, and -1, when no item is fully visible, scrolls to 0.
                            if (horizontalLayoutManager != null && horizontalLayoutManager.findLastCompletelyVisibleItemPosition() < (lobbySliderAdapter.getItemCount() - 1)) {
                                slider_rv.smoothScrollToPosition(horizontalLayoutManager.findLastCompletelyVisibleItemPosition() + 1);
                            } else if (horizontalLayoutManager != null && horizontalLayoutManager.findLastCompletelyVisibleItemPosition() == lobbySliderAdapter.getItemCount() - 1) {
                                slider_rv.smoothScrollToPosition(0);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "autoScroll: " + e.toString());
                        }
                    });
                }
            }, 0, 5000);
        }

    }

    /**
     * Sends a local "how_to_play" broadcast carrying the game type; nothing is sent when detached.
     */
    public void showHowToPlay(String game_type) {
        Intent mAllPromotionIntent = new Intent("how_to_play");
        mAllPromotionIntent.putExtra("game_type", game_type);
        if (getActivity() != null)
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(mAllPromotionIntent);
    }

    /**
     * With a non-empty engine address and no live socket, it disables the heartbeat and schedules
     * an engine start; the later SERVER_CONNECTED event triggers the login. Otherwise it tries to
     * load lobby data directly.
     */
    protected void performEngineLoginAction() {

        if (!RummyUtils.ENGINE_IP_ADDRESS.equalsIgnoreCase("") && !GameEngine.getInstance().isSocketConnected()) {
            Intent intentDisableHeartbeat = new Intent("DISABLE_HEART_BEAT");
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intentDisableHeartbeat);
            setNetworkConnectionTimer();
        } else {
            loadLobbyDataAfterShimmerEffectInitally();
        }


    }

    /**
     * Clears every pending callback and message on the old handler so a superseded engine start
     * never runs.
     */
    private void resetNetworkHandler() {
        if (mNetworkHandler != null) {
            mNetworkHandler.removeCallbacks(null);
            mNetworkHandler.removeCallbacksAndMessages(null);
            mNetworkHandler = null;
        }
    }

    /**
     * Waits 500 ms before starting the engine and checks the address again at that time, so a
     * cleared address cancels the start.
     */
    private void setNetworkConnectionTimer() {
        resetNetworkHandler();
        mNetworkHandler = new Handler();
        mNetworkHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!RummyUtils.ENGINE_IP_ADDRESS.equalsIgnoreCase(""))
                    startGameEngine();
            }
        }, 500);

    }

    /**
     * Clears the handler before starting; the connection outcome arrives later as a
     * SERVER_CONNECTED GameEvent.
     */
    private void startGameEngine() {
        resetNetworkHandler();
        GameEngine.getInstance().start();
    }

    /**
     * Logs in with the stored access token; email, password and session id are sent as "None", and
     * the device id field also gets the device type. A GameEngineNotRunning failure is swallowed
     * with no message.
     */
    public void doLoginWithEngine() {
        Log.e(TAG, "doLoginWithEngine1");
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setEmail("None");
        loginRequest.setPassword("None");
        loginRequest.setAccessToken(RummyUtils.ACCESS_TOKEN);
        loginRequest.setSessionId("None");
        loginRequest.setDeviceType(getDeviceType());
        loginRequest.setUuid(RummyUtils.generateUuid());
        loginRequest.setDeviceId(getDeviceType());
        loginRequest.setBuildVersion(RummyUtils.getVersionNumber(getActivity()));
        String loginRequestStr = RummyUtils.getObjXMl(loginRequest);
        try {
            GameEngine.getInstance();
            GameEngine.sendRequestToEngine(getActivity(), loginRequestStr, listener);
        } catch (GameEngineNotRunning gameEngineNotRunning) {
        }
    }

    /**
     * Passes the raw reply to onLoginResult, which also handles a null reply.
     */
    private OnResponseListener listener = new OnResponseListener(LoginResponse.class) {

        @Override
        public void onResponse(Object obj) {
            Gson gson = new Gson();
            onLoginResult((LoginResponse) obj);
        }
    };

    /**
     * SUCCESS or 406 marks the user as logged in, stores user data and checks for tables to
     * rejoin. An expired token asks for a new one by local broadcast, and the other failures show
     * a toast. A null reply does nothing.
     */
    private void onLoginResult(LoginResponse loginResponse) {
        if (loginResponse != null) {
            int statusCode = Integer.parseInt(loginResponse.getCode());
            if ((statusCode == ErrorCodes.SUCCESS) || (statusCode == 406)) {
                if (statusCode == 406)
                    loginResponse = RummyApplication.getInstance().getUserData();
                saveCredentials();
                RummyApplication.getInstance().setUserData(loginResponse);
                if (mRummyApplication != null)
                    userData = mRummyApplication.getUserData();
                checkIamBack(RummyApplication.getInstance());
            } else {
                if (statusCode == ErrorCodes.PLAYER_ACCESS_TOKEN_EXPIRED) {
                    updateAccessTokenBroadcast();
                } else if (statusCode == ErrorCodes.PLAYER_LOCKED) {
                    Toast.makeText(getActivity(), R.string.user_account_locked_blocked, Toast.LENGTH_LONG).show();
                } else if (statusCode == ErrorCodes.ENGINE_SET_FOR_MAINTANANCE || statusCode == ErrorCodes.SERVER_MAINTENANCE) {
                    Toast.makeText(getActivity(), R.string.engine_maintenance, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), R.string.unknown_server_error, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void updateAccessTokenBroadcast() {
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("update_access_token"));
    }

    private void saveCredentials() {
        RummyPrefManager.saveBool(getActivity(), "isLoggedIn", true);
        RummyConstants.isLoggedOut = false;
    }

    /**
     * When the login data lists tables to return to, the joined list is rebuilt from them and the
     * table screen opens in iamBack mode; in that case no lobby data is requested here. Otherwise
     * lobby data is loaded.
     */
    public void checkIamBack(RummyApplication application) {

        RummyApplication mRummyApplication = RummyApplication.getInstance();
        List<TableIamBack> mTableIamBak = mRummyApplication.getUserData().getIamBacktables();
        if (mTableIamBak != null && mTableIamBak.size() > 0) {
            mRummyApplication.clearOnlyJoinedTable();
            String strTable1ClubName = RummyPrefManager.getString(getActivity(), "table1_club_name", "");
            String strTable2ClubName = RummyPrefManager.getString(getActivity(), "table2_club_name", "");
            for (TableIamBack tableIamBack : mTableIamBak) {
                String strClubName = "";
                // A stored club entry applies when it contains the table id, ignoring case; the
                // club name is the second "_"-separated part. For example, "t9_gold" with table id
                // "t9" gives "gold".
                if (strTable1ClubName != null && !strTable1ClubName.equalsIgnoreCase("") && strTable1ClubName.toLowerCase().contains(tableIamBack.getTable_id().toLowerCase())) {
                    String[] strSplited = strTable1ClubName.split("_");
                    if (strSplited.length > 1) {
                        strClubName = strSplited[1];
                    }
                }
                // The second entry is checked after the first, so if both contain the id, its club
                // name wins.
                if (strTable2ClubName != null && !strTable2ClubName.equalsIgnoreCase("") && strTable2ClubName.toLowerCase().contains(tableIamBack.getTable_id().toLowerCase())) {
                    String[] strSplited = strTable2ClubName.split("_");
                    if (strSplited.length > 1) {
                        strClubName = strSplited[1];
                    }
                }

                JoinedTable joinedTable = new JoinedTable();
                joinedTable.setTabelId(tableIamBack.getTable_id());
                joinedTable.setPrivate(tableIamBack.isPrivate());
                joinedTable.setClub_name(strClubName);
                mRummyApplication.setJoinedTableIds(joinedTable);
            }

            navigateToGameRoom();

        } else {
            loadLobbyDataAfterShimmerEffectInitally();
        }
    }

    /**
     * Opens the table screen in iamBack mode with no table id extra.
     */
    public void navigateToGameRoom() {
        Intent intent = new Intent(getActivity(), TableActivityRummy.class);
        intent.putExtra("iamBack", true);
        startActivity(intent);
    }


    /**
     * Orders tables by current player count, highest first: 5 against 2 returns -1, so the table
     * with 5 comes first. Both counts must be numeric strings.
     */
    public class PlayerComparator implements Comparator<Table> {

        @Override
        public int compare(Table i1, Table i2) {
            int b1 = Integer.parseInt(i1.getCurrent_players());
            int b2 = Integer.parseInt(i2.getCurrent_players());

            if (b2 < b1)
                return -1;
            if (b2 > b1)
                return 1;
            return 0;
        }
    }

    /**
     * Shows the message in the generic dialog over the host activity.
     */
    public void showErrorPopUp(String msg) {
        showGenericDialog(mActivity, msg);
    }

    public void SetFavouriteData(String tableId, Table table) {
    }
}
