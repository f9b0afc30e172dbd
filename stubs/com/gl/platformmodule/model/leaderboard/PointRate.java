// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class PointRate implements java.io.Serializable {
    public String min_bet_rate;
    public String max_bet_rate;

    public String getMin_bet_rate() {
        return min_bet_rate;
    }

    public String getMax_bet_rate() {
        return max_bet_rate;
    }
}
