/*
 * Binds the five children of the view_my_account_switch layout (two buttons, a divider, a
 * LinearLayout and a title text) to typed fields. There is no free-standing inflate: the layout is
 * inflated straight into a required parent, and bind then finds the children under that parent, so
 * the binding's root is the parent itself. If any child id is missing, bind throws a
 * NullPointerException naming it.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

import java.util.Objects;

public final class ViewMyAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnOff;

  @NonNull
  public final AppCompatButton btnOn;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewMyAccountSwitchBinding(@NonNull View rootView, @NonNull AppCompatButton btnOff,
      @NonNull AppCompatButton btnOn, @NonNull View divider, @NonNull LinearLayout llSwitch,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.divider = divider;
    this.llSwitch = llSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout's views are added into it; requireNonNull fails early
    // with the message "parent" instead of failing later during inflation.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the views to parent, which is why bind is
    // given parent and not a separate inflated view.
    inflater.inflate(R.layout.view_my_account_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyAccountSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so the code after the block reports the view that was not found.
    missingId: {
      id = R.id.btnOff;
      AppCompatButton btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnOn;
      AppCompatButton btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, because here it is whatever parent the caller
      // passed in.
      return new ViewMyAccountSwitchBinding(rootView, btnOff, btnOn, divider, llSwitch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
