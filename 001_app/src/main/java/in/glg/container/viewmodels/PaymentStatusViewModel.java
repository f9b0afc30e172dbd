/*
 * Asks the server for the status of one deposit order over a plain GET built with ApiCallHelper,
 * and publishes the parsed PaymentStatusResponse or the error message on one LiveData.
 */
package in.glg.container.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gl.platformmodule.core.ApiCallHelper;
import com.gl.platformmodule.core.Utils;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.PaymentStatusResponse;
import com.google.gson.Gson;

import in.glg.container.utils.PrefManager;

import java.util.HashMap;

public class PaymentStatusViewModel extends ViewModel {

  private static final String TAG = PaymentStatusViewModel.class.getName();

  private final MutableLiveData<ApiResult<PaymentStatusResponse>> paymentStatusResponseLiveData = new MutableLiveData<>();

  public LiveData<ApiResult<PaymentStatusResponse>> getPaymentStatusResponseLiveData() {
    return paymentStatusResponseLiveData;
  }

  public void checkPaymentStatus(Context context, String orderId) {
    // The order id is appended as-is. For example, "A1" gives PLATFORM_SERVER_ADDRESS +
    // "player/bank/deposit/status/A1".
    String url = Utils.PLATFORM_SERVER_ADDRESS
        + "player/bank/deposit/status/" + orderId;

    HashMap<String, String> headers = new HashMap<>();
    headers.put("Authorization", "Bearer " + PrefManager.getString(context, "AUTH_TOKEN", ""));

    ApiCallHelper.getApiResponse(url, new ApiCallHelper.ApiResponseListener() {
      @Override
      public void response(ApiResult<String> apiResult) {
        if (apiResult.isSuccess()) {
          // The body string is converted with Gson into a PaymentStatusResponse, which is then
          // wrapped.
          PaymentStatusResponse paymentStatusResponse = new Gson().fromJson(apiResult.getResult().toString(), PaymentStatusResponse.class);
          paymentStatusResponseLiveData.postValue(new ApiResult<>(paymentStatusResponse));
        } else {
          // Only the message is forwarded on failure, with no error code.
          paymentStatusResponseLiveData.postValue(new ApiResult<>(apiResult.getErrorMessage()));
        }
      }
    }, headers);

  }

}
