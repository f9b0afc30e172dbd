/*
 * Binds the five children of the view_my_account_switch_latest layout to typed fields: two
 * buttons, a divider, a LinearLayout and a title text. Its inflate adds the layout's views
 * directly into a required parent and then binds against that parent, so getRoot returns the
 * caller's own container. If any of the five ids is not found, bind throws a NullPointerException
 * that names the missing view's resource.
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

public final class ViewMyAccountSwitchLatestBinding implements ViewBinding {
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

  private ViewMyAccountSwitchLatestBinding(@NonNull View rootView, @NonNull AppCompatButton btnOff,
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
  public static ViewMyAccountSwitchLatestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the views are inflated
    // into it and then looked up under it.
    Objects.requireNonNull(parent, "parent");
    // This form of inflate attaches to parent and returns parent, so nothing is kept from its
    // result; bind then searches parent for the children.
    inflater.inflate(R.layout.view_my_account_switch_latest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyAccountSwitchLatestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return, leaving id set to the view that was missing, for the
    // error message below.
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

      // The root is not cast, so any View that holds all five ids can be bound, including the
      // parent passed to inflate.
      return new ViewMyAccountSwitchLatestBinding(rootView, btnOff, btnOn, divider, llSwitch,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
