/*
 * Wraps the platform's player API calls so the UI can watch them as LiveData streams. Many action
 * methods first post a loading ApiResult (built with true), then call PlatformService or
 * ApiCallHelper with a token read from PrefManager, then post either the server result or an error
 * rebuilt from its message and code. Profile, balance, bonus, KYC, promotions and games use
 * AppState as a cache: the server is asked only when the cached value is missing or
 * fetchFromServer is set, and an OnCallbackListener decides through getIsNotifyObserver whether
 * the LiveData is also updated. updateRefreshToken rewrites AUTH_TOKEN and REFRESH_TOKEN in
 * preferences, and any call made after it completes reads the new tokens. Logged-in calls send
 * AUTH_TOKEN, while calls such as states, promotion details, install detail and the
 * forgot-password steps send DEVICE_TOKEN.
 */
package in.glg.container.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.core.ApiCallHelper;
import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.core.models.GameConfig;
import com.gl.platformmodule.model.AccountManager;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppInfoResponse;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.DepositSettings;
import com.gl.platformmodule.model.ForgotPasswordResponse;
import com.gl.platformmodule.model.InstallResponse;
import com.gl.platformmodule.model.InviteReferralList;
import com.gl.platformmodule.model.KYCResponse;
import com.gl.platformmodule.model.OTPResponse;
import com.gl.platformmodule.model.Params;
import com.gl.platformmodule.model.PlatformRequestBase;
import com.gl.platformmodule.model.PlatformSuccessResponse;
import com.gl.platformmodule.model.PlayerAuthResponse;
import com.gl.platformmodule.model.ReferralList;
import com.gl.platformmodule.model.ReferralSummary;
import com.gl.platformmodule.model.ResendForgotPasswordOTPRequest;
import com.gl.platformmodule.model.ResetPassworRequest;
import com.gl.platformmodule.model.StatesList;
import com.gl.platformmodule.model.SubmitForgotPasswordOTPRequest;
import com.gl.platformmodule.model.TicketRaiseResponse;
import com.gl.platformmodule.model.UserBankAccounts;
import com.gl.platformmodule.model.UserWallets;
import com.gl.platformmodule.model.ValidateUpiResponse;
import com.gl.platformmodule.model.WalletDetail;
import com.gl.platformmodule.model.appdetails.DeviceDetails;
import com.gl.platformmodule.model.playerbalance.PlayerBalanceResponse;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.gl.platformmodule.model.productInfo.ProductInfoResponse;
import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.promotion.PlayerBonusResponse;
import com.gl.platformmodule.model.promotion.PromotionContentResponse;
import com.gl.platformmodule.model.promotion.PromotionDetails;
import com.gl.platformmodule.model.ticket.AllRegisteredTicket;
import com.gl.platformmodule.model.updateprofile.UpdateProfileRequest;
import com.gl.platformmodule.model.withdraw.WithDrawToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.glg.container.components.OnCallbackListener;
import in.glg.container.listeners.EventType;
import in.glg.container.models.ReloadFunChipBalanceResponse;
import in.glg.container.services.EventService;
import in.glg.container.utils.MessageHandler;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonViewModel extends ViewModel {

    private static final String TAG = CommonViewModel.class.getName();

    /**
     * Shared singleton that every PlatformService call in this class goes through; it is read once
     * when the ViewModel is built.
     */
    PlatformService platformService = PlatformService.getInstance();
    /**
     * Each LiveData below keeps the latest ApiResult for one kind of request, so a new observer
     * gets the last loading, success or error state at once. Results come back on callback
     * threads, which is why every update uses postValue rather than setValue.
     */
    private final MutableLiveData<ApiResult<PlayerProfileResponse>> playerProfileLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<StatesList>> statesListLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> PutPlayerProfileLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> getOtpValidateResLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<OTPResponse>> getOtpLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ValidateUpiResponse>> upiValidateRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<WalletDetail>> upiRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<UserBankAccounts>> userBanksLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<UserWallets>> userWalletsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<OTPResponse>> otpRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<TicketRaiseResponse>> ticketRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> logoutLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AppInfoResponse>> appVersionLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PromotionDetails>> promotionDetailRespLiveData = new MutableLiveData<>();
    /**
     * These fields are package-private rather than private, so other classes in this package can
     * post to them directly; their public getters expose them as LiveData.
     */
    MutableLiveData<ApiResult<ReferralList>> refListLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<InviteReferralList>> refInviteListLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<ReferralSummary>> refSummaryLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<PromotionContentResponse>> promotionContent = new MutableLiveData<>();
    MutableLiveData<ApiResult<PromotionContentResponse>> referralContent = new MutableLiveData<>();
    MutableLiveData<ApiResult<ProductInfoResponse>> productInfoLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<AccountManager>> accManagerLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<OTPResponse>> sendOtpLiveData = new MutableLiveData<>();
    MutableLiveData<ApiResult<PromotionContentResponse>> withdrawalContent = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ForgotPasswordResponse>> forgotPasswordOtpLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<InstallResponse>> installDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<DepositSettings>> depositCheckResponseLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ForgotPasswordResponse>> passwordResetLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlayerBonusResponse>> playerBonusLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlayerBalanceResponse>> playerBalanceLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<ReloadFunChipBalanceResponse>> reloadFunChipsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<KYCResponse>> kycLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllPromotion>> promotionsRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllRegisteredTicket>> registeredTicketRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<List<GameConfig>>> gamesLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<PlayerAuthResponse>> refreshTokenLiveData = new MutableLiveData<>();
    /**
     * Single-shot timer that delays a forced profile refresh; profileTimerRunning guards it so at
     * most one is pending at a time.
     */
    CountDownTimer profileCountDownTimer;
    Boolean profileTimerRunning = false;

    public LiveData<ApiResult<OTPResponse>> getSendOtpLiveData() {
        return sendOtpLiveData;
    }

    public LiveData<ApiResult<DepositSettings>> getDepositCheckResponseLiveData() {
        return depositCheckResponseLiveData;
    }

    public LiveData<ApiResult<InstallResponse>> getInstallDetailLiveData() {
        return installDetailLiveData;
    }

    public LiveData<ApiResult<ForgotPasswordResponse>> getForgotOtpLiveData() {
        return forgotPasswordOtpLiveData;
    }

    public LiveData<ApiResult<PromotionContentResponse>> getPromotionContent() {
        return promotionContent;
    }

    public LiveData<ApiResult<PromotionContentResponse>> getReferralContent() {
        return referralContent;
    }

    public MutableLiveData<ApiResult<PromotionContentResponse>> getWithdrawalContent() {
        return withdrawalContent;
    }

    public LiveData<ApiResult<ForgotPasswordResponse>> getPasswordResetLiveData() {
        return passwordResetLiveData;
    }

    public LiveData<ApiResult<AccountManager>> getAccountManagerDetailLiveData() {
        return accManagerLiveData;
    }

    public LiveData<ApiResult<TicketRaiseResponse>> getTicketResLiveData() {
        return ticketRespLiveData;
    }

    public LiveData<ApiResult<PlatformSuccessResponse>> getLogoutLiveData() {
        return logoutLiveData;
    }
    
    /**
     * Debounces profile refreshes. The first call starts a 5000 ms timer whose tick interval
     * equals its length, so onTick has nothing to do and only onFinish matters. Calls made while
     * that timer is pending are logged and dropped. For example, calls at 0 s, 1 s and 4 s cause a
     * single server fetch at about 5 s, and a call at 6 s starts a new timer.
     */
    public void initRefreshServiceProfile(Context context) {
        if (!profileTimerRunning) {
            Log.e(TAG, "initRefreshService: --> timmer started");
            profileTimerRunning = true;
            profileCountDownTimer = new CountDownTimer(5000, 5000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Passing true skips the AppState cache, so the profile is always re-read from
                    // the server and the default listener posts it to playerProfileLiveData.
                    getProfile(context, true);
                    profileCountDownTimer.cancel();
                    // Clearing the flag only after the fetch is issued lets the next
                    // initRefreshServiceProfile call schedule a fresh refresh.
                    profileTimerRunning = false;
                    Log.e(TAG, "initRefreshService: --> Api executed & timer stopped");
                }
            }.start();
        } else {
            Log.e(TAG, "initRefreshService: --> timer tried to hit again so stopped");
        }
    }

    /**
     * Cancels a pending profile timer so it cannot fire getProfile after the ViewModel is gone,
     * and resets the flag so the guard state matches.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (profileCountDownTimer != null)
            profileCountDownTimer.cancel();
        profileTimerRunning = false;
    }

    public LiveData<ApiResult<ReferralList>> getRefListLiveData() {
        return refListLiveData;
    }

    public LiveData<ApiResult<ProductInfoResponse>> getProductInfoLiveData() {
        return productInfoLiveData;
    }

    public LiveData<ApiResult<PromotionDetails>> getPromotionDetailsResLiveData() {
        return promotionDetailRespLiveData;
    }

    public LiveData<ApiResult<OTPResponse>> getOtpRespLiveData() {
        return otpRespLiveData;
    }

    public LiveData<ApiResult<UserWallets>> getUserWalletsLiveData() {
        return userWalletsLiveData;
    }

    public LiveData<ApiResult<InviteReferralList>> getRefInviteListLiveData() {
        return refInviteListLiveData;
    }

    public LiveData<ApiResult<ReferralSummary>> getRefSummaryLiveData() {
        return refSummaryLiveData;
    }

    public LiveData<ApiResult<UserBankAccounts>> getUserBanksLiveData() {
        return userBanksLiveData;
    }

    public LiveData<ApiResult<AppInfoResponse>> getAppVersionLiveData() {
        return appVersionLiveData;
    }

    public LiveData<ApiResult<ValidateUpiResponse>> getUpiValidateRespLiveData() {
        return upiValidateRespLiveData;
    }

    public LiveData<ApiResult<WalletDetail>> getUpiRespLiveData() {
        return upiRespLiveData;
    }

    /**
     * Returns the stream that putPlayerProfile updates. Its success value arrives only after the
     * follow-up token refresh finishes.
     */
    public LiveData<ApiResult<PlatformSuccessResponse>> getUpdatedOfPlayerProfileLiveData() {

        return PutPlayerProfileLiveData;
    }

    public LiveData<ApiResult<PlatformSuccessResponse>> getOtpValidateResLiveData() {
        return getOtpValidateResLiveData;
    }

    public LiveData<ApiResult<OTPResponse>> getOtpLiveData() {
        return getOtpLiveData;
    }

    public LiveData<ApiResult<PlayerProfileResponse>> getPlayerProfileLiveData() {
        return playerProfileLiveData;
    }

    public LiveData<ApiResult<StatesList>> getStatesListLiveData() {
        return statesListLiveData;
    }

    public LiveData<ApiResult<PlayerBonusResponse>> getPlayerBonusLiveData() {
        return playerBonusLiveData;
    }

    public LiveData<ApiResult<PlayerBalanceResponse>> getPlayerBalanceLiveData() {
        return playerBalanceLiveData;
    }

    public LiveData<ApiResult<ReloadFunChipBalanceResponse>> reloadFunChipsLiveData() {
        return reloadFunChipsLiveData;
    }

    public LiveData<ApiResult<KYCResponse>> getKycLiveData() {
        return kycLiveData;
    }

    /**
     * Convenience overload: it uses the cached profile when present and tells the core method to
     * post to playerProfileLiveData. The callback body is empty, so the LiveData is the only
     * output.
     */
    public void getProfile(Context context) {
        getProfile(context, false, new OnCallbackListener<PlayerProfileResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerProfileResponse> result) {

            }
        });
    }

    /**
     * Same as the one-argument overload, except the caller chooses whether to bypass the AppState
     * cache.
     */
    public void getProfile(Context context, Boolean fetchFromServer) {
        getProfile(context, fetchFromServer, new OnCallbackListener<PlayerProfileResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerProfileResponse> result) {

            }
        });
    }

    /**
     * Core profile loader. A server fetch happens when AppState has no profile or fetchFromServer
     * is true; otherwise the cached profile is returned straight away on the calling thread. The
     * listener's onCallBack always receives a result, while the LiveData is updated only when
     * getIsNotifyObserver returns true.
     */
    public void getProfile(Context context, Boolean fetchFromServer, OnCallbackListener<PlayerProfileResponse> onCallbackListener) {
        if (AppState.getPlayerProfile() == null || fetchFromServer) {
            // The loading state is posted here whatever getIsNotifyObserver returns, so observers
            // of playerProfileLiveData see a spinner state even for silent fetches.
            ApiResult<PlayerProfileResponse> result = new ApiResult<>(true);
            playerProfileLiveData.postValue(result);
            platformService.getPlayerProfile(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
                if (result1.isSuccess()) {
                    // The cache is written before anything is posted, so an observer that reads
                    // AppState when it is notified sees the new profile.
                    AppState.setPlayerProfile(result1.getResult());
                    if (onCallbackListener.getIsNotifyObserver())
                        playerProfileLiveData.postValue(result1);
                } else {
                    // The LiveData gets a fresh error result carrying only the message and code,
                    // while the listener below still receives the original server result.
                    ApiResult<PlayerProfileResponse> result2 = new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver())
                        playerProfileLiveData.postValue(result2);
                }
                onCallbackListener.onCallBack(result1);
            });
        } else {
            // Cache hit: no network call is made, and the cached profile is wrapped as a success
            // result for both outputs.
            ApiResult<PlayerProfileResponse> result = new ApiResult<>(AppState.getPlayerProfile());
            if (onCallbackListener.getIsNotifyObserver())
                playerProfileLiveData.postValue(result);
            onCallbackListener.onCallBack(result);
        }
    }

    /**
     * Always asks the server for the states list using the device token, so it works before login.
     * On success the list is stored in AppState and posted; on failure an error with the server
     * message and code is posted.
     */
    public void getStates(Context context, Boolean fetchFromServer) {
        ApiResult<StatesList> result = new ApiResult<>(true);
        statesListLiveData.postValue(result);
        platformService.getStatesList(PrefManager.getString(context, "DEVICE_TOKEN", ""), result1 -> {
            if (result1.isSuccess()) {
                AppState.setStatesList(result1.getResult());
                statesListLiveData.postValue(result1);
            } else {
                statesListLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Convenience overload: it serves the cached balance when present and posts to
     * playerBalanceLiveData.
     */
    public void getBalance(Context context) {
        getBalance(context, false, new OnCallbackListener<PlayerBalanceResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBalanceResponse> result) {

            }
        });
    }

    public void getBalance(Context context, Boolean fetchFromServer) {
        getBalance(context, fetchFromServer, new OnCallbackListener<PlayerBalanceResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBalanceResponse> result) {

            }
        });
    }

    /**
     * Picks the token by login state. An empty AUTH_TOKEN means no player session, so the device
     * token is sent instead. Either way the raw result is posted unchanged, with no loading state
     * first.
     */
    public void getAppVersion(Context context, String appType) {
        TLog.d(TAG, "getAppVersion");
        if (PrefManager.getString(context, "AUTH_TOKEN", "").equalsIgnoreCase("")) {
            TLog.d(TAG, "getAppVersion device token");
            platformService.getAppVersion(PrefManager.getString(context, "DEVICE_TOKEN", ""), appType, result -> appVersionLiveData.postValue(result));
        } else {
            TLog.d(TAG, "getAppVersion player session token");
            platformService.getAppVersion(PrefManager.getString(context, "AUTH_TOKEN", ""), appType, result -> appVersionLiveData.postValue(result));
        }
    }

    /**
     * Balance loader with a session check in front. If the player session has expired, the token
     * is refreshed first. A successful refresh calls this method again with the same arguments,
     * and that retry reads the new AUTH_TOKEN that updateRefreshToken has already saved. A failed
     * refresh is reported as a balance error. Without expiry it follows the same cache-or-fetch
     * rules as getProfile.
     */
    public void getBalance(Context context, Boolean fetchFromServer, OnCallbackListener<PlayerBalanceResponse> onCallbackListener) {
        if (Utils.isPlayerSessionExpired(context)) {
            updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
                @Override
                public void onCallBack(ApiResult<PlayerAuthResponse> refreshResult) {
                    if (refreshResult.isSuccess()) {
                        getBalance(context, fetchFromServer, onCallbackListener);
                    } else {
                        ApiResult<PlayerBalanceResponse> result1 = new ApiResult<>(refreshResult.getErrorMessage(), refreshResult.getErrorCode());
                        if (onCallbackListener.getIsNotifyObserver())
                            playerBalanceLiveData.postValue(result1);
                        onCallbackListener.onCallBack(result1);
                    }
                }

                @Override
                public Boolean getIsNotifyObserver() {
                    // Returning false keeps this internal refresh off refreshTokenLiveData, so
                    // only balance observers hear about it.
                    return false;
                }
            });
        } else if (AppState.getPlayerBalance() == null || fetchFromServer) {
            ApiResult<PlayerBalanceResponse> result = new ApiResult<>(true);
            playerBalanceLiveData.postValue(result);
            platformService.getPlayerBalance(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
                if (result1.isSuccess()) {
                    // The cache is updated before posting, so later calls without fetchFromServer
                    // return this balance without a network call.
                    AppState.setPlayerBalance(result1.getResult());
                    if (onCallbackListener.getIsNotifyObserver())
                        playerBalanceLiveData.postValue(result1);
                } else {
                    ApiResult<PlayerBalanceResponse> result2 = new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver())
                        playerBalanceLiveData.postValue(result2);
                }
                onCallbackListener.onCallBack(result1);
            });
        } else {
            // Cache hit: no network call is made, and the callback runs synchronously on the
            // caller's thread.
            ApiResult<PlayerBalanceResponse> result = new ApiResult<>(AppState.getPlayerBalance());
            if (onCallbackListener.getIsNotifyObserver())
                playerBalanceLiveData.postValue(result);
            onCallbackListener.onCallBack(result);
        }
    }

    /**
     * Registers a UPI address as a withdrawal wallet. The JSON body comes from
     * prepareReqBodyForVpaPost, and on success the returned WalletDetail is re-wrapped in a new
     * ApiResult before posting.
     */
    public void postUpi(Context context, String beneficiaryName, String upiID) {
        String upiNameReq = prepareReqBodyForVpaPost(beneficiaryName, upiID);
        ApiResult<WalletDetail> result = new ApiResult<>(true);
        upiRespLiveData.postValue(result);
        platformService.postUpi(PrefManager.getString(context, "AUTH_TOKEN", ""), upiNameReq, result1 -> {
            if (result1.isSuccess()) {
                upiRespLiveData.postValue(new ApiResult<>(result1.getResult()));
            } else {
                upiRespLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Fetches the player's bank accounts with no caching. Each call posts loading and then the
     * server result or an error.
     */
    public void getUserBankAccounts(Context context) {
        ApiResult<UserBankAccounts> result = new ApiResult<>(true);
        userBanksLiveData.postValue(result);
        platformService.getUserBankAccounts(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
            if (result1.isSuccess()) {
                userBanksLiveData.postValue(result1);
            } else {
                userBanksLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Fetches the player's wallets on every call, following the same loading-then-result pattern
     * as the bank accounts.
     */
    public void getUserWallets(Context context) {
        ApiResult<UserWallets> result = new ApiResult<>(true);
        userWalletsLiveData.postValue(result);
        platformService.getUserWallets(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
            if (result1.isSuccess()) {
                userWalletsLiveData.postValue(result1);
            } else {
                userWalletsLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Requests the withdrawal OTP and posts to otpRespLiveData, a separate stream from the login
     * and forgot-password OTP streams.
     */
    public void getWithdrawOtp(Context context) {
        ApiResult<OTPResponse> result = new ApiResult<>(true);
        otpRespLiveData.postValue(result);
        platformService.getWdOtp(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
            if (result1.isSuccess()) {
                otpRespLiveData.postValue(result1);
            } else {
                otpRespLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Asks the server to validate a UPI address before withdrawal; the body is built by
     * prepareReqBodyForVpa.
     */
    public void validateVpa(Context context, String upi) {
        String upiNameReq = prepareReqBodyForVpa(upi);
        ApiResult<ValidateUpiResponse> result = new ApiResult<>(true);
        upiValidateRespLiveData.postValue(result);
        platformService.postUpiValidate(PrefManager.getString(context, "AUTH_TOKEN", ""), upiNameReq, result1 -> {
            if (result1.isSuccess()) {
                upiValidateRespLiveData.postValue(new ApiResult<>(result1.getResult()));
            } else {
                upiValidateRespLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Builds {"event":"player_add_bank_wallet","params":{...}} with the beneficiary name,
     * wallet_type fixed to "VPA" and the address. With org.json, putting a null value removes the
     * key, so a null name or address is left out of the body. If a put throws, the stack trace is
     * printed and whatever was built so far is returned.
     */
    private String prepareReqBodyForVpaPost(String name, String upi) {
        JSONObject jsonObject = new JSONObject();
        JSONObject param = new JSONObject();

        try {
            jsonObject.put("event", "player_add_bank_wallet");
            param.put("beneficiary_name", name);
            param.put("wallet_type", "VPA");
            param.put("wallet_address", upi);
            jsonObject.put("params", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // String.valueOf calls toString on the JSONObject, which gives the compact JSON text sent
        // as the request body.
        return String.valueOf(jsonObject);
    }

    /**
     * Builds {"event":"validate_vpa_address_for_withdraw","params":{"vpa_address":upi}} as a JSON
     * string in the same way as the wallet body.
     */
    private String prepareReqBodyForVpa(String upi) {
        JSONObject jsonObject = new JSONObject();
        JSONObject param = new JSONObject();

        try {
            jsonObject.put("event", "validate_vpa_address_for_withdraw");
            param.put("vpa_address", upi);
            jsonObject.put("params", param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(jsonObject);
    }

    /**
     * Convenience overload: it uses the cached bonus summary when present and posts to
     * playerBonusLiveData.
     */
    public void getBonus(Context context) {
        getBonus(context, false, new OnCallbackListener<PlayerBonusResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBonusResponse> result) {

            }
        });
    }

    public void getBonus(Context context, Boolean fetchFromServer) {
        getBonus(context, fetchFromServer, new OnCallbackListener<PlayerBonusResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<PlayerBonusResponse> result) {

            }
        });
    }

    /**
     * Bonus summary loader with the same cache-or-fetch rules as getProfile: AppState is checked
     * first, the loading state is posted whatever the notify flag says, and the listener receives
     * the raw server result.
     */
    public void getBonus(Context context, Boolean fetchFromServer, OnCallbackListener<PlayerBonusResponse> onCallbackListener) {
        if (AppState.getPlayerBonusSummary() == null || fetchFromServer) {
            ApiResult<PlayerBonusResponse> result = new ApiResult<>(true);
            playerBonusLiveData.postValue(result);
            platformService.getPlayerBonusSummary(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
                if (result1.isSuccess()) {
                    AppState.setPlayerBonusSummary(result1.getResult());
                    if (onCallbackListener.getIsNotifyObserver())
                        playerBonusLiveData.postValue(result1);
                } else {
                    ApiResult<PlayerBonusResponse> result2 = new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver())
                        playerBonusLiveData.postValue(result2);
                }
                onCallbackListener.onCallBack(result1);
            });
        } else {
            ApiResult<PlayerBonusResponse> result = new ApiResult<>(AppState.getPlayerBonusSummary());
            if (onCallbackListener.getIsNotifyObserver())
                playerBonusLiveData.postValue(result);
            onCallbackListener.onCallBack(result);
        }
    }

    /**
     * Overload that lets the caller force a KYC fetch while still posting to kycLiveData.
     */
    public void getKyc(Context context, Boolean fetchFromServer) {
        getKyc(context, fetchFromServer, new OnCallbackListener<KYCResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<KYCResponse> result) {

            }
        });
    }

    public void getKyc(Context context) {
        getKyc(context, false, new OnCallbackListener<KYCResponse>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<KYCResponse> result) {

            }
        });
    }

    /**
     * KYC loader. Unlike the profile, balance and bonus loaders, it posts the loading state only
     * when the listener asks for observer updates, so a silent fetch leaves kycLiveData untouched.
     */
    public void getKyc(Context context, Boolean fetchFromServer, OnCallbackListener<KYCResponse> onCallbackListener) {
        if (AppState.getKycCacheData() == null || fetchFromServer) {
            ApiResult<KYCResponse> result = new ApiResult<>(true);
            if (onCallbackListener.getIsNotifyObserver())
                kycLiveData.postValue(result);
            platformService.getKyc(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
                if (result1.isSuccess()) {
                    // A successful fetch replaces the cached KYC data, so later non-forced calls
                    // take the cache branch below.
                    AppState.setKycCacheData(result1.getResult());
                    if (onCallbackListener.getIsNotifyObserver())
                        kycLiveData.postValue(result1);
                } else {
                    ApiResult<KYCResponse> result2 = new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver())
                        kycLiveData.postValue(result2);
                }
                onCallbackListener.onCallBack(result1);
            });
        } else {
            ApiResult<KYCResponse> result = new ApiResult<>(AppState.getKycCacheData());
            if (onCallbackListener.getIsNotifyObserver())
                kycLiveData.postValue(result);
            onCallbackListener.onCallBack(result);
        }
    }

    /**
     * Sends a profile update. On success it fires a profileUpdate event, then refreshes the
     * tokens, and posts the update result only when that refresh completes, whether or not the
     * refresh succeeded. Observers of the update therefore hear about success only after any new
     * AUTH_TOKEN and REFRESH_TOKEN have been saved. Failures are posted at once with the server
     * message and code.
     */
    public void putPlayerProfile(Context context, UpdateProfileRequest updateProfileRequest) {
        ApiResult<PlatformSuccessResponse> result = new ApiResult<>(true);
        PutPlayerProfileLiveData.postValue(result);
        platformService.updatePlayerProfile(PrefManager.getString(context, "AUTH_TOKEN", ""), updateProfileRequest, result1 -> {
            if (result1.isSuccess()) {
                EventService.onEvent(context, EventType.profileUpdate, TAG);
                updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
                    @Override
                    public void onCallBack(ApiResult<PlayerAuthResponse> refrshResult) {
                        PutPlayerProfileLiveData.postValue(result1);
                    }

                    @Override
                    public Boolean getIsNotifyObserver() {
                        // False keeps this follow-up refresh off refreshTokenLiveData, so its only
                        // visible effect is the saved tokens.
                        return false;
                    }
                });
            } else {
                PutPlayerProfileLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Submits an email or mobile change, carried in the request base, and posts the outcome to
     * getOtpValidateResLiveData.
     */
    public void submitEmailMobileOtp(Context context, PlatformRequestBase platformRequestBase) {
        ApiResult<PlatformSuccessResponse> result = new ApiResult<>(true);
        getOtpValidateResLiveData.postValue(result);
        platformService.updateEmailMobile(PrefManager.getString(context, "AUTH_TOKEN", ""), platformRequestBase, result1 -> {
            if (result1.isSuccess()) {
                getOtpValidateResLiveData.postValue(result1);
            } else {
                getOtpValidateResLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Starts an OTP flow for the given type and email or mobile value. Both success and failure
     * results carry an OTPResponse tagged with the type through setEnumStr, so an observer can
     * always read getResult().getEnumStr() to tell which flow the result belongs to.
     */
    public void initOtp(Context context, String type, String email_mobile) {
        ApiResult<OTPResponse> result = new ApiResult<>(true);
        getOtpLiveData.postValue(result);
        platformService.initOtp(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
            if (result1.isSuccess()) {
                result1.getResult().setEnumStr(type);
                getOtpLiveData.postValue(result1);
            } else {
                // The server error is turned into a display message through MessageHandler using
                // its code, with the server message passed along too.
                String message = MessageHandler.getResourceMessage(context, result1.getErrorCode(), result1.getErrorMessage());
                ApiResult<OTPResponse> result2 = new ApiResult<>(message, result1.getErrorCode());
                // An empty OTPResponse is attached to the error result so the type tag survives;
                // without it getResult() would have nothing to carry the tag.
                result2.setResult(new OTPResponse());
                result2.getResult().setEnumStr(type);
                getOtpLiveData.postValue(result2);
            }
        }, type, email_mobile);
    }

    /**
     * Reports a player revisit with location, device and app details and the pending
     * install_unique_id. Any exception while building the body is caught and logged, and the
     * request is then not sent. A missing player location is one example, because its fields are
     * read directly.
     */
    public void appPlayerVisit(Context context) {
        try {
            JSONObject reqParam = new JSONObject();
            JSONObject params = new JSONObject();
            reqParam.put("event", "platform_player_revisit"); // static
            reqParam.put("params", params);
            JSONObject location = new JSONObject();
            location.put("latitude", AppState.getPlayerLocation().latitude);
            location.put("longitude", AppState.getPlayerLocation().longitude);
            params.put("location", location);
            DeviceDetails deviceDetails = Utils.getDeviceDetails(context);
            JSONObject deviceDetail = new JSONObject();
            deviceDetail.put("device_type", Utils.DEVICE_TYPE); // static
            deviceDetail.put("client_type", Utils.CLIENT_TYPE); // static
            deviceDetail.put("os_family", "Android-" + deviceDetails.getOSAPILevel());
            params.put("device_detail", deviceDetail);
            JSONObject appDetailParams = new JSONObject();
            // The nested object is attached before it is filled in. That works because the parent
            // stores a reference to it, so the puts below still appear in the request.
            params.put("app_details", appDetailParams);
            appDetailParams.put("app_type", "APK");
            appDetailParams.put("app_version_code", Utils.getVersionCode(context));
            appDetailParams.put("notification_device_id", deviceDetails.getFirebaseToken());
            appDetailParams.put("imei_number", deviceDetails.getIMEI());
            appDetailParams.put("serial_number", deviceDetails.getSerialNo());
            appDetailParams.put("device_id", deviceDetails.getDeviceId());
            // Read with null as the default, so the key may be absent from the body when no
            // install id is stored.
            appDetailParams.put("install_unique_id", PrefManager.getString(context, "install_unique_id", null));
            platformService.sendRevisitApp(PrefManager.getString(context, "AUTH_TOKEN", ""), reqParam, result -> {
                if (result.isSuccess()) {
                    // Clear prefValue
                    PrefManager.saveString(context, "install_unique_id", null);
                } else {
                    // Failures are only logged, with the HTTP code; there is no LiveData for this
                    // request, so the UI is not told.
                    TLog.e(TAG, "appPlayerVisit " + result.getErrorMessage() + ". Code:" + result.getHttpCode());
                }
            });
        } catch (Exception ex) {
            TLog.e(TAG, "appPlayerVisit " + ex.getMessage());
        }
    }

    public LiveData<ApiResult<AllPromotion>> getPromotionsResLiveData() {
        return promotionsRespLiveData;
    }

    public LiveData<ApiResult<AllRegisteredTicket>> getRegisteredTicketResLiveData() {
        return registeredTicketRespLiveData;
    }

    /**
     * Convenience overload that serves cached promotions when present and posts to
     * promotionsRespLiveData.
     */
    public void getPromotions(Context context) {
        getPromotions(context, new OnCallbackListener<AllPromotion>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<AllPromotion> result) {

            }
        });
    }

    /**
     * Promotions loader with no force option: once AppState holds a list, every call returns it
     * until that cache is cleared somewhere else. The loading state, success and error are posted
     * only when getIsNotifyObserver is true, while the listener always gets the result.
     */
    public void getPromotions(Context context, OnCallbackListener<AllPromotion> onCallbackListener) {
        if (AppState.getPromotions() == null) {
            if (onCallbackListener.getIsNotifyObserver()) {
                ApiResult<AllPromotion> result = new ApiResult<>(true);
                promotionsRespLiveData.postValue(result);
            }
            platformService.getPromotionList(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
                if (result.isSuccess()) {
                    // The result is re-wrapped so that the LiveData and the listener receive the
                    // same object.
                    ApiResult<AllPromotion> result1 = new ApiResult<>(result.getResult());
                    AppState.setPromotions(result.getResult());
                    if (onCallbackListener.getIsNotifyObserver())
                        promotionsRespLiveData.postValue(result1);
                    onCallbackListener.onCallBack(result1);
                } else {
                    ApiResult<AllPromotion> result1 = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                    if (onCallbackListener.getIsNotifyObserver())
                        promotionsRespLiveData.postValue(result1);
                    onCallbackListener.onCallBack(result1);
                }
            });
        } else {
            ApiResult<AllPromotion> result = new ApiResult<>(AppState.getPromotions());
            if (onCallbackListener.getIsNotifyObserver())
                promotionsRespLiveData.postValue(result);
            onCallbackListener.onCallBack(result);
        }
    }

    /**
     * Fetches the player's support tickets on every call. No loading state is posted first, so
     * observers see only the final result.
     */
    public void getRegisteredTickets(Context context) {
        platformService.getRegisteredRequestList(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                registeredTicketRespLiveData.postValue(new ApiResult<>(result.getResult()));
            } else {
                registeredTicketRespLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        });
    }

    /**
     * Uses the device token, so promotion details can be fetched without a player session.
     */
    public void getPromotionDetails(Context context, int promotionId) {
        ApiResult<PromotionDetails> result = new ApiResult<>(true);
        promotionDetailRespLiveData.postValue(result);
        platformService.getPromotionDetails(PrefManager.getString(context, "DEVICE_TOKEN", ""), promotionId, result1 -> {
            if (result1.isSuccess()) {
                promotionDetailRespLiveData.postValue(new ApiResult<>(result1.getResult()));
            } else {
                promotionDetailRespLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });

    }

    public LiveData<ApiResult<List<GameConfig>>> getGamesLiveData() {
        return gamesLiveData;
    }

    public void getGames(Context context) {
        getGames(context, false, new OnCallbackListener<List<GameConfig>>() {
            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }

            @Override
            public void onCallBack(ApiResult<List<GameConfig>> result) {

            }
        });
    }

    /**
     * Loads the game list from the gateway. The cache counts as empty when AppState's list has
     * size 0, so AppState.getGames() has to return a non-null list. On success the JSON array is
     * parsed with Gson into GameConfig objects, cached, and sent to the callback before the
     * LiveData.
     */
    public void getGames(Context context, Boolean fetchFromServer, OnCallbackListener<List<GameConfig>> callbackListener) {
        if (AppState.getGames().size() == 0 || fetchFromServer) {
            // The path ends with the user, network and site ids, each taken from the stored auth
            // token, so a stale or empty token changes the URL itself as well as the header.
            String gameUrl = Utils.GATEWAY_SERVER_ADDRESS + "games/mpsbhlhogm/" + Utils.getUserIdFromAuthToken(context) + "/" + Utils.getNetworkIdFromAuthToken(context) + "/" + Utils.getSiteIdFromAuthToken(context);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
            // The loading state is posted on every fetch, before the request, whatever the
            // listener's notify flag says.
            gamesLiveData.postValue(new ApiResult<>(true));
            ApiCallHelper.getApiResponse(gameUrl, new ApiCallHelper.ApiResponseListener() {
                @Override
                public void response(ApiResult<String> result) {
                    if (result.isSuccess()) {
                        try {
                            Gson gson = new Gson();
                            // An anonymous TypeToken subclass keeps the generic List<GameConfig>
                            // type at runtime, so Gson builds GameConfig objects rather than
                            // untyped maps.
                            Type listType = new TypeToken<List<GameConfig>>() {
                            }.getType();
                            List<GameConfig> gameList = gson.fromJson(result.getResult(), listType);
                            AppState.setGames(gameList);
                            ApiResult<List<GameConfig>> result2 = new ApiResult<>(gameList);
                            callbackListener.onCallBack(result2);
                            if (callbackListener.getIsNotifyObserver())
                                gamesLiveData.postValue(result2);
                        } catch (Throwable t) {
                            TLog.e(TAG, "Could not parse malformed JSON: \"" + result.getResult() + "\"");
                            ApiResult<List<GameConfig>> result2 = new ApiResult<>("Something went wrong", result.getErrorCode());
                            callbackListener.onCallBack(result2);
                            if (callbackListener.getIsNotifyObserver()) {
                                // setResult runs after the callback and changes the same object
                                // the callback already holds. Observers always get a non-null
                                // empty list, so they can show an empty grid rather than check for
                                // null.
                                result2.setResult(new ArrayList<GameConfig>());
                                gamesLiveData.postValue(result2);
                            }
                        }
                    } else {
                        ApiResult<List<GameConfig>> result2 = new ApiResult<>(result.getErrorMessage(), result.getErrorCode());
                        callbackListener.onCallBack(result2);
                        if (callbackListener.getIsNotifyObserver()) {
                            result2.setResult(new ArrayList<GameConfig>());
                            gamesLiveData.postValue(result2);
                        }
                    }
                }
            }, headers);
        } else {
            // Cache hit: the cached list is posted to gamesLiveData whatever the listener's notify
            // flag says, then handed to the callback.
            ApiResult<List<GameConfig>> result2 = new ApiResult<>(AppState.getGames());
            gamesLiveData.postValue(result2);
            callbackListener.onCallBack(result2);
        }
    }

    public LiveData<ApiResult<PlayerAuthResponse>> getRefreshTokenLiveData() {
        return refreshTokenLiveData;
    }

    /**
     * Public refresh entry point: its listener returns true, so the outcome is posted to
     * refreshTokenLiveData for observers.
     */
    public void updateRefreshToken(Context context) {
        updateRefreshToken(context, new OnCallbackListener<PlayerAuthResponse>() {
            @Override
            public void onCallBack(ApiResult<PlayerAuthResponse> result) {

            }

            @Override
            public Boolean getIsNotifyObserver() {
                return true;
            }
        });
    }

    /**
     * Fetches product info with no loading state. Any failure collapses to a generic message, so
     * the server's message and code are not passed on.
     */
    public void getProductDetails(Context context) {
        platformService.getProductInfo(PrefManager.getString(context, "AUTH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                productInfoLiveData.postValue(new ApiResult<>(result.getResult()));
            } else {
                productInfoLiveData.postValue(new ApiResult<>("Something went wrong"));
            }
        });
    }

    /**
     * Exchanges the stored refresh token for new tokens. On success both tokens are saved before
     * anyone is notified, so a callback that makes another request, like the getBalance retry,
     * already sends the new AUTH_TOKEN. A 401 clears both tokens, which makes later token checks
     * see an empty AUTH_TOKEN; getAppVersion, for example, then falls back to the device token.
     * Other errors leave the stored tokens as they were.
     */
    public void updateRefreshToken(Context context, OnCallbackListener<PlayerAuthResponse> onCallbackListener) {
        TLog.d(TAG, "updateRefreshToken");
        platformService.refreshToken(PrefManager.getString(context, "REFRESH_TOKEN", ""), result -> {
            if (result.isSuccess()) {
                TLog.d(TAG, "refreshToken isSuccess");
                ApiResult<PlayerAuthResponse> result1 = new ApiResult<>(result.getResult());
                PrefManager.saveString(context, "AUTH_TOKEN", result1.getResult().accessToken);
                PrefManager.saveString(context, "REFRESH_TOKEN", result1.getResult().refreshToken);
                if (onCallbackListener.getIsNotifyObserver())
                    refreshTokenLiveData.postValue(result1);

                onCallbackListener.onCallBack(result1);
            } else {
                if (result.getErrorCode() == 401) {
                    TLog.d(TAG, "refreshToken UNAUTHORIZED_ERROR_CODE");
                    PrefManager.saveString(context, "AUTH_TOKEN", "");
                    PrefManager.saveString(context, "REFRESH_TOKEN", "");
                }
                // Every failure, 401 included, is reported with the same generic message and no
                // error code, so callers cannot tell from this result whether the tokens were
                // cleared.
                ApiResult<PlayerAuthResponse> result1 = new ApiResult<>("Something went wrong");
                if (onCallbackListener.getIsNotifyObserver())
                    refreshTokenLiveData.postValue(result1);
                onCallbackListener.onCallBack(result1);
            }
        });
    }

    /**
     * Fetches referral bonus details as raw text over ApiCallHelper and parses it with Gson into a
     * ReferralList. Any failure posts a generic message without the server's code.
     */
    public void getReferralBonusDetails(Context context) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral/bonus-details";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> result) {
                if (result.isSuccess()) {
                    ReferralList referralList = new Gson().fromJson(result.getResult().toString(), ReferralList.class);
                    refListLiveData.postValue(new ApiResult<>(referralList));
                } else {
                    refListLiveData.postValue(new ApiResult<>("Something went wrong"));
                }
            }
        }, headers);
    }

    /**
     * Fetches the referral status list and parses it into an InviteReferralList; the raw body is
     * also written to the error log before parsing.
     */
    public void getReferralStatus(Context context) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral-status";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> result) {
                if (result.isSuccess()) {
                    Log.e("getReferralStatus: ", result.getResult());
                    InviteReferralList referralStatus = new Gson().fromJson(result.getResult().toString(), InviteReferralList.class);
                    refInviteListLiveData.postValue(new ApiResult<>(referralStatus));
                } else {
                    refInviteListLiveData.postValue(new ApiResult<>("Something went wrong"));

                }
            }
        }, headers);
    }

    /**
     * Fetches the referral summary the same way and parses it into a ReferralSummary. No loading
     * state is posted first.
     */
    public void getReferralSummary(Context context) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/referral/summary";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> result) {
                if (result.isSuccess()) {
                    Log.e("getReferralSummary: ", result.getResult());
                    ReferralSummary referralSummary = new Gson().fromJson(result.getResult().toString(), ReferralSummary.class);
                    refSummaryLiveData.postValue(new ApiResult<>(referralSummary));
                } else {
                    refSummaryLiveData.postValue(new ApiResult<>("Something went wrong"));
                }
            }
        }, headers);
    }

    /**
     * Requests a withdrawal token for the given amount and returns it only through the callback,
     * with no LiveData. On success the requested amount is stored on the token so later steps have
     * it. Failures are passed on unchanged.
     */
    public void getWithDrawTokens(Context context, double amount, OnCallbackListener<WithDrawToken> callback) {
        platformService.getWdToken(PrefManager.getString(context, "AUTH_TOKEN", ""), amount, result -> {
            if (result.isSuccess()) {
                result.getResult().setAmount(amount);
            }
            callback.onCallBack(result);
        });
    }

    /**
     * POSTs an empty body to reload the player's fun-chip balance, sending the bearer token in the
     * headers. A successful response is parsed with Gson and posted; any failure posts a generic
     * message.
     */
    public void reloadFunChipBalance(Context context) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/wallet/reload/fun-chips";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        ApiCallHelper.postApiResponse(url, "", null, result -> {
            if (result.isSuccess()) {
                ReloadFunChipBalanceResponse reloadFunChipBalanceResponse = new Gson().fromJson(result.getResult().toString(), ReloadFunChipBalanceResponse.class);
                reloadFunChipsLiveData.postValue(new ApiResult<>(reloadFunChipBalanceResponse));
            } else {
                reloadFunChipsLiveData.postValue(new ApiResult<>("Something went wrong"));
            }
        }, headers);
    }

    /**
     * Submits a support ticket with form fields and attached file bytes keyed by field. Besides
     * updating ticketRespLiveData, it sends a local broadcast with action "REPORT_PROBLEM" once
     * the result arrives. The boolean extra REPORT_PROBLEM_STATUS is true on success and false on
     * failure, so components without this ViewModel can react too.
     */
    public void postTicketData(Context context, Map<String, String> params, Map<String, byte[]> selectedFileBytes, Map<String, String> fileNames) {
        ApiResult<TicketRaiseResponse> result = new ApiResult<>(true);
        ticketRespLiveData.postValue(result);
        Intent intent = new Intent("REPORT_PROBLEM");
        platformService.postTicketData(context, PrefManager.getString(context, "AUTH_TOKEN", ""), params, selectedFileBytes, fileNames, result1 -> {
            if (result1.isSuccess()) {
                intent.putExtra("REPORT_PROBLEM_STATUS", true);
                ticketRespLiveData.postValue(new ApiResult<>(result1.getResult()));
            } else {
                intent.putExtra("REPORT_PROBLEM_STATUS", false);
                ticketRespLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
            // The broadcast goes out on both paths, after the LiveData post, so receivers are told
            // whether the ticket succeeded or failed.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        });
    }

    /**
     * First step of the forgot-password flow, done with the device token because there is no
     * player session yet. If the device token has expired, no request is made and a local error is
     * posted at once.
     */
    public void sendOTPForForgotPassword(Context context, String username_email) {
        if (!Utils.isDeviceTokenExpired(context)) {
            platformService.sendOTPForForgotPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""), username_email, result -> {
                if (result.isSuccess()) {
                    OTPResponse result1 = result.getResult();
                    sendOtpLiveData.postValue(new ApiResult<>(result1));
                } else {
                    sendOtpLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                }
            });
        } else {
            // This synthetic error always has the message "DEVICE_TOKEN_EXPIRY_IN" and code 411,
            // so observers can tell it apart from server errors by matching these values. The same
            // pair is used by every forgot-password step below.
            sendOtpLiveData.postValue(new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411));
        }
    }

    /**
     * Second forgot-password step: sends the OTP the player typed together with the otp_token from
     * the earlier send or resend response. The result is posted to forgotPasswordOtpLiveData.
     */
    public void submitOTPForForgotPassword(Context context, String username_email, String otp, String otpToken) {
        SubmitForgotPasswordOTPRequest submitForgotPasswordOTPRequest = new SubmitForgotPasswordOTPRequest();
        Params params = new Params();
        params.otp = otp;
        params.otp_token = otpToken;
        submitForgotPasswordOTPRequest.setParams(params);

        if (!Utils.isDeviceTokenExpired(context)) {
            platformService.submitForgotpasswordOTP(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                    username_email, submitForgotPasswordOTPRequest, result -> {
                        if (result.isSuccess()) {
                            ForgotPasswordResponse result1 = result.getResult();
                            forgotPasswordOtpLiveData.postValue(new ApiResult<>(result1));
                        } else {
                            forgotPasswordOtpLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                        }
                    });

        } else {
            forgotPasswordOtpLiveData.postValue(new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411));
        }
    }

    /**
     * Final forgot-password step: sends the new password with the password-reset token taken from
     * the OTP submission result, and posts the outcome to passwordResetLiveData.
     */
    public void submitPasswordForForgotPassword(Context context, String username_email, String pass, String passToken) {
        ResetPassworRequest resetPassworRequest = new ResetPassworRequest();
        Params params = new Params();
        params.setNew_password(pass);

        params.setPassword_reset_token(passToken);
        resetPassworRequest.setParams(params);

        if (!Utils.isDeviceTokenExpired(context)) {
            platformService.submitForgotResetPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                    username_email, resetPassworRequest, result -> {
                        if (result.isSuccess()) {
                            ForgotPasswordResponse result1 = result.getResult();
                            passwordResetLiveData.postValue(new ApiResult<>(result1));
                        } else {
                            passwordResetLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                        }
                    });

        } else {
            passwordResetLiveData.postValue(new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411));
        }
    }

    /**
     * Resends the forgot-password OTP using the current otp_token. It posts to sendOtpLiveData,
     * the same stream as the first send, so one observer handles both.
     */
    public void resendOTPForForgotPassword(Context context, String username_email, String otpToken) {

        ResendForgotPasswordOTPRequest resendForgotPasswordOTPRequest = new ResendForgotPasswordOTPRequest();
        Params params = new Params();
        params.setOtp_token(otpToken);
        resendForgotPasswordOTPRequest.setParams(params);

        if (!Utils.isDeviceTokenExpired(context)) {
            platformService.resendOTPForForgotPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""), username_email, resendForgotPasswordOTPRequest, result -> {
                if (result.isSuccess()) {
                    OTPResponse result1 = result.getResult();
                    sendOtpLiveData.postValue(new ApiResult<>(result1));
                } else {
                    sendOtpLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                }
            });

        } else {
            sendOtpLiveData.postValue(new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411));
        }
    }

    /**
     * Fetches the player's account manager details and parses the raw JSON into an AccountManager.
     * Failures post a generic message.
     */
    public void getAccountManagerDetail(Context context) {
        String url = Utils.PLATFORM_SERVER_ADDRESS + "player/account-manager";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));
        ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
            @Override
            public void response(ApiResult<String> result) {
                if (result.isSuccess()) {
                    AccountManager accountManager = new Gson().fromJson(result.getResult().toString(), AccountManager.class);
                    accManagerLiveData.postValue(new ApiResult<>(accountManager));
                } else {
                    accManagerLiveData.postValue(new ApiResult<>("Something went wrong"));
                }
            }
        }, headers);
    }

    /**
     * Fetches a dynamic content section by name. Only "bonus_code" and "promotion", compared
     * without case, get an id query. For example, name "Promotion" with id 7 gives
     * ".../dynamic/content/Promotion?id=7", while name "faq" with id 7 gives
     * ".../dynamic/content/faq" and the id is ignored. A null name throws inside the try, so only
     * a stack trace is printed and nothing is posted.
     */
    public void getPromotionContent(Context context, String name, int promotionId) {
        try {
            String url;
            if (name.equalsIgnoreCase("bonus_code") || name.equalsIgnoreCase("promotion"))
                url = com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/" + name + "?id=" + promotionId;
            else
                url = com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/" + name;

            platformService.getPromotionContent(PrefManager.getString(context, "AUTH_TOKEN", ""), url, result -> {
                if (result.isSuccess()) {
                    PromotionContentResponse result1 = result.getResult();
                    promotionContent.postValue(new ApiResult<>(result1));
                } else {
                    promotionContent.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the fixed "referral_invite_section" content with the device token and posts it to
     * referralContent rather than promotionContent.
     */
    public void getReferralContent(Context context) {
        try {
            String url = com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/" + "referral_invite_section";
            platformService.getPromotionContent(PrefManager.getString(context, "DEVICE_TOKEN", ""), url, result -> {
                if (result.isSuccess()) {
                    PromotionContentResponse result1 = result.getResult();
                    referralContent.postValue(new ApiResult<>(result1));
                } else {
                    referralContent.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the fixed "withdrawal_limit_details" content with the device token and posts it to
     * withdrawalContent.
     */
    public void getWithdrawalContent(Context context) {
        try {
            String url = com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS + "dynamic/content/" + "withdrawal_limit_details";
            platformService.getPromotionContent(PrefManager.getString(context, "DEVICE_TOKEN", ""), url, result -> {
                if (result.isSuccess()) {
                    PromotionContentResponse result1 = result.getResult();
                    withdrawalContent.postValue(new ApiResult<>(result1));
                } else {
                    withdrawalContent.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the server session and posts the outcome. Stored tokens are not cleared here, so
     * callers that need that must do it themselves.
     */
    public void logout(Context context) {
        ApiResult<PlatformSuccessResponse> result = new ApiResult<>(true);
        logoutLiveData.postValue(result);
        platformService.logout(PrefManager.getString(context, "AUTH_TOKEN", ""), result1 -> {
            if (result1.isSuccess()) {
                logoutLiveData.postValue(result1);
            } else {
                logoutLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Reports an app install or update with the device token; the JSON body comes from
     * prepareReqBody, which reads install parameters from the app's assets.
     */
    public void installDetail(Context context, String installType) {
        String installDetailReq = prepareReqBody(context, installType);
        ApiResult<InstallResponse> result = new ApiResult<>(true);
        installDetailLiveData.postValue(result);
        platformService.postInstallDetail(PrefManager.getString(context, "DEVICE_TOKEN", ""), installDetailReq, result1 -> {
            if (result1.isSuccess()) {
                installDetailLiveData.postValue(new ApiResult<>(result1.getResult()));
            } else {
                installDetailLiveData.postValue(new ApiResult<>(result1.getErrorMessage(), result1.getErrorCode()));
            }
        });
    }

    /**
     * Builds the "player_app_install" body: device identifiers, app type and version code, plus
     * affiliate and UTM objects read from installParameters.json. installType "update", compared
     * without case, sets is_app_update to true; any other value sets it to false. The asset is
     * read twice, once for each params helper.
     */
    private String prepareReqBody(Context context, String installType) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject appDetails = new JSONObject();
        JSONObject affiliateParams;
        JSONObject utmParams;
        affiliateParams = getAffiliateParams(context);
        utmParams = getUTMParams(context);
        DeviceDetails deviceDetails = Utils.getDeviceDetails(context);
        try {
            appDetails.put("app_type", "APK");
            appDetails.put("imei_number", deviceDetails.getIMEI());
            appDetails.put("serial_number", deviceDetails.getSerialNo());
            appDetails.put("device_id", deviceDetails.getDeviceId());
            appDetails.put("app_version_code", Utils.getVersionCode(context));

            params.put("app_details", appDetails);
            params.put("affiliate", affiliateParams);
            params.put("utm_params", utmParams);

            if (installType.equalsIgnoreCase("update"))
                params.put("is_app_update", true);
            else
                params.put("is_app_update", false);

            jsonObject.put("event", "player_app_install");
            jsonObject.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(jsonObject);
    }

    /**
     * Turns the asset's "affiliate" array into one flat object. Element i must hold its keys with
     * i as a suffix, e.g. element 1 is {"affiliateparam1":"campaign_id","affiliatevalue1":"42"},
     * which adds "campaign_id":42. The four id keys are stored as ints and all other names as
     * strings. A JSONException, such as a missing array or key, stops the loop and returns the
     * entries gathered so far.
     */
    private JSONObject getAffiliateParams(Context context) {
        JSONObject affiliateParams = new JSONObject();
        String json;
        JSONArray affArray;
        try {
            json = loadJSONFromAsset(context);
            if (json != null && !json.equalsIgnoreCase("")) {
                JSONObject jsonObject = new JSONObject(json);
                affArray = jsonObject.getJSONArray("affiliate");
                if (affArray.length() > 0) {
                    for (int i = 0; i < affArray.length(); i++) {
                        JSONObject obj = affArray.getJSONObject(i);
                        String affliateParam = obj.getString("affiliateparam" + i);
                        String afflicateValue = obj.getString("affiliatevalue" + i);
                        if (affliateParam.equalsIgnoreCase("affiliate_id") || affliateParam.equalsIgnoreCase("campaign_id") ||
                                affliateParam.equalsIgnoreCase("external_affiliate_id") || affliateParam.equalsIgnoreCase("external_campaign_id")) {
                            int affId = Integer.parseInt(obj.getString("affiliatevalue" + i));
                            affiliateParams.put(affliateParam, affId);
                        } else {
                            affiliateParams.put(affliateParam, afflicateValue);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return affiliateParams;
    }

    /**
     * Same layout as the affiliate block, but read from "utm_params" with keys "utmparams"+i and
     * "utmvalue"+i, and every value kept as a string. For example, element 0
     * {"utmparams0":"utm_source","utmvalue0":"x"} adds "utm_source":"x".
     */
    private JSONObject getUTMParams(Context context) {
        JSONObject utmparams = new JSONObject();
        String json;
        JSONArray utmArray;
        try {
            json = loadJSONFromAsset(context);
            if (json != null && !json.equalsIgnoreCase("")) {
                JSONObject jsonObject = new JSONObject(json);
                utmArray = jsonObject.getJSONArray("utm_params");
                if (utmArray.length() > 0) {
                    for (int i = 0; i < utmArray.length(); i++) {
                        JSONObject obj = utmArray.getJSONObject(i);
                        String utmParam = obj.getString("utmparams" + i);
                        String utmValue = obj.getString("utmvalue" + i);
                        utmparams.put(utmParam, utmValue);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return utmparams;
    }

    /**
     * Reads the bundled installParameters.json into a buffer sized by available() and decodes it
     * as UTF-8. An IOException, for example when the file is absent, returns null, which both
     * params helpers treat as having no parameters.
     */
    public String loadJSONFromAsset(Context context) {
        try {
            InputStream is = context.getAssets().open("installParameters.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Passes queryParam through unchanged to the deposit-options check and posts the
     * DepositSettings result or the server error, with no loading state first.
     */
    public void checkPlayerDeposit(Context con, String queryParam) {
        platformService.checkPlayerDepositOptions(PrefManager.getString(con, "AUTH_TOKEN", ""), queryParam, result -> {
            if (result.isSuccess()) {
                depositCheckResponseLiveData.postValue(new ApiResult<>(result.getResult()));
            } else {
                depositCheckResponseLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
            }
        });
    }
}
