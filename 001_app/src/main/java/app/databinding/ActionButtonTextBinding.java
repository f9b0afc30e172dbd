/*
 * Abstract data-binding base that keeps a button and a text view taken from an inflated layout,
 * plus protected click-listener and text fields where subclasses can hold the values they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding wrapper for action buttons with text.
 */
public abstract class ActionButtonTextBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleView;

  protected View.OnClickListener clickListener;

  protected String text;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores both views in
   * final fields that stay fixed for the binding's life.
   */
  protected ActionButtonTextBinding(final Object bindingComponent,
                                    final View root,
                                    final int localFieldCount,
                                    final Button actionButton,
                                    final TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
  }
}
