/*
 * Moves open to the named player, with floats for the time left on this move and the time allowed
 * per move. The list defaults to null and both timings to zero.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PossibleMoves {
    @SerializedName("possible_moves")
    @Expose
    public List<MoveOption> possibleMoves = null;
    @SerializedName("player_id")
    @Expose
    public String playerId;
    @SerializedName("move_time_remaining")
    @Expose
    public float moveTimeRemaining = 0.0f;
    @SerializedName("time_per_move")
    @Expose
    public float timePerMove = 0.0f;
}
