/*
 * Holds typed references to the views of the fragment_winner_leader_board layout, so callers reach
 * them without repeated lookups. Both inflate overloads produce the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance only when
 * all of them are found. The first absent id stops binding with a NullPointerException naming that
 * resource, so an instance never holds a null field. The included header is exposed as its own
 * binding object rather than as a raw view.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class FragmentWinnerLeaderBoardBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included header, made by passing the found view to
   * LeaderboardHeaderTabViewBinding.bind, so its children are reached through this object and not
   * through rootView.
   */
  @NonNull
  public final LeaderboardHeaderTabViewBinding headerTabsTop;

  @NonNull
  public final HorizontalScrollView hsSubTabLayout;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final LinearLayout llDailySubtab;

  @NonNull
  public final LinearLayout llHourlySubtab;

  @NonNull
  public final LinearLayout llMonthlySubtab;

  @NonNull
  public final LinearLayout llNoDataLayout;

  @NonNull
  public final LinearLayout llWeeklySubtab;

  @NonNull
  public final LinearLayout llWinnerDateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWinnerLeaderboard;

  @NonNull
  public final TextView tvDailySubtab;

  @NonNull
  public final TextView tvHourlySubtab;

  @NonNull
  public final TextView tvMonthlySubtab;

  @NonNull
  public final TextView tvWeeklySubtab;

  @NonNull
  public final TextView tvWinnerDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private FragmentWinnerLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull LeaderboardHeaderTabViewBinding headerTabsTop,
      @NonNull HorizontalScrollView hsSubTabLayout, @NonNull ImageView ivTrophy,
      @NonNull LinearLayout llDailySubtab, @NonNull LinearLayout llHourlySubtab,
      @NonNull LinearLayout llMonthlySubtab, @NonNull LinearLayout llNoDataLayout,
      @NonNull LinearLayout llWeeklySubtab, @NonNull LinearLayout llWinnerDateLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvWinnerLeaderboard,
      @NonNull TextView tvDailySubtab, @NonNull TextView tvHourlySubtab,
      @NonNull TextView tvMonthlySubtab, @NonNull TextView tvWeeklySubtab,
      @NonNull TextView tvWinnerDate) {
    this.rootView = rootView;
    this.headerTabsTop = headerTabsTop;
    this.hsSubTabLayout = hsSubTabLayout;
    this.ivTrophy = ivTrophy;
    this.llDailySubtab = llDailySubtab;
    this.llHourlySubtab = llHourlySubtab;
    this.llMonthlySubtab = llMonthlySubtab;
    this.llNoDataLayout = llNoDataLayout;
    this.llWeeklySubtab = llWeeklySubtab;
    this.llWinnerDateLayout = llWinnerDateLayout;
    this.progressBar = progressBar;
    this.rvWinnerLeaderboard = rvWinnerLeaderboard;
    this.tvDailySubtab = tvDailySubtab;
    this.tvHourlySubtab = tvHourlySubtab;
    this.tvMonthlySubtab = tvMonthlySubtab;
    this.tvWeeklySubtab = tvWeeklySubtab;
    this.tvWinnerDate = tvWinnerDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentWinnerLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnerLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent still supplies layout params, and
    // the returned view is the layout root rather than the parent, which bind needs for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_winner_leader_board, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails on this
    // call, so callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnerLeaderBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the fixed order below, so when several views are absent the exception names
    // only the first. For example, if hs_sub_tab_layout and iv_trophy are both missing, id still
    // holds R.id.hs_sub_tab_layout when the break fires.
    missingId: {
      id = R.id.headerTabsTop;
      View headerTabsTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTabsTop == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      LeaderboardHeaderTabViewBinding binding_headerTabsTop = LeaderboardHeaderTabViewBinding.bind(headerTabsTop);

      id = R.id.hs_sub_tab_layout;
      // findChildViewById is generic, so its result is cast to HorizontalScrollView at this
      // assignment. An id that names another view class throws ClassCastException here instead of
      // taking the missing-view path.
      HorizontalScrollView hsSubTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (hsSubTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ll_daily_subtab;
      LinearLayout llDailySubtab = ViewBindings.findChildViewById(rootView, id);
      if (llDailySubtab == null) {
        break missingId;
      }

      id = R.id.ll_hourly_subtab;
      LinearLayout llHourlySubtab = ViewBindings.findChildViewById(rootView, id);
      if (llHourlySubtab == null) {
        break missingId;
      }

      id = R.id.ll_monthly_subtab;
      LinearLayout llMonthlySubtab = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlySubtab == null) {
        break missingId;
      }

      id = R.id.ll_no_data_layout;
      LinearLayout llNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataLayout == null) {
        break missingId;
      }

      id = R.id.ll_weekly_subtab;
      LinearLayout llWeeklySubtab = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklySubtab == null) {
        break missingId;
      }

      id = R.id.ll_winner_date_layout;
      LinearLayout llWinnerDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWinnerDateLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_winner_leaderboard;
      RecyclerView rvWinnerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvWinnerLeaderboard == null) {
        break missingId;
      }

      id = R.id.tv_daily_subtab;
      TextView tvDailySubtab = ViewBindings.findChildViewById(rootView, id);
      if (tvDailySubtab == null) {
        break missingId;
      }

      id = R.id.tv_hourly_subtab;
      TextView tvHourlySubtab = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlySubtab == null) {
        break missingId;
      }

      id = R.id.tv_monthly_subtab;
      TextView tvMonthlySubtab = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySubtab == null) {
        break missingId;
      }

      id = R.id.tv_weekly_subtab;
      TextView tvWeeklySubtab = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklySubtab == null) {
        break missingId;
      }

      id = R.id.tv_winner_date;
      TextView tvWinnerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerDate == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded. Several arguments share a type, so
      // their order must match the constructor; swapping two of the five subtab TextViews would
      // still compile but wire each field to the wrong view.
      return new FragmentWinnerLeaderBoardBinding((RelativeLayout) rootView, binding_headerTabsTop,
          hsSubTabLayout, ivTrophy, llDailySubtab, llHourlySubtab, llMonthlySubtab, llNoDataLayout,
          llWeeklySubtab, llWinnerDateLayout, progressBar, rvWinnerLeaderboard, tvDailySubtab,
          tvHourlySubtab, tvMonthlySubtab, tvWeeklySubtab, tvWinnerDate);
    }
    // Runs only after a break, with id holding the missing view's id. getResourceName turns that
    // int into the package:type/entry form, so the message shows a readable name such as one
    // ending in id/tv_winner_date instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
