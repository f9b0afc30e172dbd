/*
 * Abstract data-binding base that adds only a protected click listener field, for subclasses to
 * store and bind.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableBindingBase extends ViewDataBinding {
  protected ClickableBindingBase(@NonNull Object component_, @NonNull android.view.View root_,
        int localFieldCount_) {
     super(component_, root_, localFieldCount_);
  }

  protected android.view.View.OnClickListener clickListener;
}
