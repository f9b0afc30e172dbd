/*
 * Abstract data-binding base for a card layout with a Material action button, two icons, a
 * click-intercepting Lottie animation view, three text views, a divider and an overlay view. A
 * concrete subclass maps these views from the inflated layout and passes them to the constructor,
 * which only stores them. The protected fields hold a click listener, two Integer values and three
 * strings for the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class LottieCardBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ClickInterceptLottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  /**
   * These variable fields are boxed or reference types that stay null until a subclass sets them,
   * so amount and badgeValue can be null when read.
   */
  protected OnClickListener clickListener;

  protected Integer amount;

  protected Integer badgeValue;

  protected String subtitle;

  protected String title;

  protected String body;

  protected  LottieCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialButton actionButton, ImageView leftIcon, ImageView rightIcon,
                                ClickInterceptLottieAnimationView animationView, TextView titleText,
                                TextView subtitleText, TextView priceText, View divider, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
    this.overlay = overlay;
  }
}
