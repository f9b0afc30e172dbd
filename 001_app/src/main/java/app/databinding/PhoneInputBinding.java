/*
 * Abstract binding that gives typed access to fifteen views of an input form: a root layout, four
 * PrefixEditText fields, four TextInputLayout wrappers, an icon and five text views. It declares
 * no variables, setters or binding logic. A concrete subclass resolves the views and passes them
 * in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pribenia.app.ui.custom.PrefixEditText;

public abstract class PhoneInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final PrefixEditText phoneInput;

  @NonNull
  public final PrefixEditText codeInput;

  @NonNull
  public final PrefixEditText emailInput;

  @NonNull
  public final PrefixEditText extraInput;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout extraLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView hintText;

  /**
   * Parameters are positional and several share a type (four PrefixEditText, four TextInputLayout,
   * five TextView), so swapping two of the same type still compiles but stores the wrong view in a
   * field.
   */
  protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, PrefixEditText phoneInput, PrefixEditText codeInput,
      PrefixEditText emailInput, PrefixEditText extraInput, ImageView phoneIcon,
      TextInputLayout phoneLayout, TextInputLayout editLayout, TextInputLayout codeLayout,
      TextInputLayout extraLayout, TextView titleText, TextView labelText, TextView errorLabel,
      TextView countryLabel, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.extraInput = extraInput;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.editLayout = editLayout;
    this.codeLayout = codeLayout;
    this.extraLayout = extraLayout;
    this.titleText = titleText;
    this.labelText = labelText;
    this.errorLabel = errorLabel;
    this.countryLabel = countryLabel;
    this.hintText = hintText;
  }
}
