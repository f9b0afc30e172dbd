/*
 * Holds the single separator view of a vertical circle-separator layout and inflates that layout
 * into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class SeparatorCircleBinding extends ViewDataBinding {

  // views
  public final View separator;

  protected SeparatorCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
  }

  /**
   * Takes the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  public static SeparatorCircleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeparatorCircleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal inflates the item_vertical_separator_circle layout and returns its binding.
    // The result is cast to this type.
    return ((SeparatorCircleBinding)inflateInternal(inflater, R.layout.item_vertical_separator_circle, root, attachToRoot, bindingComponent));
  }
}
