/*
 * Abstract binding exposing a radio button and an icon, with protected title, subtitle, checked
 * state and change listener for a subclass to bind. The constructor stores the two views after the
 * base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView iconView;

  protected String mTitle;

  protected String mSubtitle;

  protected Boolean mChecked;

  protected CompoundButton.OnCheckedChangeListener mCheckedListener;

  protected RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.iconView = iconView;
  }
}
