/*
 * Exposes device, SIM, network and CL-library operations to JavaScript in a WebView through
 * @JavascriptInterface methods. Most methods forward straight to one of two helpers built once in
 * the constructor from the shared BridgeComponents: UPIUtils for SMS, device and SIM details, and
 * CLUtils for HMAC, credential and UPI Lite calls. Methods that take a callback string return
 * nothing here and pass that callback name through to the helper. Synchronous methods return a
 * value, and the device-detail strings are Base64-encoded first. SMS sending can add ResetCallback
 * objects to a queue that reset() drains.
 */
package in.dortarix.hyperupi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.core.content.ContextCompat;

import in.dortarix.hyper.bridge.HyperBridge;
import in.dortarix.hyper.core.BridgeComponents;

import java.util.LinkedList;
import java.util.Queue;

public class UPIBridge extends HyperBridge {

    /**
     * Both helpers are created once per bridge and reused by every call, so any state they keep
     * lasts as long as the bridge.
     */
    private final UPIUtils upiInterface;
    private final CLUtils clInterface;

    public UPIBridge(BridgeComponents bridgeComponents) {
        super(bridgeComponents);
        this.upiInterface =
                new UPIUtils(
                        bridgeComponents.getContext(),
                        bridgeComponents.getJsCallback(),
                        bridgeComponents.getTrackerInterface(),
                        bridgeComponents.getSdkConfig());
        this.clInterface =
                new CLUtils(
                        bridgeComponents.getContext(),
                        bridgeComponents.getJsCallback());

    }

    /**
     * Filled only through the method reference handed to UPIUtils in sendSMS; reset() empties it.
     */
    private final Queue<ResetCallback> resetCallbackQueue = new LinkedList<>();

    /** Calls reset on all the Queued objects */
    @Override
    public void reset() {
        //Resetting All Subscribed Objects
        while(resetCallbackQueue.peek() != null) {
            // poll removes the head before its reset runs, so each registered callback is invoked
            // at most once.
            ResetCallback callback = resetCallbackQueue.poll();
            if (callback != null)
                callback.reset();
        }
    }

    @JavascriptInterface
    public boolean isSimSupport() {
        return SimUtils.isSimSupport(bridgeComponents.getContext());
    }

    @JavascriptInterface
    public boolean isDualSIM() {
        return SimUtils.isDualSim(bridgeComponents.getContext());
    }

    @JavascriptInterface
    public void sendSMS(String simSlot, String mobileNumber, String token, final String callback) {
        // Single-number form: wraps the number in a one-element array and fixes tries at "1", so
        // it behaves like the general overload with one recipient.
        sendSMS(
                simSlot,
                new String[]{mobileNumber},
                token,
                "1",
                callback);
    }

    @JavascriptInterface
    public void sendSMS(
            String simSlot,
            String[] mobileNumbers,
            String token,
            String tries,
            String callback) {
        // The method reference lets UPIUtils enqueue ResetCallback objects into
        // resetCallbackQueue, tying them to the next reset().
        upiInterface.sendSms(
                simSlot,
                mobileNumbers,
                token,
                tries,
                callback, resetCallbackQueue::add);
    }

    @JavascriptInterface
    public String getDeviceDetails() {
        // NO_WRAP keeps the Base64 text on one line with no trailing newline; getBytes uses the
        // platform default charset, which is UTF-8 on Android.
        return Base64.encodeToString(upiInterface.getDeviceDetails().getBytes(), Base64.NO_WRAP);
    }

    @JavascriptInterface
    public String getSIMOperators() {
        return Base64.encodeToString(upiInterface.getSIMOperators().getBytes(), Base64.NO_WRAP);
    }

    @JavascriptInterface
    public boolean isAirplaneModeOn() {
        return upiInterface.isAirplaneModeOn();
    }

    @JavascriptInterface
    public boolean isSimActive(int index) {
        return upiInterface.isSimActive(index);
    }

    /**
     * Checked on each call rather than cached, since the user can revoke the permission while the
     * app runs.
     */
    private boolean isPermissionGranted(final String permission) {
        return ContextCompat.checkSelfPermission(bridgeComponents.getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Result order: no ConnectivityManager gives NETWORK_UNAVAILABLE, and a missing
     * ACCESS_NETWORK_STATE permission gives NETWORK_PERMISSION_DENIED. No active network, or an
     * active type other than Wi-Fi or mobile, falls through to NETWORK_UNAVAILABLE at the end.
     */
    @JavascriptInterface
    public String checkConnection() {
        final Context context = bridgeComponents.getContext();
        final ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (connMgr != null) {
            if (isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {

                final NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {

                    // On Wi-Fi, also reports whether mobile data is usable. For example, with
                    // Wi-Fi active, airplane mode off and data enabled, the result is
                    // MOBILE_DATA_AND_WIFI; the same with airplane mode on gives WIFI.
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        boolean mobileDataEnabled = false; // Assume disabled
                        final boolean isAirplaneModeOff =
                                Settings.Global.getInt(
                                                context.getContentResolver(),
                                                Settings.Global.AIRPLANE_MODE_ON,
                                                0)
                                        == 0;

                        // From API 29 the TelephonyManager reports data state directly. Below
                        // that, the mobile_data global setting is read only when the SIM is ready,
                        // and it counts as enabled when unset because the default is 1. A SIM in
                        // any other state leaves the flag false, which yields WIFI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mobileDataEnabled = telephonyManager.isDataEnabled();
                        } else if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                            mobileDataEnabled =
                                    Settings.Global.getInt(
                                                    context.getContentResolver(),
                                                    "mobile_data",
                                                    1)
                                            == 1;
                        }

                        if (mobileDataEnabled && isAirplaneModeOff) {
                            return UPIConstants.MOBILE_DATA_AND_WIFI;
                        } else {
                            return UPIConstants.WIFI;
                        }

                    } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                        return UPIConstants.MOBILE_DATA;
                    }

                }
            } else {
                return UPIConstants.NETWORK_PERMISSION_DENIED;
            }
        }

