/*
 * Binds each leaderboard winner's rank, prize description, player name, points and highlighted
 * display name into a row inflated from leaderboard_winner_item. The row is reached through its
 * generated view binding. Only the row whose rank is "1" shows the trophy.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.leaderboard.Winner;

import in.glg.container.R;
import in.glg.container.databinding.LeaderboardWinnerItemBinding;

import java.util.List;

public class LeaderBoardWinnerAdapter extends RecyclerView.Adapter<LeaderBoardWinnerAdapter.ViewHolder> {


    Context context;
    List<Winner> winnerList;
    public LeaderBoardWinnerAdapter(Context context,List<Winner> winnerList) {
        this.context = context;
        this.winnerList = winnerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.leaderboard_winner_item,parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {



        // The binding is created once per holder in its constructor, so binding here only sets
        // text and visibility.
        LeaderboardWinnerItemBinding binding = holder.binding;
        Winner winner = winnerList.get(position);
        binding.tvRank.setText(winner.getRank());
        binding.tvRake.setText(winner.getPrize_description());
        binding.tvUsername.setText(winner.getPlayer());
        binding.tvPrize.setText(winner.getPoint());
        binding.tvNameHighlight.setText(winner.getIcon_display_name());




        // Rank is compared as text, so only the exact string "1" matches. INVISIBLE, unlike GONE,
        // keeps the trophy's space in the layout.
        if (winner.getRank().equalsIgnoreCase("1")){
            binding.ivTrophy.setVisibility(View.VISIBLE);
        }else {
            binding.ivTrophy.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return winnerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        LeaderboardWinnerItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            binding = LeaderboardWinnerItemBinding.bind(itemView);

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * RecyclerView pools recycled holders by view type, so a holder is never reused for a
     * different position and each position gets its own inflated row.
     */
    @Override
    public int getItemViewType(int position) {
        // every position gets its own view type
        return position;
    }
}
