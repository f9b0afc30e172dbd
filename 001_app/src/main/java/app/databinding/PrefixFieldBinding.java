/*
 * Abstract data binding base for a prefixed input field: a PrefixEditText inside a
 * TextInputLayout, with an icon, a title and an error text, all held in a ConstraintLayout
 * container. The constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding and stores the six views. It declares no bindable variables of its own.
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

public abstract class PrefixFieldBinding extends ViewDataBinding {
  @NonNull
  public final PrefixEditText prefixInput;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView errorView;

  protected PrefixFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrefixEditText prefixInput, ImageView iconView, ConstraintLayout container,
      TextInputLayout inputLayout, TextView titleView, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prefixInput = prefixInput;
    this.iconView = iconView;
    this.container = container;
    this.inputLayout = inputLayout;
    this.titleView = titleView;
    this.errorView = errorView;
  }
}
