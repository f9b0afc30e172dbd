/*
 * Holds one card as a rank string and a suit string, read and written by Gson under the same key
 * names.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Card {
    @SerializedName("rank")
    @Expose
    public String rank;
    @SerializedName("suit")
    @Expose
    public String suit;

    public Card(String rank, String suit) {
        this.rank = rank;
        this.suit = suit;
    }
}
