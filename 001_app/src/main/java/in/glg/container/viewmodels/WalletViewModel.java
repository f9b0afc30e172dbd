/*
 * Runs the wallet screens' server requests and publishes each result on its own LiveData stream.
 * Each request method builds a path or a JSON body, reads a saved token through PrefManager, and
 * calls the shared PlatformService. The callback then posts either the wrapped result or an error
 * message and code to the matching MutableLiveData, and several methods first post a loading
 * result made with ApiResult(true). Three refresh methods each start a one-shot five-second
 * CountDownTimer that fetches one report once, with a running flag per timer so that repeated
 * calls do not stack. Observers see results only through the getters, which hand out the mutable
 * fields typed as read-only LiveData.
 */
package in.glg.container.viewmodels;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.DeviceConfigurationResponse;
import com.gl.platformmodule.model.GstInvoiceRes;
import com.gl.platformmodule.model.Location;
import com.gl.platformmodule.model.PlatformSuccessResponse;
import com.gl.platformmodule.model.WithDrawReport;
import com.gl.platformmodule.model.report.ReconcileTransactionType;
import com.gl.platformmodule.model.report.ReportResponse;
import com.gl.platformmodule.model.report.ReportType;
import com.gl.platformmodule.model.withdraw.GetFlowBackDetailsRes;
import com.gl.platformmodule.model.withdraw.PendingBonusResponse;
import com.gl.platformmodule.model.withdraw.TaxHistoryRes;
import com.gl.platformmodule.model.withdraw.TaxSummaryRes;
import com.gl.platformmodule.model.withdraw.WdTaxInfoRes;
import com.gl.platformmodule.model.withdraw.WithdrawStatus;

