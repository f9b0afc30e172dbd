/*
 * Base for a binding of one TextView, with a text and boxed background and text colour values that
 * stay null until a subclass assigns and binds them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding2 extends ViewDataBinding {
  // variables
  protected String mText;
  protected Integer mBackgroundColor;
  protected Integer mTextColor;
  // views
  @NonNull public final TextView textView;

  protected SimpleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
