package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** The checked state of a toggle, as the data-binding library's CompoundButtonBindingAdapter sets it. */
public class ToggleCheckedBindingAdapter {

  public static void setChecked(CompoundButton view, boolean checked) {
    CompoundButtonBindingAdapter.setChecked(view, checked);
  }

  public static void setCheckedListener(CompoundButton view,
      CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
    CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
  }
}
