/*
 * Abstract binding that exposes title, subtitle and amount text views, an action button and a
 * container as final fields. Setting the primary and secondary click listeners is left to
 * subclasses, which can hold them in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class WalletBindingBase extends ViewDataBinding {
  public final TextView titleView;
  public final MaterialButton actionButton;
  public final ConstraintLayout container;
  public final TextView subtitleView;
  public final TextView amountView;
  protected View.OnClickListener primaryClickListener;
  protected View.OnClickListener secondaryClickListener;
  protected WalletBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, MaterialButton actionButton, ConstraintLayout container,
      TextView subtitleView, TextView amountView) {
    // Passes the local-field count straight to ViewDataBinding and stores the views a subclass
    // supplies; the fields are final and cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.container = container;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
  }

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      @Nullable View.OnClickListener secondaryClickListener);
}
