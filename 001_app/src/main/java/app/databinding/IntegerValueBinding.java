/*
 * Abstract base that declares one protected integer value for subclasses and forwards its
 * constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IntegerValueBinding extends ViewDataBinding {
  protected Integer integerValue;

  protected IntegerValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
