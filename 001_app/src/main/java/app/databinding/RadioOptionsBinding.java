/*
 * Base for a binding of an icon, a title and three radio buttons. It holds a checked-change
 * listener and a checked id for subclasses to bind, and the view references are set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  // variables
  protected RadioGroup.OnCheckedChangeListener mCheckedChangeListener;
  /**
   * Boxed, so it is null until a subclass assigns a checked id.
   */
  protected Integer mCheckedId;
  // views
  @NonNull public final ImageView iconView;
  @NonNull public final RadioButton optionOne;
  @NonNull public final RadioButton optionTwo;
  @NonNull public final RadioButton optionThree;
  @NonNull public final TextView titleView;

  protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.titleView = titleView;
  }
}
