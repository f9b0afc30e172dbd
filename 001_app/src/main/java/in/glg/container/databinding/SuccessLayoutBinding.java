/*
 * Binds the success_layout layout: a LinearLayout root with one required ImageView, successGif.
 * inflate creates the layout and bind checks that the image exists before building the object.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class SuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView successGif;

  private SuccessLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView successGif) {
    this.rootView = rootView;
    this.successGif = successGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.success_gif;
    ImageView successGif = ViewBindings.findChildViewById(rootView, id);
    // A missing image throws at once with its resource name, so no binding exists with a null
    // successGif.
    if (successGif == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout unchecked; another root type throws ClassCastException.
    return new SuccessLayoutBinding((LinearLayout) rootView, successGif);
  }
}
