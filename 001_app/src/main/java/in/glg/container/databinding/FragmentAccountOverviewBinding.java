/*
 * Binds the fragment_account_overview layout, whose root is a NestedScrollView holding two frame
 * containers for preferences and the profile overview. bind looks up the two containers by id and
 * reuses the root for scrollView. The inflate overloads build the tree and delegate to bind.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentAccountOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flPreferences;

  @NonNull
  public final FrameLayout flProfileOverview;

  /**
   * Same object as rootView: the scroll view carries an id but is the root itself, so it is
   * exposed under both names.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAccountOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flPreferences, @NonNull FrameLayout flProfileOverview,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.flPreferences = flPreferences;
    this.flProfileOverview = flProfileOverview;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached yet, even when a parent is given. The parent only shapes the layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.fragment_account_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_preferences;
      FrameLayout flPreferences = ViewBindings.findChildViewById(rootView, id);
      if (flPreferences == null) {
        break missingId;
      }

      id = R.id.fl_profile_overview;
      FrameLayout flProfileOverview = ViewBindings.findChildViewById(rootView, id);
      if (flProfileOverview == null) {
        break missingId;
      }

      // Taken from the root directly rather than by id lookup, so it can never trigger the
      // missing-view error. A root of another type fails here with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentAccountOverviewBinding((NestedScrollView) rootView, flPreferences,
          flProfileOverview, scrollView);
    }
    // If fl_preferences is absent, fl_profile_overview is never searched, and the message names
    // fl_preferences.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
