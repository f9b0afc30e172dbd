package viewsupport;

import android.view.View;
import android.view.ViewGroup;

/** Start and end margins in pixels, set on views whose parent lays them out with margins. */
public class SpacingAdapters {

  public static void setMarginStart(View view, float margin) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) params).setMarginStart(Math.round(margin));
      view.setLayoutParams(params);
    }
  }

  public static void setMarginEnd(View view, float margin) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) params).setMarginEnd(Math.round(margin));
      view.setLayoutParams(params);
    }
  }
}
