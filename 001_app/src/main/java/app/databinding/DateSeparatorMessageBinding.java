/*
 * Abstract binding for a date-separator item that carries a single label string. A subclass
 * implements setLabel and writes the label into the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class DateSeparatorMessageBinding extends ViewDataBinding {
  @NonNull
  public static DateSeparatorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default binding component when the caller does not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSeparatorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the date-separator layout and returns its binding. The cast relies
    // on that layout being bound to this class.
    return (DateSeparatorMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_date_separator_message, parent, attachToParent, component);
  }

  protected String label;

  protected DateSeparatorMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getLabel returns whatever an implementation has stored in label, and it is null until
   * something is stored.
   */
  public abstract void setLabel(@Nullable String label);

    public String getLabel() { return label; }
}
