/*
 * Gathers typed references to the views of the fragment_custom_leader_board layout, whose root is
 * a RelativeLayout. The inflate overloads load that layout and pass its root to bind. Bind looks
 * up each child id in turn and hands the headerTabsTop view to
 * LeaderboardHeaderTabViewBinding.bind to get a nested binding. It then gives everything to the
 * private constructor. If a required child is absent, bind throws a NullPointerException carrying
 * that view's resource name rather than returning a partly filled binding.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentCustomLeaderBoardBinding implements ViewBinding {
  /**
   * Outermost RelativeLayout of the inflated layout. Unlike the child views, it is not exposed as
   * a public field, only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerTabLayout;

  /**
   * A nested binding, not a plain View. The views inside headerTabsTop are reached through this
   * object's own fields, not through fields of this class.
   */
  @NonNull
  public final LeaderboardHeaderTabViewBinding headerTabsTop;

  @NonNull
  public final ImageView ivProfileBg1;

  @NonNull
  public final ImageView ivProfileBg2;

  @NonNull
  public final ImageView ivProfileBg3;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llNoDataLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDailyLeaderboard;

  @NonNull
  public final TextView tvRank1NameHighlight;

  @NonNull
  public final TextView tvRank2NameHighlight;

  @NonNull
  public final TextView tvRank3NameHighlight;

  /**
   * The name and rake labels for ranks one to three come in header pairs. This class only holds
   * them and sets no text.
   */
  @NonNull
  public final TextView tvRankOneNameHeader;

  @NonNull
  public final TextView tvRankOneRakeHeader;

  @NonNull
  public final TextView tvRankThreeNameHeader;

  @NonNull
  public final TextView tvRankThreeRakeHeader;

  @NonNull
  public final TextView tvRankTwoNameHeader;

  @NonNull
  public final TextView tvRankTwoRakeHeader;

  @NonNull
  public final TextView tvSelfNameHighlight;

  @NonNull
  public final TextView tvSelfRake;

  @NonNull
  public final TextView tvSelfRank;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Private, so only bind can build an instance, after every lookup has succeeded. It stores the
   * references unchanged.
   */
  private FragmentCustomLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerTabLayout,
      @NonNull LeaderboardHeaderTabViewBinding headerTabsTop, @NonNull ImageView ivProfileBg1,
      @NonNull ImageView ivProfileBg2, @NonNull ImageView ivProfileBg3,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llNoDataLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDailyLeaderboard,
      @NonNull TextView tvRank1NameHighlight, @NonNull TextView tvRank2NameHighlight,
      @NonNull TextView tvRank3NameHighlight, @NonNull TextView tvRankOneNameHeader,
      @NonNull TextView tvRankOneRakeHeader, @NonNull TextView tvRankThreeNameHeader,
      @NonNull TextView tvRankThreeRakeHeader, @NonNull TextView tvRankTwoNameHeader,
      @NonNull TextView tvRankTwoRakeHeader, @NonNull TextView tvSelfNameHighlight,
      @NonNull TextView tvSelfRake, @NonNull TextView tvSelfRank, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.headerTabLayout = headerTabLayout;
    this.headerTabsTop = headerTabsTop;
    this.ivProfileBg1 = ivProfileBg1;
    this.ivProfileBg2 = ivProfileBg2;
    this.ivProfileBg3 = ivProfileBg3;
    this.llContentLayout = llContentLayout;
    this.llNoDataLayout = llNoDataLayout;
    this.progressBar = progressBar;
    this.rvDailyLeaderboard = rvDailyLeaderboard;
    this.tvRank1NameHighlight = tvRank1NameHighlight;
    this.tvRank2NameHighlight = tvRank2NameHighlight;
    this.tvRank3NameHighlight = tvRank3NameHighlight;
    this.tvRankOneNameHeader = tvRankOneNameHeader;
    this.tvRankOneRakeHeader = tvRankOneRakeHeader;
    this.tvRankThreeNameHeader = tvRankThreeNameHeader;
    this.tvRankThreeRakeHeader = tvRankThreeRakeHeader;
    this.tvRankTwoNameHeader = tvRankTwoNameHeader;
    this.tvRankTwoRakeHeader = tvRankTwoRakeHeader;
    this.tvSelfNameHighlight = tvSelfNameHighlight;
    this.tvSelfRake = tvSelfRake;
    this.tvSelfRank = tvSelfRank;
    this.tvTimeLeft = tvTimeLeft;
  }

  /**
   * Returns the RelativeLayout root, the one view a caller places on screen to show this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root is neither given parent layout params nor attached.
   * The caller must add getRoot() somewhere.
   */
  @NonNull
  public static FragmentCustomLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, not parent, while still using
    // parent for layout params. Bind then receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_custom_leader_board, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids. Lookups search the root's children, and a
   * found view of the wrong class fails with ClassCastException when it is assigned.
   */
  @NonNull
  public static FragmentCustomLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the failed view. For example, if
    // tv_self_rake is missing, every earlier lookup succeeds and the message names
    // R.id.tv_self_rake.
    missingId: {
      id = R.id.header_tab_layout;
      RelativeLayout headerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTabLayout == null) {
        break missingId;
      }

      // Only the presence of this view is checked here. What it must contain is left to the nested
      // bind just below.
      id = R.id.headerTabsTop;
      View headerTabsTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTabsTop == null) {
        break missingId;
      }
      // The nested bind runs right after this null check, before the remaining lookups. Anything
      // it throws leaves this method ahead of any later missing-id error.
      LeaderboardHeaderTabViewBinding binding_headerTabsTop = LeaderboardHeaderTabViewBinding.bind(headerTabsTop);

      id = R.id.iv_profile_bg_1;
      ImageView ivProfileBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBg1 == null) {
        break missingId;
      }

      id = R.id.iv_profile_bg_2;
      ImageView ivProfileBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBg2 == null) {
        break missingId;
      }

      id = R.id.iv_profile_bg_3;
      ImageView ivProfileBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileBg3 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_data_layout;
      LinearLayout llNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_daily_leaderboard;
      RecyclerView rvDailyLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_rank_1_name_highlight;
      TextView tvRank1NameHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1NameHighlight == null) {
        break missingId;
      }

      id = R.id.tv_rank_2_name_highlight;
      TextView tvRank2NameHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2NameHighlight == null) {
        break missingId;
      }

      id = R.id.tv_rank_3_name_highlight;
      TextView tvRank3NameHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3NameHighlight == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_name_header;
      TextView tvRankOneNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_rank_one_rake_header;
      TextView tvRankOneRakeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRankOneRakeHeader == null) {
        break missingId;
      }

      id = R.id.tv_rank_three_name_header;
      TextView tvRankThreeNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_rank_three_rake_header;
      TextView tvRankThreeRakeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThreeRakeHeader == null) {
        break missingId;
      }

      id = R.id.tv_rank_two_name_header;
      TextView tvRankTwoNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_rank_two_rake_header;
      TextView tvRankTwoRakeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTwoRakeHeader == null) {
        break missingId;
      }

      id = R.id.tv_self_name_highlight;
      TextView tvSelfNameHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfNameHighlight == null) {
        break missingId;
      }

      id = R.id.tv_self_rake;
      TextView tvSelfRake = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRake == null) {
        break missingId;
      }

      id = R.id.tv_self_rank;
      TextView tvSelfRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRank == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentCustomLeaderBoardBinding((RelativeLayout) rootView, headerTabLayout,
          binding_headerTabsTop, ivProfileBg1, ivProfileBg2, ivProfileBg3, llContentLayout,
          llNoDataLayout, progressBar, rvDailyLeaderboard, tvRank1NameHighlight, tvRank2NameHighlight,
          tvRank3NameHighlight, tvRankOneNameHeader, tvRankOneRakeHeader, tvRankThreeNameHeader,
          tvRankThreeRakeHeader, tvRankTwoNameHeader, tvRankTwoRakeHeader, tvSelfNameHighlight,
          tvSelfRake, tvSelfRank, tvTimeLeft);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
