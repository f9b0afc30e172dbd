/*
 * Declares an abstract binding that exposes an icon and a text label as final non-null fields,
 * plus caption and subtitle strings, both null at start, for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ImageLabelBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;

  protected ImageLabelBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    ImageView icon,
    MaterialTextView label
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.icon = icon;
    this.label = label;
  }

  protected java.lang.String caption;
  protected java.lang.String subtitle;
}
