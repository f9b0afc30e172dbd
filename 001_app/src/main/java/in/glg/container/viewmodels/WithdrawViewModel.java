/*
 * Runs the withdrawal screens' server calls and publishes each outcome through its own LiveData.
 * Each public action follows the same pattern. It first posts an ApiResult(true) loading marker,
 * except the two delete actions. It then builds a JSON request body where the endpoint needs one
 * and calls the shared PlatformService with the auth token stored in preferences. The callback
 * posts either the success result or an error ApiResult to the same LiveData. Views observe the
 * read-only getters, and the JSON bodies come from the private prepare methods. Beyond that, the
 * only state the actions share is the service instance.
 */
package in.glg.container.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.BankDetails;
import com.gl.platformmodule.model.Location;
import com.gl.platformmodule.model.PlatformSuccessResponse;
import com.gl.platformmodule.model.WalletDetail;
import com.gl.platformmodule.model.withdraw.WdBonusForfeitureRes;
import com.gl.platformmodule.model.withdraw.WdTaxDetailRes;
import com.gl.platformmodule.model.withdraw.WdTaxInfoRes;
import com.gl.platformmodule.model.withdraw.WithDrawOtpValidate;
import com.gl.platformmodule.model.withdraw.WithDrawResp;
import com.gl.platformmodule.model.withdraw.WithDrawSettings;
import com.gl.platformmodule.model.withdraw.WithdrawStatus;
import com.google.gson.Gson;

import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.MessageHandler;
import in.glg.container.utils.PrefManager;

import org.json.JSONObject;

public class WithdrawViewModel extends CommonViewModel {

    /**
     * The single PlatformService instance serves every request made by this view model, so its
     * callbacks are the only writers of the LiveData fields below.
     */
    PlatformService platformService = PlatformService.getInstance();
    private final static String TAG = WithdrawViewModel.class.getName();

    /**
     * Each MutableLiveData keeps only the latest state for one request kind: loading, success or
     * error. A new call overwrites whatever an earlier call left there.
     */
    private final MutableLiveData<ApiResult<WithDrawSettings>> wdSettingsLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<BankDetails>> addBankLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<WithDrawOtpValidate>> wdOtpValidateLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<WithDrawResp>> withdrawRespLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> withdrawRatingLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<WithdrawStatus>> withdrawStatusLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<WdTaxInfoRes>> withdrawTaxinfoLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<WdTaxDetailRes>> withdrawTaxDetailLiveData = new MutableLiveData<>();

    private final MutableLiveData<ApiResult<WdBonusForfeitureRes>> withdrawBonusForfeitureLiveData = new MutableLiveData<>();
    /**
     * The two delete holders never receive a loading marker, because deleteBank and deleteWallet
     * post only the final result.
     */
    private final MutableLiveData<ApiResult<BankDetails>> DeleteBankRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WalletDetail>> DeleteWalletRespLiveData = new MutableLiveData<>();

    /**
     * The getters hand out the holders typed as LiveData, so observers can read them but only this
     * class can post to them.
     */
    public LiveData<ApiResult<WdTaxInfoRes>> getWithdrawTaxInfoLiveData() {
        return withdrawTaxinfoLiveData;
    }

    public LiveData<ApiResult<WdTaxDetailRes>> getWithdrawTaxDetailLiveData() {
        return withdrawTaxDetailLiveData;
    }

    public LiveData<ApiResult<WdBonusForfeitureRes>> getWithdrawBonusForfeitureLiveData() {
        return withdrawBonusForfeitureLiveData;
    }

    public LiveData<ApiResult<BankDetails>> getDeleteBankResLiveData() {
        return DeleteBankRespLiveData;
    }

    public LiveData<ApiResult<WalletDetail>> getDeleteWalletResLiveData() {
        return DeleteWalletRespLiveData;
    }

    public LiveData<ApiResult<WithdrawStatus>> getWithdrawStatusLiveData() {
        return withdrawStatusLiveData;
    }

    public LiveData<ApiResult<PlatformSuccessResponse>> getWithdrawRatingLiveData() {
        return withdrawRatingLiveData;
    }

    public LiveData<ApiResult<WithDrawResp>> getWithdrawRespLiveData() {
        return withdrawRespLiveData;
    }

    public LiveData<ApiResult<WithDrawOtpValidate>> getWdOtpValidateLiveData() {
        return wdOtpValidateLiveData;
    }

    public LiveData<ApiResult<BankDetails>> getAddBankLiveData() {
        return addBankLiveData;
    }

    public LiveData<ApiResult<WithDrawSettings>> getWdSettingsLiveData() {
        return wdSettingsLiveData;
    }

