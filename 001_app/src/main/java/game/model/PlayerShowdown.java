/*
 * One player's showdown result from JSON: winnings, resulting stack, win flag, hole and best five
 * cards, hand label, a card-display flag and a rank.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerShowdown {
    @SerializedName("winning_amount")
    @Expose
    public Integer winningAmount = 0;
    @SerializedName("stack_balance")
    @Expose
    public Integer stackBalance = 0;
    @SerializedName("is_won")
    @Expose
    public boolean isWon = false;
    @SerializedName("player_cards")
    @Expose
    public ArrayList<Card> playerCards;
    @SerializedName("best_five_cards")
    @Expose
    public ArrayList<Card> bestFiveCards = null;
    /**
     * Defaults to "Folded", so a result whose JSON has no hand label shows that text.
     */
    @SerializedName("player_hand")
    @Expose
    public String playerHand = "Folded";
    @SerializedName("display_player_card")
    @Expose
    public Boolean displayPlayerCard;
    @SerializedName("player_rank")
    @Expose
    public Integer playerRank;
}
