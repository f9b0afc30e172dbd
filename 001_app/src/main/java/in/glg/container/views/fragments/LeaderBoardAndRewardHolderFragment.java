/*
 * Hosts two tabs, leaderboard and rewards, whose content fragments are swapped into a child
 * container. Once the view exists, click listeners are set and the leaderboard tab is clicked
 * programmatically, which makes the leaderboard the default tab. Each click first greys out both
 * tab labels and underline strips, then colours the chosen pair. It then replaces the child frame
 * with a new instance of that tab's fragment.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.glg.container.R;
import in.glg.container.databinding.FragmentLeaderBoardAndRewardHolderBinding;

public class LeaderBoardAndRewardHolderFragment extends BaseFragment {
    private static final String TAG = LeaderBoardFragmentNew.class.getSimpleName();
    FragmentLeaderBoardAndRewardHolderBinding leaderBoardAndRewardHolderBinding;

    public LeaderBoardAndRewardHolderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leader_board_and_reward_holder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is created here rather than in onCreateView, so it is only usable from
        // onViewCreated onward.
        leaderBoardAndRewardHolderBinding = FragmentLeaderBoardAndRewardHolderBinding.bind(view);
        setClickListeners();
        // performClick runs the listener set just above, so it must follow setClickListeners.
        leaderBoardAndRewardHolderBinding.llLeaderboardTopTab.performClick();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void setClickListeners() {
        leaderBoardAndRewardHolderBinding.llLeaderboardTopTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks guard the getResources and getContext colour lookups below, which
                // fail once the fragment is detached.
                if (isAdded() && getContext() != null) {
                    unselectLeaderBoardAndRewardTab();
                    selectLeaderBoardOrRewardTab(R.id.ll_leaderboard_top_tab);
                    // A fresh fragment is built on every click, so reselecting the current tab
                    // reloads its content.
                    launchFragmentFromLeaderboard(new LeaderBoardFragmentNew(), LeaderBoardFragmentNew.class.getName());
                }
            }
        });
        leaderBoardAndRewardHolderBinding.llRewardTopTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && getContext() != null) {
                    unselectLeaderBoardAndRewardTab();
                    selectLeaderBoardOrRewardTab(R.id.ll_reward_top_tab);
                    launchFragmentFromLeaderboard(new RewardsFragment(), RewardsFragment.class.getName());
                }
            }
        });
    }

    /**
     * Resetting both tabs first leaves exactly one highlighted after the select call that follows.
     */
    private void unselectLeaderBoardAndRewardTab() {
        leaderBoardAndRewardHolderBinding.tvRewardTopTab.setTextColor(getResources().getColor(R.color.leaderboard_reward_top_tab_unselected_color));
        leaderBoardAndRewardHolderBinding.viewBottomStripRewardTopTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.leaderboard_reward_top_tab_unselected_color));
        leaderBoardAndRewardHolderBinding.tvLeaderboardTopTab.setTextColor(getResources().getColor(R.color.leaderboard_reward_top_tab_unselected_color));
        leaderBoardAndRewardHolderBinding.viewBottomStripLeaderboardTopTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.leaderboard_reward_top_tab_unselected_color));
    }

    private void selectLeaderBoardOrRewardTab(final int id) {
        if (id == R.id.ll_reward_top_tab) {
            leaderBoardAndRewardHolderBinding.tvRewardTopTab.setTextColor(getResources().getColor(R.color.leaderboard_reward_top_tab_selected_color));
            leaderBoardAndRewardHolderBinding.viewBottomStripRewardTopTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.leaderboard_reward_top_tab_selected_color));
        } else if (id == R.id.ll_leaderboard_top_tab) {
            leaderBoardAndRewardHolderBinding.tvLeaderboardTopTab.setTextColor(getResources().getColor(R.color.leaderboard_reward_top_tab_selected_color));
            leaderBoardAndRewardHolderBinding.viewBottomStripLeaderboardTopTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.leaderboard_reward_top_tab_selected_color));
        } else {
            // Any id other than the two tab ids falls back to highlighting the leaderboard tab.
            leaderBoardAndRewardHolderBinding.tvLeaderboardTopTab.setTextColor(getResources().getColor(R.color.leaderboard_reward_top_tab_selected_color));
            leaderBoardAndRewardHolderBinding.viewBottomStripLeaderboardTopTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.leaderboard_reward_top_tab_selected_color));
        }
    }


    public void launchFragmentFromLeaderboard(Fragment fragment, String tag) {
        // The child fragment manager keeps the tab fragments tied to this holder's lifecycle
        // rather than the activity's.
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment currently sits in the frame before adding the new one
        // under the given tag.
        fragmentTransaction.replace(R.id.leader_board_tab_content_frame, fragment, tag);
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost that this change may be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

}
