/*
 * Holds one bindable label string and a reference to a single TextView. No setter is declared, so
 * only subclasses or code in this package set the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @Bindable
  protected String labelText;

  public final TextView valueText;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }
}
