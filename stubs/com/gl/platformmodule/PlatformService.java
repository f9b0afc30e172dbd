// Stand-in for the GL platform SDK's API client (com.gl.platformmodule.PlatformService; the SDK and
// its server aren't served by any registry and aren't rebuilt). Each call is a JSON POST to the
// platform API at Utils.PLATFORM_SERVER_ADDRESS (a setting: this machine's REST stand-in, whose
// container routes keep their state in memory) with the caller's token as a bearer token; the answer
// is read into the call's model on a worker thread and handed to the callback as an ApiResult on
// the main thread, as the SDK's callers (which touch their views) expect, or the server's error
// message and code when it refuses. A request's own refusal (400, with the platform's code) goes to
// its callback alone, which shows it (LoginActivity keeps a wrong code's inline message on the code
// step); any other failure (an expired session, a blocked player, a server error) is also told to the
// SDK's onApiError listeners, on the main thread, which is what their handling of 401/403/500 reads.
package com.gl.platformmodule;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.gl.platformmodule.core.EventService;
import com.gl.platformmodule.core.Utils;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.event.EventType;

import com.gl.platformmodule.model.AppInfoResponse;
import com.gl.platformmodule.model.BankDetails;
import com.gl.platformmodule.model.DepositSettings;
import com.gl.platformmodule.model.DeviceConfigurationResponse;
import com.gl.platformmodule.model.ForgotPasswordResponse;
import com.gl.platformmodule.model.GstInvoiceRes;
import com.gl.platformmodule.model.InitDepositResponse;
import com.gl.platformmodule.model.InstallResponse;
import com.gl.platformmodule.model.KYCResponse;
import com.gl.platformmodule.model.OTPResponse;
import com.gl.platformmodule.model.PlatformRequestBase;
import com.gl.platformmodule.model.PlatformSuccessResponse;
import com.gl.platformmodule.model.PlayerAuthResponse;
import com.gl.platformmodule.model.PlayerMobileOTPAuthRequest;
import com.gl.platformmodule.model.ResendForgotPasswordOTPRequest;
import com.gl.platformmodule.model.ResetPassworRequest;
import com.gl.platformmodule.model.StatesList;
import com.gl.platformmodule.model.SubmitForgotPasswordOTPRequest;
import com.gl.platformmodule.model.TicketRaiseResponse;
import com.gl.platformmodule.model.TokenModel;
import com.gl.platformmodule.model.UserBankAccounts;
import com.gl.platformmodule.model.UserVerifyRes;
import com.gl.platformmodule.model.UserWallets;
import com.gl.platformmodule.model.ValidateUpiResponse;
import com.gl.platformmodule.model.WalletDetail;
import com.gl.platformmodule.model.WithDrawReport;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardAll;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardAllV2;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardCurrentRank;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardDynamicContent;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardRank;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardTermContent;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardWinner;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardWinnerV2;
import com.gl.platformmodule.model.notification.AllNotification;
import com.gl.platformmodule.model.playerbalance.PlayerBalanceResponse;
import com.gl.platformmodule.model.playerpofile.PlayerProfileResponse;
import com.gl.platformmodule.model.productInfo.ProductInfoResponse;
import com.gl.platformmodule.model.promotion.AllPromotion;
import com.gl.platformmodule.model.promotion.PlayerBonusResponse;
import com.gl.platformmodule.model.promotion.PromotionContentResponse;
import com.gl.platformmodule.model.promotion.PromotionDetails;
import com.gl.platformmodule.model.reward.GetAllClaimsRes;
import com.gl.platformmodule.model.reward.PostClaimRewardRes;
import com.gl.platformmodule.model.ticket.AllRegisteredTicket;
import com.gl.platformmodule.model.updateprofile.UpdateProfileRequest;
import com.gl.platformmodule.model.withdraw.GetFlowBackDetailsRes;
import com.gl.platformmodule.model.withdraw.MigrationInProgressResponse;
import com.gl.platformmodule.model.withdraw.PendingBonusResponse;
import com.gl.platformmodule.model.withdraw.TaxHistoryRes;
import com.gl.platformmodule.model.withdraw.TaxSummaryRes;
import com.gl.platformmodule.model.withdraw.WdBonusForfeitureRes;
import com.gl.platformmodule.model.withdraw.WdTaxDetailRes;
import com.gl.platformmodule.model.withdraw.WdTaxInfoRes;
import com.gl.platformmodule.model.withdraw.WithDrawOtpValidate;
import com.gl.platformmodule.model.withdraw.WithDrawResp;
import com.gl.platformmodule.model.withdraw.WithDrawSettings;
import com.gl.platformmodule.model.withdraw.WithDrawToken;
import com.gl.platformmodule.model.withdraw.WithdrawStatus;
import com.gl.platformmodule.model.ApiResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlatformService {
    /** Gets the answer of one call. */
    public interface Callback<T> {
        void onResult(ApiResult<T> result);
    }

    private static PlatformService instance;
    private final Gson gson = new Gson();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized PlatformService getInstance() {
        if (instance == null) {
            instance = new PlatformService();
        }
        return instance;
    }

    public void getDeviceToken(Callback<TokenModel> callback) {
        post("auth/device", null, body(), TokenModel.class, callback);
    }

    public void refreshToken(String token, Callback<PlayerAuthResponse> callback) {
        post("auth/refresh", token, body(), PlayerAuthResponse.class, callback);
    }

    public void getAppVersion(String token, String versionCode, Callback<AppInfoResponse> callback) {
        post("app/version", token, body("versionCode", versionCode), AppInfoResponse.class, callback);
    }

    public void getProductInfo(String token, Callback<ProductInfoResponse> callback) {
        post("product/info", token, body(), ProductInfoResponse.class, callback);
    }

    public void getPlayerProfile(String token, Callback<PlayerProfileResponse> callback) {
        post("player/profile", token, body(), PlayerProfileResponse.class, callback);
    }

    public void updatePlayerProfile(String token, UpdateProfileRequest request, Callback<PlatformSuccessResponse> callback) {
        post("player/profile/update", token, body("request", request), PlatformSuccessResponse.class, callback);
    }

    public void getPlayerBalance(String token, Callback<PlayerBalanceResponse> callback) {
        post("player/balance", token, body(), PlayerBalanceResponse.class, callback);
    }

    public void getPlayerBonusSummary(String token, Callback<PlayerBonusResponse> callback) {
        post("player/bonus/summary", token, body(), PlayerBonusResponse.class, callback);
    }

    public void getStatesList(String token, Callback<StatesList> callback) {
        post("states", token, body(), StatesList.class, callback);
    }

    public void getKyc(String token, Callback<KYCResponse> callback) {
        post("player/kyc", token, body(), KYCResponse.class, callback);
    }

    public void postKycData(Context context, String token, Map<String, String> fields, Map<String, byte[]> files, Map<String, String> mimeTypes, Callback<KYCResponse> callback) {
        post("player/kyc/upload", token, body("fields", fields, "files", encoded(files), "mimeTypes", mimeTypes), KYCResponse.class, callback);
    }

    public void logout(String token, Callback<PlatformSuccessResponse> callback) {
        post("auth/logout", token, body(), PlatformSuccessResponse.class, callback);
    }

    public void sendOTP(String token, String mobileNumber, String endPoint, Callback<OTPResponse> callback) {
        post("auth/otp/send", token, body("mobileNumber", mobileNumber, "endPoint", endPoint), OTPResponse.class, callback);
    }

    public void reSendOTP(String token, String mobileNumber, String endPoint, PlayerMobileOTPAuthRequest request, Callback<OTPResponse> callback) {
        post("auth/otp/resend", token, body("mobileNumber", mobileNumber, "endPoint", endPoint, "request", request), OTPResponse.class, callback);
    }

    public void validateOTP(String token, String endPoint, PlayerMobileOTPAuthRequest request, Callback<PlayerAuthResponse> callback) {
        post("auth/otp/validate", token, body("endPoint", endPoint, "request", request), PlayerAuthResponse.class, callback);
    }

    public void validateUsernamePassword(String token, String endPoint, Object request, Callback<PlayerAuthResponse> callback) {
        post("auth/player", token, body("endPoint", endPoint, "request", request), PlayerAuthResponse.class, callback);
    }

    public void validateEmailAndPassword(String token, String endPoint, Object request, Callback<PlayerAuthResponse> callback) {
        post("auth/player", token, body("endPoint", endPoint, "request", request), PlayerAuthResponse.class, callback);
    }

    public void registerEmailAndPassword(String token, String endPoint, Object request, Callback<PlayerAuthResponse> callback) {
        post("register/player", token, body("endPoint", endPoint, "request", request), PlayerAuthResponse.class, callback);
    }

    public void updateEmailAndSendOTP(String token, String email, Callback<OTPResponse> callback) {
        post("player/email/update", token, body("email", email), OTPResponse.class, callback);
    }

    public void updateEmailMobile(String token, PlatformRequestBase request, Callback<PlatformSuccessResponse> callback) {
        post("player/contact/update", token, body("request", request), PlatformSuccessResponse.class, callback);
    }

    public void initOtp(String token, Callback<OTPResponse> callback, String type, String emailOrMobile) {
        post("player/otp/init", token, body("type", type, "emailOrMobile", emailOrMobile), OTPResponse.class, callback);
    }

    public void getMigrationProgressStatus(String token, Callback<MigrationInProgressResponse> callback) {
        post("player/migration/status", token, body(), MigrationInProgressResponse.class, callback);
    }

    public void getUserVerifyStatus(String token, String userName, Callback<UserVerifyRes> callback) {
        post("player/verify/status", token, body("userName", userName), UserVerifyRes.class, callback);
    }

    public void sendOTPForForgotPassword(String token, String userName, Callback<OTPResponse> callback) {
        post("auth/password/forgot", token, body("userName", userName), OTPResponse.class, callback);
    }

    public void resendOTPForForgotPassword(String token, String userName, ResendForgotPasswordOTPRequest request, Callback<OTPResponse> callback) {
        post("auth/password/forgot/resend", token, body("userName", userName, "request", request), OTPResponse.class, callback);
    }

    public void submitForgotpasswordOTP(String token, String userName, SubmitForgotPasswordOTPRequest request, Callback<ForgotPasswordResponse> callback) {
        post("auth/password/forgot/otp", token, body("userName", userName, "request", request), ForgotPasswordResponse.class, callback);
    }

    public void submitForgotResetPassword(String token, String userName, ResetPassworRequest request, Callback<ForgotPasswordResponse> callback) {
        post("auth/password/reset", token, body("userName", userName, "request", request), ForgotPasswordResponse.class, callback);
    }

    public void postInstallDetail(String token, Object request, Callback<InstallResponse> callback) {
        post("app/install", token, body("request", request), InstallResponse.class, callback);
    }

    public void sendRevisitApp(String token, Object request, Callback<PlatformSuccessResponse> callback) {
        post("app/revisit", token, body("request", request), PlatformSuccessResponse.class, callback);
    }

    public void getDeviceConfiguration(String token, String url, Callback<DeviceConfigurationResponse> callback) {
        post("device/configuration", token, body("url", url), DeviceConfigurationResponse.class, callback);
    }

    public void getPromotionList(String token, Callback<AllPromotion> callback) {
        post("promotion/list", token, body(), AllPromotion.class, callback);
    }

    public void getPromotionDataForLogin(String token, Callback<AllPromotion> callback) {
        post("promotion/login", token, body(), AllPromotion.class, callback);
    }

    public void getPromotionDetails(String token, int promotionId, Callback<PromotionDetails> callback) {
        post("promotion/details", token, body("promotionId", promotionId), PromotionDetails.class, callback);
    }

    public void getPromotionContent(String token, String url, Callback<PromotionContentResponse> callback) {
        post("promotion/content", token, body("url", url), PromotionContentResponse.class, callback);
    }

    public void getRegisteredRequestList(String token, Callback<AllRegisteredTicket> callback) {
        post("ticket/list", token, body(), AllRegisteredTicket.class, callback);
    }

    public void postTicketData(Context context, String token, Map<String, String> fields, Map<String, byte[]> files, Map<String, String> otherData, Callback<TicketRaiseResponse> callback) {
        post("ticket/raise", token, body("fields", fields, "files", encoded(files), "otherData", otherData), TicketRaiseResponse.class, callback);
    }

    public void getNotificationList(String token, Callback<AllNotification> callback) {
        post("notification/list", token, body(), AllNotification.class, callback);
    }

    public void deleteNotificationList(String token, Callback<AllNotification> callback) {
        post("notification/delete", token, body(), AllNotification.class, callback);
    }

    public void getAllClaims(String token, Callback<GetAllClaimsRes> callback) {
        post("reward/claims", token, body(), GetAllClaimsRes.class, callback);
    }

    public void postClaimReward(String token, Object request, Callback<PostClaimRewardRes> callback) {
        post("reward/claim", token, body("request", request), PostClaimRewardRes.class, callback);
    }

    public void getLeaderBoardConfig(String token, Callback<JSONObject> callback) {
        post("leaderboard/config", token, body(), JSONObject.class, callback);
    }

    public void getLeaderBoardAll(String token, Callback<ResponseLeaderBoardAll> callback) {
        post("leaderboard/all", token, body(), ResponseLeaderBoardAll.class, callback);
    }

    public void getLeaderBoardAllV2(String token, String fromDate, String toDate, Callback<ResponseLeaderBoardAllV2> callback) {
        post("leaderboard/v2/all", token, body("fromDate", fromDate, "toDate", toDate), ResponseLeaderBoardAllV2.class, callback);
    }

    public void getLeaderBoardCurrentRank(String token, String labelId, Callback<ResponseLeaderBoardCurrentRank> callback) {
        post("leaderboard/rank/current", token, body("labelId", labelId), ResponseLeaderBoardCurrentRank.class, callback);
    }

    public void getLeaderBoardWinners(String token, String labelId, Callback<ResponseLeaderBoardWinner> callback) {
        post("leaderboard/winners", token, body("labelId", labelId), ResponseLeaderBoardWinner.class, callback);
    }

    public void getLeaderBoardRankV2(String token, String labelId, Callback<ResponseLeaderBoardRank> callback) {
        post("leaderboard/v2/rank", token, body("labelId", labelId), ResponseLeaderBoardRank.class, callback);
    }

    public void getLeaderBoardWinnerV2(String token, String labelId, Callback<ResponseLeaderBoardWinnerV2> callback) {
        post("leaderboard/v2/winners", token, body("labelId", labelId), ResponseLeaderBoardWinnerV2.class, callback);
    }

    public void getLeaderBoardTermContent(String token, String labelId, Callback<ResponseLeaderBoardTermContent> callback) {
        post("leaderboard/terms", token, body("labelId", labelId), ResponseLeaderBoardTermContent.class, callback);
    }

    public void getLeaderBoardDynamicContent(String token, String labelId, Callback<ResponseLeaderBoardDynamicContent> callback) {
        post("leaderboard/content", token, body("labelId", labelId), ResponseLeaderBoardDynamicContent.class, callback);
    }

    public void checkPlayerDepositOptions(String token, Object query, Callback<DepositSettings> callback) {
        post("deposit/options", token, body("query", query), DepositSettings.class, callback);
    }

    public void initDeposit(String token, Object request, Callback<InitDepositResponse> callback) {
        post("deposit/init", token, body("request", request), InitDepositResponse.class, callback);
    }

    public void getTransactoinData(String token, String url, Callback<JSONObject> callback) {
        post("report/transactions", token, body("url", url), JSONObject.class, callback);
    }

    public void getReportTransData(String token, String url, Callback<WithDrawReport> callback) {
        post("report/withdrawals", token, body("url", url), WithDrawReport.class, callback);
    }

    public void getPendingBonusDetails(String token, String url, Callback<PendingBonusResponse> callback) {
        post("bonus/pending", token, body("url", url), PendingBonusResponse.class, callback);
    }

    public void getTaxSummary(String token, Callback<TaxSummaryRes> callback) {
        post("tax/summary", token, body(), TaxSummaryRes.class, callback);
    }

    public void getTaxHistory(String token, String fromDate, String toDate, int limit, int offset, Callback<TaxHistoryRes> callback) {
        post("tax/history", token, body("fromDate", fromDate, "toDate", toDate, "limit", limit, "offset", offset), TaxHistoryRes.class, callback);
    }

    public void getGSTInvoice(String token, String url, Callback<GstInvoiceRes> callback) {
        post("tax/gst-invoice", token, body("url", url), GstInvoiceRes.class, callback);
    }

    public void getUserBankAccounts(String token, Callback<UserBankAccounts> callback) {
        post("payout/banks", token, body(), UserBankAccounts.class, callback);
    }

    public void getUserWallets(String token, Callback<UserWallets> callback) {
        post("payout/wallets", token, body(), UserWallets.class, callback);
    }

    public void postAddBank(String token, Object request, Callback<BankDetails> callback) {
        post("payout/banks/add", token, body("request", request), BankDetails.class, callback);
    }

    public void deleteBank(String token, Object bankId, Callback<BankDetails> callback) {
        post("payout/banks/delete", token, body("bankId", bankId), BankDetails.class, callback);
    }

    public void deleteWallet(String token, Object walletId, Callback<WalletDetail> callback) {
        post("payout/wallets/delete", token, body("walletId", walletId), WalletDetail.class, callback);
    }

    public void postUpi(String token, Object request, Callback<WalletDetail> callback) {
        post("payout/upi", token, body("request", request), WalletDetail.class, callback);
    }

    public void postUpiValidate(String token, Object request, Callback<ValidateUpiResponse> callback) {
        post("payout/upi/validate", token, body("request", request), ValidateUpiResponse.class, callback);
    }

    public void getWdSettings(String token, Callback<WithDrawSettings> callback) {
        post("withdraw/settings", token, body(), WithDrawSettings.class, callback);
    }

    public void getWdToken(String token, Object amount, Callback<WithDrawToken> callback) {
        post("withdraw/token", token, body("amount", amount), WithDrawToken.class, callback);
    }

    public void getWdOtp(String token, Callback<OTPResponse> callback) {
        post("withdraw/otp", token, body(), OTPResponse.class, callback);
    }

    public void postWdOtpValidate(String token, Object request, Callback<WithDrawOtpValidate> callback) {
        post("withdraw/otp/validate", token, body("request", request), WithDrawOtpValidate.class, callback);
    }

    public void postWdinit(String token, Object request, Callback<WithDrawResp> callback) {
        post("withdraw/init", token, body("request", request), WithDrawResp.class, callback);
    }

    public void getWdStatus(String token, String orderId, Callback<WithdrawStatus> callback) {
        post("withdraw/status", token, body("orderId", orderId), WithdrawStatus.class, callback);
    }

    public void getWdBonusForfeiture(String token, Object amount, Callback<WdBonusForfeitureRes> callback) {
        post("withdraw/bonus-forfeiture", token, body("amount", amount), WdBonusForfeitureRes.class, callback);
    }

    public void getWdTaxinfo(String token, Object amount, Callback<WdTaxInfoRes> callback) {
        post("withdraw/tax-info", token, body("amount", amount), WdTaxInfoRes.class, callback);
    }

    public void getWdTaxDetail(String token, Object amount, Callback<WdTaxDetailRes> callback) {
        post("withdraw/tax-detail", token, body("amount", amount), WdTaxDetailRes.class, callback);
    }

    public void postInitFlowBack(String token, Object request, Callback<PlatformSuccessResponse> callback) {
        post("withdraw/flowback/init", token, body("request", request), PlatformSuccessResponse.class, callback);
    }

    public void getFlowBackDetails(String token, Callback<GetFlowBackDetailsRes> callback) {
        post("withdraw/flowback", token, body(), GetFlowBackDetailsRes.class, callback);
    }

    public void postSubmitRating(String token, Object request, Callback<PlatformSuccessResponse> callback) {
        post("rating/submit", token, body("request", request), PlatformSuccessResponse.class, callback);
    }

    private JsonObject body(Object... namesAndValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            // An org.json object goes as the JSON it holds, not as its fields.
            body.add((String) namesAndValues[i], value instanceof JSONObject
                    ? com.google.gson.JsonParser.parseString(value.toString()) : gson.toJsonTree(value));
        }
        return body;
    }

    /** Files go as base64 text under their names. */
    private static Map<String, String> encoded(Map<String, byte[]> files) {
        Map<String, String> out = new java.util.HashMap<>();
        if (files != null) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                out.put(file.getKey(), Base64.encodeToString(file.getValue(), Base64.NO_WRAP));
            }
        }
        return out;
    }

    private <T> void post(String path, String token, JsonObject body, Type type, Callback<T> callback) {
        executor.execute(() -> {
            ApiResult<T> result = call(path, token, body, type);
            onMain(() -> callback.onResult(result));
        });
    }

    @SuppressWarnings("unchecked")
    private <T> ApiResult<T> call(String path, String token, JsonObject body, Type type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Utils.PLATFORM_SERVER_ADDRESS + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (token != null && !token.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            String text = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status >= 400) {
                JsonObject error = gson.fromJson(text, JsonObject.class);
                String message = text(error, "msg", text(error, "message", "Something went wrong"));
                int code;
                try {
                    code = Integer.parseInt(text(error, "code", ""));
                } catch (NumberFormatException e) {
                    code = status;
                }
                if (status != 400) {
                    raiseApiError(message, code);
                }
                return new ApiResult<>(message, code);
            }
            if (type == JSONObject.class) {
                return new ApiResult<>((T) new JSONObject(text));
            }
            return new ApiResult<>((T) gson.fromJson(text, type));
        } catch (Exception e) {
            return new ApiResult<>(String.valueOf(e.getMessage()), 0);
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String text(JsonObject json, String key, String otherwise) {
        return json != null && json.has(key) && json.get(key).isJsonPrimitive() ? json.get(key).getAsString() : otherwise;
    }

    /** Tells the SDK's onApiError listeners of a refused call. */
    private static void raiseApiError(String message, int code) {
        EventDataModel data = new EventDataModel();
        data.put("errorCode", String.valueOf(code));
        data.put("errorMsg", message);
        onMain(() -> EventService.onEvent(null, EventType.onApiError, data));
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
