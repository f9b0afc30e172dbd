/*
 * Abstract base binding for a single TextView; it keeps protected fields for two string variables
 * and passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
  // variables
  protected String mPrimaryText;
  protected String mSecondaryText;

  public final TextView textView;

  protected SingleTextBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.textView = textView;
  }
}
