/*
 * Binds the header_layout_2 layout: a RelativeLayout root holding a LinearLayout back button and a
 * TextView title. inflate builds the layout and passes its root to bind, which finds both views by
 * ID and returns them with the root, or throws naming the first missing ID.
 */
package com.pribenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenia.app.R;

public final class HeaderLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView tvHeaderTitle;

  private HeaderLayout2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backButton,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attaching is requested, it happens in the next step with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayout2Binding bind(@NonNull View rootView) {
    int id;
    // back_button is checked before tv_header_title, so if both are missing the exception names
    // back_button.
    missingId: {
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, or this cast throws.
      return new HeaderLayout2Binding((RelativeLayout) rootView, backButton, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
