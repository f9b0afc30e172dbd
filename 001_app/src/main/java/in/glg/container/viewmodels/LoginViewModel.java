/*
 * Backs the login and registration screens: it requests and re-requests mobile OTPs, checks OTP,
 * user name, email, api-token and signed-payload credentials through PlatformService, and
 * publishes each outcome through private MutableLiveData fields exposed as LiveData. The fields
 * isRegistrationOtp and otpResult carry state between calls, so an OTP send or resend must run
 * before validateOTP for the right endpoint and OTP token to be used. Every auth request body is
 * built by getCommonParams, which adds device details and any referral data saved under
 * all_refferal_detail. A successful auth stores AUTH_TOKEN and REFRESH_TOKEN, clears the saved
 * referral data, posts the result, and chains getProfile then getKyc before firing the success
 * event. Install reporting builds a JSON body from the installParameters.json asset.
 */
package in.glg.container.viewmodels;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.GLEventAggregator;
import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.PlayerSocialAuthRegisterRequest;
import com.gl.platformmodule.core.TLog;
import com.gl.platformmodule.model.Affiliate;
import com.gl.platformmodule.model.ApiPayLoads;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppDetailsParams;
import com.gl.platformmodule.model.AppState;
import com.gl.platformmodule.model.DeviceDetail;
import com.gl.platformmodule.model.InstallResponse;
import com.gl.platformmodule.model.KYCResponse;
import com.gl.platformmodule.model.Location;
import com.gl.platformmodule.model.OTPResponse;
import com.gl.platformmodule.model.Params;
import com.gl.platformmodule.model.PlayerAuthResponse;
import com.gl.platformmodule.model.PlayerFormAuthRequest;
import com.gl.platformmodule.model.PlayerMobileOTPAuthRequest;
import com.gl.platformmodule.model.PlayerSocialAuthRequest;
import com.gl.platformmodule.model.UserVerifyRes;
import com.gl.platformmodule.model.UtmParams;
import com.gl.platformmodule.model.appdetails.DeviceDetails;
import com.gl.platformmodule.model.eventaggregator.EventAggregatorSDKException;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.withdraw.MigrationInProgressResponse;
import com.google.gson.Gson;

import in.glg.container.components.OnCallbackListener;
import in.glg.container.enums.LOGIN;
import in.glg.container.listeners.EventType;
import in.glg.container.listeners.GraphDBEvents;
import in.glg.container.services.EventService;
import in.glg.container.services.EventServiceInitializer;
import in.glg.container.utils.PrefManager;
import in.glg.container.utils.Utils;
import in.glg.container.views.activities.LoginActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The auth, email, migration, verify and install operations first post an ApiResult built from
 * true to their stream, then post either the result or an ApiResult holding the server's message
 * and code, so an observer sees two values per call; the OTP sends and getLoginPromotions post
 * only the outcome.
 */
public class LoginViewModel extends CommonViewModel {
    /**
     * Used as the TLog tag and as the extra argument passed with the emailUpdate event in addEmail
     * and getUserMigrationStatus.
     */
    private static final String TAG = LoginViewModel.class.getSimpleName();

    /**
     * Shared by the register and login sends and both resends, so a value does not say which
     * endpoint produced it; it also receives the DEVICE_TOKEN_EXPIRY_IN error with code 411 and,
     * after error code 24 on a login send, only the follow-up registration send's result.
     */
    private final MutableLiveData<ApiResult<OTPResponse>> sendOtpLiveData = new MutableLiveData<>();

    /**
     * Receives results from all six credential flows; on success the value is the
     * PlayerAuthResponse with isNewPlayer already set, on failure the server's message and error
     * code.
     */
    private final MutableLiveData<ApiResult<PlayerAuthResponse>> playerAuthLiveData = new MutableLiveData<>();

    /**
     * Written only by getUserMigrationStatus, which uses the signed-in AUTH_TOKEN rather than the
     * DEVICE_TOKEN.
     */
    private final MutableLiveData<ApiResult<MigrationInProgressResponse>> playerMigrationInProgress = new MutableLiveData<>();

    /**
     * Written only by getUserVerifyStatus with the server's answer for a user name, checked under
     * the DEVICE_TOKEN.
     */
    private final MutableLiveData<ApiResult<UserVerifyRes>> registerUserVerifyLiveData = new MutableLiveData<>();

    /**
     * Written only by getLoginPromotions, which posts no pending value before the outcome.
     */
    private final MutableLiveData<ApiResult<AllPromotion>> loginPromotionsLiveData = new MutableLiveData<>();
    /**
     * Written by installDetail: a pending value, then the server's InstallResponse or error.
     */
    private final MutableLiveData<ApiResult<InstallResponse>> installDetailLiveData = new MutableLiveData<>();
    /**
     * Written by addEmail; the success value is the OTPResponse returned for the new address.
     */
    private final MutableLiveData<ApiResult<OTPResponse>> updateEmailLiveData = new MutableLiveData<>();
    /**
     * Obtained once from PlatformService.getInstance(); every request here goes through it, and
     * its callbacks publish with postValue, which LiveData accepts from any thread.
     */
    PlatformService platformService = PlatformService.getInstance();
    /**
     * Set only by sendOTP and reSendOTP, so it holds the mode of the last OTP request and stays
     * false if none was made. validateOTP uses it to pick endpoint and request type; four of the
     * six credential flows copy it into isNewPlayer, and all six use it to choose between the
     * registration and login success events, including flows that never sent an OTP.
     */
    private boolean isRegistrationOtp = false;
    /**
     * Starts as an empty OTPResponse, becomes null when a send or resend starts, and holds the
     * server response after a successful one; getCommonParams copies its otpToken into OTP_LOGIN
     * requests and reSendOTP forwards it as mobileOtpToken.
     */
    private OTPResponse otpResult = new OTPResponse();

    @Override
    public LiveData<ApiResult<OTPResponse>> getSendOtpLiveData() {
        return sendOtpLiveData;
    }

    public LiveData<ApiResult<AllPromotion>> getLoginPromotionsLiveData() {
        return loginPromotionsLiveData;
    }

    public LiveData<ApiResult<UserVerifyRes>> getRegisterUserVerifyLiveData() {
        return registerUserVerifyLiveData;
    }

    public LiveData<ApiResult<PlayerAuthResponse>> getPlayerAuthLiveData() {
        return playerAuthLiveData;
    }

    public LiveData<ApiResult<MigrationInProgressResponse>> getMigrationProgressStatus() {
        return playerMigrationInProgress;
    }

    public LiveData<ApiResult<OTPResponse>> getUpdateEmailLiveData() {
        return updateEmailLiveData;
    }

    @Override
    public LiveData<ApiResult<InstallResponse>> getInstallDetailLiveData() {
        return installDetailLiveData;
    }

    /**
     * Sends a registration OTP to register/player and marks later validation as registration; also
     * called from the send and resend callbacks when a login send fails with error code 24.
     */
    public void sendRegisterOTP(Context context, String mobileNumber) {
        sendOTP(context, mobileNumber, "register/player", true);
    }

