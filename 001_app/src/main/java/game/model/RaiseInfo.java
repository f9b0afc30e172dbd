/*
 * Identifies the last raise by player id and amount, which may be null.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RaiseInfo {
    @SerializedName("player_id")
    @Expose
    public String playerId;
    @SerializedName("amount")
    @Expose
    public Integer amount;
}
