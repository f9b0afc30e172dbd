/*
 * Turns a colour int into a ColorStateList or a ColorDrawable by handing it to the data-binding
 * library's Converters. Each alias ends in one of two calls, so a change to toColorStateList or
 * colorToDrawable reaches every alias of that kind.
 */
package adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.adapters.Converters;

/** Colour values turned into the tint lists and drawables that views take. */
public class ColorStateListUtils {

  /**
   * The three other tint-list methods all call this one.
   */
  public static ColorStateList toColorStateList(int color) {
    return Converters.convertColorToColorStateList(color);
  }

  public static ColorStateList fromColor(int color) {
    return toColorStateList(color);
  }

  public static ColorStateList colorStateList(int color) {
    return toColorStateList(color);
  }

  public static ColorStateList getColorStateList(int color) {
    return toColorStateList(color);
  }

  public static ColorDrawable colorToDrawable(int color) {
    return Converters.convertColorToDrawable(color);
  }

  public static ColorDrawable colorDrawable(int color) {
    return colorToDrawable(color);
  }
}
