// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class Winner {
    public String rank;
    public String prize_description;
    public String player;
    public String point;
    public String icon_display_name;

    public String getRank() {
        return rank;
    }

    public String getPrize_description() {
        return prize_description;
    }

    public String getPlayer() {
        return player;
    }

    public String getPoint() {
        return point;
    }

    public String getIcon_display_name() {
        return icon_display_name;
    }
}
