/*
 * Declares the views and variables of a form layout: an input field, a progress indicator, helper,
 * error and counter texts, a chip row, two icons, a nested app-bar binding and a scroll container.
 * The constructor assigns every reference once. All references are nullable, so callers must check
 * before use. Subclasses implement the abstract setters and keep the values in the protected
 * fields, and only mVisible is readable from outside, through getVisible.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public abstract class ProgressFormBinding2 extends ViewDataBinding {
  // variables
  protected View.OnClickListener mPrimaryClickListener;

  /**
   * Each view reference is final and may be null, since it is marked nullable and the constructor
   * stores what it is given.
   */
  @Nullable
  public final ClickInterceptLottieAnimationView animationView;

  @Nullable
  public final MaterialButton actionButton;

  @Nullable
  public final CircularProgressIndicator progressIndicator;

  @Nullable
  public final TextInputEditText inputField;

  @Nullable
  public final TextView helperText;

  @Nullable
  public final TextView errorText;

  @Nullable
  public final TextView counterText;

  @Nullable
  public final FlexboxLayout chipContainer;

  @Nullable
  public final ImageView leadingIcon;

  @Nullable
  public final ImageView trailingIcon;

  /**
   * This is a nested binding rather than a view; its own views and pending bindings are reached
   * through it.
   */
  @Nullable
  public final FragNavupAppbarBinding modalProgress;

  @Nullable
  public final ScrollView scrollView;

  /**
   * Parameter order is not field order: counterText comes last, after scrollView, so callers must
   * pass arguments in this signature's order.
   */
  protected ProgressFormBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount, @Nullable final ClickInterceptLottieAnimationView animationView,
      @Nullable final MaterialButton actionButton,
      @Nullable final CircularProgressIndicator progressIndicator,
      @Nullable final TextInputEditText inputField, @Nullable final TextView helperText,
      @Nullable final TextView errorText, @Nullable final FlexboxLayout chipContainer,
      @Nullable final ImageView leadingIcon, @Nullable final ImageView trailingIcon,
      @Nullable final FragNavupAppbarBinding modalProgress, @Nullable final ScrollView scrollView,
      @Nullable final TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.actionButton = actionButton;
    this.progressIndicator = progressIndicator;
    this.inputField = inputField;
    this.helperText = helperText;
    this.errorText = errorText;
    this.chipContainer = chipContainer;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.modalProgress = modalProgress;
    this.scrollView = scrollView;
    this.counterText = counterText;
  }

  public abstract void setValue(@Nullable String value);

  public abstract void setHint(@Nullable String hint);

  public abstract void setSuffix(@Nullable String suffix);

  /**
   * Takes a boxed Integer, so an implementation must handle null as well as any number.
   */
  public abstract void setMaxLength(@Nullable Integer maxLength);

  public abstract void setPlaceholder(@Nullable String placeholder);

  public abstract void setRequired(@Nullable Boolean required);

  public abstract void setActive(@Nullable Boolean active);

  public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);

  public abstract void setTertiaryClickListener(
      @Nullable View.OnClickListener tertiaryClickListener);

  public abstract void setSubtitleText(@Nullable String subtitleText);

  /**
   * The only public getter. It returns null until a subclass stores a value in mVisible.
   */
  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * Values kept for subclass binding code. Each is null until written.
   */
  @Nullable
  protected String mValue;

  @Nullable
  protected Boolean mVisible;

  @Nullable
  protected String mHintText;

  @Nullable
  protected String mSuffix;

  @Nullable
  protected Integer mMaxLength;

  @Nullable
  protected String mValueText;

  @Nullable
  protected Boolean mRequired;

  @Nullable
  protected Boolean mEnabled;

  @Nullable
  protected TextWatcher mTextWatcher;

  @Nullable
  protected View.OnClickListener mSecondaryClickListener;

  @Nullable
  protected View.OnClickListener mTertiaryClickListener;

  @Nullable
  protected String mSubtitle;
}
