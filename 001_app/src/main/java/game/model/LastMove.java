/*
 * Describes the latest move by one player: the player id, a move string, and nullable stack, table
 * and put-in amounts as sent in the JSON.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastMove {
    @SerializedName("player_id")
    @Expose
    public String playerId;
    @SerializedName("move")
    @Expose
    public String move;
    @SerializedName("stack_amount")
    @Expose
    public Integer stackAmount;
    @SerializedName("table_amount")
    @Expose
    public Integer tableAmount;
    @SerializedName("put_in_amount")
    @Expose
    public Integer putInAmount;
}
