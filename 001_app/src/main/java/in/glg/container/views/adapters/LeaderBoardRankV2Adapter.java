/*
 * Shows winner ranks in a RecyclerView, one row per LeaderboardRankV2 with rank, player name,
 * score and prize. Rows are inflated from leaderboard_winner_rank_item, MyViewHolder caches the
 * four TextViews, and onBindViewHolder fills them from the list entry at that position.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.leaderboard.LeaderboardRankV2;

import in.glg.container.R;
import in.glg.container.utils.Utils;
import in.glg.container.views.fragments.LeaderBoardDetailsFragment;

import java.util.List;

public class LeaderBoardRankV2Adapter extends RecyclerView.Adapter<LeaderBoardRankV2Adapter.MyViewHolder> {

    private List<LeaderboardRankV2> list_rank;
    Context context;
    int rank;
    CountDownTimer timer;
    LeaderBoardDetailsFragment leaderBoardDetailsFragment;

    int previous_rank = 0;


    /**
     * Keeps the caller's list itself, so later changes to it show once the adapter is notified.
     */
    public LeaderBoardRankV2Adapter(Context context, List<LeaderboardRankV2> leaderboardRankV2List, int rank, LeaderBoardDetailsFragment
            leaderBoardDetailsFragment) {
        this.list_rank = leaderboardRankV2List;
        this.context = context;
        this.leaderBoardDetailsFragment = leaderBoardDetailsFragment;
        this.rank = rank;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.leaderboard_winner_rank_item, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LeaderboardRankV2 leaderboardRankV2 = list_rank.get(position);

        // The empty-string prefix turns the rank into text whatever its type, which avoids
        // setText(int), an overload that would treat a number as a resource id.
        holder.tv_rank.setText("" + leaderboardRankV2.getRank());
        holder.tv_name.setText(leaderboardRankV2.getPlayer_name());
        // The score goes through Utils.getStringBeforDecimal before display; the prize is shown
        // exactly as returned.
        holder.tv_score.setText(Utils.getStringBeforDecimal(leaderboardRankV2.getScore()));
        holder.tv_prize.setText(leaderboardRankV2.getPrize());


    }

    @Override
    public int getItemCount() {
        return list_rank.size();
    }

    /**
     * Ids are positions, so reordering the list changes them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Caches the row's four TextViews once per inflated view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rank;
        TextView tv_name;
        TextView tv_score;
        TextView tv_prize;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_prize = (TextView) itemView.findViewById(R.id.tv_prize);
        }
    }


}
