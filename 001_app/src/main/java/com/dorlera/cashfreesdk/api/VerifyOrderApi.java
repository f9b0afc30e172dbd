/*
 * Sends a POST that checks the status of a payment. verifyOrder joins the base URL with a
 * mode-specific path and builds a request whose overridden p() returns buildParams' map and whose
 * k() returns a form-encoded content type. The request's n() replaces any Authorization header
 * with a bearer token read from SessionStore. It uses its own static queue, separate from
 * CreateOrderApi's, and unlike createOrder it has no enabled gate.
 */
package com.dorlera.cashfreesdk.api;

import android.content.Context;
import android.util.Log;

import network.BaseApi;
import storage.SessionStore;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import retry.ApiRetryPolicy;
import requests.ApiStringRequest;
import requests.RequestQueues;

public class VerifyOrderApi extends BaseApi {

    /**
     * This queue is separate from CreateOrderApi's, so two queues exist once both classes have
     * been used.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Synchronized lazy creation, so concurrent first calls still share one queue; the application
     * context keeps the queue from pinning an Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = RequestQueues.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * For example, TEST with PHONE_PE gives "billpay/phonepepayment/checkstatus", and a non-TEST
     * UPI or GPAY call gives "/upi/checkStatusPayRequest".
     */
    private String buildUrl(String env, CreateOrderApi.PaymentMode paymentMode) {

        String url = "";
        switch (paymentMode) {

            default:
                url = url + (env.equals("TEST") ? "billpay" : "");
                url = url + "/upi/checkStatusPayRequest";

                break;

            case AMAZON:
                url = url + (env.equals("TEST") ? "billpay" : "");
                url = url + "/amazonpayment/checkstatus";

                break;

            case PHONE_PE:
                url = url + (env.equals("TEST") ? "billpay" : "");
                url = url + "/phonepepayment/checkstatus";
                break;
        }

        return url;
    }

    /**
     * orderId, appId and transactionId are sent for every mode. PHONE_PE adds phonePeResponse and
     * AMAZON adds paymentCode, so UPI and GPAY send only the three common keys.
     */
    private Map<String, String> buildParams(CreateOrderApi.PaymentMode paymentMode) {

        Log.d("VerifyOrderApi", "Payment verification params");

        Map<String, String> params = new HashMap<>();

        String orderId = SessionStore.getString("orderId");
        String appId = SessionStore.getString("appId");
        String transactionId = SessionStore.getString("transactionId");

        // common params for all payment modes
        params.put("orderId", orderId);
        Log.d("VerifyOrderApi", "orderId" + orderId);

        params.put("appId", appId);
        Log.d("VerifyOrderApi", "appId" + appId);

        params.put("transactionId", transactionId);
        Log.d("VerifyOrderApi", "transactionId" + transactionId);

        if (paymentMode == CreateOrderApi.PaymentMode.PHONE_PE) {
            params.put("phonePeResponse", SessionStore.getString("phonePeResponse"));
            Log.d("VerifyOrderApi", "phonePeResponse" + SessionStore.getString("phonePeResponse"));

        } else if (paymentMode == CreateOrderApi.PaymentMode.AMAZON) {

            String paymentCode = SessionStore.getString("paymentCode");

            params.put("paymentCode", paymentCode);
            Log.d("VerifyOrderApi", "paymentCode" + paymentCode);

        }

        return params;
    }

    /**
     * Returns at once; the result reaches listener or errorListener when the shared queue finishes
     * the request.
     */
    public void verifyOrder(Context context, String environment, CreateOrderApi.PaymentMode paymentMode,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {

        // One queue is created once and shared by all calls.
        RequestQueue requestQueue = getRequestQueue(context);

        String baseUrl = super.getBaseUrl(environment);
        String url = baseUrl + buildUrl(environment, paymentMode);

        ApiStringRequest request = new ApiStringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            protected Map<String, String> p() {
                return buildParams(paymentMode);
            }

            @Override
            public String k() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            // Builds a fresh map with Authorization set to "Bearer " plus the stored token, so
            // "abc" becomes "Bearer abc" and an empty token gives "Bearer ". The superclass
            // headers are then added on top.
            @Override
            public Map<String, String> n() throws AuthFailureError {
                Log.d("VerifyOrderApi", "Verify Request Header : ");
                String authorization = "Bearer ".concat(SessionStore.getString("token"));

                Map<String, String> sHeader = super.n();
                Map<String, String> headers = new HashMap<String, String>();
                // Removing the inherited Authorization header first is what keeps the bearer
                // value. Without it, putAll would overwrite that value with the superclass one.
                sHeader.remove("Authorization");
                headers.put("Authorization", authorization);

                Log.d("VerifyOrderApi", "Authorization :" + " <redacted>");

                headers.putAll(sHeader);
                return headers;
            }

        };
        request.Q(false);
        request.O(new ApiRetryPolicy(20000, 0, 1f));

        requestQueue.a(request);

    }

}
