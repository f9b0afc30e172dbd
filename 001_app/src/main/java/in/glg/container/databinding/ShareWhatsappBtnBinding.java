/*
 * Binds the share_whatsapp_btn layout, whose LinearLayout root holds one required child
 * LinearLayout; inflate creates the layout and bind checks that the child exists before building
 * the object.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ShareWhatsappBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout whatsappLayout;

  private ShareWhatsappBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout whatsappLayout) {
    this.rootView = rootView;
    this.whatsappLayout = whatsappLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWhatsappBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWhatsappBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then adds the root itself when asked; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.share_whatsapp_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWhatsappBtnBinding bind(@NonNull View rootView) {
    int id = R.id.whatsapp_layout;
    LinearLayout whatsappLayout = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed: a missing child throws at once, naming its
    // ID.
    if (whatsappLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unchecked cast: a root that is not a LinearLayout gives ClassCastException.
    return new ShareWhatsappBtnBinding((LinearLayout) rootView, whatsappLayout);
  }
}
