/*
 * Declares the view references and bindable state of an item detail layout: a frame container, a
 * constraint group, two images, a shaped avatar, two progress bars, six text views and a divider.
 * The protected constructor hands the root to ViewDataBinding and stores each view once, so the
 * public view fields never change after construction. The @Bindable fields hold values set from
 * outside, and every setter is abstract, leaving storage, change notification and rebinding to a
 * concrete subclass. No method here touches a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * hiding it hides each of them at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressPrimary;

  @NonNull
  public final ProgressBar progressSecondary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View divider;

  /**
   * Boxed types let each bindable property stay null until it is first set; unboxing one without a
   * default, as safeUnbox provides, throws NullPointerException.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected Integer leftImageRes;

  @Bindable
  protected Integer progressSecondaryValue;

  @Bindable
  protected Integer progressPrimaryValue;

  @Bindable
  protected String title;

  @Bindable
  protected Integer color;

  @Bindable
  protected String hint;

  @Bindable
  protected String buttonText;

  @Bindable
  protected String description;

  @Bindable
  protected Boolean loading;

  @Bindable
  protected Boolean checked;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected String caption;

  @Bindable
  protected String footer;

  @Bindable
  protected String label;

  @Bindable
  protected String badge;

  @Bindable
  protected String subtitle;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields for change callbacks;
   * the view arguments are stored without checks, so they must already be this layout's inflated
   * views.
   */
  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Group group, ImageView leftImage, ImageView rightImage,
      ShapeableImageView avatar, ConstraintLayout root, ProgressBar progressPrimary,
      ProgressBar progressSecondary, TextView titleText, TextView subtitleText, TextView bodyText,
      TextView captionText, TextView footerText, TextView badgeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.group = group;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.avatar = avatar;
    this.root = root;
    this.progressPrimary = progressPrimary;
    this.progressSecondary = progressSecondary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.badgeText = badgeText;
    this.divider = divider;
  }

  /**
   * Every setter takes a nullable value, so callers may pass null to clear a property; what
   * clearing does to the views is left to the implementing subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setIconRes(@Nullable Integer iconRes);

  public abstract void setBackgroundIconRes(@Nullable Integer backgroundIconRes);

  public abstract void setVisibilityValue(@Nullable Integer visibilityValue);

  public abstract void setContentDescription(@Nullable String contentDescription);

  public abstract void setCardColorRes(@Nullable Integer cardColorRes);

  public abstract void setHint(@Nullable String hint);

  public abstract void setPrimaryLabel(@Nullable String primaryLabel);

  public abstract void setDescription(@Nullable String description);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setDescriptionText(@Nullable String descriptionText);

  public abstract void setTertiaryText(@Nullable String tertiaryText);

  public abstract void setLabel(@Nullable String label);

  public abstract void setPrimaryText(@Nullable String primaryText);

  public abstract void setSecondaryText(@Nullable String secondaryText);
}
