/*
 * Abstract binding for a sign-in form that exposes ten views and an included ToggleRowBinding
 * footer as final fields. It also holds fourteen bindable values: four strings, five click
 * listeners, a TextWatcher and four Boolean flags. A subclass supplies the views through the
 * constructor and implements the fourteen abstract setters to push values into the form. The
 * constructor's parameter order differs from the field order, so the arguments must follow the
 * parameters, not the declarations.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SignInFormBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
   * layout around it moves with their sizes.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView clearEmailView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView togglePasswordView;

  @NonNull
  public final ImageView clearPasswordView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final TextView linkView;

  @NonNull
  public final TextView titleView;

  /**
   * The footer is a nested binding with its own views and variables, not a plain view.
   */
  @NonNull
  public final ToggleRowBinding footer;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected String inputText;

  @Bindable
  protected String emailText;

  @Bindable
  protected String avatarUrl;

  @Bindable
  protected String passwordText;

  @Bindable
  protected OnClickListener loginClickListener;

  @Bindable
  protected OnClickListener nextClickListener;

  @Bindable
  protected OnClickListener signUpClickListener;

  @Bindable
  protected OnClickListener backClickListener;

  @Bindable
  protected Boolean passwordVisible;

  @Bindable
  protected OnClickListener forgotClickListener;

  @Bindable
  protected TextWatcher textWatcher;

  @Bindable
  protected Boolean visibleFlag;

  @Bindable
  protected Boolean loadingFlag;

  @Bindable
  protected Boolean enabledFlag;

  /**
   * footer and progressBar come before linkView and titleView here, unlike the field order;
   * swapping the two TextViews would still compile but wire the wrong views.
   */
  protected SignInFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView clearEmailView, TextInputEditText passwordInput,
      ImageView backButton, ImageView togglePasswordView, ImageView clearPasswordView,
      ShapeableImageView avatarView, ToggleRowBinding footer, ProgressBar progressBar,
      TextView linkView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clearEmailView = clearEmailView;
    this.passwordInput = passwordInput;
    this.backButton = backButton;
    this.togglePasswordView = togglePasswordView;
    this.clearPasswordView = clearPasswordView;
    this.avatarView = avatarView;
    this.footer = footer;
    this.progressBar = progressBar;
    this.linkView = linkView;
    this.titleView = titleView;
  }

  public abstract void setInputText(@Nullable String inputText);

  public abstract void setEmailText(@Nullable String emailText);

  public abstract void setErrorText(@Nullable String errorText);

  public abstract void setPasswordText(@Nullable String passwordText);

  public abstract void setLoginClickListener(@Nullable OnClickListener loginClickListener);

  public abstract void setNextClickListener(@Nullable OnClickListener nextClickListener);

  public abstract void setSignUpClickListener(@Nullable OnClickListener signUpClickListener);

  public abstract void setBackClickListener(@Nullable OnClickListener backClickListener);

  public abstract void setPasswordVisible(@Nullable Boolean passwordVisible);

  public abstract void setForgotClickListener(@Nullable OnClickListener forgotClickListener);

  public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);

  public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

  public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
}
