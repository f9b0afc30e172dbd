package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/** Sets an image view's drawable, as the data-binding library's ImageViewBindingAdapter does. */
public class DrawableBindingAdapter {

  public static void setImageDrawable(ImageView view, Drawable drawable) {
    ImageViewBindingAdapter.setImageDrawable(view, drawable);
  }

  public static void setDrawable(ImageView view, Drawable drawable) {
    setImageDrawable(view, drawable);
  }
}
