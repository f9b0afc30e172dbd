/*
 * Lists leaderboard ranks in a RecyclerView but hides the rows ranked 1, 2 and 3; the other rows
 * show rank, points, player and highlight name. Views are filled through a
 * LeaderboardRankItemBinding held in a single adapter field. The ViewHolder constructor sets that
 * field, and each visible bind sets it again to the holder being bound.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.leaderboard.LeaderboardRank;

import in.glg.container.R;
import in.glg.container.databinding.LeaderboardRankItemBinding;

import java.util.List;

public class LeaderBoardCurrentRankAdapter extends RecyclerView.Adapter<LeaderBoardCurrentRankAdapter.ViewHolder> {
    List<LeaderboardRank> leaderboardRankList;
    LeaderboardRankItemBinding binding;
    Context context;
    String listType;


    public LeaderBoardCurrentRankAdapter(Context context, List<LeaderboardRank> leaderboardRankList) {
        this.context = context;
        this.leaderboardRankList = leaderboardRankList;
    }

    @Override
    public LeaderBoardCurrentRankAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.leaderboard_rank_item, parent, false);
        return new LeaderBoardCurrentRankAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LeaderBoardCurrentRankAdapter.ViewHolder holder, int position) {
        LeaderboardRank leaderboardRank = leaderboardRankList.get(position);
        // Logs rank and position at error level on every bind.
        Log.e("leaderboard", "rank= " + leaderboardRank.getRank() + "  " + "posintion= " + position);

        // Ranks are compared as strings, so "1", "2" and "3" are hidden but a value such as "01"
        // is shown. A null rank throws NullPointerException here.
        if (leaderboardRank.getRank().equalsIgnoreCase("1") ||
                leaderboardRank.getRank().equalsIgnoreCase("2") || leaderboardRank.getRank().equalsIgnoreCase("3")) {
            // The row is both set GONE and given 0x0 layout params so that it takes no space in
            // the list.
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams
                    (0, 0));
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // bind to the views of the holder being bound, not the last one created
            binding = LeaderboardRankItemBinding.bind(holder.itemView);
            binding.tvRank.setText(leaderboardRank.getRank());
            binding.tvRake.setText(leaderboardRank.getPoint());
            binding.tvUsername.setText(leaderboardRank.getPlayer());
            binding.tvNameHighlight.setText(leaderboardRank.getIcon_display_name());
            // Full-width, wrap-height params are restored here because a holder collapsed earlier
            // would otherwise keep its 0x0 size.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


    }


    @Override
    public int getItemCount() {
        return leaderboardRankList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so RecyclerView
        // never reuses a holder from one position at another.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            binding = LeaderboardRankItemBinding.bind(itemView);
        }
    }
}
