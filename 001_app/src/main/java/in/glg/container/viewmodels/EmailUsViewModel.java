/*
 * Submits a support ticket through the platform service and publishes the outcome as LiveData.
 * postTicketData posts a loading value, then sends the saved AUTH_TOKEN with the ticket fields,
 * the file bytes and the extra fields. Its callback posts either the service's response or its
 * error message and code to the same stream that getTicketResLiveData exposes.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.TicketRaiseResponse;

import in.glg.container.utils.PrefManager;

import java.util.Map;

public class EmailUsViewModel extends ViewModel {

    PlatformService platformService = PlatformService.getInstance();

    private final MutableLiveData<ApiResult<TicketRaiseResponse>> ticketRespLiveData = new MutableLiveData<>();

    public LiveData<ApiResult<TicketRaiseResponse>> getTicketResLiveData() {
        return ticketRespLiveData;
    }

    public void postTicketData(Context context, Map<String, String> ticketData, Map<String, byte[]> fileData, Map<String, String> otherData) {
        // The loading value lets observers show progress, and the final result later replaces it
        // on the same stream.
        ApiResult<TicketRaiseResponse> loading = new ApiResult<>(true);
        ticketRespLiveData.postValue(loading);
        platformService.postTicketData(context, PrefManager.getString(context, "AUTH_TOKEN", ""),
                ticketData, fileData, otherData, platformResult -> {
                    if(platformResult.isSuccess()) {
                        ApiResult<TicketRaiseResponse> result = new ApiResult<>(platformResult.getResult());
                        ticketRespLiveData.postValue(result);
                    } else {
                        ApiResult<TicketRaiseResponse> result = new ApiResult<>(platformResult.getErrorMessage(),
                                platformResult.getErrorCode());
                        ticketRespLiveData.postValue(result);
                    }
                });
    }
}
