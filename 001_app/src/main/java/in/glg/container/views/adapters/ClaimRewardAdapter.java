/*
 * Shows reward entries as RecyclerView rows and hands claim taps to the rewards fragment that owns
 * the list. For each row, onBindViewHolder reads the entry's status and source. An unclaimed
 * Rakeback entry fills the rakeback section. Unclaimed entries from other sources, and claimed or
 * expired entries, go through setOtherData, which fills the other section and styles it by status.
 * Both sections live in one row layout, and every handled case shows one section and hides the
 * other. Remaining-time text comes from getExpiryTime, and the fragment carries out the claim
 * itself from the claim kind and reward ids it is given.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gl.platformmodule.model.reward.RewardModule;

import in.glg.container.R;
import in.glg.container.utils.Utils;
import in.glg.container.views.fragments.RewardsFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClaimRewardAdapter extends RecyclerView.Adapter<ClaimRewardAdapter.MyViewHolder> {

    Context context;
    /**
     * Receives the claim and see-details calls made from row taps.
     */
    RewardsFragment rewardsFragment;
    /**
     * Used as given and not copied; setDataList swaps in another list.
     */
    private List<RewardModule> list_reward;

    public ClaimRewardAdapter(Context context, RewardsFragment rewardsFragment, List<RewardModule> list_reward) {
        this.list_reward = list_reward;
        this.context = context;
        this.rewardsFragment = rewardsFragment;
    }

    @Override
    public ClaimRewardAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attach set to false gives the row the RecyclerView's layout
        // params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.reward_claim_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(final ClaimRewardAdapter.MyViewHolder holder, final int position) {
        // The position indexes straight into list_reward, so the list must hold at least as many
        // items as getItemCount reported.
        final RewardModule reward_item = list_reward.get(position);

        // Status is compared ignoring case. Any status other than Unclaimed, Claimed or Expired
        // leaves the holder's views exactly as an earlier bind left them.
        if (reward_item.getStatus().equalsIgnoreCase("Unclaimed")) {

            if (reward_item.getSource().equalsIgnoreCase("Rakeback")) {

                // Both sections are set on every bind because a reused holder keeps the visibility
                // from its last bind.
                holder.ll_other_section.setVisibility(View.GONE);
                holder.ll_rakeback_section.setVisibility(View.VISIBLE);

                // The title uses the total rake amount, while the expiry line below uses the
                // reward amount.
                holder.tv_rakeback_title.setText("My Rakeback : " + context.getResources().getString(R.string.rupee_symbol) + Utils.formatBlalanceInlac(reward_item.getTotalRakeAmount()));

                // The underline spans the whole text, from 0 to its length, with no span flags.
                SpannableString ss = new SpannableString("See details");
                UnderlineSpan uss = new UnderlineSpan();
                ss.setSpan(uss, 0, ss.length(), 0);
                holder.tv_rakeback_see_details.setText(ss);

                holder.tv_btn_rakeback_claim.setText("Claim Now");
                // Turns an ISO text shaped like yyyy-MM-ddTHH:mm:ssZ into yyyy-MM-dd HH:mm:ss, the
                // pattern getExpiryTime parses.
                String date_string = reward_item.getClaim_expiry().replace("T", " ").replace("Z", "");
                // Type "rakeback" selects the long labels, such as "5 minutes" rather than "5m
                // Left".
                String expire_time = getExpiryTime(date_string, "rakeback");
                holder.tv_rakeback_expire.setText(Utils.formatBlalanceInlac(reward_item.getReward_amt()) + " expiring in " + expire_time);

                holder.ll_btn_rakeback_claim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rakeback claims send an empty id list, so no reward ids are passed for
                        // this claim.
                        rewardsFragment.claimRewardFromAdapter("Rakeback", new ArrayList<>());
                    }
                });

                holder.tv_rakeback_see_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rewardsFragment.showRakeBackData();
                    }
                });

            } else setOtherData("Unclaimed", holder, reward_item);

        } else if (reward_item.getStatus().equalsIgnoreCase("Claimed")) {
            setOtherData("Claimed", holder, reward_item);

        } else if (reward_item.getStatus().equalsIgnoreCase("Expired")) {
            setOtherData("Expired", holder, reward_item);
        }

    }

    /**
     * Fills the shared part of the other section first, then sets the expiry row, button look,
     * highlight colour and click handling by type. A type other than Unclaimed, Claimed or Expired
     * gets only the shared part.
     */
    private void setOtherData(String type, final MyViewHolder holder, final RewardModule reward_item) {

        holder.ll_other_section.setVisibility(View.VISIBLE);
        holder.ll_rakeback_section.setVisibility(View.GONE);
        holder.tv_other_title.setText(reward_item.getSource());
        holder.tv_other_reward_amt.setText("Reward amount : " + Utils.formatBlalanceInlac(reward_item.getReward_amt()));
        holder.tv_other_released_to.setText(reward_item.getReleased_to());

        if (type.equalsIgnoreCase("Unclaimed")) {

            String date_string = reward_item.getClaim_expiry().replace("T", " ").replace("Z", "");
            // Any type other than "rakeback" gives the short labels, e.g. "5m Left".
            String expire_time = getExpiryTime(date_string, "Other");

            holder.ll_other_expire_section.setVisibility(View.VISIBLE);
            // The drawable is looked up by name at run time, and getIdentifier returns 0 when no
            // drawable of that name exists.
            holder.ll_btn_other_claim.setBackground(ContextCompat.getDrawable(context, context.getResources().getIdentifier("claim_now_btn_bg", "drawable", context.getPackageName())));
            holder.tv_other_released_to.setTextColor(ContextCompat.getColor(context, R.color.reward_unclaimed_highlighted_color));
            holder.iv_other_release_to_icon.setColorFilter(ContextCompat.getColor(context, R.color.reward_unclaimed_highlighted_color));
            holder.tv_btn_other_claim.setText("Claim Now");
            holder.tv_other_expire.setText(expire_time);

            holder.ll_btn_other_claim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the rakeback claim, this sends a one-element list holding only this
                    // reward's id.
                    List<Integer> list_claim_rewards = new ArrayList<>();
                    list_claim_rewards.add(reward_item.getReward_id());
                    rewardsFragment.claimRewardFromAdapter("Other", list_claim_rewards);
                }
            });


        } else if (type.equalsIgnoreCase("Claimed")) {

            holder.ll_other_expire_section.setVisibility(View.GONE);
            holder.ll_btn_other_claim.setBackground(ContextCompat.getDrawable(context, context.getResources().getIdentifier("claimed_reward_btn_bg", "drawable", context.getPackageName())));
            holder.tv_other_released_to.setTextColor(ContextCompat.getColor(context, R.color.reward_claimed_highlighted_color));
            holder.iv_other_release_to_icon.setColorFilter(ContextCompat.getColor(context, R.color.reward_claimed_highlighted_color));
            holder.tv_btn_other_claim.setText("Claimed");

            // A claimed row's button does nothing, even if this holder had a claim listener from
            // an earlier bind.
            holder.ll_btn_other_claim.setOnClickListener(null);

        } else if (type.equalsIgnoreCase("Expired")) {

            holder.ll_other_expire_section.setVisibility(View.GONE);
            holder.ll_btn_other_claim.setBackground(ContextCompat.getDrawable(context, context.getResources().getIdentifier("expired_reward_btn_bg", "drawable", context.getPackageName())));
            holder.tv_other_released_to.setTextColor(ContextCompat.getColor(context, R.color.reward_expired_highlighted_color));
            holder.iv_other_release_to_icon.setColorFilter(ContextCompat.getColor(context, R.color.reward_expired_highlighted_color));
            holder.tv_btn_other_claim.setText("Expired");

            holder.ll_btn_other_claim.setOnClickListener(null);
        }
    }

    /**
     * The id is just the position, so it changes whenever items move within the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list_reward.size();
    }

    /**
     * Only replaces the reference. The RecyclerView sees the new list after the caller notifies
     * the adapter.
     */
    public void setDataList(List<RewardModule> list_reward) {
        this.list_reward = list_reward;
    }

    /**
     * Returns the time left until given_date, in the largest whole unit: seconds below 60, then
     * minutes, hours, then days with no upper limit. Example: 90061 s gives 1501 minutes, then 25
     * hours, then 1 day. That shows "1 day" for type "rakeback" and "1d Left" for any other type.
     * A date already past counts as no time left, so it shows "0 seconds" or "0s Left".
     */
    public String getExpiryTime(String given_date, String type) {

        Date current_date = new Date();

        long long_current_date = current_date.getTime();
        // The text must match yyyy-MM-dd HH:mm:ss, which is why callers first strip the T and Z.
        long long_given_date = Utils.convertDateTimeInMillies(given_date, "yyyy-MM-dd HH:mm:ss");

        // Integer division drops leftover milliseconds, so 59999 ms gives 59 s. Math.max turns a
        // negative gap into 0.
        long diff = Math.max(0L, (long_given_date - long_current_date) / 1000);

        long seconds = diff;
        long minutes = 0;
        long hours = 0;
        long days = 0;

        String left_time = "";

        if (seconds < 60) {
            if (type.equalsIgnoreCase("rakeback")) {
                left_time = seconds + " seconds";
            } else {
                left_time = seconds + "s Left";
            }

        } else {

            // Each unit is truncated from the one below. For example, 3599 s gives 59 minutes,
            // which stays under the hour threshold.
            minutes = diff / 60;

            if (minutes < 60) {
                if (type.equalsIgnoreCase("rakeback")) {

                    // Only the rakeback labels switch between singular and plural; the short
                    // labels read the same for 1 and for more.
                    if (minutes == 1) {
                        left_time = minutes + " minute";
                    } else {
                        left_time = minutes + " minutes";
                    }

                } else {

                    if (minutes == 1) {
                        left_time = minutes + "m Left";
                    } else {
                        left_time = minutes + "m Left";
                    }
                }
            } else {
                // For example, 7199 s gives 119 minutes and then 1 hour, since any leftover
                // minutes are dropped.
                hours = minutes / 60;

                if (hours < 24) {

                    if (type.equalsIgnoreCase("rakeback")) {


                        if (hours == 1) {
                            left_time = hours + " hour";
                        } else {
                            left_time = hours + " hours";
                        }

                    } else {

                        if (hours == 1) {
                            left_time = hours + "h Left";
                        } else {
                            left_time = hours + "h Left";
                        }
                    }

                } else {
                    // Days have no upper bound, so 40 days still shows as "40 days" or "40d Left".
                    days = hours / 24;

                    if (type.equalsIgnoreCase("rakeback")) {


                        if (days == 1) {
                            left_time = days + " day";
                        } else {
                            left_time = days + " days";
                        }

                    } else {

                        if (days == 1) {
                            left_time = days + "d Left";
                        } else {
                            left_time = days + "d Left";
                        }
                    }

                }

            }

        }

        return left_time;
    }

    /**
     * Holds both sections' views, looked up once when the row is inflated, so that binding only
     * sets text, visibility, colours and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rakeback_title, tv_other_title;
        TextView tv_rakeback_see_details;
        TextView tv_rakeback_expire, tv_other_reward_amt, tv_other_released_to, tv_other_expire;
        LinearLayout ll_btn_rakeback_claim, ll_btn_other_claim, ll_rakeback_expire_section, ll_rakeback_section, ll_other_expire_section, ll_other_section;
        ImageView iv_other_release_to_icon;
        TextView tv_btn_rakeback_claim, tv_btn_other_claim;

        public MyViewHolder(View view) {
            super(view);

            //Header section
            tv_rakeback_title = (TextView) view.findViewById(R.id.tv_rakeback_title);
            tv_rakeback_see_details = (TextView) view.findViewById(R.id.tv_rakeback_see_details);
            tv_rakeback_expire = (TextView) view.findViewById(R.id.tv_rakeback_expire);
            ll_btn_rakeback_claim = (LinearLayout) view.findViewById(R.id.ll_btn_rakeback_claim);
            ll_rakeback_section = (LinearLayout) view.findViewById(R.id.ll_rakeback_section);
            ll_rakeback_expire_section = (LinearLayout) view.findViewById(R.id.ll_rakeback_expire_section);
            tv_btn_rakeback_claim = (TextView) view.findViewById(R.id.tv_btn_rakeback_claim);

            //Other section
            tv_other_title = (TextView) view.findViewById(R.id.tv_other_title);
            tv_other_reward_amt = (TextView) view.findViewById(R.id.tv_other_reward_amt);
            tv_other_released_to = (TextView) view.findViewById(R.id.tv_other_released_to);
            tv_other_expire = (TextView) view.findViewById(R.id.tv_other_expire);
            ll_btn_other_claim = (LinearLayout) view.findViewById(R.id.ll_btn_other_claim);
            ll_other_section = (LinearLayout) view.findViewById(R.id.ll_other_section);
            ll_other_expire_section = (LinearLayout) view.findViewById(R.id.ll_other_expire_section);
            iv_other_release_to_icon = (ImageView) view.findViewById(R.id.iv_other_release_to_icon);
            tv_btn_other_claim = (TextView) view.findViewById(R.id.tv_btn_other_claim);

        }
    }
}
