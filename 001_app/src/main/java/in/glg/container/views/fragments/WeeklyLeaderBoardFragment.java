/*
 * Supplies the weekly key and layout to PeriodLeaderBoardFragment: onCreateView inflates the
 * layout and fills the shared views before the base class's onViewCreated reads them.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.glg.container.databinding.FragmentWeeklyLeaderBoardBinding;

/** The weekly leaderboards (see PeriodLeaderBoardFragment). */
public class WeeklyLeaderBoardFragment extends PeriodLeaderBoardFragment {

    @Override
    protected String listKey() {
        // The same key appears in WinnerLeaderBoardFragment's KEYS, so both screens read the same
        // weekly list.
        return "weekly_leaderboard_list";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = FragmentWeeklyLeaderBoardBinding.inflate(inflater, container, false).getRoot();
        // Has to happen here, because the base onViewCreated uses views without a null check.
        views = Views.of(root);
        return root;
    }
}
