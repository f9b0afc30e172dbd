/*
 * One completed showdown round: its id, the community cards, and a map from a string key to a
 * PlayerShowdown result.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShowdownRound {
    @SerializedName("round_id")
    @Expose
    public int roundId;
    @SerializedName("community_cards")
    @Expose
    public ArrayList<Card> communityCards;
    @SerializedName("winnings")
    @Expose
    public Map<String, PlayerShowdown> winnings;

    public ShowdownRound(int roundId, ArrayList<Card> communityCards, HashMap<String, PlayerShowdown> winnings) {
        this.roundId = roundId;
        // Copies the given list and map into new collections, so later changes by the caller don't
        // reach this round; a null argument makes addAll or putAll throw.
        this.winnings = new HashMap<>();
        this.communityCards = new ArrayList<>();
        this.communityCards.addAll(communityCards);
        this.winnings.putAll(winnings);
    }
}
