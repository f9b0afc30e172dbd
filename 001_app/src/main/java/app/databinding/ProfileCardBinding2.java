/*
 * Abstract base that holds eleven view references of a profile card layout: an animation view, a
 * button, a card, two images, a root layout, a progress bar, a list, two texts and a divider. It
 * also holds six protected variable fields. A subclass constructor passes the views in once, and
 * because the references are final they never change afterwards. Five abstract setters make up the
 * variable interface, and their behavior is left entirely to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ClickInterceptLottieAnimationView animationView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * These values are protected so subclasses can read them while binding; they start out null.
   */
  protected String subtitle;

  protected String description;

  protected String title;

  protected Boolean selected;

  protected View.OnClickListener clickListener;

  protected View.OnClickListener secondaryClickListener;

  /**
   * Arguments are stored in the order given. Several share a type (two ImageViews, two TextViews),
   * so swapping two of them in a subclass call would compile and silently bind the wrong view.
   */
  protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ClickInterceptLottieAnimationView animationView, MaterialButton actionButton,
      MaterialCardView cardView, ImageView avatarImage, ImageView badgeImage,
      ConstraintLayout rootLayout, ProgressBar progressBar, EpoxyRecyclerView recyclerView,
      TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Each setter is implemented by the subclass, which decides how the value reaches the views.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

  public abstract void setDescription(@Nullable String description);

  public abstract void setTitle(@Nullable String title);
}
