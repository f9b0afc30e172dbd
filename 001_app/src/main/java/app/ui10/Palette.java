/*
 * Eagerly created singleton holding a font-size list and libGDX Color values. Some colors come
 * from packed ARGB ints through argbToColor and others from 0–255 channel values divided by 255.
 */
package app.ui10;

import com.badlogic.gdx.graphics.Color;

import java.util.Arrays;
import java.util.List;

public class Palette {
    private static final Palette instance = new Palette();

    public List<Integer> fontSizes = Arrays.asList(10, 11, 12, 13, 14, 15, 16, 18, 20, 21, 36, 44, 64);

    Color colorRose = argbToColor(-2143648);
    Color colorBlue = argbToColor(-10781213);
    Color colorAmber = argbToColor(-1671657);
    Color colorSilver = argbToColor(-5592406);
    Color colorCrimson = argbToColor(-2274206);
    Color colorNavy = argbToColor(-13881281);
    Color colorBlack = argbToColor(-16777216);
    Color colorDimGray = argbToColor(-10066330);
    // The next three values carry no alpha byte, so they come out fully transparent
    Color colorRoseClear = argbToColor(14633568);
    Color colorTealClear = argbToColor(3982754);
    Color colorAmberClear = argbToColor(15105559);
    Color colorOrange = new Color(230 / 255f, 126 / 255f, 23 / 255f, 1f);
    Color colorLightGray = new Color(208 / 255f, 208 / 255f, 210 / 255f, 1f);
    Color colorGray = new Color(153 / 255f, 153 / 255f, 153 / 255f, 1f);

    private Palette() {

    }

    /**
     * Reads the first six characters as hex pairs for red, green and blue, so "FF8000" gives 1,
     * about 0.502 and 0. Strings under six characters or with non-hex digits throw.
     */
    public static Color parseHexColor(String hex, float alpha) {
        float r = Integer.parseInt(hex.substring(0, 2), 16);
        float g = Integer.parseInt(hex.substring(2, 4), 16);
        float b = Integer.parseInt(hex.substring(4, 6), 16);

        return new Color(r / 255f, g / 255f, b / 255f, alpha);
    }

    /**
     * Unpacks a 0xAARRGGBB int into a fresh Color, so negative inputs are the ones with alpha at
     * least 128.
     */
    public Color argbToColor(int argb) {
        Color color = new Color();
        Color.argb8888ToColor(color, argb);
        return color;
    }
}
