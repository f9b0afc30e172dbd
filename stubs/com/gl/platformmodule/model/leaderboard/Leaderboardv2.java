// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

import java.util.Date;
import java.util.List;
public class Leaderboardv2 implements java.io.Serializable {
    public String status;
    public int player_rank;
    public double winning_amount;
    public boolean is_future;
    public List<String> game_type;
    public PointRate point_rate;
    public String reward;
    public String leaderboard_type;
    public String scoring;
    public String award_value;
    public String leaderboard_id;
    public String image_url;
    public String leaderboard_title;
    public String leaderboard_sub_title;
    public String no_of_players_participated;
    public String leaderboard_start_at;
    public long timer_millies;
    public String leaderboard_end_at;
    public String player_winning_message;

    public String getStatus() {
        return status;
    }

    public int getPlayer_rank() {
        return player_rank;
    }

    public double getWinning_amount() {
        return winning_amount;
    }

    public boolean getIs_future() {
        return is_future;
    }

    public List<String> getGame_type() {
        return game_type;
    }

    public PointRate getPoint_rate() {
        return point_rate;
    }

    public String getReward() {
        return reward;
    }

    public String getLeaderboard_type() {
        return leaderboard_type;
    }

    public String getScoring() {
        return scoring;
    }

    public String getAward_value() {
        return award_value;
    }

    public String getLeaderboard_id() {
        return leaderboard_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLeaderboard_title() {
        return leaderboard_title;
    }

    public String getLeaderboard_sub_title() {
        return leaderboard_sub_title;
    }

    public String getNo_of_players_participated() {
        return no_of_players_participated;
    }

    public String getLeaderboard_start_at() {
        return leaderboard_start_at;
    }

    public void setTimer_millies(long timer_millies) {
        this.timer_millies = timer_millies;
    }

    public String getLeaderboard_end_at() {
        return leaderboard_end_at;
    }

    public String getPlayer_winning_message() {
        return player_winning_message;
    }

    public long getTimer_millies() {
        return timer_millies;
    }
}
