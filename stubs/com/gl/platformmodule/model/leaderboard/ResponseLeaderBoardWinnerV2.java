// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): a data model of the platform's API, with the fields the container reads.
package com.gl.platformmodule.model.leaderboard;

public class ResponseLeaderBoardWinnerV2 {
    /** The prizes of the leaderboard's winning ranks. */
    public java.util.List<WinnerV2> winners;
}
