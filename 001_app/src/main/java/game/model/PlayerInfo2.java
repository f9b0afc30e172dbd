/*
 * One player's table state from JSON: id, status, type, stack and table amounts, last move, seat
 * and rounds played, plus an optional showdown result and private details.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerInfo2 {
    @SerializedName("player_id")
    @Expose
    public String playerId;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("player_type")
    @Expose
    public String playerType;
    @SerializedName("stack_amount")
    @Expose
    public Integer stackAmount;
    @SerializedName("table_amount")
    @Expose
    public Integer tableAmount;
    @SerializedName("last_move")
    @Expose
    public String lastMove;
    /**
     * seatPosition and roundsPlayed are primitive ints, so they read 0 when missing, whereas the
     * Integer amounts above stay null.
     */
    @SerializedName("seat_position")
    @Expose
    public int seatPosition;
    @SerializedName("rounds_played")
    @Expose
    public int roundsPlayed;
    @SerializedName("winning_info")
    @Expose
    public PlayerShowdown winningInfo = null;
    @SerializedName("private_info")
    @Expose
    public PrivateInfo privateInfo;
}
