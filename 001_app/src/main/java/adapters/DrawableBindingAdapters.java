package adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.adapters.ViewBindingAdapter;

/** Backgrounds and drawables that the binding classes set on views. */
public class DrawableBindingAdapters {

  public static void setBackground(View view, Drawable drawable) {
    ViewBindingAdapter.setBackground(view, drawable);
  }

  public static void setBackgroundDrawable(View view, Drawable drawable) {
    setBackground(view, drawable);
  }

  public static void setBackgroundTint(View view, ColorStateList tint) {
    ViewCompat.setBackgroundTintList(view, tint);
  }

  // An image view shows the drawable, a text view puts it at the start of its text, any other
  // view takes it as its background.
  public static void setDrawable(View view, Drawable drawable) {
    if (view instanceof ImageView) {
      DrawableBindingAdapter.setImageDrawable((ImageView) view, drawable);
    } else if (view instanceof TextView) {
      TextBindingAdapter.setCompoundDrawable((TextView) view, drawable);
    } else {
      setBackground(view, drawable);
    }
  }
}
