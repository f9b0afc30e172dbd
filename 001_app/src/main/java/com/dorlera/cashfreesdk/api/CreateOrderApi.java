/*
 * Sends a POST that creates a payment order on the server. createOrder takes the process-wide
 * request queue and joins the base URL from BaseApi with a mode-specific path from buildUrl. It
 * then wraps them in a request whose overridden p() returns the map from buildParams, which reads
 * every value from SessionStore each time p() runs. Nothing is sent while the static enabled flag
 * is false. The PaymentMode enum declared here also drives VerifyOrderApi.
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

public class CreateOrderApi extends BaseApi {

    /**
     * Checked by createOrder; while it is false, a call builds nothing, queues nothing and never
     * invokes either listener.
     */
    private static boolean enabled = true;

    /**
     * One queue for the whole process, created on first use from the application context.
     */
    private static RequestQueue sharedQueue;

    /**
     * Synchronized so that two threads arriving on the first call cannot each create a queue.
     * Using the application context keeps the cached queue from holding on to an Activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = RequestQueues.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * Returns only the path; the caller prepends the base URL. For example, TEST with AMAZON gives
     * "billpay/amazonpayment/processpayment", while any other environment gives
     * "/amazonpayment/processpayment". A null env throws NullPointerException at equals.
     */
    private String buildUrl(String env, PaymentMode paymentMode) {

        String url = "";
        switch (paymentMode) {

            // Although it is written first, default runs only for modes without a case of their
            // own, which here are UPI and GPAY. For TEST they yield
            // "billpay/checkout/post/upi-submit".
            default:

                url = url + (env.equals("TEST")?"billpay/":"");
                url = url + "checkout/post/upi-submit";

                break;

            case PHONE_PE:
                url = url + (env.equals("TEST") ? "billpay" : "");
                url = url + "/phonepepayment/processpayment";
                break;

            case AMAZON:
                url = url + (env.equals("TEST") ? "billpay" : "");
                url = url + "/amazonpayment/processpayment";

                break;
        }

        return url;
    }

    /**
     * The stored "paymentMode" value is sent only when it is non-empty, and PHONE_PE adds its own
     * keys. The common keys are put afterwards; none of them share a name with the conditional
     * keys, so nothing is overwritten.
     */
    private Map<String, String> buildParams(Context context, PaymentMode paymentMode) {
        Log.d("CreateOrderApi", "Order Creation params ");
        String selectedMode = SessionStore.getString("paymentMode");

        // common params for all payment modes
        String orderId = SessionStore.getString("orderId");
        String orderCurrency = SessionStore.getString("orderCurrency");
        String paymentModes = SessionStore.getString("paymentModes");
        String source = SessionStore.getString("source");
        String orderNote = SessionStore.getString("orderNote");
        String appId = SessionStore.getString("appId");
        String customerName = SessionStore.getString("customerName");
        String customerEmail = SessionStore.getString("customerEmail");
        String customerPhone = SessionStore.getString("customerPhone");
        String tokenData = SessionStore.getString("tokenData");
        String orderAmount = SessionStore.getString("orderAmount");
        String notifyUrl = SessionStore.getString("notifyUrl");

        Map<String, String> params = new HashMap<>();

        if (!selectedMode.isEmpty()) {
            params.put("paymentMode", selectedMode);
            Log.d("paymentMode", selectedMode);

        }
        // Only PHONE_PE sends phonePeVersionCode, and it sends tags only when a non-empty value is
        // stored; the other modes send neither key.
        if (paymentMode == PaymentMode.PHONE_PE) {
            params.put("phonePeVersionCode", SessionStore.getString("phonePeVersionCode"));
            Log.d("phonePeVersionCode", SessionStore.getString("phonePeVersionCode"));

            if (!SessionStore.getString("tags").isEmpty()) {
                params.put("tags", SessionStore.getString("tags"));
                Log.d("tags", SessionStore.getString("tags"));
            }

        }

        params.put("orderId", orderId);
        params.put("orderCurrency", orderCurrency);
        params.put("source", source);
        params.put("paymentModes", paymentModes);
        params.put("orderNote", orderNote);
        params.put("appId", appId);
        params.put("tokenData", tokenData);
        params.put("customerName", customerName);
        params.put("customerEmail", customerEmail);
        params.put("customerPhone", customerPhone);
        params.put("orderAmount", orderAmount);
        params.put("notifyUrl", notifyUrl);

        Log.d("orderId", orderId);
        Log.d("orderCurrency", orderCurrency);
        Log.d("source", source);
        Log.d("paymentModes", paymentModes);
        Log.d("orderNote", orderNote);
        Log.d("appId", appId);
        Log.d("customerName", customerName);
        Log.d("customerEmail", customerEmail);
        Log.d("customerPhone", customerPhone);
        Log.d("orderAmount", orderAmount);
        Log.d("notifyUrl", notifyUrl);

        return params;
    }

    /**
     * Returns at once; the outcome arrives later through listener or errorListener once the queue
     * has run the request.
     */
    public void createOrder(Context context, String environment, PaymentMode paymentMode, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        if (enabled) {
            RequestQueue requestQueue = getRequestQueue(context);

            String baseUrl = super.getBaseUrl(environment);
            String url = baseUrl + buildUrl(environment, paymentMode);

            // The anonymous subclass captures context and paymentMode, so the params are built
            // from SessionStore when p() is called rather than at this line.
            ApiStringRequest orderRequest = new ApiStringRequest(Request.Method.POST, url, listener, errorListener) {
                @Override
                protected Map<String, String> p() {
                    return buildParams(context, paymentMode);
                }
            };

            // The catch swallows AuthFailureError from j(), so a failure while sizing the body for
            // the log does not stop the request from being queued.
            try {
                // The body carries token data, so only its size is logged.
                Log.i("CreateOrderApi", "Request body: " + orderRequest.j().length + " bytes");
            } catch (AuthFailureError ignored) {
            }

            requestQueue.d().remove(url);
            orderRequest.Q(false);
            orderRequest.O(new ApiRetryPolicy(20000, 0, 1f));

            // The request is queued last, after every setting above has been applied.
            requestQueue.a(orderRequest);
        }
    }

    /**
     * UPI and GPAY have no case in either class's buildUrl, so both always take the default path.
     */
    public enum PaymentMode {
        UPI,
        GPAY,
        PHONE_PE,
        AMAZON,
    }

}
