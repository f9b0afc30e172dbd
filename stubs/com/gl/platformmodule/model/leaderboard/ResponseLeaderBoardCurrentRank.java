// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class ResponseLeaderBoardCurrentRank {
    /** The standings, best first, and the player's own line (null when unranked). */
    public java.util.List<LeaderboardRank> leaderboard_ranks;
    public LeaderboardRank player_rank;
}
