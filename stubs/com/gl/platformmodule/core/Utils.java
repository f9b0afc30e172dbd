// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the SDK's
// settings: the platform API's address (this machine's platform stand-in, see PlatformService) and
// whether an error dialog is on screen.
package com.gl.platformmodule.core;

public class Utils {
    public static String PLATFORM_SERVER_ADDRESS = System.getProperty("gl.platform.url", "http://127.0.0.1:8080/gl/");
    public static String CLIENT_TYPE = "android";
    public static String DEVICE_TYPE = "mobile";
    public static boolean isCommonErrorDialogShowing = false;
}
