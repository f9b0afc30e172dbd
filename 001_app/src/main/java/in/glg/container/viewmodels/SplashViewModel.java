/*
 * Splash-screen view model that makes sure a device token exists, then asks the platform service
 * for app version info, publishing each outcome through its own LiveData. getDeviceTokenResponse
 * first clears stored tokens once on version code 79. It then either fetches a fresh device token
 * and saves it under DEVICE_TOKEN, or posts an empty token model when the stored one has not
 * expired. getAppVersion reads the saved preferences, so calling it after the token step lets it
 * send the stored token.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.AppInfoResponse;
import com.gl.platformmodule.model.TokenModel;
import com.google.gson.Gson;

import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;
import in.glg.container.utils.Utils;

public class SplashViewModel extends CommonViewModel {

    private static final String TAG = "SplashViewModel";

    PlatformService platformService = PlatformService.getInstance();

    private final
    MutableLiveData<ApiResult<TokenModel>> authLiveData = new MutableLiveData<>();
    private final
    MutableLiveData<ApiResult<AppInfoResponse>> appVersionLiveData = new MutableLiveData<>();


    public LiveData<ApiResult<TokenModel>> getAuthLiveData() {
        return authLiveData;
    }
    @Override
    public LiveData<ApiResult<AppInfoResponse>> getAppVersionLiveData() {
        return appVersionLiveData;
    }

    // One-time reset of stored tokens when running version code 79
    private void cleanupOldDeviceToken(Context context){
        // The getdevicetoken flag is saved as true in the same branch, so once it is stored, later
        // calls skip this reset.
        if(Utils.getVersionCode(context).equals("79") && !PrefManager.getBool(context, "getdevicetoken", false)){
            PrefManager.saveString(context, "DEVICE_TOKEN", "");
            PrefManager.saveBool(context,"getdevicetoken", true);

            PrefManager.saveString(context, "AUTH_TOKEN", "");
            PrefManager.saveString(context, "REFRESH_TOKEN", "");
        }
    }
    public void getDeviceTokenResponse(Context context) {
        TLog.d(TAG, "getDeviceTokenResponse called");
        cleanupOldDeviceToken(context);

        boolean isDeviceTokenExpired = Utils.isDeviceTokenExpired(context);
        if (isDeviceTokenExpired) {
            TLog.i(TAG,"Device Token Expired");
            // Results arrive in a callback and are published with postValue, which may be called
            // from any thread. On failure the service's own error is replaced by a fixed message.
            platformService.getDeviceToken(tokenResult -> {
                TLog.i(TAG, "DeviceToken Received->" + new Gson().toJson(tokenResult));
                if (tokenResult.isSuccess()) {
                    TokenModel deviceTokenModel = tokenResult.getResult();
                    ApiResult<TokenModel> deviceToken = new ApiResult<>(deviceTokenModel);
                    PrefManager.saveString(context, "DEVICE_TOKEN", deviceToken.getResult().getAccessToken());
                    authLiveData.postValue(deviceToken);
                } else {
                    ApiResult<TokenModel> deviceToken = new ApiResult<>("Something went wrong");
                    authLiveData.postValue(deviceToken);
                }
            });
        } else {
            TLog.d(TAG, "DeviceToken exists");
            // When the stored token is still valid it is not re-sent: observers get a successful
            // result wrapping an empty TokenModel, and the token itself stays only in preferences.
            TokenModel deviceTokenModel = new TokenModel();
            ApiResult<TokenModel> deviceToken = new ApiResult<>(deviceTokenModel);
            authLiveData.postValue(deviceToken);

        }
    }
    @Override
    public void getAppVersion(Context context, String versionCode) {
        TLog.d(TAG, "getAppVersion");
        // A non-empty AUTH_TOKEN (player session) takes priority. Otherwise the DEVICE_TOKEN saved
        // by getDeviceTokenResponse is sent, or an empty string if none has been stored.
        if(PrefManager.getString(context, "AUTH_TOKEN","").equalsIgnoreCase("")) {
            TLog.d(TAG, "getAppVersion device token");
            platformService.getAppVersion(PrefManager.getString(context, "DEVICE_TOKEN", ""),versionCode, result -> appVersionLiveData.postValue(result));
        }else{
            TLog.d(TAG, "getAppVersion player session token");
            platformService.getAppVersion(PrefManager.getString(context, "AUTH_TOKEN", ""),versionCode, result -> appVersionLiveData.postValue(result));

        }
    }
}
