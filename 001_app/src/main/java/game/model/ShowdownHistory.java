/*
 * Keeps past showdown rounds plus a maxRounds count. The no-arg constructor starts an empty list,
 * so a fresh object has a list ready to append to.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShowdownHistory {
    @SerializedName("showdowns")
    @Expose
    public ArrayList<ShowdownRound> showdowns;
    @SerializedName("max_rounds")
    @Expose
    public int maxRounds = 0;

    public ShowdownHistory() {
        showdowns = new ArrayList<>();
    }
}
