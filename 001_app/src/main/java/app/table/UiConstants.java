/*
 * Public static, non-final sizes, offsets, ratios and colors for table UI widgets. Vector2 and
 * Color fields are shared mutable objects, so changing a component through one reference changes
 * it for every reader.
 */
package app.table;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

public class UiConstants {

    public static float cellPadding = 16.0f;

    public static Vector2 topLeftOffset = new Vector2(0.0f, 67.0f);
    public static Vector2 bottomRightOffset = new Vector2(171.0f, 13.0f);

    public static float borderWidth = 1.0f;
    public static Vector2 iconSize = new Vector2(20.0f, 20.0f);
    public static Vector2 buttonSize = new Vector2(20.0f, 20.0f);
    /**
     * Color.valueOf reads hex as RRGGBBAA, so FF here is full opacity.
     */
    public static Color disabledTextColor = Color.valueOf("666666FF");

    public static Vector2 origin = new Vector2(0.0f, 0.0f);
    public static Vector2 panelSize = new Vector2(170.0f, 40.0f);
    public static float lineWidth = 1.0f;

    public static int maxLines = 2;

    // ToggleLabelWidget
    public static float rowAlpha = 0.8f;
    /**
     * Target width in pixels; ToggleLabelWidget scales its indicator image to this width.
     */
    public static float indicatorTargetWidth = 20.0f;
    public static float labelXOffset = 40.0f;
    public static float smallFontSize = 14.0f;
    public static Color whiteTextColor = Color.valueOf("FFFFFFFF");
    public static Color unselectedTextColor = Color.valueOf("747474FF");

    // Row ratios
    public static float topRowRatio = 0.75f;
    /**
     * Multiplied by half the widget height; 1.0 places a label's centre at the vertical middle.
     */
    public static float centerRowRatio = 1.0f;
    public static float bottomRowRatio = 0.5f;
    public static float fullRatio = 1.0f;

    // Indicator
    public static float indicatorXOffset = 14.0f;

    // Font colors
    public static float labelSpacing = 10.0f;
    /**
     * Holds the same hex value as inactiveFontColor, but it is a separate Color instance.
     */
    public static Color unselectedFontColor = Color.valueOf("797979FF");
    public static Color selectedFontColor = Color.valueOf("3CC5A2FF");
    public static Color inactiveFontColor = Color.valueOf("797979FF");
}
