/*
 * Shows a leaderboard prize table in a RecyclerView, one row per Winner_configV2 with rank,
 * minimum score, prize and wallet text. onCreateViewHolder inflates leaderboard_prizes_item, and
 * MyViewHolder caches its four TextViews once. onBindViewHolder copies the config values into them
 * and turns the wallet code into display text.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.leaderboard.Winner_configV2;

import in.glg.container.R;

import java.util.List;

public class LeaderBoardPrizeAdapter extends RecyclerView.Adapter<LeaderBoardPrizeAdapter.MyViewHolder> {

    /**
     * The list is the caller's own; the adapter reads it on each bind and count.
     */
    private List<Winner_configV2> list_winner_config;
    Context context;
    CountDownTimer timer;


    public LeaderBoardPrizeAdapter(Context context, List<Winner_configV2> list_winner_config) {
        this.list_winner_config = list_winner_config;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.leaderboard_prizes_item, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Winner_configV2 winner_configV2 = list_winner_config.get(position);
        // Concatenating with an empty string turns the rank into text whatever its type, so the
        // CharSequence setText is used rather than the int overload, which reads a resource id.
        holder.tv_rank.setText("" + winner_configV2.getRank());
        // Min score and prizes go to setText exactly as the model returns them, with no
        // formatting.
        holder.tv_min_score.setText(winner_configV2.getMin_score());
        holder.tv_prizes.setText(winner_configV2.getPrizes());
        String wallet = winner_configV2.getWallet();
        // A null wallet clears tv_wallet. The value "ingame", in any case, is shown as
        // "Instant Cash", and any other value is shown as it is.
        if (wallet != null){
            if (wallet.equalsIgnoreCase("ingame")){
                holder.tv_wallet.setText("Instant Cash");
            }else {
                holder.tv_wallet.setText(winner_configV2.getWallet());
            }

        }else {
            holder.tv_wallet.setText("");
        }


    }


    @Override
    public int getItemCount() {
        return list_winner_config.size();
    }

    /**
     * Ids equal positions, so they are not tied to a config entry.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Looks up the four TextViews once per inflated row, so each bind only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rank;
        TextView tv_min_score;
        TextView tv_prizes;
        TextView tv_wallet;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            tv_min_score = (TextView) itemView.findViewById(R.id.tv_min_score);
            tv_prizes = (TextView) itemView.findViewById(R.id.tv_prizes);
            tv_wallet = (TextView) itemView.findViewById(R.id.tv_wallet);
        }
    }


}
