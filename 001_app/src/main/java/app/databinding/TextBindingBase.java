/*
 * Base binding that holds one TextView from the layout and a protected click listener for a
 * subclass to store and apply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

  protected View.OnClickListener mClickListener;

  public final TextView titleText;

  protected TextBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
  }
}
