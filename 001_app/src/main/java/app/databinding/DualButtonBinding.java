/*
 * Declares the contract for a two-button layout with a title and message. It has four final view
 * references set once through the constructor, two protected listener slots, and two abstract
 * setters that a concrete binding implements to store and apply each listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected View.OnClickListener primaryListener;

  protected View.OnClickListener secondaryListener;

  protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * The parameter is nullable, so an implementation must accept null when a listener is cleared.
   */
  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener view);

  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener view);
}