    /**
     * Sends a login OTP to auth/player; validateOTP then authenticates against the same endpoint.
     */
    public void sendLoginOTP(Context context, String mobileNumber) {
        sendOTP(context, mobileNumber, "auth/player", false);
    }

    // below ones to tackle resend otp
    public void reSendRegisterOTP(Context context, String mobileNumber) {
        // Passing the registration endpoint makes a resend set isRegistrationOtp to true even when
        // the first send was a login send.
        reSendOTP(context, mobileNumber, "register/player", true);
    }

    /**
     * Resends through auth/player and sets isRegistrationOtp back to false.
     */
    public void reSendLoginOTP(Context context, String mobileNumber) {
        reSendOTP(context, mobileNumber, "auth/player", false);
    }


    /**
     * Starts an OTP send for the given number unless the stored device token has expired; the
     * outcome goes to sendOtpLiveData, and a failure also sends a graph event holding the server's
     * error message.
     */
    private void sendOTP(Context context, String mobileNumber, String endPoint, boolean isRegistration) {
        TLog.d(TAG, "sendOTP: " + mobileNumber + ". endpoint:" + endPoint + ". isRegister:" + isRegistration);
        // The mode is recorded and the previous response dropped before the request, so a
        // validateOTP issued while this send is pending, or after it fails, carries no stale
        // otpToken.
        isRegistrationOtp = isRegistration;
        otpResult = null;
        // When the device token has expired no request is made; the screen receives
        // DEVICE_TOKEN_EXPIRY_IN with code 411, while isRegistrationOtp and the cleared otpResult
        // keep the values set above.
        if (!Utils.isDeviceTokenExpired(context)) {
            // The stored DEVICE_TOKEN, empty when never saved, is the only credential for this
            // pre-login request.
            platformService.sendOTP(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                    mobileNumber, endPoint, playerObjectResponse -> {
                        if (playerObjectResponse.isSuccess()) {
                            OTPResponse result = playerObjectResponse.getResult();
                            ApiResult<OTPResponse> apiResult = new ApiResult<>(result);
                            // Keeping the response is what lets validateOTP send the matching
                            // otpToken.
                            otpResult = result;
                            sendOtpLiveData.postValue(apiResult);
                        } else {
                            // A login send failing with code 24 is retried once as a registration
                            // send: an unknown number entered on the login screen gets a second
                            // request to register/player, and the screen sees only that second
                            // result. The retry runs with isRegistration true, so a further 24
                            // posts the generic error instead of looping.
                            if (24 == playerObjectResponse.getErrorCode() && !isRegistration) {//register user
                                sendRegisterOTP(context, mobileNumber);
                            } else {
                                sendOtpLiveData.postValue(new ApiResult<>("Something went wrong"));
                            }
                            // Runs for every failure, the code-24 retry included; any exception
                            // from the event call is printed and dropped so it cannot stop the
                            // callback.
                            try {
                                Map<String, String> map = new HashMap<>();
                                map.put("error", playerObjectResponse.getErrorMessage());
                                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.otp_sending_error.toString(), map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            TLog.d(TAG, "sendOTP: DeviceTokenExpired: " + mobileNumber + ". isRegister:" + isRegistration);
            sendOtpLiveData.postValue(new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411));
        }
    }

    /**
     * Same flow as sendOTP, but sends a PlayerMobileOTPAuthRequest with event
     * player_auth_resend_otp carrying the previous OTP token, and on success also reports how long
     * the user waited before resending.
     */
    private void reSendOTP(Context context, String mobileNumber, String endPoint, boolean isRegistration) {

        PlayerMobileOTPAuthRequest playerMobileOTPAuthRequest = new PlayerMobileOTPAuthRequest("player_auth_resend_otp");

        Params params = new Params();
        // The old token must be read here, before otpResult is cleared below; with the steps
        // swapped every resend would go out without mobileOtpToken. It stays unset when the
        // previous send failed or has not returned yet.
        if (otpResult != null) {//for re validating OTP
            params.setMobileOtpToken(otpResult.otpToken);
        }

        playerMobileOTPAuthRequest.setParams(params);

        isRegistrationOtp = isRegistration;
        otpResult = null;
        if (!Utils.isDeviceTokenExpired(context)) {
            platformService.reSendOTP(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                    mobileNumber, endPoint, playerMobileOTPAuthRequest, playerObjectResponse -> {
                        if (playerObjectResponse.isSuccess()) {
                            OTPResponse result = playerObjectResponse.getResult();
                            ApiResult<OTPResponse> apiResult = new ApiResult<>(result);
                            // The new response replaces the old one, so validateOTP and any
                            // further resend use the newest token.
                            otpResult = result;
                            sendOtpLiveData.postValue(apiResult);

                            try {
                                // Elapsed milliseconds since LoginActivity.resendotpTimeStarted: a
                                // start of 1000 and a current time of 31000 report wait_time
                                // 30000, sent as a string.
                                long waitTime = System.currentTimeMillis() - LoginActivity.resendotpTimeStarted;
                                Map<String, String> map = new HashMap<>();
                                map.put("wait_time", String.valueOf(waitTime));

                                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.resend_otp.toString(), map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // The code-24 fallback starts a fresh registration send through
                            // sendOTP rather than a resend, so it carries no previous token.
                            if (24 == playerObjectResponse.getErrorCode() && !isRegistration) {//register user
                                sendRegisterOTP(context, mobileNumber);
                            } else {
                                sendOtpLiveData.postValue(new ApiResult<>("Something went wrong"));
                            }

                            // Resend failures are reported as resend_otp_failed rather than
                            // otp_sending_error.
                            try {
                                Map<String, String> map = new HashMap<>();
                                map.put("error", playerObjectResponse.getErrorMessage());
                                EventServiceInitializer.sendGraphDbEvents(GraphDBEvents.resend_otp_failed.toString(), map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            TLog.d(TAG, "sendOTP: DeviceTokenExpired: " + mobileNumber + ". isRegister:" + isRegistration);
            sendOtpLiveData.postValue(new ApiResult<>("DEVICE_TOKEN_EXPIRY_IN", 411));
        }
    }


    /**
     * Fills the given Params in place and returns that same object, like getCommonParams, but with
     * no TRUECALLER_LOGIN branch and without setting ignore_invalid_referral_code. Any exception
     * while filling is printed and the partly filled object is still returned.
     */
    public Params getCommonParamsResend(Params params, String username, String password, Context context, LOGIN loginType) {
        try {
            DeviceDetails details = Utils.getDeviceDetails(context);
            // Constants are matched by name ignoring case, which for one enum amounts to matching
            // the constant; a null loginType throws here and lands in the catch below, so the
            // params come back with none of this method's fields set.
            if (loginType.name().equalsIgnoreCase(LOGIN.OTP_LOGIN.name())) {
                // For OTP_LOGIN the username argument is the mobile number and the password
                // argument is the OTP.
                params.mobileNumber = username;
                params.mobileOtp = password;
                // The token comes from the last successful send or resend; without one the request
                // goes out with no token.
                if (otpResult != null) {
                    params.mobileOtpToken = otpResult.otpToken;
                }
            } else if (loginType.name().equalsIgnoreCase(LOGIN.USERNAME_LOGIN.name())) {
                params.setUsername(username);
                params.password = password;
            } else if (loginType.name().equalsIgnoreCase(LOGIN.EMAIL_LOGIN.name())) {
                // EMAIL_LOGIN sends only apitype G and the address; the password argument is not
                // used.
                params.setApitype("G");
                params.setApiemail(username);
            } else if (loginType.name().equalsIgnoreCase(LOGIN.FACEBOOK_LOGIN.name())) {
                // FACEBOOK_LOGIN puts the username argument into the email field next to the
                // password.
                params.email = username;
                params.password = password;
            }

            // The shared player location from AppState is attached whatever the login type.
            params.location = AppState.getPlayerLocation();
            AppDetailsParams appDetails = new AppDetailsParams();
            params.appDetails = appDetails;
            appDetails.deviceId = details.getDeviceId();
            appDetails.deviceBrand = details.getBrand();
            appDetails.serialNumber = details.getSerialNo();
            appDetails.appVersionCode = details.getOSVersion() + ":" + details.getOSAPILevel();
            appDetails.notificationDeviceId = details.getFirebaseToken();
            appDetails.appVersionCode = Utils.getVersionCode(context);
            // Null when no install_unique_id has been saved; a successful validateOTP writes null
            // to this preference.
            appDetails.install_unique_id = PrefManager.getString(context, "install_unique_id", null);
            DeviceDetail deviceDetail = new DeviceDetail();
            params.deviceDetail = deviceDetail;
            // Client and device type are fixed constants from the platform module's Utils, not the
            // container Utils used above.
            deviceDetail.clientType = com.gl.platformmodule.core.Utils.CLIENT_TYPE;
            deviceDetail.deviceType = com.gl.platformmodule.core.Utils.DEVICE_TYPE;
            deviceDetail.osFamily = "Android-" + details.getOSAPILevel();
            // Referral data saved as JSON under all_refferal_detail; every successful auth in this
            // class clears it, so the attribution fields go out until the first successful login
            // or registration.
            String strrefferalDetail = PrefManager.getString(context, "all_refferal_detail", "");
            if (strrefferalDetail != null && !strrefferalDetail.equals("")) {
                // Malformed JSON makes Gson throw, and the outer catch returns params without
                // utm_params or affiliate but with the device fields already set.
                InstallResponse.RefferalDetails refferalDetail = new Gson().fromJson(strrefferalDetail, InstallResponse.RefferalDetails.class);
                UtmParams utmParams = new UtmParams();
                // Each attribution field is copied only when present and non-empty, so missing
                // keys stay unset on UtmParams.
                if (refferalDetail.utm_source != null && !refferalDetail.utm_source.equals("")) {
                    utmParams.setUtm_source(refferalDetail.utm_source);
                }
                if (refferalDetail.utm_campaign != null && !refferalDetail.utm_campaign.equals("")) {
                    utmParams.setUtm_campaign(refferalDetail.utm_campaign);
                }
                if (refferalDetail.utm_medium != null && !refferalDetail.utm_medium.equals("")) {
                    utmParams.setUtm_medium(refferalDetail.utm_medium);
                }
                if (refferalDetail.utm_content != null && !refferalDetail.utm_content.equals("")) {
                    utmParams.setUtm_content(refferalDetail.utm_content);
                }
                if (refferalDetail.utm_term != null && !refferalDetail.utm_term.equals("")) {
                    utmParams.setUtm_term(refferalDetail.utm_term);
                }
                if (refferalDetail.utm_adgroup != null && !refferalDetail.utm_adgroup.equals("")) {
                    utmParams.setUtm_adgroup(refferalDetail.utm_adgroup);
                }
                if (refferalDetail.utm_device != null && !refferalDetail.utm_device.equals("")) {
                    utmParams.setUtm_device(refferalDetail.utm_device);
                }
                if (refferalDetail.utm_placement != null && !refferalDetail.utm_placement.equals("")) {
                    utmParams.setUtm_placement(refferalDetail.utm_placement);
                }
                if (refferalDetail.utm_adposition != null && !refferalDetail.utm_adposition.equals("")) {
                    utmParams.setUtm_adposition(refferalDetail.utm_adposition);
                }
                if (refferalDetail.fbc != null && !refferalDetail.fbc.equals("")) {
                    utmParams.setFbc(refferalDetail.fbc);
                }
                if (refferalDetail.fbp != null && !refferalDetail.fbp.equals("")) {
                    utmParams.setFbp(refferalDetail.fbp);
                }
                if (refferalDetail.gclid != null && !refferalDetail.gclid.equals("")) {
                    utmParams.setGclid(refferalDetail.gclid);
                }
                if (refferalDetail.referral_code != null && !refferalDetail.referral_code.equals("")) {
                    utmParams.setReferral_code(refferalDetail.referral_code);
                }
                // Attached whenever referral data exists, even if no field passed the checks
                // above.
                params.utm_params = utmParams;

                Affiliate affiliate = new Affiliate();

                // affiliate_id and campaign_id are parsed as integers; a non-numeric value such as
                // abc throws NumberFormatException, the catch ends the method, and the request
                // goes out with utm_params set but no affiliate.
                if (refferalDetail.affiliate_id != null && !refferalDetail.affiliate_id.equals("")) {
                    affiliate.setAffiliate_id(Integer.parseInt(refferalDetail.affiliate_id));
                }

                if (refferalDetail.click_id != null && !refferalDetail.click_id.equals("")) {
                    affiliate.setClick_id(refferalDetail.click_id);
                }
                if (refferalDetail.campaign_id != null && !refferalDetail.campaign_id.equals("")) {
                    affiliate.setCampaign_id(Integer.parseInt(refferalDetail.campaign_id));
                }
                if (refferalDetail.sub_campaign != null && !refferalDetail.sub_campaign.equals("")) {
                    affiliate.setSub_campaign(refferalDetail.sub_campaign);
                }
                if (refferalDetail.install_referrer != null && !refferalDetail.install_referrer.equals("")) {
                    affiliate.setInstall_referrer(refferalDetail.install_referrer);
                }
                params.affiliate = affiliate;
            }

        } catch (Exception err) {

            // Errors are only printed; the caller always gets the params object back.
            err.printStackTrace();
        }
        return params;

    }

    /**
     * Builds the credential and device part of every auth request in this class and returns the
     * same Params it was given. Compared with getCommonParamsResend it adds a TRUECALLER_LOGIN
     * branch and always sets ignore_invalid_referral_code to true. Failures inside, such as a null
     * loginType, malformed saved referral JSON or a non-numeric affiliate_id, are printed and the
     * partly filled object is returned.
     */
    public Params getCommonParams(Params params, String username, String password, Context context, LOGIN loginType) {
        try {
            DeviceDetails details = Utils.getDeviceDetails(context);
            // OTP_LOGIN is the only branch that reads shared state, the token from the last
            // successful send, so validateOTP depends on an earlier sendOTP or reSendOTP.
            if (loginType.name().equalsIgnoreCase(LOGIN.OTP_LOGIN.name())) {
                params.mobileNumber = username;
                params.mobileOtp = password;
                if (otpResult != null) {
                    params.mobileOtpToken = otpResult.otpToken;
                }
            } else if (loginType.name().equalsIgnoreCase(LOGIN.USERNAME_LOGIN.name())) {
                params.setUsername(username);
                params.password = password;
            } else if (loginType.name().equalsIgnoreCase(LOGIN.EMAIL_LOGIN.name())) {
                // Email login is identified by apitype G and the address; callers add the apitoken
                // afterwards.
                params.setApitype("G");
                params.setApiemail(username);
            } else if (loginType.name().equalsIgnoreCase(LOGIN.FACEBOOK_LOGIN.name())) {
                params.email = username;
                params.password = password;
            } else if (loginType.name().equalsIgnoreCase(LOGIN.TRUECALLER_LOGIN.name())) {
                // TRUECALLER_LOGIN sets only apitype TS; the caller then attaches the signed
                // payload in apipayloads.
                params.setApitype("TS");
            }
            params.location = AppState.getPlayerLocation();
            // Set to true on every request built here; getCommonParamsResend leaves this field at
            // its default.
            params.ignore_invalid_referral_code = true;
            AppDetailsParams appDetails = new AppDetailsParams();
            params.appDetails = appDetails;
            appDetails.deviceId = details.getDeviceId();
            appDetails.deviceBrand = details.getBrand();
            appDetails.serialNumber = details.getSerialNo();
            appDetails.appVersionCode = details.getOSVersion() + ":" + details.getOSAPILevel();
            appDetails.notificationDeviceId = details.getFirebaseToken();
            appDetails.appVersionCode = Utils.getVersionCode(context);
            appDetails.install_unique_id = PrefManager.getString(context, "install_unique_id", null);
            DeviceDetail deviceDetail = new DeviceDetail();
            params.deviceDetail = deviceDetail;
            deviceDetail.clientType = com.gl.platformmodule.core.Utils.CLIENT_TYPE;
            deviceDetail.deviceType = com.gl.platformmodule.core.Utils.DEVICE_TYPE;
            deviceDetail.osFamily = "Android-" + details.getOSAPILevel();
            // The referral block below copies the same fields as getCommonParamsResend, with the
            // same integer parsing of affiliate_id and campaign_id and the same behaviour on bad
            // input.
            String strrefferalDetail = PrefManager.getString(context, "all_refferal_detail", "");
            // Absent or empty saved data skips utm_params and affiliate entirely.
            if (strrefferalDetail != null && !strrefferalDetail.equals("")) {
                InstallResponse.RefferalDetails refferalDetail = new Gson().fromJson(strrefferalDetail, InstallResponse.RefferalDetails.class);
                UtmParams utmParams = new UtmParams();
                if (refferalDetail.utm_source != null && !refferalDetail.utm_source.equals("")) {
                    utmParams.setUtm_source(refferalDetail.utm_source);
                }
                if (refferalDetail.utm_campaign != null && !refferalDetail.utm_campaign.equals("")) {
                    utmParams.setUtm_campaign(refferalDetail.utm_campaign);
                }
                if (refferalDetail.utm_medium != null && !refferalDetail.utm_medium.equals("")) {
                    utmParams.setUtm_medium(refferalDetail.utm_medium);
                }
                if (refferalDetail.utm_content != null && !refferalDetail.utm_content.equals("")) {
                    utmParams.setUtm_content(refferalDetail.utm_content);
                }
                if (refferalDetail.utm_term != null && !refferalDetail.utm_term.equals("")) {
                    utmParams.setUtm_term(refferalDetail.utm_term);
                }
                if (refferalDetail.utm_adgroup != null && !refferalDetail.utm_adgroup.equals("")) {
                    utmParams.setUtm_adgroup(refferalDetail.utm_adgroup);
                }
                if (refferalDetail.utm_device != null && !refferalDetail.utm_device.equals("")) {
                    utmParams.setUtm_device(refferalDetail.utm_device);
                }
                if (refferalDetail.utm_placement != null && !refferalDetail.utm_placement.equals("")) {
                    utmParams.setUtm_placement(refferalDetail.utm_placement);
                }
                if (refferalDetail.utm_adposition != null && !refferalDetail.utm_adposition.equals("")) {
                    utmParams.setUtm_adposition(refferalDetail.utm_adposition);
                }
                if (refferalDetail.fbc != null && !refferalDetail.fbc.equals("")) {
                    utmParams.setFbc(refferalDetail.fbc);
                }
                if (refferalDetail.fbp != null && !refferalDetail.fbp.equals("")) {
                    utmParams.setFbp(refferalDetail.fbp);
                }
                if (refferalDetail.gclid != null && !refferalDetail.gclid.equals("")) {
                    utmParams.setGclid(refferalDetail.gclid);
                }
                if (refferalDetail.referral_code != null && !refferalDetail.referral_code.equals("")) {
                    utmParams.setReferral_code(refferalDetail.referral_code);
                }
                params.utm_params = utmParams;

                Affiliate affiliate = new Affiliate();

                if (refferalDetail.affiliate_id != null && !refferalDetail.affiliate_id.equals("")) {
                    affiliate.setAffiliate_id(Integer.parseInt(refferalDetail.affiliate_id));
                }

                if (refferalDetail.click_id != null && !refferalDetail.click_id.equals("")) {
                    affiliate.setClick_id(refferalDetail.click_id);
                }
                if (refferalDetail.campaign_id != null && !refferalDetail.campaign_id.equals("")) {
                    affiliate.setCampaign_id(Integer.parseInt(refferalDetail.campaign_id));
                }
                if (refferalDetail.sub_campaign != null && !refferalDetail.sub_campaign.equals("")) {
                    affiliate.setSub_campaign(refferalDetail.sub_campaign);
                }
                if (refferalDetail.install_referrer != null && !refferalDetail.install_referrer.equals("")) {
                    affiliate.setInstall_referrer(refferalDetail.install_referrer);
                }
                params.affiliate = affiliate;
            }

        } catch (Exception err) {

            err.printStackTrace();
        }
        return params;

    }

    /**
     * Authenticates with user name and password at auth/player. Both strings are UTF-8 and Base64
     * encoded before going into the params; a null username or password throws from getBytes
     * before anything is posted, since only UnsupportedEncodingException is caught.
     */
    public void validateUsernamePassword(Context context, String username, String password, LOGIN loginType) {

        PlayerFormAuthRequest playerMobileOTPAuthRequest = new PlayerFormAuthRequest();
        Params params = new Params();

        // Empty arrays are the fallback if UTF-8 were unsupported, which cannot happen because
        // Java requires that charset.
        byte[] password_data = new byte[0];
        byte[] username_data = new byte[0];
        try {
            password_data = password.getBytes("UTF-8");
            username_data = username.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Base64.DEFAULT ends the output with a newline, so pass is sent as cGFzcw== followed by a
        // line break; the encoded strings, not the raw ones, reach getCommonParams.
        password = Base64.encodeToString(password_data, Base64.DEFAULT);
        username = Base64.encodeToString(username_data, Base64.DEFAULT);
        // loginType decides where the encoded values land: with USERNAME_LOGIN in username and
        // password, with OTP_LOGIN in mobileNumber and mobileOtp.
        playerMobileOTPAuthRequest.setParams(getCommonParams(params, username, password, context, loginType));

        // The value built from true goes out first; the auth outcome follows from the callback.
        ApiResult<PlayerAuthResponse> apiResult = new ApiResult<>(true);
        playerAuthLiveData.postValue(apiResult);

        platformService.validateUsernamePassword(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                "auth/player", playerMobileOTPAuthRequest,
                playerObjectResponse -> {
                    if (playerObjectResponse.isSuccess()) {
                        // Referral data is cleared only on success, so a failed attempt sends it
                        // again on the next one.
                        PrefManager.saveString(context, "all_refferal_detail", "");
                        Gson gson = new Gson();
                        PlayerAuthResponse result = playerObjectResponse.getResult();
                        // isNewPlayer mirrors the last OTP request's mode, false if no OTP request
                        // was ever made.
                        result.isNewPlayer = isRegistrationOtp;
                        ApiResult<PlayerAuthResponse> apiResult1 = new ApiResult<>(result);
                        // Tokens are saved before getProfile starts, so the profile and KYC calls
                        // run after the new AUTH_TOKEN is in preferences.
                        PrefManager.saveString(context, "AUTH_TOKEN", apiResult1.getResult().accessToken);
                        PrefManager.saveString(context, "REFRESH_TOKEN", apiResult1.getResult().refreshToken);

                        // Follow-up chain: getProfile, then getKyc only if the profile call
                        // succeeded, then the registration or login success event only if KYC
                        // succeeded; a failure at either step silently ends the chain. Both
                        // listeners return false from getIsNotifyObserver.
                        getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
                            @Override
                            public Boolean getIsNotifyObserver() {
                                return false;
                            }

                            @Override
                            public void onCallBack(ApiResult<PlayerProfileResponse> apiResult) {
                                if (apiResult.isSuccess()) {
                                    getKyc(context, true, new OnCallbackListener<KYCResponse>() {
                                        @Override
                                        public Boolean getIsNotifyObserver() {
                                            return false;
                                        }

                                        @Override
                                        public void onCallBack(ApiResult<KYCResponse> apiResult) {
                                            if (apiResult.isSuccess()) {
                                                if (isRegistrationOtp) {
                                                    EventService.onEvent(context, EventType.registrationSuccess);
                                                    callFBGraphEvent(context, EventType.registrationSuccess.toString());
                                                } else {
                                                    EventService.onEvent(context, EventType.loginSuccess);
                                                    callFBGraphEvent(context, EventType.loginSuccess.toString());
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        });
                        // The auth result is posted right after the chain starts, not after it
                        // ends, so observers see success whatever the profile and KYC calls
                        // return.
                        playerAuthLiveData.postValue(apiResult1);
                    } else {
                        // Failure carries the server's message and code; tokens and referral data
                        // stay as they were.
                        playerAuthLiveData.postValue(new ApiResult<>(playerObjectResponse.getErrorMessage(), playerObjectResponse.getErrorCode()));
                    }
                });
    }

    /**
     * Authenticates with an email and an external api token at auth/player using a
     * PlayerSocialAuthRequest; success handling matches validateUsernamePassword, with no Base64
     * encoding of the inputs.
     */
    public void validateEmailAndPassword(Context context, String username, String password, LOGIN loginType, String apitoken) {
        PlayerSocialAuthRequest playerAuthRequest = new PlayerSocialAuthRequest();
        Params params = new Params();
        params = getCommonParams(params, username, password, context, loginType);
        // apitoken is added after getCommonParams, which never sets it, so it is present whatever
        // the loginType.
        params.setApitoken(apitoken);
        playerAuthRequest.setParams(params);

        ApiResult<PlayerAuthResponse> apiResult = new ApiResult<>(true);
        playerAuthLiveData.postValue(apiResult);
        platformService.validateEmailAndPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                "auth/player", playerAuthRequest,
                playerObjectResponse -> {
                    if (playerObjectResponse.isSuccess()) {
                        PrefManager.saveString(context, "all_refferal_detail", "");
                        Gson gson = new Gson();
                        PlayerAuthResponse result = playerObjectResponse.getResult();
                        // As in validateUsernamePassword, isNewPlayer takes the last OTP request's
                        // mode.
                        result.isNewPlayer = isRegistrationOtp;
                        ApiResult<PlayerAuthResponse> apiResult1 = new ApiResult<>(result);
                        PrefManager.saveString(context, "AUTH_TOKEN", apiResult1.getResult().accessToken);
                        PrefManager.saveString(context, "REFRESH_TOKEN", apiResult1.getResult().refreshToken);
                        getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
                            @Override
                            public Boolean getIsNotifyObserver() {
                                return false;
                            }

                            @Override
                            public void onCallBack(ApiResult<PlayerProfileResponse> apiResult) {
                                if (apiResult.isSuccess()) {
                                    getKyc(context, true, new OnCallbackListener<KYCResponse>() {
                                        @Override
                                        public Boolean getIsNotifyObserver() {
                                            return false;
                                        }

                                        @Override
                                        public void onCallBack(ApiResult<KYCResponse> apiResult) {
                                            if (apiResult.isSuccess()) {
                                                if (isRegistrationOtp) {
                                                    EventService.onEvent(context, EventType.registrationSuccess);
                                                    callFBGraphEvent(context, EventType.registrationSuccess.toString());
                                                } else {
                                                    EventService.onEvent(context, EventType.loginSuccess);
                                                    callFBGraphEvent(context, EventType.loginSuccess.toString());
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        });
                        // Posted before the profile and KYC chain completes.
                        playerAuthLiveData.postValue(apiResult1);
                    } else {
                        playerAuthLiveData.postValue(new ApiResult<>(playerObjectResponse.getErrorMessage(), playerObjectResponse.getErrorCode()));
                    }
                });
    }

    /**
     * Logs in with a signed payload: getCommonParams with TRUECALLER_LOGIN sets apitype TS, and
     * payload, signature and algorithm go into apipayloads. The request is sent through
     * validateEmailAndPassword to auth/player.
     */
    public void validateTrueCallerProfile(Context context, String username, String password, LOGIN loginType, String apitoken,
                                          String payload, String signature, String signatureAlgorithm) {
        PlayerSocialAuthRequest playerAuthRequest = new PlayerSocialAuthRequest();
        Params params = new Params();
        params = getCommonParams(params, username, password, context, loginType);
        params.apipayloads = new ApiPayLoads();
        params.apipayloads.payload = payload;
        params.apipayloads.signature = signature;
        params.apipayloads.signature_algorithm = signatureAlgorithm;
        playerAuthRequest.setParams(params);

        ApiResult<PlayerAuthResponse> apiResult = new ApiResult<>(true);
        playerAuthLiveData.postValue(apiResult);
        platformService.validateEmailAndPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                "auth/player", playerAuthRequest,
                playerObjectResponse -> {
                    if (playerObjectResponse.isSuccess()) {
                        PrefManager.saveString(context, "all_refferal_detail", "");
                        Gson gson = new Gson();
                        PlayerAuthResponse result = playerObjectResponse.getResult();
                        // Always false for this login flow, whatever the last OTP request's mode.
                        result.isNewPlayer = false;
                        ApiResult<PlayerAuthResponse> apiResult1 = new ApiResult<>(result);
                        PrefManager.saveString(context, "AUTH_TOKEN", apiResult1.getResult().accessToken);
                        PrefManager.saveString(context, "REFRESH_TOKEN", apiResult1.getResult().refreshToken);
                        getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
                            @Override
                            public Boolean getIsNotifyObserver() {
                                return false;
                            }

                            @Override
                            public void onCallBack(ApiResult<PlayerProfileResponse> apiResult) {
                                if (apiResult.isSuccess()) {
                                    getKyc(context, true, new OnCallbackListener<KYCResponse>() {
                                        @Override
                                        public Boolean getIsNotifyObserver() {
                                            return false;
                                        }

                                        @Override
                                        public void onCallBack(ApiResult<KYCResponse> apiResult) {
                                            if (apiResult.isSuccess()) {
                                                if (isRegistrationOtp) {
                                                    EventService.onEvent(context, EventType.registrationSuccess);
                                                    callFBGraphEvent(context, EventType.registrationSuccess.toString());
                                                } else {
                                                    EventService.onEvent(context, EventType.loginSuccess);
                                                    callFBGraphEvent(context, EventType.loginSuccess.toString());
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        });
                        playerAuthLiveData.postValue(apiResult1);
                    } else {
                        playerAuthLiveData.postValue(new ApiResult<>(playerObjectResponse.getErrorMessage(), playerObjectResponse.getErrorCode()));
                    }
                });
    }

    /**
     * Registers with a signed payload at register/player using a PlayerSocialAuthRegisterRequest;
     * the params match validateTrueCallerProfile plus an optional referral code, and isNewPlayer
     * is always true on success.
     */
    public void RegisterTrueCallerProfile(Context context, String username, String password, LOGIN loginType, String apitoken,
                                          String payload, String signature, String signatureAlgorithm, String referral_code) {
        PlayerSocialAuthRegisterRequest playerAuthRequest = new PlayerSocialAuthRegisterRequest();
        Params params = new Params();
        params = getCommonParams(params, username, password, context, loginType);
        params.apipayloads = new ApiPayLoads();
        params.apipayloads.payload = payload;
        params.apipayloads.signature = signature;
        params.apipayloads.signature_algorithm = signatureAlgorithm;
        // A null or empty referral_code leaves the field unset; equalsIgnoreCase against an empty
        // string matches only an empty string.
        if (referral_code != null && !referral_code.equalsIgnoreCase("")) {
            params.referral_code = referral_code;
        }

        playerAuthRequest.setParams(params);
        // the request carries the signed Truecaller payload, so only the call itself is logged
        Log.e("Mehul", "RegisterTrueCallerProfile request");
        ApiResult<PlayerAuthResponse> apiResult = new ApiResult<>(true);
        playerAuthLiveData.postValue(apiResult);
        // Sent through registerEmailAndPassword, the same PlatformService call used for email
        // registration.
        platformService.registerEmailAndPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                "register/player", playerAuthRequest,
                playerObjectResponse -> {
                    if (playerObjectResponse.isSuccess()) {
                        PrefManager.saveString(context, "all_refferal_detail", "");
                        Gson gson = new Gson();
                        PlayerAuthResponse result = playerObjectResponse.getResult();
                        result.isNewPlayer = true;
                        ApiResult<PlayerAuthResponse> apiResult1 = new ApiResult<>(result);
                        PrefManager.saveString(context, "AUTH_TOKEN", apiResult1.getResult().accessToken);
                        PrefManager.saveString(context, "REFRESH_TOKEN", apiResult1.getResult().refreshToken);
                        getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
                            @Override
                            public Boolean getIsNotifyObserver() {
                                return false;
                            }

                            @Override
                            public void onCallBack(ApiResult<PlayerProfileResponse> apiResult) {
                                if (apiResult.isSuccess()) {
                                    getKyc(context, true, new OnCallbackListener<KYCResponse>() {
                                        @Override
                                        public Boolean getIsNotifyObserver() {
                                            return false;
                                        }

                                        @Override
                                        public void onCallBack(ApiResult<KYCResponse> apiResult) {
                                            if (apiResult.isSuccess()) {
                                                if (isRegistrationOtp) {
                                                    EventService.onEvent(context, EventType.registrationSuccess);
                                                    callFBGraphEvent(context, EventType.registrationSuccess.toString());
                                                } else {
                                                    EventService.onEvent(context, EventType.loginSuccess);
                                                    callFBGraphEvent(context, EventType.loginSuccess.toString());
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        });
                        playerAuthLiveData.postValue(apiResult1);
                    } else {
                        playerAuthLiveData.postValue(new ApiResult<>(playerObjectResponse.getErrorMessage(), playerObjectResponse.getErrorCode()));
                    }
                });
    }

    /**
     * Registers with an email and api token at register/player; the flow matches
     * validateEmailAndPassword apart from the request type, endpoint and PlatformService method.
     */
    public void registerEmailAndPassword(Context context, String username, String password, LOGIN loginType, String apitoken) {
        PlayerSocialAuthRegisterRequest playerAuthRequest = new PlayerSocialAuthRegisterRequest();
        Params params = new Params();
        params = getCommonParams(params, username, password, context, loginType);
        params.setApitoken(apitoken);

        playerAuthRequest.setParams(params);
        Log.d("PlatformService:", "registerEmailAndPassword request " + playerAuthRequest.toString());
        ApiResult<PlayerAuthResponse> apiResult = new ApiResult<>(true);
        playerAuthLiveData.postValue(apiResult);
        platformService.registerEmailAndPassword(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                "register/player", playerAuthRequest,
                playerObjectResponse -> {
                    if (playerObjectResponse.isSuccess()) {
                        Log.d("PlatformService:", "registerEmailAndPassword succcess resonse");

                        PrefManager.saveString(context, "all_refferal_detail", "");
                        Gson gson = new Gson();
                        PlayerAuthResponse result = playerObjectResponse.getResult();
                        result.isNewPlayer = isRegistrationOtp;
                        ApiResult<PlayerAuthResponse> apiResult1 = new ApiResult<>(result);
                        PrefManager.saveString(context, "AUTH_TOKEN", apiResult1.getResult().accessToken);
                        PrefManager.saveString(context, "REFRESH_TOKEN", apiResult1.getResult().refreshToken);
                        getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
                            @Override
                            public Boolean getIsNotifyObserver() {
                                return false;
                            }

                            @Override
                            public void onCallBack(ApiResult<PlayerProfileResponse> apiResult) {
                                if (apiResult.isSuccess()) {
                                    getKyc(context, true, new OnCallbackListener<KYCResponse>() {
                                        @Override
                                        public Boolean getIsNotifyObserver() {
                                            return false;
                                        }

                                        @Override
                                        public void onCallBack(ApiResult<KYCResponse> apiResult) {
                                            if (apiResult.isSuccess()) {
                                                if (isRegistrationOtp) {
                                                    EventService.onEvent(context, EventType.registrationSuccess);
                                                    callFBGraphEvent(context, EventType.registrationSuccess.toString());
                                                } else {
                                                    EventService.onEvent(context, EventType.loginSuccess);
                                                    callFBGraphEvent(context, EventType.loginSuccess.toString());
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        });
                        playerAuthLiveData.postValue(apiResult1);
                    } else {
                        playerAuthLiveData.postValue(new ApiResult<>(playerObjectResponse.getErrorMessage(), playerObjectResponse.getErrorCode()));
                    }
                });
    }

    /**
     * Completes an OTP login or registration. Request type, endpoint and referral handling follow
     * isRegistrationOtp from the last send or resend, and the OTP token comes from otpResult, so
     * the matching sendOTP or reSendOTP must have succeeded first.
     */
    public void validateOTP(Context context, String mobileNumber, String otp, String referralCode) {
        TLog.d(TAG, "validateOTP");

        // Default request for a login; replaced below for a registration.
        PlayerMobileOTPAuthRequest playerMobileOTPAuthRequest = new PlayerMobileOTPAuthRequest();
        String endPoint = "auth/player";
        Params params = new Params();
        // Registration uses the player_mobile_otp_registration request at register/player and may
        // carry a referral code; login goes to auth/player and ignores referralCode.
        if (isRegistrationOtp) {
            playerMobileOTPAuthRequest = new PlayerMobileOTPAuthRequest("player_mobile_otp_registration");

            // referralCode must be non-null when registering; an empty string leaves referral_code
            // unset.
            if (!referralCode.isEmpty()) {
                params.referral_code = referralCode;
            }
            endPoint = "register/player";
        }

        // The referral code is set first, so getCommonParams fills the same object that already
        // holds it.
        playerMobileOTPAuthRequest.setParams(getCommonParams(params, mobileNumber, otp, context, LOGIN.OTP_LOGIN));

        ApiResult<PlayerAuthResponse> apiResult = new ApiResult<>(true);
        playerAuthLiveData.postValue(apiResult);

        platformService.validateOTP(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                endPoint, playerMobileOTPAuthRequest,
                playerObjectResponse -> {
                    if (playerObjectResponse.isSuccess()) {
                        PrefManager.saveString(context, "all_refferal_detail", "");
                        // Unlike the other flows, a successful OTP auth also writes null to
                        // install_unique_id, which getCommonParams reads into appDetails.
                        PrefManager.saveString(context, "install_unique_id", null);
                        PlayerAuthResponse result = playerObjectResponse.getResult();
                        result.isNewPlayer = isRegistrationOtp;
                        ApiResult<PlayerAuthResponse> apiResult1 = new ApiResult<>(result);
                        PrefManager.saveString(context, "AUTH_TOKEN", apiResult1.getResult().accessToken);
                        PrefManager.saveString(context, "REFRESH_TOKEN", apiResult1.getResult().refreshToken);
                        // When the server sets migrationCheckRequired, the profile, KYC, identity
                        // and success-event steps are all skipped; the auth result is still posted
                        // below with that flag for the observer to act on.
                        if (!apiResult1.getResult().migrationCheckRequired) {
                            getProfile(context, true, new OnCallbackListener<PlayerProfileResponse>() {
                                @Override
                                public Boolean getIsNotifyObserver() {
                                    return false;
                                }

                                @Override
                                public void onCallBack(ApiResult<PlayerProfileResponse> apiResult) {
                                    if (apiResult.isSuccess()) {
                                        // Only EventAggregatorSDKException is caught here. A
                                        // missing mobile details section throws out of this
                                        // callback instead.
                                        try {
                                            // Identity is set only when graph events are enabled:
                                            // user id from the saved AUTH_TOKEN, display name,
                                            // email or null when emailDetails is absent, mobile
                                            // number and productIntegrationId.
                                            if (Utils.isGraphDbEventsEnabled) {
                                                GLEventAggregator.setIdentity(Utils.getUserIdFromAuthToken(PrefManager.getString(context, "AUTH_TOKEN", "")),
                                                        apiResult.getResult().basicProfile.displayName, apiResult.getResult().basicProfile.emailDetails != null ? apiResult.getResult().basicProfile.emailDetails.email : null,
                                                        apiResult.getResult().basicProfile.mobileDetails.mobileNumber, apiResult.getResult().basicProfile.productIntegrationId);
                                                // Location is optional; when present its coordinates
                                                // are cast to float for the aggregator.
                                                Location location = AppState.getPlayerLocation();
                                                if (location != null) {
                                                    GLEventAggregator.setLocation((float) location.latitude, (float) location.longitude);
                                                }
                                            }
                                        } catch (EventAggregatorSDKException e) {
                                            e.printStackTrace();
                                        }

                                        // KYC is fetched whether or not setIdentity or setLocation
                                        // threw EventAggregatorSDKException.
                                        getKyc(context, true, new OnCallbackListener<KYCResponse>() {
                                            @Override
                                            public Boolean getIsNotifyObserver() {
                                                return false;
                                            }

                                            @Override
                                            public void onCallBack(ApiResult<KYCResponse> apiResult) {
                                                if (apiResult.isSuccess()) {
                                                    if (isRegistrationOtp) {
                                                        EventService.onEvent(context, EventType.registrationSuccess);
                                                        callFBGraphEvent(context, EventType.registrationSuccess.toString());
                                                    } else {
                                                        EventService.onEvent(context, EventType.loginSuccess);
                                                        callFBGraphEvent(context, EventType.loginSuccess.toString());
                                                    }
                                                }
                                            }
                                        });
                                    }

                                }
                            });
                        }
                        // Posted whether or not the migration check skipped the follow-up chain.
                        playerAuthLiveData.postValue(apiResult1);
                    } else {
                        playerAuthLiveData.postValue(new ApiResult<>(playerObjectResponse.getErrorMessage(), playerObjectResponse.getErrorCode()));
                    }
                });
    }

    public void callFBGraphEvent(Context context, String event_type) {
    }

    /**
     * Changes the signed-in player's email and requests an OTP for it, using AUTH_TOKEN rather
     * than the device token; success fires the emailUpdate event with TAG before posting the
     * OTPResponse.
     */
    public void addEmail(Context context, String newEmailId) {
        updateEmailLiveData.postValue(new ApiResult(true));

        platformService.updateEmailAndSendOTP(PrefManager.getString(context, "AUTH_TOKEN", ""),
                newEmailId, playerObjectResponse -> {
                    if (playerObjectResponse.isSuccess()) {
                        ApiResult<OTPResponse> apiResult1 = new ApiResult<>(playerObjectResponse.getResult());
                        EventService.onEvent(context, EventType.emailUpdate, TAG);
                        updateEmailLiveData.postValue(apiResult1);
                    } else {
                        updateEmailLiveData.postValue(new ApiResult<>(playerObjectResponse.getErrorMessage(), playerObjectResponse.getErrorCode()));
                    }
                });
    }

    /**
     * Queries migration progress with AUTH_TOKEN; success fires the emailUpdate event with TAG and
     * posts the response.
     */
    public void getUserMigrationStatus(Context context) {
        playerMigrationInProgress.postValue(new ApiResult(true));

        platformService.getMigrationProgressStatus(PrefManager.getString(context, "AUTH_TOKEN", ""),
                result -> {
                    if (result.isSuccess()) {
                        ApiResult<MigrationInProgressResponse> apiResult1 = new ApiResult<>(result.getResult());
                        EventService.onEvent(context, EventType.emailUpdate, TAG);
                        playerMigrationInProgress.postValue(apiResult1);
                    } else {
                        playerMigrationInProgress.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Checks a user name using the DEVICE_TOKEN and posts the server's UserVerifyRes or error.
     */
    public void getUserVerifyStatus(Context context, String userName) {
        registerUserVerifyLiveData.postValue(new ApiResult(true));

        platformService.getUserVerifyStatus(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                userName, result -> {
                    if (result.isSuccess()) {
                        registerUserVerifyLiveData.postValue(new ApiResult<>(result.getResult()));
                    } else {
                        registerUserVerifyLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Fetches login-screen promotions with the DEVICE_TOKEN; the try only covers exceptions thrown
     * out of getPromotionDataForLogin itself.
     */
    public void getLoginPromotions(Context context) {
        try {
            platformService.getPromotionDataForLogin(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                    result -> {
                        if (result.isSuccess()) {
                            loginPromotionsLiveData.postValue(new ApiResult<>(result.getResult()));
                        } else {
                            loginPromotionsLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports an install or update: the body is built first, which reads installParameters.json
     * twice, then the pending value is posted and the body is sent with the DEVICE_TOKEN.
     */
    @Override
    public void installDetail(Context context, String mode) {
        String request = prepareReqBody(context, mode);
        installDetailLiveData.postValue(new ApiResult<>(true));

        platformService.postInstallDetail(PrefManager.getString(context, "DEVICE_TOKEN", ""),
                request, result -> {
                    if (result.isSuccess()) {
                        installDetailLiveData.postValue(new ApiResult<>(result.getResult()));
                    } else {
                        installDetailLiveData.postValue(new ApiResult<>(result.getErrorMessage(), result.getErrorCode()));
                    }
                });
    }

    /**
     * Builds the install event as a JSON string shaped {event: player_app_install, params:
     * {app_details, affiliate, utm_params, is_app_update}}, with affiliate and utm_params empty
     * when the asset is missing. A null mode throws inside the try after params is filled but
     * before anything goes into main, so the body is the string {}.
     */
    private String prepareReqBody(Context context, String mode) {
        JSONObject main = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject app_details = new JSONObject();
        JSONObject affiliateJSON = getAffiliateParams(context);
        JSONObject utm_params = getUTMParams(context);

        // Device details are read outside the try, so any exception from this call is not caught
        // here.
        DeviceDetails details = Utils.getDeviceDetails(context);
        try {
            app_details.put("app_type", "APK");
            app_details.put("imei_number", details.getIMEI());
            app_details.put("serial_number", details.getSerialNo());
            app_details.put("app_version_code", Utils.getVersionCode(context));
            app_details.put("device_id", details.getDeviceId());
            params.put("app_details", app_details);
            params.put("affiliate", affiliateJSON);
            params.put("utm_params", utm_params);
            // Only a mode equal to update, ignoring case, marks an app update; any other value,
            // empty included, counts as a fresh install.
            if (mode.equalsIgnoreCase("update")) {
                params.put("is_app_update", true);
            } else {
                params.put("is_app_update", false);
            }

            main.put("event", "player_app_install");
            main.put("params", params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return String.valueOf(main);
    }

    /**
     * Reads the affiliate array from installParameters.json, where element i holds keys
     * affiliateparam + i and affiliatevalue + i: element 0 as {affiliateparam0: campaign_id,
     * affiliatevalue0: 7} yields {campaign_id: 7}. Keys affiliate_id, campaign_id,
     * external_affiliate_id and external_campaign_id get integer values, all others strings.
     */
    private JSONObject getAffiliateParams(Context context) {
        JSONObject json = new JSONObject();
        String jsonStr = null;
        try {
            jsonStr = loadJSONFromAsset(context);

            // A missing or unreadable asset gives null here, and the method returns an empty
            // object.
            if (jsonStr != null && !jsonStr.equalsIgnoreCase("")) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // A missing affiliate key, or an element whose keys do not carry its own index,
                // throws JSONException; the catch keeps whatever entries were already added.
                JSONArray array = jsonObj.getJSONArray("affiliate");
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        String str = object.getString("affiliateparam" + i);
                        String value = object.getString("affiliatevalue" + i);
                        if (str.equalsIgnoreCase("affiliate_id") || str.equalsIgnoreCase("campaign_id") || str.equalsIgnoreCase("external_affiliate_id")
                                || str.equalsIgnoreCase("external_campaign_id")) {
                            // A non-numeric value for these keys throws NumberFormatException,
                            // which the JSONException catch does not handle, so it propagates out
                            // of prepareReqBody, which calls this before its own try.
                            json.put(str, Integer.parseInt(object.getString("affiliatevalue" + i)));
                        } else {
                            json.put(str, value);
                        }
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Same layout as the affiliate array, under utm_params with keys utmparams + i and utmvalue +
     * i; every value stays a string, so {utmparams0: utm_source, utmvalue0: x} yields {utm_source:
     * x}.
     */
    private JSONObject getUTMParams(Context context) {
        JSONObject json = new JSONObject();
        String jsonStr = null;
        try {
            jsonStr = loadJSONFromAsset(context);

            if (jsonStr != null && !jsonStr.equalsIgnoreCase("")) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                // A missing key or mismatched index behaves as in getAffiliateParams: entries
                // added before the JSONException are kept.
                JSONArray array = jsonObj.getJSONArray("utm_params");
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        json.put(object.getString("utmparams" + i), object.getString("utmvalue" + i));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Reads the whole installParameters.json asset as UTF-8 and returns null when opening or
     * reading fails; getAffiliateParams and getUTMParams each call it separately.
     */
    @Override
    public String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("installParameters.json");
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();

        }
        return json;
    }
}
