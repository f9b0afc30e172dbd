/*
 * Abstract binding holding five views of a result row, plus a protected click listener and count
 * that a concrete subclass binds. The constructor forwards the base arguments and stores the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View actionView;

  protected View.OnClickListener mClickListener;

  /**
   * Boxed, so it stays null until a subclass sets it; code that unboxes it must handle that.
   */
  protected Integer mCount;

  protected ReferralResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, View dividerView, TextView titleText, TextView subtitleText,
      View actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
  }
}
