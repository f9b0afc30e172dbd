/*
 * Holds typed references to the views of the dropdown_popup_layout layout: two LinearLayouts, a
 * RecyclerView and two TextViews under a LinearLayout root. Both inflate methods end in bind,
 * which checks the five required ids in order. It throws on the first missing one, so a built
 * instance has every field non-null.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DropdownPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llRvHeader;

  /**
   * The list view is only found here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvSpinner;

  @NonNull
  public final TextView tvRvHeader;

  @NonNull
  public final TextView tvSpinnerHeader;

  private DropdownPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llRvHeader,
      @NonNull RecyclerView rvSpinner, @NonNull TextView tvRvHeader,
      @NonNull TextView tvSpinnerHeader) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llRvHeader = llRvHeader;
    this.rvSpinner = rvSpinner;
    this.tvRvHeader = tvRvHeader;
    this.tvSpinnerHeader = tvSpinnerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated unattached, then
   * added by hand, and is bound only after that add.
   */
  @NonNull
  public static DropdownPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include all five ids. For example, a tree
   * lacking only rv_spinner throws with that id's resource name after ll_header and ll_rv_header
   * were found.
   */
  @NonNull
  public static DropdownPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_rv_header;
      LinearLayout llRvHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRvHeader == null) {
        break missingId;
      }

      id = R.id.rv_spinner;
      RecyclerView rvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinner == null) {
        break missingId;
      }

      id = R.id.tv_rv_header;
      TextView tvRvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRvHeader == null) {
        break missingId;
      }

      id = R.id.tv_spinner_header;
      TextView tvSpinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type throws
      // ClassCastException only once every id was found.
      return new DropdownPopupLayoutBinding((LinearLayout) rootView, llHeader, llRvHeader,
          rvSpinner, tvRvHeader, tvSpinnerHeader);
    }
    // id is assigned before each search, so here it holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
