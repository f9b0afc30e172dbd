/*
 * Fetches and uploads KYC data through the platform service and publishes each outcome on its own
 * LiveData. Both request methods read the auth token from preferences, post a first ApiResult
 * built from true, and then post either the server result or an error built from the response.
 * initRefreshServiceKYC delays getKyc with a one-shot timer, and a flag blocks overlapping timers.
 * setLifecycleOwner registers this object as an observer, and onStateChanged drops that owner
 * again when it reaches ON_DESTROY.
 */
package in.glg.container.viewmodels;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gl.platformmodule.PlatformService;
import com.gl.platformmodule.event.EventDataModel;
import com.gl.platformmodule.model.ApiResult;
import com.gl.platformmodule.model.KYCResponse;

import in.glg.container.listeners.EventType;
import in.glg.container.services.EventService;
import in.glg.container.utils.PrefManager;

import java.util.Map;

/**
 * Holds KYC state for the account screen: one LiveData for fetching KYC and another for uploads.
 * It also observes the owner's lifecycle, logs the events and lets go of the owner when it is destroyed.
 */
public class MyAccountViewModel extends ViewModel implements LifecycleEventObserver {

  private static final String TAG = MyAccountViewModel.class.getName();
  /**
   * Every view model here takes the same PlatformService through getInstance rather than building
   * its own.
   */
  PlatformService platformService = PlatformService.getInstance();

  LifecycleOwner lifecycleOwner;
  /**
   * Keeps the pending timer so onFinish can cancel it. Each new start replaces it.
   */
  CountDownTimer kycCountDownTimer;

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The new owner is registered before the old one is removed, so a non-null owner is required
    // here. When the same owner is passed again, it is not removed, because of the identity check
    // below.
    lifecycleOwner.getLifecycle().addObserver(this);
    if (this.lifecycleOwner != null && this.lifecycleOwner != lifecycleOwner) {
      this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
    this.lifecycleOwner = lifecycleOwner;
  }

  // Refreshes KYC once after a 5 second delay; repeated calls while waiting are ignored
  public void initRefreshServiceKYC(Context context) {
    if (!kycTimerRunning) {
      Log.e(TAG, "initRefreshService: --> timmer started");
      kycTimerRunning = true;
      // Total and interval are both 5000 ms, and onTick is empty, so onFinish is the only callback
      // that does anything.
      kycCountDownTimer = new CountDownTimer(5000, 5000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
          getKyc(context);
          kycCountDownTimer.cancel();
          // The flag is cleared right after getKyc starts its asynchronous request, so a new timer
          // can start while that fetch is still in flight.
          kycTimerRunning = false;
          Log.e(TAG, "initRefreshService: --> Api executed & timer stopped");
        }
      }.start();
    } else Log.e(TAG, "initRefreshService: --> timer tried to hit again so stopped");

  }

  /**
   * A boxed Boolean that starts false. Only initRefreshServiceKYC and its onFinish change it.
   */
  Boolean kycTimerRunning = false;
  private final MutableLiveData<ApiResult<KYCResponse>> kycLiveData = new MutableLiveData<>();
  private final MutableLiveData<ApiResult<KYCResponse>> kycRespLiveData = new MutableLiveData<>();

  public LiveData<ApiResult<KYCResponse>> getKycRespLiveData() {
    return kycRespLiveData;
  }

  public LiveData<ApiResult<KYCResponse>> getKycLiveData() {
    return kycLiveData;
  }

  public void getKyc(Context context) {
    ApiResult<KYCResponse> kycResponseApiResult = new ApiResult<>(true);
    // postValue can be called from any thread. If the response is posted before the main thread
    // handles this value, observers may only ever see the response.
    kycLiveData.postValue(kycResponseApiResult);
    // A missing token is read as an empty string, and the request is still sent.
    platformService.getKyc(PrefManager.getString(context, "AUTH_TOKEN", ""), response -> {
      if (response.isSuccess())
        kycLiveData.postValue(response);
      else {
        // The server's message is replaced by fixed text here, while the error code is kept.
        // postKycData passes the server message through instead.
        ApiResult<KYCResponse> errorResult = new ApiResult<>("Something went wrong", response.getErrorCode());
        kycLiveData.postValue(errorResult);
      }
    });
  }

  public void postKycData(Context context, Map<String, String> stringRequestParam,
      Map<String, byte[]> fileParam, Map<String,String> fileMimeTypeMap) {
    ApiResult<KYCResponse> kycResponseApiResult = new ApiResult<>(true);
    kycRespLiveData.postValue(kycResponseApiResult);
    platformService.postKycData(context,PrefManager.getString(context, "AUTH_TOKEN", ""), stringRequestParam, fileParam, fileMimeTypeMap,response -> {
      if (response.isSuccess()){
        EventDataModel eventDataModel = new EventDataModel();
        // uploadType comes from which key is present, with pan_number checked first. For example,
        // a map holding both pan_number and aadhaar_number is logged as PAN, and a map holding
        // neither is logged as IDPROOF.
        if(stringRequestParam.containsKey("pan_number"))
          eventDataModel.put("uploadType","PAN");
        else if(stringRequestParam.containsKey("aadhaar_number"))
          eventDataModel.put("uploadType","AADHAR");
        else
          eventDataModel.put("uploadType","IDPROOF");
        // The analytics event is sent before observers get the success result.
        EventService.onEvent(context, EventType.kycUploaded,eventDataModel);
        ApiResult<KYCResponse> successResult = new ApiResult<>(response.getResult());
        kycRespLiveData.postValue(successResult);
      }
      else {
        ApiResult<KYCResponse> errorResult = new ApiResult<>(response.getErrorMessage(), response.getErrorCode());
        kycRespLiveData.postValue(errorResult);
      }
    });
  }




  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    Log.e(TAG, "onStateChanged: sfd-->" + event);
    // On destroy, the observer is removed from whichever owner sent the event. The stored
    // reference is cleared only when that owner is the current one, so an owner that was replaced
    // earlier does not wipe the newer one.
    if (event == Lifecycle.Event.ON_DESTROY) {
      source.getLifecycle().removeObserver(this);
      if (lifecycleOwner == source) {
        lifecycleOwner = null;
      }
    }
  }


}
