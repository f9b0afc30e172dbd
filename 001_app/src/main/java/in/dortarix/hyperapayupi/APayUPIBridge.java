/*
 * Exposes payment calls to a web view's JavaScript through @JavascriptInterface methods on a
 * HyperBridge. The eligibility check runs the UPI prefetch on a two-thread scheduled pool and
 * races it against a timer. An AtomicBoolean shared by both tasks lets only the first of the
 * prefetch result or the timeout response reach the JavaScript callback. The payment call builds a
 * charge intent from a merchant URL and starts it through the fragment hooks under the caller's
 * request code. If building the request or the intent fails, the error goes back to the page
 * through window.onActivityResult with that same request code.
 */
package in.dortarix.hyperapayupi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.amazon.android.amazonpay.operation.AmazonPayCharge;
import com.amazon.android.amazonpay.operation.AmazonPayUPI;
import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;
import com.amazon.android.apay.common.model.constant.PaymentIntentType;

import in.dortarix.hyper.bridge.HyperBridge;
import in.dortarix.hyper.core.BridgeComponents;

import java.net.HttpURLConnection;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class APayUPIBridge extends HyperBridge {

  private static final String LOG_TAG = APayUPIBridge.class.getSimpleName();
  /**
   * Passed as the same tracker argument by both trackAndLogException calls in this class, so
   * prefetch and charge failures share one label.
   */
  final private String AMAZON_UPI_UTILS = "amazon_upi_utils";

  public APayUPIBridge(BridgeComponents bridgeComponents) {
    super(bridgeComponents);
  }

  @Override
  public String getInterfaceName() {
    // The returned name is the simple class name, so renaming the class changes the name this
    // method reports.
    return getClass().getSimpleName();
  }


  /**
   * Nothing to clear: each eligibility check creates its own flag, JSON and executor, and the
   * bridge keeps no per-call fields.
   */
  @Override
  public void reset() {

  }

  @JavascriptInterface
  public boolean checkAmazonUPISDK(){
    // True on API 22 (LOLLIPOP_MR1) and above.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
  }

  @JavascriptInterface
  public void checkAmazonPayUPIEligibility(final int timeoutInSeconds, final String callback) {

    final JSONObject upiEligibility = new JSONObject();
    // Shared by the prefetch task and the timeout task; whichever one flips it first inside
    // invokeCallbackInDUI is the only one whose response is sent.
    final AtomicBoolean isTaskFinished = new AtomicBoolean(false);

    // Two threads let the timeout task fire while the prefetch is still blocking the other thread.
    final ScheduledExecutorService executorService = Executors.newScheduledThreadPool(2);
    final Future<?> future = executorService.submit(() -> {
      try {

        // Blocking SDK call; it runs on a pool thread, not on the thread that called into the
        // bridge.
        PrefetchResponse prefetchResponse = AmazonPayUPI.prefetch(new PrefetchRequest(PaymentInstrumentType.UPI.getType(), PaymentIntentType.PREFETCH.getType()),
                bridgeComponents.getContext());

        upiEligibility.put("responseValue", prefetchResponse.getResponseValue());
        upiEligibility.put("responseCode", prefetchResponse.getResponseCode());
        upiEligibility.put("responseDetails", prefetchResponse.getResponseDetails());

      } catch (Exception exception) {

        bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call", "external_sdk", AMAZON_UPI_UTILS, "Exception in AmazonPayUPI.prefetch", exception);

        // Any failure, including a JSONException from the puts above, overwrites the same three
        // keys, so the page sees responseValue false with code 500.
        try {
          upiEligibility.put("responseValue", false);
          upiEligibility.put("responseCode", HttpURLConnection.HTTP_INTERNAL_ERROR);
          upiEligibility.put("responseDetails", "Something went wrong in preFetch call");
        } catch (JSONException ignored) { }
      }

      // Reached after either branch; if the timeout has already answered, the compareAndSet inside
      // drops this response.
      invokeCallbackInDUI(isTaskFinished, upiEligibility.toString(), callback);
    });

    // Reports a timeout if the prefetch has not answered in time
    executorService.schedule(() -> {
      // This early check only skips building the timeout JSON; the compareAndSet in
      // invokeCallbackInDUI still decides the race.
      if (!isTaskFinished.get()) {

        final JSONObject timeoutResponse = new JSONObject();
        try {
          timeoutResponse.put("responseValue", false);
          timeoutResponse.put("responseCode", HttpURLConnection.HTTP_CLIENT_TIMEOUT);
          timeoutResponse.put("responseDetails", "AmazonPay UPI SDK Prefetch Timeout");
        } catch (JSONException ignored) { }

        invokeCallbackInDUI(isTaskFinished, timeoutResponse.toString(), callback);
      }

      // Interrupts the prefetch thread if it is still running; it has no effect when the task has
      // already finished.
      future.cancel(true);
    }, timeoutInSeconds, TimeUnit.SECONDS);

    // The submitted task and the delayed timer still run after shutdown; shutting down lets the
    // pool's threads end once both are done instead of staying alive after each call.
    executorService.shutdown();
  }

  @JavascriptInterface
  public void payWithAmazonPayUPI(String merchantRequest, int requestCode) {
    AmazonPaymentRequest amazonPaymentRequest;
    try {
      Uri getUri = Uri.parse(merchantRequest);
      amazonPaymentRequest = new AmazonPaymentRequest.Builder(PaymentInstrumentType.UPI, getUri.toString())
              .paymentUrl(getUri.toString())
              .build();

      Activity activity = bridgeComponents.getActivity();
      // With no activity, nothing is started and the page gets no callback.
      if (activity != null) {
        Intent intent = AmazonPayCharge.getChargeIntent(amazonPaymentRequest, activity);
        bridgeComponents.getFragmentHooks().startActivityForResult(intent, requestCode, null);
      }

    } catch (APayException error) {

      JSONObject errorJson = new JSONObject();
      try {
        errorJson.put("error", "Exception in AmazonPayCharge.getChargeIntent");
      } catch (JSONException ignored) { }

      bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call", "external_sdk", AMAZON_UPI_UTILS,
              "Exception in payWithAmazonPayUPI", error);

      // Base64 keeps quotes in the JSON from breaking the single-quoted JavaScript literal; atob
      // decodes it again in the page.
      invokeFnInDUIWebview(requestCode, Base64.encodeToString(errorJson.toString().getBytes(), Base64.NO_WRAP));
    }
  }

  private void invokeCallbackInDUI(AtomicBoolean isTaskFinished, String response, String callback) {
    if (isTaskFinished.compareAndSet(false, true)) {
      bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, response);
    }
  }

  private void invokeFnInDUIWebview(int requestCode, String errorBase64String) {
    // For requestCode 7 this builds window.onActivityResult('7', '0', atob('<base64>')), passing
    // '0' in the second argument.
    String callback = "window.onActivityResult('" + requestCode + "', '0', atob('" + errorBase64String + "'))";
    bridgeComponents.getCallbackInvoker().invokeFnInDUIWebview(callback);
  }
}
