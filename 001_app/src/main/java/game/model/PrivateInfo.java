/*
 * Player-only details from JSON: hole cards, a current hand name, the best five cards, and
 * claimed_pot kept as a string, each null when absent.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrivateInfo {
    @SerializedName("cards")
    @Expose
    public ArrayList<Card> cards;
    @SerializedName("current_hand")
    @Expose
    public String currentHand;
    @SerializedName("best_five_cards")
    @Expose
    public ArrayList<Card> bestFiveCards;
    @SerializedName("claimed_pot")
    @Expose
    public String claimedPot;
}
