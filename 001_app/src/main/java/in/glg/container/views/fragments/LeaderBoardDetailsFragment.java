/*
 * The leaderboard arrives as a serialized argument. Its text fills the header and labels, and its
 * id drives two view-model requests whose answers come back through two LiveData streams observed
 * on the view's lifecycle. The rank answer also hides the progress bar, and both adapters get the
 * player's rank and this fragment.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.leaderboard.Leaderboardv2;

import in.glg.container.R;
import in.glg.container.databinding.ToolbarBinding;
import in.glg.container.viewmodels.LeaderBoardModel;
import in.glg.container.views.adapters.LeaderBoardRankV2Adapter;
import in.glg.container.views.adapters.LeaderBoardWinnerV2Adapter;

/**
 * One leaderboard (the "leaderboard_item" argument that LeaderBoardFragmentNew passes): its title,
 * the player's message, the standings and the prizes, both fetched for its id. The player's own
 * rank is marked in both lists.
 */
public class LeaderBoardDetailsFragment extends BaseFragment {
    private Leaderboardv2 leaderboard;
    private LeaderBoardModel leaderBoardModel;
    private ProgressBar progressBar;
    private RecyclerView ranks;
    private RecyclerView winners;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the model and its last results survive a configuration
        // change of this fragment.
        leaderBoardModel = new ViewModelProvider(this).get(LeaderBoardModel.class);
        // Precondition: the arguments must hold a Leaderboardv2 under this key; requireArguments
        // throws IllegalStateException when there are no arguments at all.
        leaderboard = (Leaderboardv2) requireArguments().getSerializable("leaderboard_item");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leader_board_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarBinding topBar = ToolbarBinding.bind(view.findViewById(R.id.topBar));
        topBar.topBackHeaderText.setText(leaderboard.getLeaderboard_title());
        topBar.topBackImage.setOnClickListener(v -> executeBackStack(requireContext()));
        // The add-cash part of the shared toolbar is hidden on this screen.
        topBar.llAddCashHeaderAllgames.setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_leaderboard_sub_title)).setText(leaderboard.getLeaderboard_sub_title());
        ((TextView) view.findViewById(R.id.tv_player_winning_message)).setText(leaderboard.getPlayer_winning_message());
        progressBar = view.findViewById(R.id.progress_bar);
        ranks = view.findViewById(R.id.rv_leaderboard_ranks);
        winners = view.findViewById(R.id.rv_leaderboard_winners);
        ranks.setLayoutManager(new LinearLayoutManager(requireContext()));
        winners.setLayoutManager(new LinearLayoutManager(requireContext()));

        leaderBoardModel.getLeaderBoardRank_V2_LiveData().observe(getViewLifecycleOwner(), result -> {
            // A LiveData redelivers its last value to a new view's observer. The consumed flag
            // stops that stale result from being applied twice, and loading states are skipped.
            if (result.isConsumed() || result.isLoading()) return;
            result.setConsumed(true);
            // Only the ranks answer hides the progress bar, whatever the winners answer does.
            progressBar.setVisibility(View.GONE);
            // A success without a ranks list leaves the list empty and shows no toast.
            if (result.isSuccess() && result.getResult().leaderboard_ranks != null) {
                ranks.setAdapter(new LeaderBoardRankV2Adapter(requireContext(), result.getResult().leaderboard_ranks,
                        leaderboard.getPlayer_rank(), this));
            } else if (result.isError()) {
                showShortToast(requireContext(), result.getErrorMessage());
            }
        });
        leaderBoardModel.getLeaderBoardWinner_V2_LiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.isConsumed() || result.isLoading()) return;
            result.setConsumed(true);
            // Winner failures are dropped silently: no toast and no change to the progress bar.
            if (result.isSuccess() && result.getResult().winners != null) {
                winners.setAdapter(new LeaderBoardWinnerV2Adapter(requireContext(), result.getResult().winners,
                        leaderboard.getPlayer_rank(), this));
            }
        });
        // Both requests go out after the observers are in place, and their answers may come in
        // either order.
        leaderBoardModel.getLeaderBoardRankV2(requireContext(), leaderboard.getLeaderboard_id());
        leaderBoardModel.getLeaderBoardWinnerV2(requireContext(), leaderboard.getLeaderboard_id());
    }
}
