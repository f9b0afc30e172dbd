/*
 * Drives one period's leaderboard page. A subclass inflates the layout and fills `views` through
 * Views.of, and onCreate reads the period's leaderboard list from the arguments under listKey().
 * onViewCreated shows the no-data layout for an empty list; otherwise it labels up to MAX_TABS
 * header tabs, observes the view model's current-rank data and selects the first tab. Each
 * selection writes the shared static Utils.selectedLeaderboardId, sets the countdown and requests
 * that leaderboard's standings, which return through the observer into showStandings. `views` must
 * be set before onViewCreated runs, because that method reads it without a null check.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.leaderboard.Leaderboard;
import com.gl.platformmodule.model.leaderboard.LeaderboardRank;
import com.gl.platformmodule.model.leaderboard.ResponseLeaderBoardCurrentRank;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import in.glg.container.R;
import in.glg.container.databinding.LeaderboardHeaderTabViewBinding;
import in.glg.container.utils.Utils;
import in.glg.container.viewmodels.LeaderBoardModel;
import in.glg.container.views.adapters.LeaderBoardCurrentRankAdapter;

/**
 * The leaderboards of one period (hourly, daily, weekly, monthly or custom), which
 * LeaderBoardFragment hands over as a list under the period's key: one header tab a leaderboard
 * (ten at most); the selected one becomes Utils.selectedLeaderboardId (the help button's terms)
 * and shows its standings, the top three, the player's own line and the time left.
 */
public abstract class PeriodLeaderBoardFragment extends BaseFragment {
    /**
     * Matches the ten tab views in the header binding, so a leaderboard past the tenth gets no tab
     * and can never be selected.
     */
    static final int MAX_TABS = 10;

    /** The views that every period's layout has. */
    protected static class Views {
        LeaderboardHeaderTabViewBinding tabs;
        View content, noData;
        ProgressBar progressBar;
        RecyclerView ranks;
        TextView[] topNames, topRakes;
        TextView selfName, selfRank, selfRake, timeLeft;

        /** Finds the views by the ids that all five period layouts share. */
        static Views of(View root) {
            Views v = new Views();
            v.tabs = LeaderboardHeaderTabViewBinding.bind(root.findViewById(R.id.headerTabsTop));
            v.content = root.findViewById(R.id.ll_content_layout);
            v.noData = root.findViewById(R.id.ll_no_data_layout);
            v.progressBar = root.findViewById(R.id.progress_bar);
            v.ranks = root.findViewById(R.id.rv_daily_leaderboard);
            // Index 0, 1 and 2 hold ranks one, two and three, because showStandings fills them by
            // position in the rank list; topRakes must keep the same order.
            v.topNames = new TextView[]{root.findViewById(R.id.tv_rank_one_name_header), root.findViewById(R.id.tv_rank_two_name_header), root.findViewById(R.id.tv_rank_three_name_header)};
            v.topRakes = new TextView[]{root.findViewById(R.id.tv_rank_one_rake_header), root.findViewById(R.id.tv_rank_two_rake_header), root.findViewById(R.id.tv_rank_three_rake_header)};
            v.selfName = root.findViewById(R.id.tv_self_name_highlight);
            v.selfRank = root.findViewById(R.id.tv_self_rank);
            v.selfRake = root.findViewById(R.id.tv_self_rake);
            v.timeLeft = root.findViewById(R.id.tv_time_left);
            return v;
        }
    }

    /**
     * Stays an empty list when the argument is missing, so onViewCreated can call isEmpty without
     * a null check.
     */
    protected List<Leaderboard> leaderboards = new ArrayList<>();
    protected Views views;
    private LeaderBoardModel leaderBoardModel;

    /** The argument key of this period's list. */
    protected abstract String listKey();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so each period page has its own standings
        // live data.
        leaderBoardModel = new ViewModelProvider(this).get(LeaderBoardModel.class);
        if (getArguments() != null && getArguments().getSerializable(listKey()) != null) {
            leaderboards = (List<Leaderboard>) getArguments().getSerializable(listKey());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty list shows only the no-data layout and returns before any observer or tab is
        // set up, so select(0) never runs on a list where get(0) would throw.
        boolean empty = leaderboards.isEmpty();
        views.noData.setVisibility(empty ? View.VISIBLE : View.GONE);
        views.content.setVisibility(empty ? View.GONE : View.VISIBLE);
        views.progressBar.setVisibility(View.GONE);
        if (empty) return;
        views.ranks.setLayoutManager(new LinearLayoutManager(requireContext()));
        leaderBoardModel.getLeaderBoardLiveData().observe(getViewLifecycleOwner(), result -> {
            // LiveData hands its last value to a new observer, for instance after the view is
            // recreated. The consumed flag makes each result update the screen only once, and
            // loading states are skipped so the progress bar stays up until a final result
            // arrives.
            if (result.isConsumed() || result.isLoading()) return;
            result.setConsumed(true);
            views.progressBar.setVisibility(View.GONE);
            if (result.isSuccess()) {
                showStandings(result.getResult());
            } else {
                // On failure the previous standings stay on screen and only the message is shown.
                showShortToast(requireContext(), result.getErrorMessage());
            }
        });
        View[] tabs = tabs(views.tabs);
        TextView[] labels = tabLabels(views.tabs);
        for (int i = 0; i < MAX_TABS; i++) {
            final int index = i;
            // With three leaderboards, tabs 1 to 3 show and tabs 4 to 10 are hidden. The index is
            // copied into a final local so each click listener selects its own tab.
            tabs[i].setVisibility(i < leaderboards.size() ? View.VISIBLE : View.GONE);
            if (i < leaderboards.size()) {
                labels[i].setText(leaderboards.get(i).leaderboard_name);
                tabs[i].setOnClickListener(v -> select(index));
            }
        }
        select(0);
    }

