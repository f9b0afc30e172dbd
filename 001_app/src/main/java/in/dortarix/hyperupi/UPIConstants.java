/*
 * Holds package-wide string constants. The values from NETWORK_PERMISSION_DENIED through
 * NETWORK_UNAVAILABLE are the exact strings UPIBridge.checkConnection returns to JavaScript, so
 * renaming one changes what callers compare against.
 */
package in.dortarix.hyperupi;

class UPIConstants {
    public static final String SMS_SENT = "SMS_SENT";
    public static final String SMS_DELIVERY = "SMS_DELIVERY";
    public static final String DELIVERY_INTENT_BINDING = "useSmsDeliveryIntentForDeviceBinding";
    public static final String NETWORK_PERMISSION_DENIED = "NETWORK_PERMISSION_DENIED";
    public static final String MOBILE_DATA = "MOBILE_DATA";
    public static final String MOBILE_DATA_AND_WIFI = "MOBILE_DATA_AND_WIFI";
    public static final String WIFI = "WIFI";
    public static final String NETWORK_UNAVAILABLE ="NETWORK_UNAVAILABLE";

}
