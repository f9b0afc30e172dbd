/*
 * Sends a profile update to the platform service using the stored auth token, and publishes
 * progress and outcome on one LiveData.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.PlatformSuccessResponse;
import com.gl.platformmodule.model.updateprofile.UpdateProfileRequest;

import in.glg.container.utils.PrefManager;

public class PreferencesViewModel extends ViewModel {

    PlatformService platformService = PlatformService.getInstance();


    private final MutableLiveData<ApiResult<PlatformSuccessResponse>> PutPlayerProfileLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<PlatformSuccessResponse>> getUpdatedOfPlayerProfileLiveData() {
        return PutPlayerProfileLiveData;
    }

    public void putPlayerProfile(Context context, UpdateProfileRequest updateProfileRequest) {
        ApiResult<PlatformSuccessResponse> updateRes = new ApiResult<>(true);
        // A value built from true is posted before the request, so observers get a first state
        // ahead of the response.
        PutPlayerProfileLiveData.postValue(updateRes);
        platformService.updatePlayerProfile(PrefManager.getString(context, "AUTH_TOKEN", ""), updateProfileRequest, response -> {
            if (response.isSuccess())
                PutPlayerProfileLiveData.postValue(response);
            else {
                ApiResult<PlatformSuccessResponse> errorRes = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
                PutPlayerProfileLiveData.postValue(errorRes);
            }
        });
    }


}
