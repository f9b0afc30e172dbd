/*
 * Fetches deposit options, validates a deposit promotion code, lists the promotions on offer and
 * reads the player's available cash total. The request methods read the saved AUTH_TOKEN from
 * PrefManager, call either the inherited platform service or ApiCallHelper, and post an ApiResult
 * into a LiveData kept for that request type, which observers reach through the matching getter.
 * Because each request type has its own stream, requests can run side by side without overwriting
 * each other's results. Success wraps the parsed model, and failure wraps the error message.
 * Promotion validation and balance also post a loading value before the request.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.core.ApiCallHelper;
import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.core.Utils;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.DepositSettings;
import com.gl.platformmodule.model.GetBalanceCashResponse;
import com.gl.platformmodule.model.Params;
import com.gl.platformmodule.model.PlayerValidateDepositPromoCode;
import com.gl.platformmodule.model.PromoApplied;
import com.gl.platformmodule.model.PromoCodes;
import com.gl.platformmodule.resultfactory.ResultFactory;
import com.google.gson.Gson;

import in.glg.container.utils.PrefManager;

import java.util.HashMap;

import org.json.JSONObject;

public class AddCashViewModel extends CommonViewModel {

    private final static String TAG = AddCashViewModel.class.getCanonicalName();

    /**
     * Written only by checkPlayerDeposit, so it holds a final success or error result and never a
     * loading value.
     */
    private final MutableLiveData<ApiResult<DepositSettings>> depositCheckResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PromoCodes>> promoCodesLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PromoApplied>> applyPromoLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiResult<String>> accountOverviewLiveData = new MutableLiveData<>();
    /**
     * getBalance posts a loading value here first, then either the parsed cash total or a generic
     * error.
     */
    private final MutableLiveData<ApiResult<GetBalanceCashResponse>> balanceLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<GetBalanceCashResponse>> getBalanceLiveData() {
        return balanceLiveData;
    }

    public LiveData<ApiResult<String>> getAccountOverviewLiveData() {
        return accountOverviewLiveData;
    }

    public LiveData<ApiResult<PromoCodes>> getPromoCodesLiveData() {
        return promoCodesLiveData;
    }

    @Override
    public LiveData<ApiResult<DepositSettings>> getDepositCheckResponseLiveData() {
        return depositCheckResponseLiveData;
    }

    public LiveData<ApiResult<PromoApplied>> getApplyPromoLiveData() {
        return applyPromoLiveData;
    }


    /**
     * Asks the platform service for deposit options for the amount, which is passed on as an
     * unparsed string. No loading value is posted, so observers see only the outcome, and an error
     * keeps the service's own message and code.
     */
    @Override
    public void checkPlayerDeposit(Context context, String amount) {
        platformService.checkPlayerDepositOptions(PrefManager.getString(context, "AUTH_TOKEN", ""),
                amount, platformResult -> {
                    if (platformResult.isSuccess()) {
                        ApiResult<DepositSettings> result = new ApiResult<>(platformResult.getResult());
                        depositCheckResponseLiveData.postValue(result);
                    } else {
                        ApiResult<DepositSettings> result = new ApiResult<>(platformResult.getErrorMessage(), platformResult.getErrorCode());
                        depositCheckResponseLiveData.postValue(result);
                    }
                });
    }

    /**
     * Validates a promotion code against a deposit amount. The amount is parsed with
     * Double.valueOf before anything is posted, so "500" becomes 500.0 in the request body. Text
     * such as "abc" throws NumberFormatException from this method, and no loading value or request
     * follows.
     */
    public void applyPromoCode(Context context, String bonus_code, boolean crypto_payment, String txt_amount, String payment_method_id) {
        PlayerValidateDepositPromoCode promoCodeObj = new PlayerValidateDepositPromoCode();
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/promotion/validate";
        Params params = new Params();
        params.depositAmount = Double.valueOf(txt_amount);
        params.promotionCode = bonus_code;
        promoCodeObj.setParams(params);
        Gson gson = new Gson();
        // Gson serializes the wrapper, so the field names in PlayerValidateDepositPromoCode and
        // Params decide the shape of the JSON body.
        String json = gson.toJson(promoCodeObj);
        HashMap<String, String> requestHeader = new HashMap<>();
        requestHeader.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        applyPromoLiveData.postValue(ResultFactory.setLoading(true));
        ApiCallHelper.postApiResponse(url, json, null, result -> {
            // Loading is cleared just before the outcome is posted. postValue hands values to the
            // main thread and keeps only the latest one pending, so observers may see only the
            // final result.
            applyPromoLiveData.postValue(ResultFactory.setLoading(false));
            if (result.isSuccess()) {
                Gson gson1 = new Gson();
                String json_res = result.getResult().toString();
                PromoApplied promoApplied = gson1.fromJson(json_res, PromoApplied.class);
                // The submitted code is stored on the parsed response, so observers know which
                // code the result refers to.
                promoApplied.setPromoCode(bonus_code);
                ApiResult<PromoApplied> promoAppliedRes = new ApiResult<>(promoApplied);
                applyPromoLiveData.postValue(promoAppliedRes);
            } else {
                // This failure result carries only the message, with no error code, unlike
                // checkPlayerDeposit and getBalance.
                ApiResult<PromoApplied> promoAppliedRes = new ApiResult<>(result.getErrorMessage());
                applyPromoLiveData.postValue(promoAppliedRes);
            }
        }, requestHeader);
    }

    public void getProfileOverviewData() {
        String url = Utils.PLATFORM_SERVER_ADDRESS;
    }

    /**
     * Lists the promotions available for a trigger. With trigger 0 the URL ends
     * "promotion/available?&trigger_type=DEPOSIT&trigger_type=FIRST_DEPOSIT", while any other
     * value, such as 1, ends with the DEPOSIT parameter alone. No loading value is posted for this
     * request.
     */
    public void getAvailablePromoCodes(Context context, int trigger) {
        HashMap<String, String> requestHeader = new HashMap<>();
        requestHeader.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        // First-time depositors also get first-deposit promotions
        String onEvent = (trigger == 0) ? "&trigger_type=DEPOSIT&trigger_type=FIRST_DEPOSIT" : "&trigger_type=DEPOSIT";
        String url = Utils.PLATFORM_SERVER_ADDRESS + "promotion/available?" + onEvent;
        ApiCallHelper.getQueryApiResponse(url, "",null, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> result) {
                if (result.isSuccess()) {
                    Gson gson1 = new Gson();
                    String json = result.getResult().toString();
                    // Gson maps the response body onto PromoCodes by field name; JSON keys with no
                    // matching field are skipped.
                    PromoCodes promoCodes = gson1.fromJson(json, PromoCodes.class);
                    ApiResult<PromoCodes> promoAppliedRes = new ApiResult<>(promoCodes);
                    promoCodesLiveData.postValue(promoAppliedRes);
                } else {
                    ApiResult<PromoCodes> promoAppliedRes = new ApiResult<>(result.getErrorMessage());
                    promoCodesLiveData.postValue(promoAppliedRes);
                }
            }
        }, requestHeader);
    }

    /**
     * Reads the available cash total from the balance summary by walking cash, then available,
     * then total, and keeps the value as a string. For example,
     * {"cash":{"available":{"total":150.5}}} gives totalCash "150.5".
     */
    @Override
    public void getBalance(Context context) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/balance/summary";
        HashMap<String, String> reqHeaders = new HashMap<>();
        reqHeaders.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));

        ApiResult<GetBalanceCashResponse> loading = new ApiResult<>(true);
        balanceLiveData.postValue(loading);
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> result) {
                if (result.isSuccess()) {
                    try {
                        JSONObject object = new JSONObject(result.getResult().toString());
                        JSONObject cash = (JSONObject) object.get("cash");
                        JSONObject available = (JSONObject) cash.get("available");
                        String availableBalance = available.get("total").toString();
                        GetBalanceCashResponse getBalanceCashResponse = new GetBalanceCashResponse();
                        getBalanceCashResponse.totalCash = availableBalance;
                        ApiResult<GetBalanceCashResponse> success = new ApiResult<>(getBalanceCashResponse);
                        balanceLiveData.postValue(success);
                    } catch (Throwable tx) {
                        TLog.e(TAG, "Could not parse malformed JSON: \"" + result.getResult().toString() + "\"");
                        ApiResult<GetBalanceCashResponse> error = new ApiResult<>("Something went wrong", result.getErrorCode());
                        balanceLiveData.postValue(error);
                    }
                } else {
                    // The server's own error message is replaced by the fixed text, so only the
                    // error code tells failures apart.
                    ApiResult<GetBalanceCashResponse> error = new ApiResult<>("Something went wrong", result.getErrorCode());
                    balanceLiveData.postValue(error);

                }
            }
        }, reqHeaders);

    }
}
