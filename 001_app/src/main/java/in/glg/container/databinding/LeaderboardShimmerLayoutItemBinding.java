/*
 * Wraps the leaderboard_shimmer_layout_item layout, which exposes only its RelativeLayout root and
 * no child views. The inflate overloads build the layout and pass its root to bind, which checks
 * only that root and casts it.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.glg.container.R;

public final class LeaderboardShimmerLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LeaderboardShimmerLayoutItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardShimmerLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardShimmerLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the result as the layout's root; an attach request then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.leaderboard_shimmer_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardShimmerLayoutItemBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure this method reports, and it
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new LeaderboardShimmerLayoutItemBinding((RelativeLayout) rootView);
  }
}
