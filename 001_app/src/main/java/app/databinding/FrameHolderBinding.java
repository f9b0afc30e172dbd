/*
 * Abstract binding that only stores one FrameLayout container; CardInputBinding reaches it through
 * its frameHolder field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected FrameHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
