/*
 * Records one player's share of a pot batch: the player id and an amount, which stays null if the
 * JSON omits it.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contributor {
    @SerializedName("amount")
    @Expose
    public Integer amount = null;
    @SerializedName("player_id")
    @Expose
    public String playerId = "";
}
