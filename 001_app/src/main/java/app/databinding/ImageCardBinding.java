/*
 * Abstract base that keeps references to an icon, a ShapeableImageView avatar and a text label. It
 * also declares four bindable fields: two strings, a Boolean and a click listener. It declares no
 * setters, so writing these protected fields is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView label;

  @Bindable
  protected String secondaryText;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected String primaryText;

  protected ImageCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView icon, @NonNull ShapeableImageView avatar,
      @NonNull TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.label = label;
  }
}
