/*
 * Holds typed references to the views of the error_et_layout layout: a RelativeLayout root with a
 * LinearLayout and a text view inside it. Callers inflate through inflate or bind an existing
 * tree. bind checks the two ids in order and throws on the first missing one.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ErrorEtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppCompatTextView errorTv;

  private ErrorEtLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull AppCompatTextView errorTv) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorTv = errorTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorEtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added by hand after inflating
   * unattached, and bound afterwards.
   */
  @NonNull
  public static ErrorEtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_et_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root with both ids among its descendants; the root's own id is never
   * matched by the search.
   */
  @NonNull
  public static ErrorEtLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTv;
      AppCompatTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root type shows up as a ClassCastException, not as
      // a missing-id error.
      return new ErrorEtLayoutBinding((RelativeLayout) rootView, errorLayout, errorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
