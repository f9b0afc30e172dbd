/*
 * Abstract binding that exposes two buttons, a container, a progress bar, title and subtitle text
 * views and a divider as final public fields. It also declares protected slots for a title, a cash
 * flag and two click listeners, with a setter for each left to subclasses. getTitleText returns
 * titleText, which stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DepositBindingBase extends ViewDataBinding {
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final ConstraintLayout container;
  public final ProgressBar progressBar;
  public final TextView titleView;
  public final TextView subtitleView;
  public final View divider;
  protected String titleText;
  protected Boolean cashEnabled;
  protected View.OnClickListener primaryClickListener;
  protected View.OnClickListener secondaryClickListener;
  protected DepositBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout container,
      ProgressBar progressBar, TextView titleView, TextView subtitleView, View divider) {
    // The local-field count goes to ViewDataBinding unchanged; the view references are final, so a
    // binding keeps the same views for its whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setCashEnabled(@Nullable Boolean cashEnabled);

  public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

    /**
     * Reads the protected field directly, so it reflects the last value a subclass stored.
     */
    public String getTitleText() { return titleText; }
}
