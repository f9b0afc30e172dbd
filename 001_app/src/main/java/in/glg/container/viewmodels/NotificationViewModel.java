/*
 * Loads the player's notification list and deletes all of it through the platform service, using
 * the stored auth token. The two operations report through separate LiveData objects, each holding
 * either the result or an error with its message and code.
 */
package in.glg.container.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.notification.AllNotification;
import com.google.gson.Gson;

import in.glg.container.utils.PrefManager;
import in.glg.container.utils.TLog;

public class NotificationViewModel extends CommonViewModel {

    PlatformService platformService = PlatformService.getInstance();


    private final MutableLiveData<ApiResult<AllNotification>> DeleteNotificationRespLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiResult<AllNotification>> NotificationRespLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<AllNotification>> getNotificationResLiveData() {
        return NotificationRespLiveData;
    }

    public LiveData<ApiResult<AllNotification>> getDeleteNotificationResLiveData() {
        return DeleteNotificationRespLiveData;
    }

    /**
     * Unlike the KYC and profile calls, no first value is posted before the request, so observers
     * see nothing until the response arrives.
     */
    public void getAllNotification(Context context){
        platformService.getNotificationList(PrefManager.getString(context, "AUTH_TOKEN", ""),response -> {
            if(response.isSuccess()) {
                // The whole successful response is logged as JSON through Gson before it is
                // rewrapped.
                TLog.e("getnotification", new Gson().toJson(response));
                NotificationRespLiveData.postValue(new ApiResult<>(response.getResult()));
            }
            else {
                NotificationRespLiveData.postValue(new ApiResult<>(response.getErrorMessage(), response.getErrorCode()));
            }
        });
    }

    public void deleteAllNotification(Context context){
        platformService.deleteNotificationList(PrefManager.getString(context, "AUTH_TOKEN", ""),response -> {
            if(response.isSuccess()) {
                Log.e("deletenotification", new Gson().toJson(response));
                // The delete result is also typed as AllNotification, and its getResult value is
                // wrapped in a new ApiResult.
                DeleteNotificationRespLiveData.postValue(new ApiResult<>(response.getResult()));
            }
            else {
                DeleteNotificationRespLiveData.postValue(new ApiResult<>(response.getErrorMessage(), response.getErrorCode()));
            }
        });
    }
}
