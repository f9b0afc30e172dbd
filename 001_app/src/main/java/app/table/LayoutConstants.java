/*
 * Public static, non-final float settings for alpha levels and a corner radius.
 */
package app.table;

public class LayoutConstants {

    public static float dimAlpha = 0.3f;
    public static float minAlpha = 0.1f;
    public static float cornerRadius = 8.0f;
}
