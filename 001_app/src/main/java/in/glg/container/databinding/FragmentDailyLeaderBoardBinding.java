/*
 * Gives a screen typed references to every view of the daily leaderboard layout, so it can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up each id in a fixed order and wraps the included header tab view in its own binding. It
 * builds an instance only when all lookups succeed, and otherwise throws an exception naming the
 * first id it could not find. getRoot then returns the outer RelativeLayout that all the fields
 * sit under.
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
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * assigned exactly once there, which makes instances unchangeable holders.
 */
public final class FragmentDailyLeaderBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind casts the
   * passed view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerTabLayout;

  /**
   * This is a nested binding rather than a View; the included view itself is reached through its
   * getRoot.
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

  /**
   * Constructor parameters follow the alphabetical order of the field names, so the numbered
   * highlight views come before the spelled-out One/Three/Two header views. A new view needs its
   * parameter, its assignment and its argument in the bind call all added at the same position.
   */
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
   * Does no checking of its own and relies on bind having already rejected every null lookup
   * before calling it.
   */
  private FragmentDailyLeaderBoardBinding(@NonNull RelativeLayout rootView,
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
   * Returns the very view that bind received, so getRoot() is the same object as the inflated or
   * passed-in root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container and nothing is
   * attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDailyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to produce layout params and, when attachToParent is true, as the target
   * of addView. parent must therefore be non-null whenever attachToParent is true, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentDailyLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, which
    // is what bind needs for its lookups and its final cast.
    View root = inflater.inflate(R.layout.fragment_daily_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every required id. A missing id ends in a
   * NullPointerException naming it, and a root of another type ends in a ClassCastException at the
   * final cast.
   */
  @NonNull
  public static FragmentDailyLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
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
      // The included header view is found as a plain View and passed to
      // LeaderboardHeaderTabViewBinding.bind, which runs before any of the later lookups in this
      // method.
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

      // The cast runs only after all lookups succeed, so a root of the wrong type that still holds
      // every id fails here rather than earlier.
      return new FragmentDailyLeaderBoardBinding((RelativeLayout) rootView, headerTabLayout,
          binding_headerTabsTop, ivProfileBg1, ivProfileBg2, ivProfileBg3, llContentLayout,
          llNoDataLayout, progressBar, rvDailyLeaderboard, tvRank1NameHighlight,
          tvRank2NameHighlight, tvRank3NameHighlight, tvRankOneNameHeader, tvRankOneRakeHeader,
          tvRankThreeNameHeader, tvRankThreeRakeHeader, tvRankTwoNameHeader, tvRankTwoRakeHeader,
          tvSelfNameHighlight, tvSelfRake, tvSelfRank, tvTimeLeft);
    }
    // If, for example, only tv_time_left is absent, id still equals R.id.tv_time_left and the
    // message ends with a name of the form package:id/tv_time_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, it passes out through both inflate methods with no
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
