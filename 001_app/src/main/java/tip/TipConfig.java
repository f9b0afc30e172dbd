/*
 * Holds the sizes, offsets, font sizes and page-label format for laying out a tip bubble, as
 * libGDX Vector2 and float fields.
 */
package tip;

import com.badlogic.gdx.math.Vector2;

/**
 * Configuration of the tip layout.
 */
public class TipConfig {
    /**
     * bubbleRadius and shadowOffset are final, while the other fields can be reassigned on each
     * config.
     */
    public final float bubbleRadius = 45.0f;

    /**
     * Each instance creates its own Vector2 objects, so changing x or y on one config leaves the
     * others unchanged.
     */
    public Vector2 bubbleSize = new Vector2(336, 108);
    public Vector2 bubbleOffset = new Vector2(2, -50);

    public float arrowSize = 32f;
    public Vector2 arrowOffset = new Vector2(16, 60);
    public Vector2 arrowPadding = new Vector2(10, 10);

    public Vector2 closeButtonPosition = new Vector2(306, 83);
    public Vector2 closeButtonSize = new Vector2(32, 14);
    public Vector2 closeButtonOffset = new Vector2(16, 68);

    public int titleFontSize = 14;
    public int textFontSize = 12;
    public float lineHeight = 60f;

    public Vector2 pagePosition = new Vector2(260, 32);
    public float pageCorner = 48f;
    /**
     * The format text contains the tokens %curr_page% and %total_page%; this class itself does not
     * replace them.
     */
    public String pageFormat = "Tip %curr_page%/%total_page%";
    public Vector2 pageSize = new Vector2(143, 16);
    public float pageFontSize = 14f;

    public Vector2 contentSize = new Vector2(242, 20);
    public Vector2 contentMaxSize = new Vector2(308, 20);

    public final float shadowOffset = 9.0f;
    public Vector2 shadowSize = new Vector2(5, 5);

    public Vector2 iconSize = new Vector2(20, 20);
    public float iconPadding = 2f;
}
