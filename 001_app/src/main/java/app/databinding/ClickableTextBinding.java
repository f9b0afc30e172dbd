/*
 * Abstract base that declares an integer, a text and a click listener for subclasses to bind, and
 * forwards its constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
  protected Integer intValue;

  protected String textValue;

  protected View.OnClickListener clickListener;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
