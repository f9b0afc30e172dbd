/*
 * Wraps the fragment_leader_board view tree, rooted in a ConstraintLayout, which holds a content
 * frame, a horizontally scrolling tab header, a help container and a progress bar. Each of six
 * tabs (custom, daily, hourly, monthly, weekly, winner) is exposed as a LinearLayout container
 * paired with an AppCompatTextView label. bind resolves all sixteen views in a fixed order before
 * the private constructor runs, so no field is ever null. The first id that cannot be resolved
 * aborts with a NullPointerException naming it.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Frame found by id; nothing is placed in it by this class.
   */
  @NonNull
  public final FrameLayout flLeaderbaordContent;

  /**
   * Typed HorizontalScrollView here, while the hourly leaderboard binding has a field of the same
   * name typed RelativeLayout, so code written for one cannot be reused for the other.
   */
  @NonNull
  public final HorizontalScrollView headerTabLayout;

  /**
   * This tab container and its AppCompatTextView label below are separate fields; code that styles
   * a tab reaches each of the two by name.
   */
  @NonNull
  public final LinearLayout llCustomLeaderboardTab;

  @NonNull
  public final LinearLayout llDailyLeaderboardTab;

  @NonNull
  public final LinearLayout llHelpLeaderboard;

  @NonNull
  public final LinearLayout llHourlyLeaderboardTab;

  @NonNull
  public final LinearLayout llMonthlyLeaderboardTab;

  @NonNull
  public final LinearLayout llWeeklyLeaderboardTab;

  @NonNull
  public final LinearLayout llWinnerLeaderboardTab;

  /**
   * The progress_bar id also appears in the hourly leaderboard layout; each lookup is scoped to
   * its own binding's root, so the two do not clash.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tabCustomTv;

  @NonNull
  public final AppCompatTextView tabDailyTv;

  @NonNull
  public final AppCompatTextView tabHourlyTv;

  @NonNull
  public final AppCompatTextView tabMonthlyTv;

  @NonNull
  public final AppCompatTextView tabWeeklyTv;

  @NonNull
  public final AppCompatTextView tabWinnerTv;

  /**
   * Receives the sixteen resolved views from bind and only assigns them; no lookups or checks
   * happen here.
   */
  private FragmentLeaderBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLeaderbaordContent, @NonNull HorizontalScrollView headerTabLayout,
      @NonNull LinearLayout llCustomLeaderboardTab, @NonNull LinearLayout llDailyLeaderboardTab,
      @NonNull LinearLayout llHelpLeaderboard, @NonNull LinearLayout llHourlyLeaderboardTab,
      @NonNull LinearLayout llMonthlyLeaderboardTab, @NonNull LinearLayout llWeeklyLeaderboardTab,
      @NonNull LinearLayout llWinnerLeaderboardTab, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tabCustomTv, @NonNull AppCompatTextView tabDailyTv,
      @NonNull AppCompatTextView tabHourlyTv, @NonNull AppCompatTextView tabMonthlyTv,
      @NonNull AppCompatTextView tabWeeklyTv, @NonNull AppCompatTextView tabWinnerTv) {
    this.rootView = rootView;
    this.flLeaderbaordContent = flLeaderbaordContent;
    this.headerTabLayout = headerTabLayout;
    this.llCustomLeaderboardTab = llCustomLeaderboardTab;
    this.llDailyLeaderboardTab = llDailyLeaderboardTab;
    this.llHelpLeaderboard = llHelpLeaderboard;
    this.llHourlyLeaderboardTab = llHourlyLeaderboardTab;
    this.llMonthlyLeaderboardTab = llMonthlyLeaderboardTab;
    this.llWeeklyLeaderboardTab = llWeeklyLeaderboardTab;
    this.llWinnerLeaderboardTab = llWinnerLeaderboardTab;
    this.progressBar = progressBar;
    this.tabCustomTv = tabCustomTv;
    this.tabDailyTv = tabDailyTv;
    this.tabHourlyTv = tabHourlyTv;
    this.tabMonthlyTv = tabMonthlyTv;
    this.tabWeeklyTv = tabWeeklyTv;
    this.tabWinnerTv = tabWinnerTv;
  }

  /**
   * The return type is narrowed to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated without a container's layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params; attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.fragment_leader_board, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws while the root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Each step stores the id before its lookup, so after a break id names the failing view; the
    // lookups skip rootView itself and search only its children's subtrees.
    missingId: {
      id = R.id.fl_leaderbaord_content;
      FrameLayout flLeaderbaordContent = ViewBindings.findChildViewById(rootView, id);
      if (flLeaderbaordContent == null) {
        break missingId;
      }

      id = R.id.headerTabLayout;
      HorizontalScrollView headerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_custom_leaderboard_tab;
      LinearLayout llCustomLeaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (llCustomLeaderboardTab == null) {
        break missingId;
      }

      id = R.id.ll_daily_leaderboard_tab;
      LinearLayout llDailyLeaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (llDailyLeaderboardTab == null) {
        break missingId;
      }

      id = R.id.ll_help_leaderboard;
      LinearLayout llHelpLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llHelpLeaderboard == null) {
        break missingId;
      }

      id = R.id.ll_hourly_leaderboard_tab;
      LinearLayout llHourlyLeaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (llHourlyLeaderboardTab == null) {
        break missingId;
      }

      id = R.id.ll_monthly_leaderboard_tab;
      LinearLayout llMonthlyLeaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyLeaderboardTab == null) {
        break missingId;
      }

      id = R.id.ll_weekly_leaderboard_tab;
      LinearLayout llWeeklyLeaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (llWeeklyLeaderboardTab == null) {
        break missingId;
      }

      id = R.id.ll_winner_leaderboard_tab;
      LinearLayout llWinnerLeaderboardTab = ViewBindings.findChildViewById(rootView, id);
      if (llWinnerLeaderboardTab == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_custom_tv;
      AppCompatTextView tabCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomTv == null) {
        break missingId;
      }

      id = R.id.tab_daily_tv;
      AppCompatTextView tabDailyTv = ViewBindings.findChildViewById(rootView, id);
      if (tabDailyTv == null) {
        break missingId;
      }

      id = R.id.tab_hourly_tv;
      AppCompatTextView tabHourlyTv = ViewBindings.findChildViewById(rootView, id);
      if (tabHourlyTv == null) {
        break missingId;
      }

      id = R.id.tab_monthly_tv;
      AppCompatTextView tabMonthlyTv = ViewBindings.findChildViewById(rootView, id);
      if (tabMonthlyTv == null) {
        break missingId;
      }

      id = R.id.tab_weekly_tv;
      AppCompatTextView tabWeeklyTv = ViewBindings.findChildViewById(rootView, id);
      if (tabWeeklyTv == null) {
        break missingId;
      }

      id = R.id.tab_winner_tv;
      AppCompatTextView tabWinnerTv = ViewBindings.findChildViewById(rootView, id);
      if (tabWinnerTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every lookup has succeeded.
      return new FragmentLeaderBoardBinding((ConstraintLayout) rootView, flLeaderbaordContent,
          headerTabLayout, llCustomLeaderboardTab, llDailyLeaderboardTab, llHelpLeaderboard,
          llHourlyLeaderboardTab, llMonthlyLeaderboardTab, llWeeklyLeaderboardTab,
          llWinnerLeaderboardTab, progressBar, tabCustomTv, tabDailyTv, tabHourlyTv, tabMonthlyTv,
          tabWeeklyTv, tabWinnerTv);
    }
    // Reached only through a break, so id is the first missing view in lookup order; a layout
    // missing both tab_daily_tv and tab_winner_tv reports only tab_daily_tv, because its lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
