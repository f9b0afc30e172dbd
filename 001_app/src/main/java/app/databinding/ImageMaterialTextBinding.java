package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for a layout with an image and a MaterialTextView, whose constructor takes both
 * views. It keeps one protected click listener for subclasses to store and apply.
 */
public abstract class ImageMaterialTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView textView;

  protected View.OnClickListener clickListener;

  protected ImageMaterialTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
