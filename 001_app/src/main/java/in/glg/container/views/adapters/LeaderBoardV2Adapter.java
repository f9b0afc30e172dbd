/*
 * Displays leaderboard cards, each with a live countdown to a running leaderboard's end or a
 * scheduled one's start. onBindViewHolder picks the card style from the status and the player's
 * rank, stores the target time on the model and registers the holder in lstHolders. A
 * java.util.Timer runs while the RecyclerView is attached to a window and stops when it is
 * detached or the adapter is removed. Once a second it posts updateRemainingTimeRunnable to the
 * handler, and that runnable walks lstHolders and redraws each holder's remaining time. Tapping a
 * card hands its model to the fragment's details screen.
 */
package in.glg.container.views.adapters;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gl.platformmodule.model.leaderboard.Leaderboardv2;

import in.glg.container.R;
import in.glg.container.utils.Utils;
import in.glg.container.views.fragments.LeaderBoardFragmentNew;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LeaderBoardV2Adapter extends RecyclerView.Adapter<LeaderBoardV2Adapter.MyViewHolder> {
    Context context;
    CountDownTimer timer;
    private List<Leaderboardv2> list_leaderboard;
    /**
     * These holders receive updateTimeRemaining on each tick. The binding code and the tick
     * runnable both use this list, so both lock on the list itself.
     */
    private List<MyViewHolder> lstHolders;
    LeaderBoardFragmentNew leaderBoardFragmentNew;
    /**
     * new Handler() binds to the Looper of the thread that creates the adapter. Posting to it
     * moves each tick's view updates off the Timer's background thread and onto that thread.
     */
    private Handler handler = new Handler();
    private Timer tmr;
    /**
     * Ties the countdown to the RecyclerView's window attachment, so ticks stop while the list is
     * out of its window and resume when it returns.
     */
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            startUpdateTimer();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            stopUpdateTimer();
        }
    };

    private Runnable updateRemainingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (lstHolders) {
                // One timestamp is read for the whole pass, so every countdown is computed against
                // the same instant.
                long currentTime = System.currentTimeMillis();
                for (MyViewHolder holder : lstHolders) {
                    holder.updateTimeRemaining(currentTime);
                }
            }
        }
    };
    /**
     * Returns at once if a timer already exists, so repeated attach events never stack timers. The
     * first tick fires 1000 ms after scheduling and then every 1000 ms. The TimerTask only posts
     * the runnable and leaves the view work to the handler's thread.
     */
    private void startUpdateTimer() {
        if (tmr != null)
            return;
        tmr = new Timer();
        tmr.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(updateRemainingTimeRunnable);
            }
        }, 1000, 1000);
    }

    /**
     * Cancels the timer and clears tmr so a later startUpdateTimer can create a new one. Removing
     * callbacks drops any tick that was already posted but has not yet run.
     */
    private void stopUpdateTimer() {
        if (tmr != null) {
            tmr.cancel();
            tmr = null;
        }
        handler.removeCallbacks(updateRemainingTimeRunnable);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(attachStateListener);
        // The attach callback fires only on a later attach. If the RecyclerView is already in a
        // window, the timer has to be started here directly.
        if (ViewCompat.isAttachedToWindow(recyclerView))
            startUpdateTimer();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachStateListener);
        // The timer is stopped here too, because the RecyclerView can stay in its window after
        // this adapter is removed from it.
        stopUpdateTimer();
    }

    public LeaderBoardV2Adapter(Context context, LeaderBoardFragmentNew leaderBoardFragmentNew ,List<Leaderboardv2> list_leaderboard) {
        this.list_leaderboard = list_leaderboard;
        this.context = context;
        this.leaderBoardFragmentNew = leaderBoardFragmentNew;
        // Must exist before startUpdateTimer, because every tick synchronizes on and iterates this
        // list. The timer starts once the list is attached to a window.
        lstHolders = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.leaderboard_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Leaderboardv2 leaderboard_item = list_leaderboard.get(position);
        // Must come before any updateTimeRemaining call, which reads mLeaderboard.
        holder.setData(leaderboard_item);
        // Registers the holder for the per-second ticks, under the same lock the tick runnable
        // takes.
        synchronized (lstHolders) {
            lstHolders.add(holder);
        }
        Glide.with(context).load(leaderboard_item.getImage_url()).into(holder.iv_leaderboard);
        holder.tv_leaderboard_title.setText(leaderboard_item.getLeaderboard_title());
        holder.tv_leaderboard_sub_title.setText(leaderboard_item.getLeaderboard_sub_title());

        String status = leaderboard_item.getStatus();

        // The match ignores case. Running and scheduled cards get the running bottom bar and a
        // countdown; any other status string gets the completed layout below.
        if (status.equalsIgnoreCase("running") || status.equalsIgnoreCase("scheduled")) {
            holder.ll_bottom_bar_completed.setVisibility(View.GONE);
            holder.ll_bottom_bar_running.setVisibility(View.VISIBLE);

            // A positive player_rank selects the joined backgrounds; zero or a negative value
            // selects the unjoined ones.
            if (leaderboard_item.getPlayer_rank() > 0) {
                holder.ll_main_container.setBackground(context.getDrawable(R.drawable.leaderboard_item_running_joined_bg));
                holder.ll_bottom_bar.setBackground(context.getDrawable(R.drawable.leaderboard_item_running_joined_bottom_bar_bg));
            } else {
                holder.ll_main_container.setBackground(context.getDrawable(R.drawable.leaderboard_item_running_unjoined_bg));
                holder.ll_bottom_bar.setBackground(context.getDrawable(R.drawable.leaderboard_item_running_unjoined_bottom_bar_bg));
            }

            // Concatenating with an empty string hands setText a String, so the count is shown as
            // text.
            holder.tv_users.setText(leaderboard_item.getNo_of_players_participated() + "");

            if (status.equalsIgnoreCase("scheduled")) {

                // Scheduled cards count down to the start time. The "T" between date and time is
                // replaced with a space so the text matches the yyyy-MM-dd HH:mm:ss pattern passed
                // to Utils.convertToDateUTCToLocal.
                Date date = Utils.convertToDateUTCToLocal(leaderboard_item.getLeaderboard_start_at().replace("T", " "), "yyyy-MM-dd HH:mm:ss");
                holder.tv_date_tag.setText("Starts in ");

                // The target instant is stored on the model, where updateTimeRemaining reads it.
                // The immediate call fills in the text now, instead of leaving it blank until the
                // first tick a second later.
                leaderboard_item.setTimer_millies(date.getTime());
                holder.updateTimeRemaining(System.currentTimeMillis());

            } else {

                // Running cards count down to the end time, which is parsed the same way.
                Date date = Utils.convertToDateUTCToLocal(leaderboard_item.getLeaderboard_end_at().replace("T", " "), "yyyy-MM-dd HH:mm:ss");
                holder.tv_date_tag.setText("Ends in ");

                leaderboard_item.setTimer_millies(date.getTime());
                holder.updateTimeRemaining(System.currentTimeMillis());
            }

            // Context.getColor exists only from API 23 (M), so older devices go through
            // ContextCompat.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                holder.tv_leaderboard_title.setTextColor(context.getColor(R.color.leaderboard_title_color));
                holder.tv_leaderboard_sub_title.setTextColor(context.getColor(R.color.leaderboard_sub_title_color));
            } else {
                holder.tv_leaderboard_title.setTextColor(ContextCompat.getColor(context, R.color.leaderboard_title_color));
                holder.tv_leaderboard_sub_title.setTextColor(ContextCompat.getColor(context, R.color.leaderboard_sub_title_color));
            }

        } else {
            holder.ll_bottom_bar_completed.setVisibility(View.VISIBLE);
            holder.ll_bottom_bar_running.setVisibility(View.GONE);

            // Completed cards show the player's winning message and white title text instead of a
            // countdown.
            holder.ll_main_container.setBackground(context.getDrawable(R.drawable.leaderboard_item_completed_bg));
            holder.ll_bottom_bar.setBackground(context.getDrawable(R.drawable.leaderboard_item_completed_bottom_bar_bg));
            holder.tv_completed_winning.setText(leaderboard_item.getPlayer_winning_message());

            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                holder.tv_leaderboard_title.setTextColor(context.getColor(R.color.white));
                holder.tv_leaderboard_sub_title.setTextColor(context.getColor(R.color.white));
            }else {
                holder.tv_leaderboard_title.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.tv_leaderboard_sub_title.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        // The click passes the model captured at bind time to the fragment's details screen.
        holder.ll_main_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaderBoardFragmentNew.launchLeaderBoardDetalsFragment(leaderboard_item);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list_leaderboard.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_leaderboard_title, tv_leaderboard_sub_title, tv_end_date, tv_users, tv_completed_winning, tv_date_tag;
        ImageView iv_leaderboard;
        LinearLayout ll_main_container, ll_bottom_bar, ll_bottom_bar_running, ll_bottom_bar_completed;
        /**
         * This is the model last bound to this holder. The tick runnable reads its timer_millies
         * and is_future through it.
         */
        Leaderboardv2 mLeaderboard;

        public void setData(Leaderboardv2 leaderboard){
            this.mLeaderboard = leaderboard;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_main_container = (LinearLayout) itemView.findViewById(R.id.ll_main_container);
            ll_bottom_bar = (LinearLayout) itemView.findViewById(R.id.ll_bottom_bar);
            ll_bottom_bar_running = (LinearLayout) itemView.findViewById(R.id.ll_bottom_bar_running);
            ll_bottom_bar_completed = (LinearLayout) itemView.findViewById(R.id.ll_bottom_bar_completed);

            iv_leaderboard = (ImageView) itemView.findViewById(R.id.iv_leaderboard);

            tv_leaderboard_title = (TextView) itemView.findViewById(R.id.tv_leaderboard_title);
            tv_leaderboard_sub_title = (TextView) itemView.findViewById(R.id.tv_leaderboard_sub_title);

            tv_end_date = (TextView) itemView.findViewById(R.id.tv_end_date);
            tv_users = (TextView) itemView.findViewById(R.id.tv_users);
            tv_completed_winning = (TextView) itemView.findViewById(R.id.tv_completed_winning);

            tv_date_tag = (TextView) itemView.findViewById(R.id.tv_date_tag);
        }

        /**
         * Splits the milliseconds left into days, hours, minutes and seconds, and pads the last
         * three to two digits. For example, 90,061,000 ms gives seconds 90061 % 60 = 1, minutes
         * 1501 % 60 = 1, totalHours 25, hours 25 % 24 = 1 and days 1, shown as "1D 01:01:01".
         */
        public void updateTimeRemaining(long currentTime) {
            long timeDiff = mLeaderboard.getTimer_millies() - currentTime;
            if (timeDiff > 0) {
                int seconds = (int) (timeDiff / 1000) % 60;
                int minutes = (int) ((timeDiff / (1000 * 60)) % 60);
                long totalHours = timeDiff / (1000 * 60 * 60);
                int hours = (int) (totalHours % 24);
                int days = (int) (timeDiff / (1000 * 60 * 60 * 24));

                String hh = "", mm = "", ss = "";

                if (hours <10)
                    hh = "0"+hours;
                else
                    hh = hours+"";

                if (minutes <10)
                    mm = "0"+minutes;
                else
                    mm = minutes+"";

                if (seconds <10)
                    ss = "0"+seconds;
                else
                    ss = seconds+"";

                // day prefix only when a full day or more remains
                String dayPart = "";
                if ((int) totalHours >= 24)
                    dayPart = days+"D";

                // With no day prefix the text still begins with the separating space. For example,
                // 3,723,000 ms gives " 01:02:03".
                String timeRemaining = dayPart+" "+hh+":"+mm+":"+ss;

                tv_end_date.setText(timeRemaining);
            } else {
                // At or past the target the tag is cleared, and is_future picks the message: true
                // shows that the leaderboard started, false that it ended.
                tv_date_tag.setText("");
                if (mLeaderboard.getIs_future())
                    tv_end_date.setText("LeaderBoard Started");
                else
                    tv_end_date.setText("LeaderBoard Ended");
            }
        }
    }

    /**
     * Runs a CountDownTimer over delayTimerInMillis and writes the formatted remainder into
     * textView each second. A zero or negative delay starts nothing. onFinish leaves the last text
     * in place, and the timer is kept in the timer field.
     */
    private void startTimer(final TextView textView, long delayTimerInMillis) {

        if (delayTimerInMillis > 0) {
            timer = new CountDownTimer(delayTimerInMillis, 1000) {
                public void onTick(long millisUntilFinished) {
                    textView.setText(getEndDateTimeString(millisUntilFinished));
                }

                public void onFinish() {

                }
            }.start();
        }

    }


    /**
     * Hours are not wrapped at 24, and a leading zero is added only when a field equals exactly 1.
     * For example, 90,061,000 ms gives seconds 90061, minutes 1501 and hours 25, then minutes 1
     * and seconds 1, so the result is "25:01:01".
     */
    private String getEndDateTimeString(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        String timerString = "";


        minutes = minutes % 60;
        seconds = seconds % 60;

        String hh = "", mm = "", ss = "";

        if (hours == 1)
            hh = "0"+hours;
        else
            hh = hours+"";

        if (minutes == 1)
            mm = "0"+minutes;
        else
            mm = minutes+"";

        if (seconds == 1)
            ss = "0"+seconds;
        else
            ss = seconds+"";

        timerString = hh+":"+mm+":"+ss;

        return timerString;
    }

}