    /** Marks tab [index], makes its leaderboard the selected one and asks for its standings. */
    void select(int index) {
        View[] strips = tabStrips(views.tabs);
        for (int i = 0; i < MAX_TABS; i++) {
            // INVISIBLE rather than GONE keeps each unselected strip's layout space.
            strips[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        Leaderboard leaderboard = leaderboards.get(index);
        // A null label_id becomes an empty id, which is both stored for the help button and sent
        // with the rank request.
        Utils.selectedLeaderboardId = leaderboard.label_id == null ? "" : leaderboard.label_id;
        // The countdown is worked out once, against the clock at selection time, and changes only
        // on the next selection.
        views.timeLeft.setText(timeLeft(leaderboard.getLeaderboard_end_at(), System.currentTimeMillis()));
        views.progressBar.setVisibility(View.VISIBLE);
        leaderBoardModel.getLeaderBoardCurrentRank(requireContext(), Utils.selectedLeaderboardId);
    }

    private void showStandings(ResponseLeaderBoardCurrentRank standings) {
        // A null rank list is treated as empty, which blanks all three top slots and gives the
        // adapter an empty list.
        List<LeaderboardRank> ranks = standings.leaderboard_ranks == null ? new ArrayList<>() : standings.leaderboard_ranks;
        for (int i = 0; i < 3; i++) {
            // With two ranks, slots one and two are filled and slot three is cleared, so no slot
            // keeps a name from the previously selected leaderboard.
            views.topNames[i].setText(i < ranks.size() ? ranks.get(i).getPlayer() : "");
            views.topRakes[i].setText(i < ranks.size() ? ranks.get(i).getPoint() : "");
        }
        LeaderboardRank self = standings.player_rank;
        views.selfName.setText(self == null ? "" : self.getPlayer());
        // Without a player_rank the name is blank, and the rank and points read "-".
        views.selfRank.setText(self == null ? "-" : self.getRank());
        views.selfRake.setText(self == null ? "-" : self.getPoint());
        views.ranks.setAdapter(new LeaderBoardCurrentRankAdapter(requireContext(), ranks));
    }

    /** "HH:MM:SS left" until the end (yyyy-MM-dd HH:mm:ss, UTC), "Ended" after it. */
    static String timeLeft(String endAt, long now) {
        if (endAt == null) return "";
        // The T separator of an ISO timestamp becomes a space so the string fits the pattern. An
        // end time that gives a null date yields an empty label.
        Date end = Utils.convertToDateUTCToLocal(endAt.replace("T", " "), "yyyy-MM-dd HH:mm:ss");
        if (end == null) return "";
        // Integer division truncates: 3725000 ms left is 3725 s, shown as 01:02:05 left. Less than
        // a full second left gives 0, which reads Ended.
        long seconds = (end.getTime() - now) / 1000;
        if (seconds <= 0) return "Ended";
        // Hours are not folded into days, so 90000 s reads 25:00:00 left. Locale.US keeps the
        // digits ASCII whatever the device locale.
        return String.format(java.util.Locale.US, "%02d:%02d:%02d left", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Entry i is tab i + 1. tabLabels and tabStrips use the same order, so one index reaches a
     * tab, its label and its strip.
     */
    static View[] tabs(LeaderboardHeaderTabViewBinding b) {
        return new View[]{b.tab1, b.tab2, b.tab3, b.tab4, b.tab5, b.tab6, b.tab7, b.tab8, b.tab9, b.tab10};
    }

    static TextView[] tabLabels(LeaderboardHeaderTabViewBinding b) {
        return new TextView[]{b.tab1Tv, b.tab2Tv, b.tab3Tv, b.tab4Tv, b.tab5Tv, b.tab6Tv, b.tab7Tv, b.tab8Tv, b.tab9Tv, b.tab10Tv};
    }

    static View[] tabStrips(LeaderboardHeaderTabViewBinding b) {
        return new View[]{b.tab1BottomStrip, b.tab2BottomStrip, b.tab3BottomStrip, b.tab4BottomStrip, b.tab5BottomStrip,
                b.tab6BottomStrip, b.tab7BottomStrip, b.tab8BottomStrip, b.tab9BottomStrip, b.tab10BottomStrip};
    }
}
