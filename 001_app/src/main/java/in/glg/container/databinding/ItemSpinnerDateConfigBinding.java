/*
 * Binds the date row layout: a LinearLayout root and one TextView, tv_date, found beneath it. The
 * same root object is exposed twice, through getRoot() and through llMainContainer.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ItemSpinnerDateConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView tvDate;

  private ItemSpinnerDateConfigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDateConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDateConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_date_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDateConfigBinding bind(@NonNull View rootView) {
    // The root doubles as llMainContainer, so it is cast rather than looked up. A root that is not
    // a LinearLayout fails here, before tv_date is checked.
    LinearLayout llMainContainer = (LinearLayout) rootView;

    int id = R.id.tv_date;
    // The lookup searches only inside the root's children, so tv_date must be a descendant and
    // cannot be the root itself.
    TextView tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemSpinnerDateConfigBinding((LinearLayout) rootView, llMainContainer, tvDate);
  }
}