        return UPIConstants.NETWORK_UNAVAILABLE;
    }

    /**
     * This and the following methods pass their arguments to CLUtils unchanged; those taking a
     * callback string return nothing here.
     */
    @JavascriptInterface
    public String populateHMAC(String appId, String mobile, String token, String deviceId) {
        return clInterface.populateHMAC(appId, mobile, token, deviceId);
    }
    @JavascriptInterface
    public String generateTrustCred(String trust, String token) {
        return clInterface.generateTrustCred(trust, token);
    }
    @JavascriptInterface
    public String generateRandom() {
        return clInterface.generateRandom();
    }
    @JavascriptInterface
    public String decodeNPCIXmlKeys(String NPCIXmlKeys) {
        return clInterface.decodeNPCIXmlKeys(NPCIXmlKeys);
    }
    @JavascriptInterface
    public void getChallenge(final String type, final String deviceId, final String callback) {
        clInterface.getChallenge(type, deviceId, callback);
    }
    @JavascriptInterface
    public void registerApp(final String appName, final String mobileNumber, final String deviceId, final String hmac, final String callback) {
        clInterface.registerApp(appName, mobileNumber, deviceId, hmac, callback);
    }
    @JavascriptInterface
    public void getCredentials(final String keyCode, final String listKeyPayload, final String credAllowed, final String configuration, final String salt, final String payInfo, final String trust, final String languagePref, final String callback) {
        clInterface.getCredentials(keyCode, listKeyPayload, credAllowed, configuration, salt, payInfo, trust, languagePref, callback);
    }
    @JavascriptInterface
    public void isUpiLiteSupported(final String callback) {
        clInterface.isUpiLiteSupported(callback);
    }
    @JavascriptInterface
    public void isUpiLiteBound(final String mobileNumber, final String deviceId, final String accountReferenceId, final String callback) {
        clInterface.isUpiLiteBound(mobileNumber, deviceId, accountReferenceId, callback);
    }
    @JavascriptInterface
    public void unbindDevice(final String mobileNumber, final String deviceId, final String accountReferenceId, final String callback) {
        clInterface.unbindDevice(mobileNumber, deviceId, accountReferenceId, callback);
    }
    @JavascriptInterface
    public void registerUPILiteOnboarding(final String mobileNumber, final String deviceId, final String accountReferenceId, final String xmlPayload, final String callback) {
        clInterface.registerUPILiteOnboarding(mobileNumber, deviceId, accountReferenceId, xmlPayload, callback);
    }
    @JavascriptInterface
    public void registerUPILiteState(final String mobileNumber, final String deviceId, final String accountReferenceId, final String riskParams, final String callback) {
        clInterface.registerUPILiteState(mobileNumber, deviceId, accountReferenceId, riskParams, callback);
    }
    @JavascriptInterface
    public void getUPILiteBalance(final String mobileNumber, final String deviceId, final String accountReferenceId, final String callback) {
        clInterface.getUPILiteBalance(mobileNumber, deviceId, accountReferenceId, callback);
    }
    @JavascriptInterface
    public void unbindNPCICL(final String callback) {
        clInterface.unbindNPCICL(callback);
    }
    @JavascriptInterface
    public String getCLVersion(){
        return clInterface.getCLVersion();
    }

    /**
     * Returns true only on API 23 or higher and only when all three CL service classes load.
     * Class.forName throws ClassNotFoundException for any missing class, and the catch turns that
     * into false after logging a tracker event.
     */
    @JavascriptInterface
    public boolean checkCLLibrary() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Class.forName("org.npci.upi.security.services.CLRemoteResultReceiver");
                Class.forName("org.npci.upi.security.services.CLServices");
                Class.forName("org.npci.upi.security.services.ServiceConnectionStatusNotifier");
                return true;
            } else {
                // Below API 23 the class checks are skipped; this logs the reason before the false
                // return below.
                bridgeComponents
                        .getTrackerInterface()
                        .trackAction(
                                "system",
                                "debug",
                                "jbridge",
                                "Inapp Eligibility",
                                "False : API LEVEL is less than 23.");
            }
            return false;
        } catch (Exception e) {
            bridgeComponents
                    .getTrackerInterface()
                    .trackAction(
                            "system",
                            "debug",
                            "jbridge",
                            "Inapp Eligibility",
                            "False : CL Dependencies are missing.");
            return false;
        }
    }


}
