/*
 * Pot breakdown from JSON: a list of split pots and one central pot, both listing per-player
 * PotWinner entries. The central pot is also divided into PotBatch batches.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PotDetails {
    @SerializedName("split_pot_details")
    @Expose
    public List<SplitPot> splitPotDetails;
    @SerializedName("central_pot_details")
    @Expose
    public CentralPot centralPotDetails;

    public static class SplitPot {
        @SerializedName("amount")
        @Expose
        public int amount;
        @SerializedName("contributors")
        @Expose
        public List<PotWinner> contributors;
    }

    /**
     * Its amount is a boxed Integer defaulting to 0, so a missing amount reads 0, the same as
     * SplitPot's primitive int.
     */
    public static class CentralPot {
        @SerializedName("amount")
        @Expose
        public Integer amount = 0;
        @SerializedName("contributors")
        @Expose
        public List<PotWinner> contributors;
        @SerializedName("batches")
        @Expose
        public List<PotBatch> batches = null;
    }

    /**
     * Primitive fields mean a missing is_won, amount or winnings reads false or 0, never null.
     */
    public static class PotWinner {
        @SerializedName("is_won")
        @Expose
        public boolean isWon;
        @SerializedName("amount")
        @Expose
        public int amount;
        @SerializedName("winnings")
        @Expose
        public int winnings;
        @SerializedName("player_id")
        @Expose
        public String playerId;
    }
}
