/*
 * Turn progress from JSON: previous and current turn strings, the last raise and pot details, and
 * finished and new-turn flags that default to false. It also holds two community card lists, all
 * cards and newly dealt ones, both null when absent.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TurnInfo {
    @SerializedName("previous_turn")
    @Expose
    public String previousTurn;
    @SerializedName("current_turn")
    @Expose
    public String currentTurn;
    @SerializedName("last_raise_info")
    @Expose
    public RaiseInfo lastRaiseInfo;
    @SerializedName("pot_details")
    @Expose
    public PotDetails potDetails;
    @SerializedName("current_turn_finished")
    @Expose
    public Boolean currentTurnFinished = false;
    @SerializedName("new_turn_started")
    @Expose
    public Boolean newTurnStarted = false;
    @SerializedName("all_community_cards")
    @Expose
    public List<Card> allCommunityCards = null;
    @SerializedName("new_community_cards")
    @Expose
    public List<Card> newCommunityCards = null;
}
