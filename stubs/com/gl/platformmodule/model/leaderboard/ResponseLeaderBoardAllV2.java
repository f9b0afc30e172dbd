// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class ResponseLeaderBoardAllV2 {
    public java.util.List<Leaderboardv2> leaderboards;

    public java.util.List<Leaderboardv2> getLeaderboards() {
        return leaderboards;
    }
}
