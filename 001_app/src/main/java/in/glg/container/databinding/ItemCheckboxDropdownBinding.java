/*
 * Inflates item_checkbox_dropdown, or binds a copy that is already inflated, and holds final
 * references to a CheckBox and a TextView below the LinearLayout root. bind checks the two lookups
 * in order and throws a NullPointerException naming the first missing ID.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ItemCheckboxDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDropdown;

  /**
   * llMainContainer is the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView tvDropdown;

  private ItemCheckboxDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDropdown, @NonNull LinearLayout llMainContainer,
      @NonNull TextView tvDropdown) {
    this.rootView = rootView;
    this.cbDropdown = cbDropdown;
    this.llMainContainer = llMainContainer;
    this.tvDropdown = tvDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root for bind, while parent still gives it layout
    // parameters.
    View root = inflater.inflate(R.layout.item_checkbox_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxDropdownBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_dropdown;
      CheckBox cbDropdown = ViewBindings.findChildViewById(rootView, id);
      if (cbDropdown == null) {
        break missingId;
      }

      // The root cannot be found by a search of its children, so it is cast directly; if rootView
      // is not a LinearLayout this throws ClassCastException before tv_dropdown is looked up.
      LinearLayout llMainContainer = (LinearLayout) rootView;

      id = R.id.tv_dropdown;
      TextView tvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdown == null) {
        break missingId;
      }

      // rootView and llMainContainer are the same object, passed twice so that both fields are
      // set.
      return new ItemCheckboxDropdownBinding((LinearLayout) rootView, cbDropdown, llMainContainer,
          tvDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
