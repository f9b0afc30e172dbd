// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class Winner_configV2 {
    public String rank;
    public String min_score;
    public String prizes;
    public String wallet;

    public String getRank() {
        return rank;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getPrizes() {
        return prizes;
    }

    public String getWallet() {
        return wallet;
    }
}