    public void getWithDrawSettings(Context context) {
        // ApiResult(true) marks the request as in flight. It is built raw, and postValue from any
        // thread is fine. If the reply is posted before the main thread dispatches this marker,
        // LiveData delivers only the later value, so observers may never see the loading state.
        ApiResult<WithDrawSettings> loadingResp = new ApiResult(true);
        wdSettingsLiveData.postValue(loadingResp);
        // The token is read from preferences on every call. If none is stored, an empty string is
        // sent.
        platformService.getWdSettings(PrefManager.getString(context, "AUTH_TOKEN", ""), shopResp -> {
            if (shopResp.isSuccess()) {
                wdSettingsLiveData.postValue(shopResp);
            } else {
                // This settings call is the one place where the error code is mapped through
                // MessageHandler to a localized message. The other actions post the server's raw
                // error message.
                String errorMsg = MessageHandler.getResourceMessage(context, shopResp.getErrorCode(), shopResp.getErrorMessage());
                ApiResult<WithDrawSettings> result = new ApiResult<>(errorMsg, shopResp.getErrorCode());
                wdSettingsLiveData.postValue(result);
            }
        });
    }

    public void getWdOrderStatus(Context context, String orderId) {
        ApiResult<WithdrawStatus> loadingResp = new ApiResult(true);
        withdrawStatusLiveData.postValue(loadingResp);
        platformService.getWdStatus(PrefManager.getString(context, "AUTH_TOKEN", ""), orderId, shopResp -> {
            if (shopResp.isSuccess()) {
                // On success the status result is stamped with the orderId that was asked for, so
                // observers can tell which order it belongs to. This relies on getResult being
                // non-null whenever isSuccess is true.
                shopResp.getResult().setOrderId(orderId);
                ApiResult<WithdrawStatus> result = new ApiResult<>(shopResp.getResult());
                withdrawStatusLiveData.postValue(result);
            } else {
                ApiResult<WithdrawStatus> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                withdrawStatusLiveData.postValue(result);
            }
        });
    }

    public void postOtpValidation(Context context, String otpFinal, String otpToken, String gatewayId, String type) {
        // The request body is built before the loading state is posted, so a null argument that
        // throws here fails before any state changes.
        String reqBody = prepareReqBodyOtpValidate(otpFinal, otpToken);
        ApiResult<WithDrawOtpValidate> loadingResp = new ApiResult(true);
        wdOtpValidateLiveData.postValue(loadingResp);
        platformService.postWdOtpValidate(PrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, shopResp -> {
            if (shopResp.isSuccess()) {

                WithDrawOtpValidate wdOtpValidate = shopResp.getResult();
                // The gateway id and type come from the caller, not the server. They are attached
                // to the validated OTP result so an observer has them together with the result
                // when it goes on to postInitWithdraw.
                wdOtpValidate.setGatewayId(gatewayId);
                wdOtpValidate.setType(type);

                ApiResult<WithDrawOtpValidate> result = new ApiResult<>(wdOtpValidate);
                wdOtpValidateLiveData.postValue(result);


            } else {
                ApiResult<WithDrawOtpValidate> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                wdOtpValidateLiveData.postValue(result);
            }
        });
    }

