/*
 * Wraps the NPCI CL service for a web view. Each service-backed method runs on the main thread and
 * goes through handleInit, which binds the service and then turns the service's answer into a
 * window.callUICallback script pushed to the page through the JsCallback. The bound CLServices
 * sits in a static field shared by all instances. Work that arrives while another binding is still
 * pending is queued and drained once the service connects. generateRandom sets the value that
 * populateHMAC and generateTrustCred use as both the SHA-256 salt and the AES-GCM IV, and that
 * registerApp passes to the service, so it has to be called first. getCredentials answers later
 * through a ResultReceiver whose bundle is converted to JSON.
 */
package in.dortarix.hyperupi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;

import in.dortarix.hyper.core.ExecutorManager;
import in.dortarix.hyper.core.JsCallback;

import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.npci.upi.security.services.CLRemoteResultReceiver;
import org.npci.upi.security.services.CLServices;
import org.npci.upi.security.services.ServiceConnectionStatusNotifier;

/**
 * Wrapper class to call CL functionalities in NPCI SDk
 */
class CLUtils {

    /**
     * Static, so a connection made for one instance is reused by later ones; it stays null until
     * serviceConnected stores it.
     */
    private static CLServices npciClServices;

    private final Context context;
    private final JsCallback jsCallback;

    /**
     * Base64 of the 16 bytes from the last generateRandom call, and null before the first one.
     */
    private String random;

    CLUtils(Context context, JsCallback jsCallback) {
        this.context = context;
        this.jsCallback = jsCallback;
    }

    /**
     * Work that runs once the service is reachable and returns the script to send to the page.
     */
    private interface CLTask {
        String runOnInit();
    }

    /**
     * Holds tasks from calls that found a binding already in progress; serviceConnected drains it.
     */
    private final Queue<CLTask> clTaskQueue = new LinkedList<>();
    private final Object IO_LOCK = new Object();
    /**
     * Stays true until serviceConnected stores the service; the delayed fallback in handleInit
     * reads it under IO_LOCK to decide whether a queued task has waited too long.
     */
    private boolean lock = true;

    private void sendCLCallback(CLTask clTask, boolean initial, boolean status) {
        // The task always runs, but its script is sent only when initial is true or status is
        // false. For getCredentials with a connected service (initial false, status true), the
        // returned empty string is not sent, because the receiver answers instead.
        String callbackStr = clTask.runOnInit();
        if (initial || !status)
            jsCallback.addJsToWebView(callbackStr);
    }

    private String getCallbackStringWithResult(String callback, String result) {
        StringBuilder jsString = new StringBuilder();
        jsString.append("window.callUICallback(\"");
        jsString.append(callback);
        jsString.append("\", \"");
        // The result is Base64-encoded so quotes or newlines in the data cannot break the
        // double-quoted JavaScript string.
        jsString.append(Base64.encodeToString(result.getBytes(), Base64.NO_WRAP));
        jsString.append("\");");
        return jsString.toString();
    }

    /**
     * Callback with no result argument; the tasks below send it when the service is null, and
     * unbindNPCICL also sends it after unbinding.
     */
    private String getCallbackString(String callback) {
        StringBuilder jsString = new StringBuilder();
        jsString.append("window.callUICallback(\"");
        jsString.append(callback);
        jsString.append("\")");
        return jsString.toString();
    }

