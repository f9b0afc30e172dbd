/*
 * Shows a list of reward entries as rows, each using the general reward layout with its rakeback
 * part hidden. The adapter holds the caller's list by reference and reads it on every bind, so the
 * caller must notify the adapter after changing it. onBindViewHolder takes each entry's amount,
 * source, release target and claim expiry. getExpiryTime turns the expiry timestamp into a
 * countdown label measured against the current clock at bind time. Because the label is worked out
 * only when a row binds, it does not tick while the row stays on screen.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.reward.RewardModule;

import in.glg.container.R;
import in.glg.container.utils.Utils;

import java.util.Date;
import java.util.List;

public class RakeBackAdapter extends RecyclerView.Adapter<RakeBackAdapter.MyViewHolder>{

    /**
     * Used to inflate rows and to read strings and colors.
     */
    Context context;
    /**
     * The same list object the caller passed in; each position indexes straight into it.
     */
    private List<RewardModule> list_rakeback;
    public RakeBackAdapter(Context context, List<RewardModule> list_reward){
        list_rakeback = list_reward;
        this.context = context;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.reward_claim_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        RewardModule module = list_rakeback.get(position);

        // Every row uses the non-rakeback section, so the rakeback views stay hidden whatever the
        // entry holds.
        holder.ll_rakeback_section.setVisibility(View.GONE);
        holder.ll_other_section.setVisibility(View.VISIBLE);

        // The claim button, the separate amount view and the release icon are hidden because the
        // amount goes into the title instead. Setting them on every bind keeps a recycled row from
        // showing an earlier row's state.
        holder.ll_btn_other_claim.setVisibility(View.GONE);
        holder.tv_other_reward_amt.setVisibility(View.GONE);
        holder.iv_other_release_to_icon.setVisibility(View.GONE);
        holder.tv_other_released_to.setTextColor(ContextCompat.getColor(context,R.color.leaderboard_reward_top_tab_selected_color));
        holder.ll_release_to_layout.setPadding(0,Utils.convertDpToPixel(8),0,0);

        // Adds 15 dp on each side, converted to pixels because setPadding takes pixels.
        holder.ll_other_section.setPadding(Utils.convertDpToPixel(15),Utils.convertDpToPixel(15),
                Utils.convertDpToPixel(15),Utils.convertDpToPixel(15));


        // The server timestamp has a T between date and time and a trailing Z. Swapping T for a
        // space and dropping Z makes it fit the yyyy-MM-dd HH:mm:ss pattern that getExpiryTime
        // parses. Passing "Other" selects the short Left wording, so 300 s remaining shows as "5m
        // Left".
        String claim_expiry = getExpiryTime(module.getClaim_expiry().replace("T"," ").replace("Z",""),"Other");

        // The reward amount arrives as text and is parsed with Double.valueOf, which throws
        // NumberFormatException on a non-numeric string. The formatted figure is prefixed with the
        // rupee symbol string.
        String rakeback_amt = context.getResources().getString(R.string.rupee_symbol)+
                Utils.formatBlalanceInlac(Double.valueOf(module.getReward_amt()));

        // The title joins the source and the prefixed amount with " : ".
        holder.tv_other_title.setText(module.getSource() +" : "+rakeback_amt);
        holder.tv_other_released_to.setText(module.getReleased_to());
        holder.tv_other_expire.setText(claim_expiry);

    }

    @Override
    public int getItemCount() {
        return list_rakeback.size();
    }

    /**
     * Picks the largest unit that fits and truncates by integer division. For example, 90061 s
     * gives 1501 min, then 25 h, then "1d Left" (or "1 day" for source "rakeback"). Any value
     * below 60 s stays in seconds, and a date already past counts as 0 s. The source is compared
     * ignoring case.
     */
    public String getExpiryTime(String expire_time,String source){
        long now = new Date().getTime();
        // Milliseconds between the parsed expiry and now; this is negative once the expiry has
        // passed.
        long timeLeft = Utils.convertDateTimeInMillies(expire_time,"yyyy-MM-dd HH:mm:ss") - now;
        long seconds = Math.max(0L, timeLeft / 1000);

        String label = "";
        if (seconds < 60)
            label = source.equalsIgnoreCase("rakeback") ? (seconds + " seconds") :(seconds + "s Left") ;
        else {
            long minutes = seconds / 60;
            if (minutes < 60)
                label = source.equalsIgnoreCase("rakeback") ? (minutes == 1 ? minutes+" minute" : minutes+" minutes" ) : (minutes == 1 ? minutes+"m Left" : minutes+"m Left") ;
            else {
                long hours = minutes / 60;
                if (hours < 24)
                    label = source.equalsIgnoreCase("rakeback") ? (hours == 1 ? hours+" hour" : hours+" hours" ) : (hours == 1 ? hours+"h Left" : hours+"h Left") ;
                else {
                    // Days are truncated as well, so 47 hours gives 1 day.
                    long days = hours / 24;

                    label = source.equalsIgnoreCase("rakeback") ? (days == 1 ? days+ " day" : days+" days" ) : (days == 1 ? days+"d Left" : days+"d Left") ;
                }
            }
        }
        return label;
    }

    /**
     * Looks up each child view once, when a row is inflated, so that binds only set values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_rakeback_title;
        TextView tv_rakeback_see_details;
        TextView tv_rakeback_expire;
        LinearLayout ll_btn_rakeback_claim;
        LinearLayout ll_rakeback_section;
        LinearLayout ll_rakeback_expire_section;
        TextView tv_btn_rakeback_claim;
        TextView tv_other_title;
        TextView tv_other_reward_amt;
        TextView tv_other_released_to;
        TextView tv_other_expire;
        LinearLayout ll_btn_other_claim;
        LinearLayout ll_other_section;
        LinearLayout ll_other_expire_section;
        ImageView iv_other_release_to_icon;
        TextView tv_btn_other_claim;
        LinearLayout ll_release_to_layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_rakeback_title = itemView.findViewById(R.id.tv_rakeback_title);
            tv_rakeback_see_details = itemView.findViewById(R.id.tv_rakeback_see_details);
            tv_rakeback_expire = itemView.findViewById(R.id.tv_rakeback_expire);
            ll_btn_rakeback_claim = itemView.findViewById(R.id.ll_btn_rakeback_claim);
            ll_rakeback_section = itemView.findViewById(R.id.ll_rakeback_section);
            ll_rakeback_expire_section = itemView.findViewById(R.id.ll_rakeback_expire_section);
            tv_btn_rakeback_claim  = itemView.findViewById(R.id.tv_btn_rakeback_claim);
            tv_other_title = itemView.findViewById(R.id.tv_other_title);
            tv_other_reward_amt = itemView.findViewById(R.id.tv_other_reward_amt);
            tv_other_released_to = itemView.findViewById(R.id.tv_other_released_to);
            tv_other_expire = itemView.findViewById(R.id.tv_other_expire);
            ll_btn_other_claim = itemView.findViewById(R.id.ll_btn_other_claim);
            ll_other_section = itemView.findViewById(R.id.ll_other_section);
            ll_other_expire_section = itemView.findViewById(R.id.ll_other_expire_section);
            iv_other_release_to_icon = itemView.findViewById(R.id.iv_other_release_to_icon);
            tv_btn_other_claim = itemView.findViewById(R.id.tv_btn_other_claim);
            ll_release_to_layout = itemView.findViewById(R.id.ll_release_to_layout);

        }
    }

    /**
     * The id equals the position, so it follows the row's place in the list rather than the entry.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type. RecyclerView reuses holders only within one type,
     * so a holder is never handed to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
