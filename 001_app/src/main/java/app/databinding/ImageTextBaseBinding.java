/*
 * Abstract holder for an image-and-text layout. It keeps final references to an image view, a
 * shapeable image view, a progress bar and four text views, plus protected fields for bound
 * values: four strings, a click listener, an Integer color, a Uri and an enabled flag. The
 * constructor stores the views and passes the binding component, root and local field count to
 * ViewDataBinding; subclasses own the values and the binding pass.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView footerView;

  protected String title;

  protected String footer;

  protected String description;

  protected String label;

  protected View.OnClickListener clickListener;

  protected Integer badgeColor;

  protected Uri imageUri;

  protected Boolean enabled;

  protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeableImageView shapeImage, ProgressBar progressBar,
      TextView titleView, TextView subtitleView, TextView captionView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeImage = shapeImage;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.footerView = footerView;
  }
}
