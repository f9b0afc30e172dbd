/*
 * Holds typed references to the views of the leaderboard_list_item layout so callers skip repeated
 * id lookups. Callers either call an inflate overload, which builds the layout and hands its root
 * to bind, or call bind directly on a root that is already inflated. bind looks up eleven child
 * views by id in a fixed order and throws on the first one it cannot find, so a constructed
 * instance has every field non-null. getRoot returns the RelativeLayout that the whole item hangs
 * from.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class LeaderboardListItemBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; the cast in bind makes this a RelativeLayout, and getRoot
   * returns it to meet the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeaderboard;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llBottomBarCompleted;

  @NonNull
  public final LinearLayout llBottomBarRunning;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView tvCompletedWinning;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLeaderboardSubTitle;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvUsers;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private LeaderboardListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeaderboard, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llBottomBarCompleted, @NonNull LinearLayout llBottomBarRunning,
      @NonNull LinearLayout llMainContainer, @NonNull TextView tvCompletedWinning,
      @NonNull TextView tvDateTag, @NonNull TextView tvEndDate,
      @NonNull TextView tvLeaderboardSubTitle, @NonNull TextView tvLeaderboardTitle,
      @NonNull TextView tvUsers) {
    this.rootView = rootView;
    this.ivLeaderboard = ivLeaderboard;
    this.llBottomBar = llBottomBar;
    this.llBottomBarCompleted = llBottomBarCompleted;
    this.llBottomBarRunning = llBottomBarRunning;
    this.llMainContainer = llMainContainer;
    this.tvCompletedWinning = tvCompletedWinning;
    this.tvDateTag = tvDateTag;
    this.tvEndDate = tvEndDate;
    this.tvLeaderboardSubTitle = tvLeaderboardSubTitle;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvUsers = tvUsers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // instead of the new root, and bind needs the layout's own root; passing parent still lets it
    // build the root's layout params.
    View root = inflater.inflate(R.layout.leaderboard_list_item, parent, false);
    // Attaching is done by hand after inflation, so attachToParent may be true only when parent is
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break id names the view that was not
    // found; for example, if tv_date_tag is absent, id is left at R.id.tv_date_tag and tv_end_date
    // through tv_users are never searched.
    missingId: {
      id = R.id.iv_leaderboard;
      ImageView ivLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar_completed;
      LinearLayout llBottomBarCompleted = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBarCompleted == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar_running;
      LinearLayout llBottomBarRunning = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBarRunning == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.tv_completed_winning;
      TextView tvCompletedWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedWinning == null) {
        break missingId;
      }

      id = R.id.tv_date_tag;
      TextView tvDateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_sub_title;
      TextView tvLeaderboardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_title;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tv_users;
      TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvUsers == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new LeaderboardListItemBinding((RelativeLayout) rootView, ivLeaderboard, llBottomBar,
          llBottomBarCompleted, llBottomBarRunning, llMainContainer, tvCompletedWinning, tvDateTag,
          tvEndDate, tvLeaderboardSubTitle, tvLeaderboardTitle, tvUsers);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
