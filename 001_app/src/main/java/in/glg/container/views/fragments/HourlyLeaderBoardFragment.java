package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.glg.container.databinding.FragmentHourlyLeaderBoardBinding;

/** The hourly leaderboards (see PeriodLeaderBoardFragment). */
public class HourlyLeaderBoardFragment extends PeriodLeaderBoardFragment {

    @Override
    protected String listKey() {
        return "hourly_leaderboard_list";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHourlyLeaderBoardBinding b = FragmentHourlyLeaderBoardBinding.inflate(inflater, container, false);
        views = new Views();
        views.tabs = b.headerTabsTop;
        views.content = b.llContentLayout;
        views.noData = b.llNoDataLayout;
        views.progressBar = b.progressBar;
        views.ranks = b.rvDailyLeaderboard;
        views.topNames = new TextView[]{b.tvRankOneNameHeader, b.tvRankTwoNameHeader, b.tvRankThreeNameHeader};
        views.topRakes = new TextView[]{b.tvRankOneRakeHeader, b.tvRankTwoRakeHeader, b.tvRankThreeRakeHeader};
        views.selfName = b.tvSelfNameHighlight;
        views.selfRank = b.tvSelfRank;
        views.selfRake = b.tvSelfRake;
        views.timeLeft = b.tvTimeLeft;
        return b.getRoot();
    }
}
