/*
 * Round progress from JSON: round and turn numbers as primitive ints reading 0 when missing,
 * nullable flags for round finished and new round started, and the community cards.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RoundInfo {
    @SerializedName("round_number")
    @Expose
    public int roundNumber;
    @SerializedName("current_round_finished")
    @Expose
    public Boolean currentRoundFinished;
    @SerializedName("new_round_started")
    @Expose
    public Boolean newRoundStarted;
    @SerializedName("turn_number")
    @Expose
    public int turnNumber;
    @SerializedName("all_community_cards")
    @Expose
    public ArrayList<Card> allCommunityCards = null;
}
