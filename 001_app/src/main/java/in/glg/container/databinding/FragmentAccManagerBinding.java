/*
 * Holds typed references to the nine named children of the fragment_acc_manager layout: an image,
 * a back-button container, several text views, and the mobile and WhatsApp rows with their number
 * fields. Callers get an instance from inflate, which builds the tree and passes it to bind, or
 * from bind on an existing view. Either way, every field is non-null once construction succeeds,
 * because bind checks each lookup before calling the constructor.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentAccManagerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is kept private, while the children are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accManagerIv;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextView whatsappNumber;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private FragmentAccManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accManagerIv, @NonNull LinearLayout backButton, @NonNull TextView message,
      @NonNull LinearLayout mobileLayout, @NonNull TextView mobileNumber, @NonNull TextView name,
      @NonNull TextView textView, @NonNull LinearLayout whatsappLayout,
      @NonNull TextView whatsappNumber) {
    this.rootView = rootView;
    this.accManagerIv = accManagerIv;
    this.backButton = backButton;
    this.message = message;
    this.mobileLayout = mobileLayout;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.textView = textView;
    this.whatsappLayout = whatsappLayout;
    this.whatsappNumber = whatsappNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params at this step. Attaching happens
    // separately, so the binding is made from the same root either way.
    View root = inflater.inflate(R.layout.fragment_acc_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields. The first one that returns null jumps to the throw
    // below with id still set to that view's id, so later views are never searched.
    missingId: {
      id = R.id.acc_manager_iv;
      ImageView accManagerIv = ViewBindings.findChildViewById(rootView, id);
      if (accManagerIv == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.whatsapp_layout;
      LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_number;
      TextView whatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAccManagerBinding((LinearLayout) rootView, accManagerIv, backButton,
          message, mobileLayout, mobileNumber, name, textView, whatsappLayout, whatsappNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
