package adapters;

import android.graphics.drawable.ColorDrawable;

/** A colour value as a drawable. */
public class ColorDrawableConverter {

  public static ColorDrawable convertColorToDrawable(int color) {
    return ColorStateListUtils.colorToDrawable(color);
  }
}
