/*
 * Abstract binding for the support_button layout, holding its icon and label views and no bindable
 * variables. Its static inflate methods create the binding by inflating that layout. The
 * three-argument form supplies the default DataBindingComponent and delegates to the four-argument
 * form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class SupportButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  protected SupportButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @NonNull
  public static SupportButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupportButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.support_button with the given parent, attaching only when attachToParent
    // is true, and returns the binding typed as SupportButtonBinding.
    return ViewDataBinding.<SupportButtonBinding>inflateInternal(inflater, R.layout.support_button, parent, attachToParent, component);
  }
}
