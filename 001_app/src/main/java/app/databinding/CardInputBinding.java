/*
 * Abstract binding for a card layout that combines an input field, two buttons, chevrons, three
 * texts, an icon and a nested frame binding. The constructor stores every view in a final field.
 * Subclasses implement the four abstract setters for the two click listeners, the error and the
 * hint, and have matching protected fields to hold those values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import com.pribenia.app.ui.custom.PrefixEditText;

public abstract class CardInputBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final ImageView chevron;

  public final ImageView chevronTwo;

  public final ClickInterceptLottieAnimationView clicker;

  public final FrameLayout frameContainer;

  /**
   * Binding of a nested layout; its FrameLayout container is reached through this object rather
   * than as a direct field here.
   */
  public final FrameHolderBinding frameHolder;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once.
   */
  public final Group group;

  public final ImageView icon;

  public final TextInputLayout inputTextLayout;

  public final MaterialButton primaryButton;

  public final PrefixEditText prefixEditText;

  public final MaterialButton secondaryButton;

  public final TextView title;

  public final TextView titleTwo;

  public final TextView subtitle;

  protected View.OnClickListener onFirstClick;

  protected View.OnClickListener onSecondClick;

  protected String error;

  protected String hint;

  /**
   * Arguments arrive in a different order from the field declarations, and many share a type
   * (three ImageViews, three TextViews, two MaterialButtons), so a swapped argument still compiles
   * and quietly binds the wrong view.
   */
  protected CardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialCardView card,
      ImageView chevron, PrefixEditText prefixEditText, FrameLayout frameContainer,
      FrameHolderBinding frameHolder, ImageView chevronTwo, Group group, ImageView icon,
      ClickInterceptLottieAnimationView clicker, TextInputLayout inputTextLayout,
      TextView title, TextView titleTwo, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.card = card;
    this.chevron = chevron;
    this.prefixEditText = prefixEditText;
    this.frameContainer = frameContainer;
    this.frameHolder = frameHolder;
    this.chevronTwo = chevronTwo;
    this.group = group;
    this.icon = icon;
    this.clicker = clicker;
    this.inputTextLayout = inputTextLayout;
    this.title = title;
    this.titleTwo = titleTwo;
    this.subtitle = subtitle;
  }

  public abstract void setOnFirstClick(View.OnClickListener onFirstClick);

  public abstract void setOnSecondClick(View.OnClickListener onSecondClick);

  public abstract void setError(String error);

  public abstract void setHint(String hint);
}
