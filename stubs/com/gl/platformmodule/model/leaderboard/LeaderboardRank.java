// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class LeaderboardRank {
    public String rank;
    public String point;
    public String player;
    public String icon_display_name;

    public String getRank() {
        return rank;
    }

    public String getPoint() {
        return point;
    }

    public String getPlayer() {
        return player;
    }

    public String getIcon_display_name() {
        return icon_display_name;
    }
}
