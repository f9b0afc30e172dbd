/*
 * Static helpers for sending an SMS from a chosen SIM slot and for checking SIM presence and
 * multi-SIM state. sendSMS picks one of three paths by API level and by isDualSim: reflection on
 * the hidden ISms service below API 18, a per-subscription SmsManager when more than one
 * subscription is active, and otherwise the default SmsManager. Any exception is logged through
 * the TrackerInterface and reported as false.
 */
package in.dortarix.hyperupi;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import in.dortarix.hyper.core.TrackerInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class SimUtils {
    private static final String LOG_TAG = SimUtils.class.getSimpleName();

    /**
     * Sends an SMS
     */
    public static boolean sendSMS(Context activityContext, TrackerInterface trackerInterface, int sim, String phoneNumber, String serviceCenter, final String message, final PendingIntent sentIntent, final PendingIntent deliveryIntent) {
        try {
            // Used only on the pre-18 path: sim 0 gives "isms", or "isms0" on one device model;
            // sim 1 gives "isms2"; any other value keeps "isms".
            String serviceName = "isms";
            if (sim == 0) {
                if (Build.MODEL.equals("Philips T939")) {
                    serviceName = "isms0";
                }
            } else if (sim == 1) {
                serviceName = "isms2";
            }

            if (Build.VERSION.SDK_INT < 18) {
                // The hidden ISms binder is looked up only on the pre-18 branch, which uses it.
                Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
                Method getServiceMethod = serviceManagerClass.getDeclaredMethod("getService", String.class);
                getServiceMethod.setAccessible(true);
                // Invoked with a null receiver because getService is static.
                Object endBindISms = getServiceMethod.invoke(null, serviceName);

                Class<?> iSmsClass = Class.forName("com.android.internal.telephony.ISms$Stub");
                Method asInterfaceMethod = iSmsClass.getDeclaredMethod("asInterface", IBinder.class);
                asInterfaceMethod.setAccessible(true);
                Object iSms = asInterfaceMethod.invoke(null, endBindISms);

                // serviceCenter is used only on this path; the SmsManager paths pass null.
                iSms.getClass().getMethod("sendText", String.class, String.class, String.class, PendingIntent.class, PendingIntent.class).invoke(iSms, phoneNumber, serviceCenter, message, sentIntent, deliveryIntent);
            } else if (isDualSim(activityContext)) {
                // sim indexes the active subscription IDs in the order they are returned, so sim 1
                // picks the second one; an out-of-range sim throws and is caught below, giving
                // false.
                List<Integer> activeSubscriptionIdList = new ArrayList<>();
                SubscriptionManager subscriptionManager = SubscriptionManager.from(activityContext);
                List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

                for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                    activeSubscriptionIdList.add(subscriptionInfo.getSubscriptionId());
                }

                SmsManager
                        .getSmsManagerForSubscriptionId(activeSubscriptionIdList
                                .get(sim))
                        .sendTextMessage(phoneNumber, null, message, sentIntent, deliveryIntent);
            } else {
                SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, sentIntent, deliveryIntent);
            }
            // True means the message was handed off without an exception; sending and delivery are
            // reported through the PendingIntents.
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException error) {
            // Reflection failures and all other exceptions are logged with the same message and
            // both lead to false.
            trackerInterface.trackAndLogException(LOG_TAG, "action", "system", "util", "Exception while sending SMS", error);
        } catch (Exception error) {
            trackerInterface.trackAndLogException(LOG_TAG, "action", "system", "util", "Exception while sending SMS", error);
        }
        return false;
    }

    public static boolean isDualSim(Context context) {
        // Checks short-circuit in order: API 22 or above, READ_PHONE_STATE granted, then more than
        // one active subscription; a phone with one SIM returns false, so sendSMS uses the default
        // SmsManager.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) && SubscriptionManager.from(context).getActiveSubscriptionInfoCount() > 1;
    }

    public static boolean isSimSupport(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // True for any SIM state other than absent, including unknown or locked; a missing
        // TelephonyManager gives false.
        return telephonyManager != null && telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT;
    }
}
