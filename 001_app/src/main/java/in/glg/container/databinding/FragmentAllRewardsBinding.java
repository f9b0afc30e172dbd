/*
 * Gives typed access to the fragment_all_rewards layout: a frame root with a back-button image and
 * a grid view of rewards. bind resolves both ids in order and constructs the binding only when
 * both exist; otherwise it throws, naming the first missing id. inflate supplies the tree for
 * bind.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentAllRewardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds only the GridView reference; this class sets no adapter or items on it.
   */
  @NonNull
  public final GridView rewardGridview;

  private FragmentAllRewardsBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull GridView rewardGridview) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rewardGridview = rewardGridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_rewards, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRewardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.reward_gridview;
      GridView rewardGridview = ViewBindings.findChildViewById(rootView, id);
      if (rewardGridview == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentAllRewardsBinding((FrameLayout) rootView, backButton, rewardGridview);
    }
    // getResourceName turns the stored int id into a readable name, such as
    // package:id/reward_gridview, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