    public void postInitWithdraw(Context context, String withdrawAmount, String wdValidationToken, String wdOtpToken, String paymentMethod, String gatewayId) {
        // The body carries the validation token and the OTP verification token from the earlier
        // steps, along with the chosen account id.
        String reqBody = prepareReqBodyInitWd(withdrawAmount, wdValidationToken, wdOtpToken, paymentMethod, gatewayId);
        ApiResult<WithDrawResp> loadingResp = new ApiResult(true);
        withdrawRespLiveData.postValue(loadingResp);
        // Initiate the withdrawal
        platformService.postWdinit(PrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, shopResp -> {
            if (shopResp.isSuccess()) {

                // Report the initiated withdrawal event
                EventDataModel eventData = new EventDataModel();
                // If a put throws, the exception is printed and the event is still sent with
                // whatever fields were added before the failure.
                try{
                    eventData.put("Amount", withdrawAmount);
                    eventData.put("payoutType", paymentMethod);
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
                EventService.onEvent(context, EventType.initiatewithdrawal, eventData);

                ApiResult<WithDrawResp> result = new ApiResult<>(shopResp.getResult());
                withdrawRespLiveData.postValue(result);
            } else {
                ApiResult<WithDrawResp> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                withdrawRespLiveData.postValue(result);
            }
        });
    }

    public void getBonusForfeiture(Context context, String Wd_amount) {
        ApiResult<WdBonusForfeitureRes> loadingResp = new ApiResult(true);
        withdrawBonusForfeitureLiveData.postValue(loadingResp);
        // The amount is forwarded as the caller's string, without parsing or validation here.
        platformService.getWdBonusForfeiture(PrefManager.getString(context, "AUTH_TOKEN", ""), Wd_amount, shopResp -> {
            if (shopResp.isSuccess()) {
                ApiResult<WdBonusForfeitureRes> result = new ApiResult<>(shopResp.getResult());
                withdrawBonusForfeitureLiveData.postValue(result);
            } else {
                ApiResult<WdBonusForfeitureRes> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                withdrawBonusForfeitureLiveData.postValue(result);
            }
        });
    }

    public void submitRatingPost(Context context, String feedBack, String direction, String order_id, int rating) {
        String reqBody = prepareReqBodyToRate(feedBack, direction, order_id, rating);
        ApiResult<PlatformSuccessResponse> loadingResp = new ApiResult(true);
        withdrawRatingLiveData.postValue(loadingResp);
        platformService.postSubmitRating(PrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, shopResp -> {
            if (shopResp.isSuccess()) {
                ApiResult<PlatformSuccessResponse> result = new ApiResult<>(shopResp.getResult());
                withdrawRatingLiveData.postValue(result);
            } else {
                ApiResult<PlatformSuccessResponse> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                withdrawRatingLiveData.postValue(result);
            }
        });
    }

    /**
     * Builds the rating request in the form {"event": name, "params": {"rating", "transaction_id",
     * "feedback"}}.
     */
    private String prepareReqBodyToRate(String feedBack, String direction, String order_id, int rating) {
        JSONObject requestObj = new JSONObject();
        JSONObject requestParams = new JSONObject();
        String event_name;

        // direction is matched ignoring case. For example, "Withdraw" gives
        // player_withdrawal_feedback, "DEPOSIT" gives player_deposit_feedback, and anything else,
        // such as "game", gives player_gameplay_feedback. A null direction throws before the try
        // block.
        if (direction.equalsIgnoreCase("withdraw"))
            event_name = "player_withdrawal_feedback";
        else if (direction.equalsIgnoreCase("deposit"))
            event_name = "player_deposit_feedback";
        else
            event_name = "player_gameplay_feedback";

        try {
            requestObj.put("event", event_name);
            requestParams.put("rating", rating);
            requestParams.put("transaction_id", order_id);
            // With org.json, putting a null value removes the key, so a null order_id or feedBack
            // simply drops that field from params.
            requestParams.put("feedback", feedBack);
            requestObj.put("params", requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // String.valueOf calls the JSONObject's toString, which gives compact JSON text.
        return String.valueOf(requestObj);
    }


    /**
     * Builds the body for player_initiate_withdrawal. The params include amount, both tokens, the
     * pay method, the selected account and the player's location.
     */
    private String prepareReqBodyInitWd(String withdrawAmount, String wdValidationToken, String wdOtpToken, String paymentMethod, String gatewayId) {
        JSONObject requestObj = new JSONObject();
        JSONObject requestParams = new JSONObject();

        // Any paymentMethod equal to "vpa" ignoring case maps to BHIM_UPI. Every other value, for
        // example "bank", stays BANK_ACCOUNT. A null paymentMethod throws a NullPointerException.
        String payMethod = "BANK_ACCOUNT";
        if (paymentMethod.equalsIgnoreCase("vpa"))
            payMethod = "BHIM_UPI";

        try {
            requestObj.put("event", "player_initiate_withdrawal");
            requestParams.put("withdrawal_amount", withdrawAmount);
            requestParams.put("withdrawal_validation_token", wdValidationToken);
            requestParams.put("withdrawal_otp_verification_token", wdOtpToken);
            requestParams.put("withdrawal_paymethod", payMethod);
            requestParams.put("selected_account_id", gatewayId);
            // params is attached before location is added. This still works because requestObj
            // holds a reference to requestParams, so later puts show up in the output. If the
            // location step throws, the body still has all the other params.
            requestObj.put("params", requestParams);

            // add location
            JSONObject loc = new JSONObject();
            // When no player location is known, latitude and longitude are both sent as 0.0 rather
            // than being left out.
            Location location = AppState.getPlayerLocation();
            loc.put("latitude", location == null? 0.0 : location.latitude);
            loc.put("longitude", location == null ? 0.0 : location.longitude);
            requestParams.put("location", loc);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(requestObj);
    }

    /**
     * Builds {"event": "player_submit_withdrawal_validation_otp", "params": {"otp", "otp_token"}}
     * from the entered code and the token issued with it.
     */
    private String prepareReqBodyOtpValidate(String otpFinal, String otpToken) {
        JSONObject requestObj = new JSONObject();
        JSONObject requestParams = new JSONObject();

        try {
            requestObj.put("event", "player_submit_withdrawal_validation_otp");
            requestParams.put("otp", otpFinal);
            requestParams.put("otp_token", otpToken);
            requestObj.put("params", requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(requestObj);
    }

    /**
     * The result lands in addBankLiveData, and the server's BankDetails reply is passed through
     * unchanged.
     */
    public void addBank(Context context, String bankName, String name, String acNo, String ifsc, String type) {
        String reqBody = prepareReqBody(bankName, name, acNo, ifsc, type);
        ApiResult<BankDetails> loadingResp = new ApiResult(true);
        addBankLiveData.postValue(loadingResp);

        platformService.postAddBank(PrefManager.getString(context, "AUTH_TOKEN", ""), reqBody, shopResp -> {
            if (shopResp.isSuccess()) {
                ApiResult<BankDetails> result = new ApiResult<>(shopResp.getResult());
                addBankLiveData.postValue(result);
            } else {
                ApiResult<BankDetails> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                addBankLiveData.postValue(result);
            }
        });
    }

    /**
     * Builds the player_add_bank_account body. The account type string is sent exactly as given.
     */
    private String prepareReqBody(String bankName, String name, String acNo, String ifsc, String type) {
        JSONObject requestObj = new JSONObject();
        JSONObject requestParams = new JSONObject();

        try {
            requestObj.put("event", "player_add_bank_account");
            requestParams.put("bank_name", bankName);
            requestParams.put("beneficiary_name", name);
            requestParams.put("account_number", acNo);
            requestParams.put("ifsc_code", ifsc);
            requestParams.put("account_type", type);
            requestObj.put("params", requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(requestObj);
    }

    /**
     * No loading marker is posted here, so observers of the delete LiveData see only the final
     * success or error.
     */
    public void deleteBank(Context context, String bank_id) {
        platformService.deleteBank(PrefManager.getString(context, "AUTH_TOKEN", ""), bank_id, shopResp -> {

            if (shopResp.isSuccess()) {
                // The full success response is serialized with Gson and written to the log at
                // error level.
                Log.e("deletenotification",new Gson().toJson(shopResp));
                ApiResult<BankDetails> result = new ApiResult<>(shopResp.getResult());
                DeleteBankRespLiveData.postValue(result);
            } else {
                ApiResult<BankDetails> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                DeleteBankRespLiveData.postValue(result);
            }
        });
    }
    /**
     * Follows the same pattern as deleteBank, but for a wallet id, publishing WalletDetail to its
     * own holder.
     */
    public void deleteWallet(Context context, String wallet_id) {
        platformService.deleteWallet(PrefManager.getString(context, "AUTH_TOKEN", ""), wallet_id, shopResp -> {

            if (shopResp.isSuccess()) {
                Log.e("deletenotification",new Gson().toJson(shopResp));
                ApiResult<WalletDetail> result = new ApiResult<>(shopResp.getResult());
                DeleteWalletRespLiveData.postValue(result);
            } else {
                ApiResult<WalletDetail> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                DeleteWalletRespLiveData.postValue(result);
            }
        });
    }

    /*        Withdraw Tax Info */

    public void getWdTexinfo(Context context, String Wd_amount) {
        // Tax info for the requested amount string is fetched and published through
        // withdrawTaxinfoLiveData with a loading marker first.
        ApiResult<WdTaxInfoRes> loadingResp = new ApiResult(true);
        withdrawTaxinfoLiveData.postValue(loadingResp);
        platformService.getWdTaxinfo(PrefManager.getString(context, "AUTH_TOKEN", ""), Wd_amount, shopResp -> {
            if (shopResp.isSuccess()) {
                ApiResult<WdTaxInfoRes> result = new ApiResult<>(shopResp.getResult());
                withdrawTaxinfoLiveData.postValue(result);
            } else {
                ApiResult<WdTaxInfoRes> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                withdrawTaxinfoLiveData.postValue(result);
            }
        });

    }

    /*        Withdraw Tax Details      */

    public void getWdTexDetail(Context context, String Wd_amount) {
        // Tax details for the amount are fetched the same way. The result goes to a separate
        // holder, so the info and detail requests can be in flight at the same time without
        // overwriting each other.
        ApiResult<WdTaxDetailRes> loadingResp = new ApiResult(true);
        withdrawTaxDetailLiveData.postValue(loadingResp);
        platformService.getWdTaxDetail(PrefManager.getString(context, "AUTH_TOKEN", ""), Wd_amount, shopResp -> {
            if (shopResp.isSuccess()) {
                ApiResult<WdTaxDetailRes> result = new ApiResult<>(shopResp.getResult());
                withdrawTaxDetailLiveData.postValue(result);
            } else {
                ApiResult<WdTaxDetailRes> result = new ApiResult<>(shopResp.getErrorMessage(), shopResp.getErrorCode());
                withdrawTaxDetailLiveData.postValue(result);
            }
        });
    }
}
