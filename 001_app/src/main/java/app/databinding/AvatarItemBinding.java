/*
 * Holds typed references to seven views of an avatar item layout, plus protected slots for a click
 * listener and six strings that a concrete subclass fills and binds. The constructor only forwards
 * the binding component, root and local field count to ViewDataBinding and then stores the views.
 * No setters or binding logic are declared here, so whatever reads the string fields lives in a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView statusLabel;

  protected View.OnClickListener clickListener;

  protected String avatarUrl;

  protected String phoneText;

  protected String altText;

  protected String emailText;

  protected String firstName;

  protected String lastName;

  /**
   * The views arrive already resolved and are stored without checks, so a subclass must pass the
   * right instance in each position.
   */
  protected AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ImageView badgeIcon, ShapeableImageView avatarImage,
      ShapeableImageView coverImage, TextView nameLabel, TextView subLabel, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.badgeIcon = badgeIcon;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.nameLabel = nameLabel;
    this.subLabel = subLabel;
    this.statusLabel = statusLabel;
  }
}
