/*
 * Shows the winners of the latest leaderboard of a chosen period. onCreate builds `periods` with
 * one list per KEYS entry, in the same order as the sub tabs and labels, and an empty list for a
 * missing argument. Picking a sub tab either shows no data at once for an empty period or requests
 * the winners of that period's last leaderboard. Results come back through one observer on the
 * view model's winner live data, and awaitingWinners links the two so only a pending request
 * updates the screen.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gl.platformmodule.model.leaderboard.Leaderboard;

import java.util.ArrayList;
import java.util.List;

import in.glg.container.databinding.FragmentWinnerLeaderBoardBinding;
import in.glg.container.viewmodels.LeaderBoardModel;
import in.glg.container.views.adapters.LeaderBoardWinnerAdapter;

/**
 * The winners of the ended leaderboards, one sub tab a period (hourly, daily, weekly, monthly; the
 * lists LeaderBoardFragment hands over under the periods' keys): the sub tab shows the winners of
 * its period's latest leaderboard and the day it ended.
 */
public class WinnerLeaderBoardFragment extends BaseFragment {
    /**
     * Index 0 to 3 must match the hourly, daily, weekly and monthly sub tabs in onViewCreated and
     * the labels in selectPeriod.
     */
    static final String[] KEYS = {"hourly_leaderboard_list", "daily_leaderboard_list", "weekly_leaderboard_list", "monthly_leaderboard_list"};

    private FragmentWinnerLeaderBoardBinding binding;
    private LeaderBoardModel leaderBoardModel;
    private final List<List<Leaderboard>> periods = new ArrayList<>();
    /**
     * Set when a winner request is sent and cleared when an empty period is picked.
     */
    private boolean awaitingWinners;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leaderBoardModel = new ViewModelProvider(this).get(LeaderBoardModel.class);
        for (String key : KEYS) {
            Object list = getArguments() == null ? null : getArguments().getSerializable(key);
            periods.add(list == null ? new ArrayList<>() : (List<Leaderboard>) list);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWinnerLeaderBoardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rvWinnerLeaderboard.setLayoutManager(new LinearLayoutManager(requireContext()));
        leaderBoardModel.getLeaderBoardWinnerLiveData().observe(getViewLifecycleOwner(), result -> {
            // Each result is handled only once, and loading states are skipped.
            if (result.isConsumed() || result.isLoading()) return;
            result.setConsumed(true);
            // If the player picks hourly (a request is sent) and then an empty period, the hourly
            // result still arrives but is dropped here, so the no-data view stays.
            if (!awaitingWinners) return;
            binding.progressBar.setVisibility(View.GONE);
            // A failed request, a null winner list and an empty list all show the no-data layout,
            // and no error message is shown.
            boolean any = result.isSuccess() && result.getResult().winners != null && !result.getResult().winners.isEmpty();
            binding.llNoDataLayout.setVisibility(any ? View.GONE : View.VISIBLE);
            binding.rvWinnerLeaderboard.setVisibility(any ? View.VISIBLE : View.GONE);
            if (any) {
                binding.rvWinnerLeaderboard.setAdapter(new LeaderBoardWinnerAdapter(requireContext(), result.getResult().winners));
            }
        });
        View[] subTabs = {binding.llHourlySubtab, binding.llDailySubtab, binding.llWeeklySubtab, binding.llMonthlySubtab};
        for (int i = 0; i < subTabs.length; i++) {
            final int period = i;
            subTabs[i].setOnClickListener(v -> selectPeriod(period));
        }
        // Starts on index 1, the daily sub tab.
        selectPeriod(1);
    }

    /** Shows the winners of the period's latest leaderboard (the last of its list). */
    void selectPeriod(int period) {
        TextView[] labels = {binding.tvHourlySubtab, binding.tvDailySubtab, binding.tvWeeklySubtab, binding.tvMonthlySubtab};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setSelected(i == period);
        }
        List<Leaderboard> list = periods.get(period);
        if (list.isEmpty()) {
            awaitingWinners = false;
            binding.progressBar.setVisibility(View.GONE);
            binding.llWinnerDateLayout.setVisibility(View.GONE);
            binding.rvWinnerLeaderboard.setVisibility(View.GONE);
            binding.llNoDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The last entry is taken as the latest, so the order of the list in the arguments decides
        // which leaderboard is shown.
        Leaderboard latest = list.get(list.size() - 1);
        binding.llWinnerDateLayout.setVisibility(View.VISIBLE);
        binding.tvWinnerDate.setText(latest.getLeaderboard_end_at());
        // The progress bar stays up until the observer handles the result.
        binding.progressBar.setVisibility(View.VISIBLE);
        awaitingWinners = true;
        leaderBoardModel.getLeaderBoardWinners(requireContext(), latest.label_id);
    }

    @Override
    public void onDestroyView() {
        // The binding is released with the view. The observer was registered on the view
        // lifecycle, so it is removed when that lifecycle is destroyed.
        binding = null;
        super.onDestroyView();
    }
}
