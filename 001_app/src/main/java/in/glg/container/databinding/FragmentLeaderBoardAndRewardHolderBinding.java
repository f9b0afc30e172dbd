/*
 * Wraps the fragment_leader_board_and_reward_holder view tree: a content frame plus two top tabs,
 * each with a container, a label and a bottom strip view. The inflate overloads build the tree and
 * pass it to bind. bind finds all seven views in order and only then calls the private
 * constructor, so every public field is non-null. The first id that is not found ends the lookups
 * with a NullPointerException carrying that id's resource name.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentLeaderBoardAndRewardHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout found by id; this class only exposes it and places nothing in it.
   */
  @NonNull
  public final FrameLayout leaderBoardTabContentFrame;

  @NonNull
  public final LinearLayout llLeaderboardTopTab;

  @NonNull
  public final LinearLayout llRewardTopTab;

  @NonNull
  public final TextView tvLeaderboardTopTab;

  @NonNull
  public final TextView tvRewardTopTab;

  /**
   * Typed as plain View, so the layout may use any view class for the strip; the lookup's generic
   * result is simply assigned as View.
   */
  @NonNull
  public final View viewBottomStripLeaderboardTopTab;

  @NonNull
  public final View viewBottomStripRewardTopTab;

  private FragmentLeaderBoardAndRewardHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout leaderBoardTabContentFrame, @NonNull LinearLayout llLeaderboardTopTab,
      @NonNull LinearLayout llRewardTopTab, @NonNull TextView tvLeaderboardTopTab,
      @NonNull TextView tvRewardTopTab, @NonNull View viewBottomStripLeaderboardTopTab,
      @NonNull View viewBottomStripRewardTopTab) {
    this.rootView = rootView;
    this.leaderBoardTabContentFrame = leaderBoardTabContentFrame;
    this.llLeaderboardTopTab = llLeaderboardTopTab;
    this.llRewardTopTab = llRewardTopTab;
    this.tvLeaderboardTopTab = tvLeaderboardTopTab;
    this.tvRewardTopTab = tvRewardTopTab;
    this.viewBottomStripLeaderboardTopTab = viewBottomStripLeaderboardTopTab;
    this.viewBottomStripRewardTopTab = viewBottomStripRewardTopTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardAndRewardHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardAndRewardHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leader_board_and_reward_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardAndRewardHolderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups search rootView's children and their subtrees in field order; on the first null, id
    // already holds that view's id for the message below.
    missingId: {
      id = R.id.leader_board_tab_content_frame;
      FrameLayout leaderBoardTabContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardTabContentFrame == null) {
        break missingId;
      }

      id = R.id.ll_leaderboard_top_tab;
      LinearLayout llLeaderboardTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboardTopTab == null) {
        break missingId;
      }

      id = R.id.ll_reward_top_tab;
      LinearLayout llRewardTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llRewardTopTab == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_top_tab;
      TextView tvLeaderboardTopTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTopTab == null) {
        break missingId;
      }

      id = R.id.tv_reward_top_tab;
      TextView tvRewardTopTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTopTab == null) {
        break missingId;
      }

      id = R.id.view_bottom_strip_leaderboard_top_tab;
      View viewBottomStripLeaderboardTopTab = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomStripLeaderboardTopTab == null) {
        break missingId;
      }

      id = R.id.view_bottom_strip_reward_top_tab;
      View viewBottomStripRewardTopTab = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomStripRewardTopTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all seven lookups succeeded.
      return new FragmentLeaderBoardAndRewardHolderBinding((RelativeLayout) rootView,
          leaderBoardTabContentFrame, llLeaderboardTopTab, llRewardTopTab, tvLeaderboardTopTab,
          tvRewardTopTab, viewBottomStripLeaderboardTopTab, viewBottomStripRewardTopTab);
    }
    // getResourceName yields the full package:type/entry form of the missing id, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
