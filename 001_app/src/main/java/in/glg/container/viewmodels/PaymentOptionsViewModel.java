/*
 * Checks which deposit options the player has and starts deposits through the platform service.
 * checkPlayerDeposit takes a listener that decides whether the shared depositCheckResponseLiveData
 * is posted, and then always gets the raw response. initDeposit chains two calls: it first checks
 * deposit options with a listener that keeps that LiveData quiet, then copies the returned
 * validation token into the request and calls initDeposit. On success it saves the deposit mode
 * (and any coupon) to preferences, sends a paymentInitiate event and posts the response. Every
 * failure path, including exceptions, ends on initDepositResponseLiveData.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.core.Utils;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.DepositSettings;
import com.gl.platformmodule.model.InitDepositResponse;

import in.glg.container.components.OnCallbackListener;
import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.PrefManager;

import org.json.JSONObject;

public class PaymentOptionsViewModel extends CommonViewModel {
    PlatformService platformService = PlatformService.getInstance();
    private static final String TAG = PaymentOptionsViewModel.class.getName();

    private final MutableLiveData<ApiResult<String>> mobikwikBalanceLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<String>> unLinkMobikwikLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<DepositSettings>> depositCheckResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<DepositSettings>> updateDepositCheckResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<InitDepositResponse>> initDepositResponseLiveData = new MutableLiveData<>();

    /**
     * Overrides the CommonViewModel getter, so callers holding the base type receive this class's
     * LiveData.
     */
    @Override
    public LiveData<ApiResult<DepositSettings>> getDepositCheckResponseLiveData() {
        return depositCheckResponseLiveData;
    }

    public LiveData<ApiResult<DepositSettings>> getUpdateDepositCheckResponseLiveData() {
        return updateDepositCheckResponseLiveData;
    }

    public LiveData<ApiResult<String>> getMobikwikBalanceLiveData() {
        return mobikwikBalanceLiveData;
    }

    public LiveData<ApiResult<String>> getUnLinkMobikwikLiveData() {
        return unLinkMobikwikLiveData;
    }

    public LiveData<ApiResult<InitDepositResponse>> getInitDepositResponseLiveData() {
        return initDepositResponseLiveData;
    }

    void getMobikwikBalance() {
        String url = Utils.PLATFORM_SERVER_ADDRESS;

    }

    void unLinkMobikwic() {
        String url = Utils.PLATFORM_SERVER_ADDRESS;

    }


    /**
     * This overload supplies a listener that asks for the LiveData post and ignores the callback.
     */
    @Override
    public void checkPlayerDeposit(Context context, String deposit_token) {
        checkPlayerDeposit(context, deposit_token, new OnCallbackListener() {
            @Override
            public void onCallBack(ApiResult apiResult) {

            }

            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }
        });
    }

    public void checkPlayerDeposit(Context context, String deposit_token, OnCallbackListener onCallbackListener) {

        platformService.checkPlayerDepositOptions(PrefManager.getString(context, "AUTH_TOKEN", ""), deposit_token, response -> {
            // The listener decides whether this LiveData is posted. onCallBack below runs in both
            // cases with the unwrapped response, whether it succeeded or failed.
            if (onCallbackListener.getIsNotifyObserver()) {
                if (response.isSuccess()) {
                    ApiResult<DepositSettings> apiResult = new ApiResult<>(response.getResult());
                    depositCheckResponseLiveData.postValue(apiResult);
                } else {
                    ApiResult<DepositSettings> apiResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                    depositCheckResponseLiveData.postValue(apiResult);
                }
            }
            onCallbackListener.onCallBack(response);
        });
    }

    public void initDeposit(Context context, final String type, final JSONObject request) {
        // getIsNotifyObserver returns false below, so this check never posts to
        // depositCheckResponseLiveData. Its result only flows into this callback.
        checkPlayerDeposit(context, "enabled_sdks=DORTARIX", new OnCallbackListener<DepositSettings>() {
            @Override
            public void onCallBack(ApiResult<DepositSettings> depositSettingsApiResult) {
                try {
                    if (depositSettingsApiResult.isSuccess()) {
                        ((JSONObject) request.get("params")).put("deposit_validation_token",
                                depositSettingsApiResult.getResult().getDepositValidationToken());
                        platformService.initDeposit(PrefManager.getString(context, "AUTH_TOKEN", ""), request, result -> {
                            if (result.isSuccess()) {
                                // The deposit mode, and the coupon below, are saved to preferences
                                // only after a successful initDeposit.
                                PrefManager.saveString(context, "TEMP_DEPOSIT_MODE", type);
                                EventDataModel eventDataModel = new EventDataModel();
                                try {
                                    // If deposit_amount or payment_type is missing, getString
                                    // throws, the inner catch logs it, and the event is still
                                    // sent. For example, with no deposit_amount the event goes out
                                    // with no fields at all.
                                    eventDataModel.put("Amount", ((JSONObject) request.get("params")).getString("deposit_amount"));

                                    // Without promotion_code, bonusCode is sent as an empty string
                                    // and TEMP_COUPON is left unchanged.
                                    if (((JSONObject) request.get("params")).has("promotion_code")) {
                                        eventDataModel.put("bonusCode", ((JSONObject) request.get("params")).getString("promotion_code"));
                                        PrefManager.saveString(context, "TEMP_COUPON", ((JSONObject) request.get("params")).getString("promotion_code"));
                                    } else {
                                        eventDataModel.put("bonusCode", "");
                                    }

                                    eventDataModel.put("modeofdeposit", ((JSONObject) request.get("params")).getString("payment_type"));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                EventService.onEvent(context, EventType.paymentInitiate, eventDataModel);
                                InitDepositResponse initDepositResponse = result.getResult();
                                initDepositResponse.setType(type);
                                // isRedirectToWebView is set only for HTTP 200. Any other success
                                // code leaves the flag as the response had it.
                                if (result.getHttpCode() == 200)
                                    initDepositResponse.isRedirectToWebView = true;
                                initDepositResponseLiveData.postValue(new ApiResult<>(initDepositResponse));
                            } else {
                                initDepositResponseLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                            }
                        });
                    } else {
                        // A failed options check is forwarded to the init-deposit observers with
                        // its message and code.
                        initDepositResponseLiveData.postValue(new ApiResult<>(depositSettingsApiResult.getErrorMessage(), depositSettingsApiResult.getErrorCode()));
                    }
                } catch (Exception e) {
                    // This catch posts a message with no error code. It covers JSON errors while
                    // preparing the request and anything thrown synchronously by the initDeposit
                    // call.
                    initDepositResponseLiveData.postValue(new ApiResult<>("Something went wrong"));
                }
            }

            @Override
            public Boolean getIsNotifyObserver() {
                return false;
            }
        });
    }

}
