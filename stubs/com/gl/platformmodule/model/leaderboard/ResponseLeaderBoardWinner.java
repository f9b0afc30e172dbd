// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class ResponseLeaderBoardWinner {
    /** The winners of the leaderboard, best first. */
    public java.util.List<Winner> winners;
}
