// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class WinnerV2 {
    public String rank;
    public String player_name;
    public String score;
    public String prize_description;

    public String getRank() {
        return rank;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public String getScore() {
        return score;
    }

    public String getPrize_description() {
        return prize_description;
    }
}
