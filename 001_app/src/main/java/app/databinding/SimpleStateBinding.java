/*
 * Abstract base with no view references, only three bindable fields for a subclass to use: a title
 * string and Integer width and height.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleStateBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected Integer width;

  @Bindable
  protected Integer height;

  protected SimpleStateBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
