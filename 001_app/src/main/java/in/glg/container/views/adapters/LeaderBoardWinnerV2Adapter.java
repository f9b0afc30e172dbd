/*
 * Lists the winners of one leaderboard, one WinnerV2 per row, showing rank, player name, score and
 * prize description. The constructor also stores a rank and the details fragment that owns the
 * list.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.leaderboard.WinnerV2;

import in.glg.container.R;
import in.glg.container.utils.Utils;
import in.glg.container.views.fragments.LeaderBoardDetailsFragment;

import java.util.List;

public class LeaderBoardWinnerV2Adapter extends RecyclerView.Adapter<LeaderBoardWinnerV2Adapter.MyViewHolder> {
    Context context;
    CountDownTimer timer;
    int rank;
    private List<WinnerV2> list_winner;
    LeaderBoardDetailsFragment leaderBoardDetailsFragment;

    /**
     * Keeps the caller's list by reference, so the item count and the rows follow that list.
     */
    public LeaderBoardWinnerV2Adapter(Context context, List<WinnerV2> list_winner, int rank, LeaderBoardDetailsFragment leaderBoardDetailsFragment) {
        this.list_winner = list_winner;
        this.context = context;
        this.leaderBoardDetailsFragment = leaderBoardDetailsFragment;
        this.rank = rank;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.leaderboard_winner_rank_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final WinnerV2 winner = list_winner.get(position);
        // Concatenating with an empty string hands setText a String, so a numeric rank is
        // displayed as text rather than looked up as a resource id.
        holder.tv_rank.setText(winner.getRank()+"");
        holder.tv_name.setText(winner.getPlayer_name());
        // The score goes through Utils.getStringBeforDecimal before display; the other three
        // fields are shown as received.
        holder.tv_score.setText(Utils.getStringBeforDecimal(winner.getScore()));
        holder.tv_prize.setText(winner.getPrize_description());
    }


    @Override
    public int getItemCount() {
        return list_winner.size();
    }


    /**
     * Looks up the four text views once per inflated row, so binding only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rank, tv_name, tv_score, tv_prize;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_prize = (TextView) itemView.findViewById(R.id.tv_prize);
        }

    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it changes whenever a row moves.
        return position;
    }
}
