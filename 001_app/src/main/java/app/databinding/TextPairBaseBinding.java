/*
 * Abstract holder that stores one text view and keeps protected primary and secondary text fields
 * for subclasses to set and bind; the constructor only stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected String primaryText;

  protected String secondaryText;

  protected TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