    private void handleInit(CLTask clTask, boolean initial) {
        try {
            // initService is called on every operation; when a binding already exists it throws,
            // and that case is handled in the catch below.
            CLServices.initService(context, new ServiceConnectionStatusNotifier() {
                @Override
                public void serviceConnected(CLServices clServices) {
                    synchronized (IO_LOCK) {
                        npciClServices = clServices;
                        lock = false;
                    }
                    // The task that triggered this connection runs first, then every task queued
                    // by calls that hit an in-progress binding; queued tasks wrap sendCLCallback,
                    // so running them sends their scripts.
                    sendCLCallback(clTask, initial, true);
                    while (clTaskQueue.peek() != null) {
                        CLTask currentTask = clTaskQueue.poll();
                        if (currentTask != null) {
                            currentTask.runOnInit();
                        }
                    }
                }

                @Override
                public void serviceDisconnected() {
                    Log.e("Error Code : 843", "Description : NPCI Service Disconnected");
                }
            });
        } catch (Exception e) {
            Log.e("NPCICL", "handleInit Exception", e);
            // The message must match exactly; any other exception reports status false at once.
            if ("Service already initiated".equals(e.getMessage())) {
                // A binding was started but has not connected yet, so the task is queued and a
                // 10-second fallback is armed.
                if (npciClServices == null) {
                    CLTask queuedTask = () -> {
                        sendCLCallback(clTask, initial, true);
                        return null;
                    };
                    clTaskQueue.add(queuedTask);
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        synchronized (IO_LOCK) {
                            // After 10 seconds with no connection, this task leaves the queue
                            // and runs with status false.
                            if (lock) {
                                // Removing the task first keeps serviceConnected from running it a
                                // second time if the connection arrives later.
                                clTaskQueue.remove(queuedTask);
                                sendCLCallback(clTask, initial, false);
                            }
                        }
                    }, 10000);
                } else
                    sendCLCallback(clTask, initial, true);
            } else {
                Log.e("NPCICL", "intialiseNPCICL", e);
                sendCLCallback(clTask, initial, false);
            }
        }
    }

    public void getChallenge(String customerMobileNumber, String deviceId, final String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                // A bare callback tells the page that no service is available.
                return getCallbackString(callback);
            } else {
                String data = npciClServices.getChallenge(customerMobileNumber, deviceId);
                return getCallbackStringWithResult(callback, data);
            }
        }, true));
    }

    public String generateRandom() {
        SecureRandom secureRandom = new SecureRandom();
        // The 16 random bytes become both the SHA-256 salt and the AES-GCM IV; calling this again
        // replaces them for every later HMAC, trust credential and registerApp call.
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        random = Base64.encodeToString(bytes, Base64.NO_WRAP);
        return random;
    }

    public String populateHMAC(String appId, String mobile, String token, String deviceId) {
        String result;

        try {
            StringBuilder builder = new StringBuilder();
            // For appId "A", mobile "9" and deviceId "D", the hashed text is "A|9|D".
            builder.append(appId).append("|").append(mobile).append("|").append(deviceId);

            byte[] hash = SHA256(builder.toString(), random);
            // The decoded token is the AES key, so it has to be 16, 24 or 32 bytes long; any other
            // length throws and the method returns null.
            byte[] tokenBytes = Base64.decode(token, Base64.NO_WRAP);

            byte[] encryDeviceId = aesEncrypt(hash, tokenBytes, random);
            result = Base64.encodeToString(encryDeviceId, Base64.NO_WRAP);

        } catch (Exception ignored) {
            // A failure here, including a null random or an invalid token, returns null rather
            // than throwing.
            result = null;
        }

        return result;
    }

    public void registerApp(String deviceId, String credAllowed, String mobileNumber, String bankDownBinder, String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                // Passes the random last produced by generateRandom, the same value used to salt
                // and encrypt in populateHMAC.
                boolean result = npciClServices.registerApp(deviceId, credAllowed, mobileNumber, bankDownBinder, random);
                return getCallbackStringWithResult(callback, Boolean.toString(result));
            }
        }, true));
    }

    public void isUpiLiteSupported(String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                boolean result =  npciClServices.isUpiLiteSupported();
                return getCallbackStringWithResult(callback, Boolean.toString(result));
            }
        }, true));
    }

    public void isUpiLiteBound(String mobileNumber, String vae, String uniqueReferenceId, String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                boolean result = npciClServices.isUpiLiteBound(mobileNumber, vae, uniqueReferenceId);
                return getCallbackStringWithResult(callback, Boolean.toString(result));
            }
        }, true));
    }

    public void unbindDevice(String mobileNumber, String deviceId, String uniqueReferenceId, String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                boolean result = npciClServices.unBindDevice(mobileNumber, deviceId, uniqueReferenceId);
                return getCallbackStringWithResult(callback, Boolean.toString(result));
            }
        }, true));
    }

    public void registerUPILiteOnboarding(String mobileNumber, String deviceId, String accountReferenceId, String xmlPayload, String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                boolean result = npciClServices.registerUPILiteOnboarding(mobileNumber, deviceId, accountReferenceId, xmlPayload);
                return getCallbackStringWithResult(callback, Boolean.toString(result));
            }
        }, true));
    }

    public void registerUPILiteState(String upiPin, String mobileNumber, String uniqueReferenceId, String riskParams, String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                boolean result = npciClServices.registerUPILiteState(upiPin, mobileNumber, uniqueReferenceId, riskParams);
                return getCallbackStringWithResult(callback, Boolean.toString(result));
            }
        }, true));
    }

    public void getUPILiteBalance(String upiPin, String mobileNumber, String uniqueReferenceId, String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                String data = npciClServices.getUPILiteBalance(upiPin, mobileNumber, uniqueReferenceId);
                return getCallbackStringWithResult(callback, data);
            }
        }, true));
    }

    public void unbindNPCICL(String callback) {
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                try {
                    // Unbind errors are swallowed, so the page gets the same bare callback either
                    // way.
                    npciClServices.unbindService();
                } catch (Exception ignored) {
                }
                return getCallbackString(callback);
            }
        }, true));
    }

    public String generateTrustCred(String credType, String challenge) {
        String result;
        try {
            // Same scheme as populateHMAC, with credType as the hashed text and the decoded
            // challenge as the AES key.
            byte[] hash = SHA256(credType, random);
            byte[] challengeBytes = Base64.decode(challenge, Base64.NO_WRAP);

            byte[] trustCred = aesEncrypt(hash, challengeBytes, random);
            result = Base64.encodeToString(trustCred, Base64.NO_WRAP);
        } catch (Exception ignored) {
            result = null;
        }
        return result;
    }

    public String decodeNPCIXmlKeys(String base64) {
        // Decodes with the platform default charset.
        return new String(Base64.decode(base64, Base64.NO_WRAP));
    }

    public void getCredentials(String accountKey, String listKeyPayload, String setAmount, String addConfig, String userSalt, String payInfo, String trustCredential, String languagePref, final String callback) {

        // new Handler() binds to the calling thread's looper, so results are delivered on that
        // thread.
        CLRemoteResultReceiver result = new CLRemoteResultReceiver(new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                // A null bundle sends nothing to the page.
                if (resultData != null) {
                    JSONObject object = new JSONObject();
                    Set<String> keys = resultData.keySet();
                    for (String key : keys) {
                        try {
                            // Values that wrap cannot convert come back as null, and putting null
                            // removes the key, so they are left out of the JSON.
                            object.put(key, wrap(resultData.get(key)));
                        } catch (JSONException ignore) { }
                    }
                    try {
                        // Added after the bundle keys, so it overwrites a bundle entry that is
                        // also named resultCode.
                        object.put("resultCode", resultCode);
                    } catch (Exception ignore) { }
                    jsCallback.addJsToWebView(getCallbackStringWithResult(callback, object.toString()));
                }
            }
        });
        ExecutorManager.runOnMainThread(() -> handleInit(() -> {
            if (npciClServices == null) {
                return getCallbackString(callback);
            } else {
                npciClServices.getCredential(accountKey, listKeyPayload, setAmount, addConfig, userSalt, payInfo, trustCredential, languagePref, result);
                // This empty string is never sent because initial is false; the page hears from
                // the receiver instead.
                return "";
            }
        }, false));
    }

    /**
     * Converts in order: null becomes JSONObject.NULL, JSON types pass through, collections,
     * arrays and maps become JSON containers, boxed primitives and strings pass through, and other
     * java.* objects become their toString. Anything else, or a conversion that throws, yields
     * null.
     */
    private Object wrap(Object object) {
        if (object == null) {
            return JSONObject.NULL;
        }
        if (object instanceof JSONArray || object instanceof JSONObject) {
            return object;
        }
        if (object.equals(JSONObject.NULL)) {
            return object;
        }
        try {
            if (object instanceof Collection) {
                return new JSONArray((Collection) object);
            } else if (object.getClass().isArray()) {
                return toJSONArray(object);
            } else if (object instanceof Map) {
                return new JSONObject((Map) object);
            } else if (object instanceof Boolean ||
                    object instanceof Byte ||
                    object instanceof Character ||
                    object instanceof Double ||
                    object instanceof Float ||
                    object instanceof Integer ||
                    object instanceof Long ||
                    object instanceof Short ||
                    object instanceof String) {
                return object;
            } else if (object.getClass().getPackage() != null && object.getClass().getPackage().getName().startsWith("java.")) {
                return object.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private JSONArray toJSONArray(Object object) throws JSONException {
        JSONArray result = new JSONArray();
        // wrap checks isArray before calling this, so the guard only matters for other callers.
        if (!object.getClass().isArray()) {
            throw new JSONException("Not a primitive array: " + object.getClass());
        }
        final int length = Array.getLength(object);
        for (int i = 0; i < length; ++i) {
            // Elements are wrapped recursively, so int[]{1, 2} becomes [1,2] and nested arrays
            // become nested JSONArrays.
            result.put(wrap(Array.get(object, i)));
        }
        return result;
    }

    public byte[] SHA256(String text, String random) throws Exception {
        // The digest covers the decoded random bytes followed by the UTF-8 text, giving a 32-byte
        // result.
        byte[] randomByte = Base64.decode(random, Base64.NO_WRAP);
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(randomByte);
        return md.digest(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The key length selects AES-128, 192 or 256. GCM appends its default 16-byte tag, so a
     * 32-byte hash encrypts to 48 bytes.
     */
    public static byte[] aesEncrypt(final byte[] cleartext, final byte[] rawKey, String random) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decode(random, Base64.NO_WRAP));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(cleartext);
    }

    public String getCLVersion() {
        // Fixed version string returned to callers.
        return "1.8";
    }

}