import in.glg.container.utils.PrefManager;
import in.glg.container.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WalletViewModel extends CommonViewModel {
    /**
     * Log tag made from the class's canonical name, used by the refresh-timer log lines.
     */
    private static final String TAG = WalletViewModel.class.getCanonicalName();

    /**
     * Shared PlatformService instance obtained once per view model; every request method below
     * goes through it.
     */
    PlatformService platformService = PlatformService.getInstance();
    /**
     * Stream for getReport results: deposit, withdraw, bonus and referral-bonus history wrapped in
     * a ReportResponse tagged with the requested ReportType. Observers tell the report kinds apart
     * by that tag, because all four kinds share this one stream.
     */
    private final MutableLiveData<ApiResult<ReportResponse>> reportResponseLiveData = new MutableLiveData<>();
    /**
     * Filled only by getReconcileReport, including the call made by the game-log refresh timer.
     */
    private final MutableLiveData<ApiResult<ReportResponse>> reconcileLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<DeviceConfigurationResponse>> deviceConfigurationLiveData = new MutableLiveData<>();
    /**
     * Filled only by getGameLog; the game-log refresh timer does not post here but to
     * reconcileLiveData.
     */
    private final MutableLiveData<ApiResult<ReportResponse>> gameLogeLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> intiFlowBackLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<GetFlowBackDetailsRes>> flowBackDetailsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WithDrawReport>> reportWithdrawResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> withdrawRatingLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WithdrawStatus>> withdrawStatusLiveData = new MutableLiveData<>();
    /**
     * Receives the PlatformService result object itself on success, not a rewrapped copy.
     */
    private MutableLiveData<ApiResult<PendingBonusResponse>> playerPendingBonusLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TaxSummaryRes>> taxSummaryLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TaxHistoryRes>> taxHistoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WdTaxInfoRes>> withdrawTaxinfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ReportResponse>> creditResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<GstInvoiceRes>> gstInvoiceLiveData = new MutableLiveData<>();

    /**
     * Exposes the stream filled by getMegaCreditReport, whose ReportResponse has no type set.
     */
    public LiveData<ApiResult<ReportResponse>> getMegaCreditResponseLiveData() {
        return creditResponseLiveData;
    }

    public LiveData<ApiResult<WdTaxInfoRes>> getWithdrawTaxInfoLiveData() {
        return withdrawTaxinfoLiveData;
    }

    public LiveData<ApiResult<GstInvoiceRes>> getGstInvoiceLiveData() {
        return gstInvoiceLiveData;
    }

    public LiveData<ApiResult<TaxHistoryRes>> getTaxHistoryLiveData() {
        return taxHistoryLiveData;
    }

    public LiveData<ApiResult<TaxSummaryRes>> getTaxSummaryLiveData() {
        return taxSummaryLiveData;
    }


    public LiveData<ApiResult<PlatformSuccessResponse>> getWithdrawRatingLiveData() {
        return withdrawRatingLiveData;
    }

    /**
     * Receives results from getDeviceConfigiration, which authenticates with the device token
     * rather than the player token.
     */
    public LiveData<ApiResult<DeviceConfigurationResponse>> getDeviceConfigurationLiveDataLiveData() {
        return deviceConfigurationLiveData;
    }
    public LiveData<ApiResult<PendingBonusResponse>> getBonusProfileLiveData() {
        return playerPendingBonusLiveData;
    }

    public LiveData<ApiResult<WithdrawStatus>> getWithdrawStatusLiveData() {
        return withdrawStatusLiveData;
    }

    /**
     * One timer per refresh kind; each is replaced by a new instance every time its refresh method
     * starts a cycle.
     */
    CountDownTimer ordersCountDownTimer, withdrawCountDownTimer, gameLogCountDownTimer;
    /**
     * Guards for the three timers: true from the moment a refresh is scheduled until its onFinish
     * has fired the request.
     */
    Boolean ordersTimerRunning = false, withdrawTimerRunning = false, gameLogsTimerRunning = false;

    /**
     * Schedules one deposit-history refresh five seconds after the first call. Any call made while
     * that refresh is pending is logged and dropped, so a burst of calls produces a single
     * request.
     */
    public void initRefreshServiceOrders(final Context context) {
        if (!ordersTimerRunning) {
            Log.e(TAG, "initRefreshService: --> orders timmer started");
            // The flag is set before the timer starts, so a second call arriving before onFinish
            // takes the else branch.
            ordersTimerRunning = true;
            // A count interval equal to the total length means there is no periodic work; the
            // timer serves only as a delayed onFinish.
            ordersCountDownTimer = new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // The window runs from the time Utils.getDateTime returns for offset -30,
                    // converted to UTC, up to the current UTC time. The first 100 rows (offset 0)
                    // are requested.
                    String startdate = Utils.getUTCTime(Utils.getDateTime(-30));
                    String enddate = Utils.getCurrentUTCTime();
                    getReport(context, ReportType.deposit, startdate, enddate, 100, 0);
                    // Cancels the finished timer, then clears the flag so that the next call to
                    // this method can schedule a new refresh.
                    ordersCountDownTimer.cancel();
                    ordersTimerRunning = false;
                    Log.e(TAG, "initRefreshService: --> orders Api executed & timer stopped");
                }
            }.start();
        } else
            Log.e(TAG, "initRefreshService: --> orders timer tried to hit again so stopped");
    }

    /**
     * Same one-shot, five-second scheme as the orders refresh, but it requests withdraw history
     * through getReport, so the result also arrives on reportResponseLiveData, tagged withdraw.
     */
    public void initRefreshServiceWithdraw(final Context context) {
        if (!withdrawTimerRunning) {
            Log.e(TAG, "initRefreshService: --> Withdraw timmer started");
            withdrawTimerRunning = true;
            withdrawCountDownTimer = new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    String startdate = Utils.getUTCTime(Utils.getDateTime(-30));
                    String enddate = Utils.getCurrentUTCTime();
                    // Shares reportResponseLiveData with the deposit refresh; observers rely on
                    // the ReportType tag to tell the two responses apart.
                    getReport(context, ReportType.withdraw, startdate, enddate, 100, 0);
                    withdrawCountDownTimer.cancel();
                    withdrawTimerRunning = false;
                    Log.e(TAG, "initRefreshService: --> Withdraw Api executed & timer stopped");
                }
            }.start();
        } else
            Log.e(TAG, "initRefreshService: --> Withdraw timer tried to hit again so stopped");
    }

    /**
     * Game-log refresh with the same guard and delay, but it calls getReconcileReport with a -30
     * offset widened to -90 and a limit of 300. Its result therefore lands on reconcileLiveData,
     * not on gameLogeLiveData.
     */
    public void initRefreshServiceGameLogs(final Context context) {
        if (!gameLogsTimerRunning) {
            Log.e(TAG, "initRefreshService: --> GameLogs timmer started");
            gameLogsTimerRunning = true;
            gameLogCountDownTimer = new CountDownTimer(5000, 5000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    String startdate = Utils.getUTCTime(Utils.getDateTime(-90));
                    String enddate = Utils.getCurrentUTCTime();
                    // The cash type passed here only tags the response; the reconcile path always
                    // asks for the Cash chip type itself.
                    getReconcileReport(context, ReportType.cash, startdate, enddate, 300, 0);
                    gameLogCountDownTimer.cancel();
                    gameLogsTimerRunning = false;
                    Log.e(TAG, "initRefreshService: --> GameLogs Api executed & timer stopped");
                }
            }.start();
        } else
            Log.e(TAG, "initRefreshService: --> GameLogs timer tried to hit again so stopped");
    }

    /**
     * LiveData for the flow-back initiation result.
     */
    public LiveData<ApiResult<PlatformSuccessResponse>> getIntiFlowBackLiveData() {
        return intiFlowBackLiveData;
    }

    /**
     * Loading, success and error states from getFlowBackDetails all arrive on this one stream.
     */
    public LiveData<ApiResult<GetFlowBackDetailsRes>> getFlowBackDetailsLiveData() {
        return flowBackDetailsLiveData;
    }

    public LiveData<ApiResult<WithDrawReport>> getReportWithdrawResponseLiveData() {
        return reportWithdrawResponseLiveData;
    }

    public LiveData<ApiResult<ReportResponse>> getReportResponseLiveData() {
        return reportResponseLiveData;
    }

    public LiveData<ApiResult<ReportResponse>> getReconcileLiveData() {
        return reconcileLiveData;
    }

    public LiveData<ApiResult<ReportResponse>> getGameLogLiveData() {
        return gameLogeLiveData;
    }


    /**
     * Fetches one page of a history report. The type is turned into a path segment through the map
     * below, and the result is posted tagged with that type. Example: type withdraw, limit 100,
     * offset 0 gives
     * "player/withdraw-history?from_date_time=<from>&to_date_time=<to>&limit=100&offset=0".
     */
    public void getReport(final Context context,
                          final ReportType type,
                          final String fromDateTime,
                          final String toDateTime,
                          final int limit,
                          final int offset) {
        // Four ReportType values have a path segment here; the map is rebuilt on every call.
        Map<ReportType, String> typeStringMap = new HashMap<>();
        typeStringMap.put(ReportType.bonus, "bonus-history");
        typeStringMap.put(ReportType.withdraw, "withdraw-history");
        typeStringMap.put(ReportType.deposit, "deposit-history");
        typeStringMap.put(ReportType.refbonus, "referral-bonus-history");

        String strType = typeStringMap.get(type);
        String url = "player/" + strType + "?from_date_time="
                + fromDateTime + "&to_date_time=" + toDateTime + "&limit=" + limit + "&offset=" + offset;
        // The player auth token is read from preferences, with an empty-string default when none
        // is stored.
        platformService.getTransactoinData(PrefManager.getString(context, "AUTH_TOKEN", ""),
                url,
                result -> {
                    // Only the success and error branches post. A result that is neither leaves
                    // the stream unchanged.
                    if (result.isSuccess()) {
                        // The raw result is wrapped so that its ReportType travels with the data
                        // to the shared observer.
                        ReportResponse reportResponse = new ReportResponse();
                        reportResponse.setType(type);
                        reportResponse.setData(result.getResult());
                        reportResponseLiveData.postValue(new ApiResult<>(reportResponse));
                    } else if (result.isError()) {
                        reportResponseLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }
    /**
     * Same paging query as getReport, but against the fixed in-game bonus history path. The
     * response carries no type because it has its own stream.
     */
    public void getMegaCreditReport(final Context context,
                          final String fromDateTime,
                          final String toDateTime,
                          final int limit,
                          final int offset) {


        String url = "player/ingame-bonus-history?from_date_time="
                + fromDateTime + "&to_date_time=" + toDateTime + "&limit=" + limit + "&offset=" + offset;
        platformService.getTransactoinData(PrefManager.getString(context, "AUTH_TOKEN", ""),
                url,
                result -> {
                    if (result.isSuccess()) {
                        ReportResponse reportResponse = new ReportResponse();
                        reportResponse.setData(result.getResult());
                        creditResponseLiveData.postValue(new ApiResult<>(reportResponse));
                    } else if (result.isError()) {
                        creditResponseLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Builds the same path as getReport but calls getReportTransData, which yields a typed
     * WithDrawReport. On success that ApiResult is posted as is, without a ReportResponse wrapper
     * or type tag.
     */
    public void getReportWithDraw(final Context context,
                                  final ReportType type,
                                  final String fromDateTime,
                                  final String toDateTime,
                                  final int limit,
                                  final int offset) {
        Map<ReportType, String> typeStringMap = new HashMap<>();
        typeStringMap.put(ReportType.bonus, "bonus-history");
        typeStringMap.put(ReportType.withdraw, "withdraw-history");
        typeStringMap.put(ReportType.deposit, "deposit-history");
        typeStringMap.put(ReportType.refbonus, "referral-bonus-history");

        String strType = typeStringMap.get(type);
        String url = "player/" + strType + "?from_date_time="
                + fromDateTime + "&to_date_time=" + toDateTime + "&limit=" + limit + "&offset=" + offset;
        platformService.getReportTransData(PrefManager.getString(context, "AUTH_TOKEN", ""),
                url,
                result -> {
                    // The success result object itself is forwarded; errors are rewrapped with
                    // their message and code.
                    if (result.isSuccess())
                        reportWithdrawResponseLiveData.postValue(result);
                    else if (result.isError()) {
                        reportWithdrawResponseLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Turns an enum class into the names of its constants through their string forms.
     * Arrays.toString gives "[A, B]", the regex strips the first and last characters to "A, B",
     * and the split on ", " yields {"A", "B"}. For an enum with no constants, "[]" becomes "" and
     * the result is a one-element array holding "".
     */
    public static String[] getNames(Class<? extends Enum<?>> e) {
        return Arrays.toString(e.getEnumConstants()).replaceAll("^.|.$", "").split(", ");
    }

    //list of transaction types requested for the reconcile log
    private static final String PLAYER_LOG_TYPE = "transaction_type=Wagered In-Play"
            + "&transaction_type=Top-up In-Play"
            + "&transaction_type=Leave Table without play"
            + "&transaction_type=Tourney Register"
            + "&transaction_type=Tourney Unregister"
            + "&transaction_type=Tourney Canceled"
            + "&transaction_type=Tourney Rebuy"
            + "&transaction_type=Tourney Re-entry"
            + "&transaction_type=Loyalty Redeemed"
            + "&transaction_type=Tax Deducted"
            + "&transaction_type=Wager"
            + "&transaction_type=Winning"
            + "&transaction_type=Game Cancel Refund"
            + "&transaction_type=Tourney Winning"
            + "&transaction_type=Tourney Wait list Canceled"
            + "&transaction_type=Game Cancel Debit"
            + "&transaction_type=Update winnings on leave table"
            + "&transaction_type=Promotion Credit"
            + "&transaction_type=Cashback Credit";

    /**
     * Requests one page of the reconcile log filtered to the transaction types in PLAYER_LOG_TYPE.
     * The type argument only tags the response and does not change the query. The chip type is
     * always the string form of ReconcileTransactionType.Cash.
     */
    public void getReconcileReport(final Context context,
                                   final ReportType type,
                                   final String fromDateTime,
                                   final String toDateTime,
                                   final int limit,
                                   final int offset) {
        // The query order is from/to dates, the repeated transaction_type list, chip_type, then
        // limit and offset. The empty string concatenation adds nothing.
        String url = "player/reconcile-log?from_date_time="
                + fromDateTime + "&to_date_time=" + toDateTime + "&" + PLAYER_LOG_TYPE + "" +
                "&chip_type=" + ReconcileTransactionType.Cash + "&limit=" + limit + "&offset=" + offset;
        platformService.getTransactoinData(PrefManager.getString(context, "AUTH_TOKEN", ""),
                url,
                result -> {
                    // The success branch wraps the result with its type, as getReport does; a
                    // result that is neither success nor error posts nothing.
                    if (result.isSuccess()) {
                        ReportResponse reportResponse = new ReportResponse();
                        reportResponse.setType(type);
                        reportResponse.setData(result.getResult());
                        reconcileLiveData.postValue(new ApiResult<>(reportResponse));
                    } else if (result.isError()) {
                        reconcileLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Asks for three named configuration values. Latitude and longitude are fixed at 0.0, and the
     * request authenticates with the stored DEVICE_TOKEN instead of AUTH_TOKEN.
     */
    public void getDeviceConfigiration(final Context context) {

        String url = "device/configuration?latitude=0.0&longitude=0.0&configurations=XP_POINT_CASH_CONVERSION"
                + "&configurations=SUPPORT_EXPLICIT_BONUS&configurations=SUPPORT_PENDING_BONUS";
        platformService.getDeviceConfiguration(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                url,
                result -> {

                    // The success result is posted unchanged; errors are rewrapped with their
                    // message and code.
                    if (result.isSuccess())
                        deviceConfigurationLiveData.postValue(result);
                    else if (result.isError()) {
                        deviceConfigurationLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    //list of credit type game play log
    private static final String CREDIT_GAME_LOG_TYPE = "transaction_type=Wagered In-Play" + "&"
            + "transaction_type=Top-up In-Play"
            + "&transaction_type=Leave Table without play"
            + "&transaction_type=Wager"
            + "&transaction_type=Winning"
            + "&transaction_type=Game Cancel Refund"
            + "&transaction_type=Tourney Winning"
            + "&transaction_type=Tourney Wait list Canceled"
            + "&transaction_type=Game Cancel Debit";


    /**
     * Same shape as getReconcileReport, but against the game-log path with the shorter
     * CREDIT_GAME_LOG_TYPE list. Results go to gameLogeLiveData, tagged with the given type.
     */
    public void getGameLog(final Context context,
                           final ReportType type,
                           final String fromDateTime,
                           final String toDateTime,
                           final int limit,
                           final int offset) {
        // Example with limit 20 and offset 40: the URL ends in
        // "&chip_type=<Cash>&limit=20&offset=40", after the nine transaction_type pairs.
        String url = "player/game-log?from_date_time="
                + fromDateTime + "&to_date_time=" + toDateTime + "&" + CREDIT_GAME_LOG_TYPE + ""
                + "&chip_type=" + ReconcileTransactionType.Cash + "&limit=" + limit + "&offset=" + offset;
        platformService.getTransactoinData(PrefManager.getString(context, "AUTH_TOKEN", ""),
                url,
                result -> {
                    if (result.isSuccess()) {
                        ReportResponse reportResponse = new ReportResponse();
                        reportResponse.setType(type);
                        reportResponse.setData(result.getResult());
                        gameLogeLiveData.postValue(new ApiResult<>(reportResponse));
                    } else if (result.isError()) {
                        gameLogeLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    //init flow back
    public void initFlowBack(final Context context,
                             final int w_id,
                             final double flow_back_amount,
                             final boolean payout_to_deposit,
                             final boolean cashback_opt_in) {
        // The JSON body is built before any state is posted. A failure inside the builder is
        // swallowed there, so the request still goes out with whatever fields were added.
        String suppParam = prepareReqBodyToFlowBack(w_id, flow_back_amount, payout_to_deposit, cashback_opt_in);

        ApiResult<PlatformSuccessResponse> apiResult = new ApiResult<>(true);
        // LiveData may merge posts made in quick succession, so a fast response can replace this
        // loading state before observers see it.
        intiFlowBackLiveData.postValue(apiResult);//sending loading true from viewMode class

        //actual api
        platformService.postInitFlowBack(PrefManager.getString(context, "AUTH_TOKEN", ""),
                suppParam, result -> {
                    if (result.isSuccess()) {
                        intiFlowBackLiveData.postValue(new ApiResult<>(result.getResult()));
                    } else {
                        intiFlowBackLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });

    }

    /**
     * Posts loading, then the flow-back details or an error. No request parameters besides the
     * auth token are sent.
     */
    public void getFlowBackDetails(Context context) {
        ApiResult<GetFlowBackDetailsRes> apiResult = new ApiResult<>(true);
        flowBackDetailsLiveData.postValue(apiResult);//sending loading true from viewMode class


        platformService.getFlowBackDetails(PrefManager.getString(context, "AUTH_TOKEN", ""),
                result -> {
                    if (result.isSuccess()) {
                        flowBackDetailsLiveData.postValue(new ApiResult<>(result.getResult()));
                    } else {
                        flowBackDetailsLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }


    /**
     * Builds {"event":"player_withdrawal_flow_back","params":{withdrawal_id, flow_back_amount,
     * payout_to_deposit, cashback_opt_in, location:{latitude, longitude}}} as a string.
     */
    private String prepareReqBodyToFlowBack(final int w_id,
                                            final Double flow_back_amount,
                                            final boolean payout_to_deposit,
                                            final boolean cashback_opt_in) {
        JSONObject bodyJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        try {
            bodyJson.put("event", "player_withdrawal_flow_back");

            paramsJson.put("withdrawal_id", w_id);
            paramsJson.put("flow_back_amount", flow_back_amount);
            paramsJson.put("payout_to_deposit", payout_to_deposit);
            paramsJson.put("cashback_opt_in", cashback_opt_in);

            // paramsJson is stored by reference, so the location added to it below still appears
            // inside params in the final body.
            bodyJson.put("params", paramsJson);


            JSONObject locationJson = new JSONObject();

            // The player location is read from the shared AppState. When it is null, both
            // coordinates are sent as 0.0 rather than omitting the location object.
            Location location = AppState.getPlayerLocation();
            locationJson.put("latitude", (location == null) ? 0.0 : location.latitude);
            locationJson.put("longitude", (location == null) ? 0.0 : location.longitude);

            paramsJson.put("location", locationJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(bodyJson);
    }

    /**
     * Sends a feedback rating, mapping the category to an event name in the body builder. The
     * rating stream goes through loading, then either the success payload or an error.
     */
    public void submitRatingPost(final Context context,
                                 final String feedBack,
                                 final String category,
                                 final String order_id,
                                 final int rating) {
        String suppParam = prepareReqBodyToRate(feedBack, category, order_id, rating);

        ApiResult<PlatformSuccessResponse> apiResult = new ApiResult<>(true);
        withdrawRatingLiveData.postValue(apiResult);//sending loading true from viewMode class

        //actual api
        platformService.postSubmitRating(PrefManager.getString(context, "AUTH_TOKEN", ""),
                suppParam, result -> {
                    if (result.isSuccess()) {
                        withdrawRatingLiveData.postValue(new ApiResult<>(result.getResult()));
                    } else {
                        withdrawRatingLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });

    }

    /**
     * Returns {"event": <event>, "params": {"rating", "transaction_id", "feedback"}} as a string.
     * The order id is sent under the key transaction_id.
     */
    private String prepareReqBodyToRate(final String feedBack,
                                        final String category,
                                        final String order_id,
                                        final int rating) {
        JSONObject bodyJson = new JSONObject();
        JSONObject paramsJson = new JSONObject();

        // The category is matched case-insensitively: "Withdraw" gives player_withdrawal_feedback,
        // "DEPOSIT" gives player_deposit_feedback, and anything else, such as "game", falls back
        // to player_gameplay_feedback. A null category throws before the try block.
        String eventMeth = category.equalsIgnoreCase("withdraw") ? "player_withdrawal_feedback" :
                category.equalsIgnoreCase("deposit") ? "player_deposit_feedback" : "player_gameplay_feedback";
        try {
            bodyJson.put("event", eventMeth);
            paramsJson.put("rating", rating);
            paramsJson.put("transaction_id", order_id);
            paramsJson.put("feedback", feedBack);
            bodyJson.put("params", paramsJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(bodyJson);
    }

    /**
     * Posts loading, then the status of one withdrawal order or an error.
     */
    public void getWdOrderStatus(final Context context, final String wdOrderId) {
        ApiResult<WithdrawStatus> apiResult = new ApiResult<>(true);
        withdrawStatusLiveData.postValue(apiResult);//sending loading true from viewMode class

        //actual api
        platformService.getWdStatus(PrefManager.getString(context, "AUTH_TOKEN", ""),
                wdOrderId, result -> {
                    if (result.isSuccess()) {
                        //attach the requested order id to the response
                        result.getResult().setOrderId(wdOrderId);
                        withdrawStatusLiveData.postValue(new ApiResult<>(result.getResult()));
                    } else {
                        withdrawStatusLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Unlike the other tax and withdraw calls, no loading state is posted first. Example:
     * in_game_summary 1 gives "player/bonus/pending/summary?in_game_summary=1".
     */
    public void getPendingBonusDetail(Context context, int in_game_summary) {
        String url = "player/bonus/pending/summary" + "?in_game_summary="+in_game_summary;

        //actual api for pending bonus data
        platformService.getPendingBonusDetails(PrefManager.getString(context, "AUTH_TOKEN", ""),
                url,
                result -> {
                    if (result.isSuccess()) {
                        // The success result object is posted unchanged; any other outcome is
                        // rewrapped as an error.
                        playerPendingBonusLiveData.postValue(result);
                    } else {
                        playerPendingBonusLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Fetches the player's tax summary with only the auth token, posting loading first and then
     * the summary or an error.
     */
    public void getTexSummary(Context context) {
        ApiResult<TaxSummaryRes> apiResult = new ApiResult<>(true);
        taxSummaryLiveData.postValue(apiResult);//sending loading true from viewMode class

        platformService.getTaxSummary(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                taxSummaryLiveData.postValue(new ApiResult<>(result.getResult()));
            } else {
                taxSummaryLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        });
    }

    /**
     * The dates, limit and offset are passed as separate arguments, and PlatformService assembles
     * the request from them.
     */
    public void getTaxHistory(Context context, String from_date, String to_date, int  limit, int offset) {
        ApiResult<TaxHistoryRes> apiResult = new ApiResult<>(true);
        taxHistoryLiveData.postValue(apiResult);//sending loading true from viewMode class

        platformService.getTaxHistory(PrefManager.getString(context, "AUTH_TOKEN", ""),
                from_date, to_date, limit, offset, result -> {
            if (result.isSuccess()) {
                taxHistoryLiveData.postValue(new ApiResult<>(result.getResult()));
            } else {
                taxHistoryLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        });
    }

    /**
     * The withdrawal amount is passed through as the caller's string, without any parsing or
     * validation here.
     */
    public void getWdTexinfo(Context context, String Wd_amount) {
        ApiResult<WdTaxInfoRes> apiResult = new ApiResult<>(true);
        withdrawTaxinfoLiveData.postValue(apiResult);//sending loading true from viewMode class

        platformService.getWdTaxinfo(PrefManager.getString(context, "AUTH_TOKEN", ""),
                Wd_amount, result -> {
            if (result.isSuccess()) {
                withdrawTaxinfoLiveData.postValue(new ApiResult<>(result.getResult()));
            } else {
                withdrawTaxinfoLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        });
    }

    /**
     * Builds only the query string, without a leading "?", and leaves the rest of the URL to
     * PlatformService. Example: date "d" and code "c" give "date=d&invoice_code=c".
     */
    public void getGSTInvoice(Context context, String date, String invoice_code) {
        String url = "date="+date+"&invoice_code="+invoice_code;
        ApiResult<GstInvoiceRes> apiResult = new ApiResult<>(true);
        gstInvoiceLiveData.postValue(apiResult);//sending loading true from viewMode class

        platformService.getGSTInvoice(PrefManager.getString(context, "AUTH_TOKEN", ""), url, result -> {
            // Both outcomes are rewrapped, so observers always receive a fresh ApiResult built
            // from the payload or from the error message and code.
            if (result.isSuccess()) {
                gstInvoiceLiveData.postValue(new ApiResult<>(result.getResult()));
            } else {
                gstInvoiceLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        });
    }
}
