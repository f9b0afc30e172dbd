// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class Leaderboard implements java.io.Serializable {
    public String label_id;
    public String leaderboard_name;
    public String leaderboard_type;
    public String leaderboard_end_at;

    public String getLeaderboard_type() {
        return leaderboard_type;
    }

    public String getLeaderboard_end_at() {
        return leaderboard_end_at;
    }
}
