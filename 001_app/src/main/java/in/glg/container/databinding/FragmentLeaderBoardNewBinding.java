/*
 * Builds a typed holder for the views of the fragment_leader_board_new layout, so callers reach
 * each view through a final field instead of repeated id lookups. Either inflate overload turns
 * the layout resource into a view tree and passes its root to bind. bind finds every required
 * child by id, wraps the included toolbar in its own binding, and hands them all to the private
 * constructor. Once bind returns, every field refers to a non-null view and none of them changes.
 * If any required id is absent, bind throws NullPointerException naming that id instead of
 * returning a partly filled object.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Instances come only from bind, since the constructor is private; inflate creates the views first
 * and then calls bind.
 */
public final class FragmentLeaderBoardNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; it is the same object
   * that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeaderboardAll;

  @NonNull
  public final Button btnMyleaderboard;

  @NonNull
  public final ImageView ivDropDownDate;

  @NonNull
  public final RecyclerView leaderboardRv;

  @NonNull
  public final RelativeLayout leaderboardShimmerLayout;

  @NonNull
  public final LinearLayout llMyleaderboardToggle;

  @NonNull
  public final LinearLayout llNoLeadbordsLayout;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDateContainer;

  @NonNull
  public final RelativeLayout rlGameTypeContainer;

  @NonNull
  public final RelativeLayout rlLeaderboardTypeContainer;

  @NonNull
  public final RelativeLayout rlRewardContainer;

  @NonNull
  public final RelativeLayout rlScoringContainer;

  @NonNull
  public final RelativeLayout rlStatusContainer;

  @NonNull
  public final RelativeLayout rlTableTypeContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout by the topBar id and
   * passes it to ToolbarBinding.bind, so the toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView tvDropDownAllgame;

  @NonNull
  public final TextView tvDropDownDate;

  @NonNull
  public final TextView tvDropDownLeaderboardType;

  @NonNull
  public final TextView tvDropDownReward;

  @NonNull
  public final TextView tvDropDownScoring;

  @NonNull
  public final TextView tvDropDownStatus;

  @NonNull
  public final TextView tvDropDownTabletype;

  /**
   * Only stores references that bind has already checked for null and does no lookups of its own,
   * so any new field must be found and checked in bind before it is passed here.
   */
  private FragmentLeaderBoardNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLeaderboardAll, @NonNull Button btnMyleaderboard,
      @NonNull ImageView ivDropDownDate, @NonNull RecyclerView leaderboardRv,
      @NonNull RelativeLayout leaderboardShimmerLayout, @NonNull LinearLayout llMyleaderboardToggle,
      @NonNull LinearLayout llNoLeadbordsLayout, @NonNull LinearLayout llSort,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlDateContainer,
      @NonNull RelativeLayout rlGameTypeContainer,
      @NonNull RelativeLayout rlLeaderboardTypeContainer, @NonNull RelativeLayout rlRewardContainer,
      @NonNull RelativeLayout rlScoringContainer, @NonNull RelativeLayout rlStatusContainer,
      @NonNull RelativeLayout rlTableTypeContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding topBar, @NonNull TextView tvDropDownAllgame,
      @NonNull TextView tvDropDownDate, @NonNull TextView tvDropDownLeaderboardType,
      @NonNull TextView tvDropDownReward, @NonNull TextView tvDropDownScoring,
      @NonNull TextView tvDropDownStatus, @NonNull TextView tvDropDownTabletype) {
    this.rootView = rootView;
    this.btnLeaderboardAll = btnLeaderboardAll;
    this.btnMyleaderboard = btnMyleaderboard;
    this.ivDropDownDate = ivDropDownDate;
    this.leaderboardRv = leaderboardRv;
    this.leaderboardShimmerLayout = leaderboardShimmerLayout;
    this.llMyleaderboardToggle = llMyleaderboardToggle;
    this.llNoLeadbordsLayout = llNoLeadbordsLayout;
    this.llSort = llSort;
    this.progressBar = progressBar;
    this.rlDateContainer = rlDateContainer;
    this.rlGameTypeContainer = rlGameTypeContainer;
    this.rlLeaderboardTypeContainer = rlLeaderboardTypeContainer;
    this.rlRewardContainer = rlRewardContainer;
    this.rlScoringContainer = rlScoringContainer;
    this.rlStatusContainer = rlStatusContainer;
    this.rlTableTypeContainer = rlTableTypeContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
    this.tvDropDownAllgame = tvDropDownAllgame;
    this.tvDropDownDate = tvDropDownDate;
    this.tvDropDownLeaderboardType = tvDropDownLeaderboardType;
    this.tvDropDownReward = tvDropDownReward;
    this.tvDropDownScoring = tvDropDownScoring;
    this.tvDropDownStatus = tvDropDownStatus;
    this.tvDropDownTabletype = tvDropDownTabletype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams, because LayoutInflater needs a parent for that.
   */
  @NonNull
  public static FragmentLeaderBoardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentLeaderBoardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, so inflate returns the layout's own root
    // rather than parent, and bind needs that root to find the child views.
    View root = inflater.inflate(R.layout.fragment_leader_board_new, parent, false);
    // Attaching happens by hand after inflation but before bind runs, so if a view is missing,
    // root has already been added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout holding every listed id somewhere below it;
   * otherwise the cast in the return throws ClassCastException, or a missing id throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentLeaderBoardNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" so it can be reported.
    int id;
    // On success the return inside the block exits the method, so reaching the code after the
    // block means one lookup failed. Only the first missing id is reported: with both ll_sort and
    // progress_bar absent, the message names ll_sort, and progress_bar shows up only after that is
    // fixed.
    missingId: {
      id = R.id.btn_leaderboard_all;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to Button at this assignment, so a view of another type with this id throws
      // ClassCastException instead of breaking out.
      Button btnLeaderboardAll = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboardAll == null) {
        break missingId;
      }

      id = R.id.btn_myleaderboard;
      Button btnMyleaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnMyleaderboard == null) {
        break missingId;
      }

      id = R.id.iv_drop_down_date;
      ImageView ivDropDownDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownDate == null) {
        break missingId;
      }

      id = R.id.leaderboard_rv;
      RecyclerView leaderboardRv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRv == null) {
        break missingId;
      }

      id = R.id.leaderboard_shimmer_layout;
      RelativeLayout leaderboardShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardShimmerLayout == null) {
        break missingId;
      }

      id = R.id.ll_myleaderboard_toggle;
      LinearLayout llMyleaderboardToggle = ViewBindings.findChildViewById(rootView, id);
      if (llMyleaderboardToggle == null) {
        break missingId;
      }

      id = R.id.ll_no_leadbords_layout;
      LinearLayout llNoLeadbordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoLeadbordsLayout == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_date_container;
      RelativeLayout rlDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDateContainer == null) {
        break missingId;
      }

      id = R.id.rl_game_type_container;
      RelativeLayout rlGameTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGameTypeContainer == null) {
        break missingId;
      }

      id = R.id.rl_leaderboard_type_container;
      RelativeLayout rlLeaderboardTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderboardTypeContainer == null) {
        break missingId;
      }

      id = R.id.rl_reward_container;
      RelativeLayout rlRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardContainer == null) {
        break missingId;
      }

      id = R.id.rl_scoring_container;
      RelativeLayout rlScoringContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlScoringContainer == null) {
        break missingId;
      }

      id = R.id.rl_status_container;
      RelativeLayout rlStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusContainer == null) {
        break missingId;
      }

      id = R.id.rl_table_type_container;
      RelativeLayout rlTableTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTableTypeContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Found as a plain View because only the binding wrapped around it is stored, not a widget.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the tv_ lookups, so if ToolbarBinding.bind throws, those ids are never
      // checked.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.tv_drop_down_allgame;
      TextView tvDropDownAllgame = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownAllgame == null) {
        break missingId;
      }

      id = R.id.tv_drop_down_date;
      TextView tvDropDownDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownDate == null) {
        break missingId;
      }

      id = R.id.tv_drop_down_leaderboard_type;
      TextView tvDropDownLeaderboardType = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownLeaderboardType == null) {
        break missingId;
      }

      id = R.id.tv_drop_down_reward;
      TextView tvDropDownReward = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownReward == null) {
        break missingId;
      }

      id = R.id.tv_drop_down_scoring;
      TextView tvDropDownScoring = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownScoring == null) {
        break missingId;
      }

      id = R.id.tv_drop_down_status;
      TextView tvDropDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownStatus == null) {
        break missingId;
      }

      id = R.id.tv_drop_down_tabletype;
      TextView tvDropDownTabletype = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownTabletype == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups have passed, so a root of any other
      // type throws ClassCastException at this point.
      return new FragmentLeaderBoardNewBinding((RelativeLayout) rootView, btnLeaderboardAll,
          btnMyleaderboard, ivDropDownDate, leaderboardRv, leaderboardShimmerLayout,
          llMyleaderboardToggle, llNoLeadbordsLayout, llSort, progressBar, rlDateContainer,
          rlGameTypeContainer, rlLeaderboardTypeContainer, rlRewardContainer, rlScoringContainer,
          rlStatusContainer, rlTableTypeContainer, swipeRefreshLayout, binding_topBar,
          tvDropDownAllgame, tvDropDownDate, tvDropDownLeaderboardType, tvDropDownReward,
          tvDropDownScoring, tvDropDownStatus, tvDropDownTabletype);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into
    // package:type/entry form, so a missing ll_sort yields a message ending in id/ll_sort.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means the error appears at bind time rather than at
    // the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
