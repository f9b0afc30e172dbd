/*
 * Binds header_tab_view_swipe, whose only required child is a Material TabLayout inside a
 * ConstraintLayout root. bind returns an instance when tabLayout is found, and otherwise throws a
 * NullPointerException carrying that id's resource name.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import in.glg.container.R;

public final class HeaderTabViewSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private HeaderTabViewSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTabViewSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTabViewSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root for its ConstraintLayout cast. Attaching,
    // when requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_tab_view_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTabViewSwipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tabLayout;
      // The cast to TabLayout happens at this assignment, so an id of another widget class throws
      // ClassCastException instead of the missing-view exception below.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new HeaderTabViewSwipeBinding((ConstraintLayout) rootView, tabLayout);
    }
    // Only R.id.tabLayout can be in id at this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
