/*
 * Abstract data-binding base for a layout with two image views and a text label. It stores the
 * views a concrete subclass hands in and declares mutable variable fields for a click listener, an
 * enabled flag, a title and a subtitle, which the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView label;

  protected OnClickListener clickListener;

  protected Boolean enabled;

  protected String title;

  protected String subtitle;

  protected  ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView leftIcon, ImageView rightIcon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }
}
