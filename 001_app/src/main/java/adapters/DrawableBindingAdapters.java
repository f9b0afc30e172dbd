/*
 * Binding-adapter helpers that set backgrounds, drawables, tints, paddings and a start margin on
 * views. setDrawable and setImageTintList choose a target by the view's type: image and text views
 * go to DrawableBindingAdapter and TextBindingAdapter, and other views fall through to
 * setBackground or setBackgroundTint. Each method changes only its own property and reads the
 * others back from the view.
 */
package adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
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

  public static void setDrawableStart(TextView view, Drawable drawable) {
    TextBindingAdapter.setCompoundDrawable(view, drawable);
  }

  // An image view takes the tint on its image, any other view on its background.
  public static void setImageTintList(View view, ColorStateList tint) {
    if (view instanceof ImageView) {
      ImageViewCompat.setImageTintList((ImageView) view, tint);
    } else {
      setBackgroundTint(view, tint);
    }
  }

  public static void setNavIconTint(Toolbar toolbar, ColorStateList tint) {
    Drawable icon = toolbar.getNavigationIcon();
    // A toolbar with no navigation icon is left alone, and the tint is not kept for an icon set
    // later.
    if (icon != null) {
      // mutate() gives this icon its own drawable state, so the tint does not spread to other
      // drawables loaded from the same resource. The wrapped icon is set back because wrap may
      // return a different object.
      icon = DrawableCompat.wrap(icon.mutate());
      DrawableCompat.setTintList(icon, tint);
      toolbar.setNavigationIcon(icon);
    }
  }

  public static void setPaddingTop(View view, float padding) {
    // Math.round turns the float into whole pixels, so 7.5 becomes 8. The other three sides keep
    // the view's current values.
    view.setPadding(view.getPaddingLeft(), Math.round(padding), view.getPaddingRight(), view.getPaddingBottom());
  }

  public static void setPaddingBottom(View view, float padding) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.round(padding));
  }

  public static void setStartMargin(View view, float margin) {
    // Views whose layout params have no margins are skipped silently. setLayoutParams is called
    // again so the new margin is applied.
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      MarginLayoutParamsCompat.setMarginStart(params, Math.round(margin));
      view.setLayoutParams(params);
    }
  }
}
