/*
 * Wraps the inflated fragment_hourly_leader_board view tree in an object with one typed, final
 * field per required view, so callers reach those views without their own id lookups. Either
 * inflate overload builds the tree and hands it to bind, or a caller passes an already inflated
 * root straight to bind. bind resolves every id in a fixed order before the private constructor
 * runs, so a built instance never holds a null field. The first id that cannot be found aborts
 * with a NullPointerException naming it. The header tab row is held as its own nested
 * LeaderboardHeaderTabViewBinding rather than as a raw view.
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

/**
 * Instances come only from bind, directly or through inflate; every field is final and set once,
 * so the binding reflects the tree as it stood when it was bound.
 */
public final class FragmentHourlyLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerTabLayout;

  /**
   * Holds a binding built from the view found under R.id.headerTabsTop; that raw View is not
   * stored in any field of this class.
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

  /**
   * Bound to R.id.rv_daily_leaderboard; the field name follows that id.
   */
  @NonNull
  public final RecyclerView rvDailyLeaderboard;

  @NonNull
  public final TextView tvRank1NameHighlight;

  @NonNull
  public final TextView tvRank2NameHighlight;

  @NonNull
  public final TextView tvRank3NameHighlight;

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
   * Takes views that are already resolved and does no lookups or checks of its own, which is why
   * it stays private behind bind.
   */
  private FragmentHourlyLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerTabLayout, @NonNull LeaderboardHeaderTabViewBinding headerTabsTop,
      @NonNull ImageView ivProfileBg1, @NonNull ImageView ivProfileBg2,
      @NonNull ImageView ivProfileBg3, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llNoDataLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvDailyLeaderboard, @NonNull TextView tvRank1NameHighlight,
      @NonNull TextView tvRank2NameHighlight, @NonNull TextView tvRank3NameHighlight,
      @NonNull TextView tvRankOneNameHeader, @NonNull TextView tvRankOneRakeHeader,
      @NonNull TextView tvRankThreeNameHeader, @NonNull TextView tvRankThreeRakeHeader,
      @NonNull TextView tvRankTwoNameHeader, @NonNull TextView tvRankTwoRakeHeader,
      @NonNull TextView tvSelfNameHighlight, @NonNull TextView tvSelfRake,
      @NonNull TextView tvSelfRank, @NonNull TextView tvTimeLeft) {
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
   * The return type is narrowed from View to RelativeLayout, matching the cast in bind, so callers
   * get the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is built without layout params from a
   * container.
   */
  @NonNull
  public static FragmentHourlyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHourlyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_hourly_leader_board, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHourlyLeaderBoardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Each lookup searches the children of rootView and their subtrees, not rootView itself; if
    // rootView is not a ViewGroup, every lookup returns null and the exception names
    // header_tab_layout, the first id tried.
    missingId: {
      id = R.id.header_tab_layout;
      RelativeLayout headerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTabLayout == null) {
        break missingId;
      }

      id = R.id.headerTabsTop;
      View headerTabsTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTabsTop == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run; if a later id is missing, it is discarded along with everything else when bind
      // throws.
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

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here even after every lookup has succeeded.
      return new FragmentHourlyLeaderBoardBinding((RelativeLayout) rootView, headerTabLayout,
          binding_headerTabsTop, ivProfileBg1, ivProfileBg2, ivProfileBg3, llContentLayout,
          llNoDataLayout, progressBar, rvDailyLeaderboard, tvRank1NameHighlight, tvRank2NameHighlight,
          tvRank3NameHighlight, tvRankOneNameHeader, tvRankOneRakeHeader, tvRankThreeNameHeader,
          tvRankThreeRakeHeader, tvRankTwoNameHeader, tvRankTwoRakeHeader, tvSelfNameHighlight,
          tvSelfRake, tvSelfRank, tvTimeLeft);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns it
    // into the full package:type/entry name, so a missing tv_time_left is reported by name rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every public field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
