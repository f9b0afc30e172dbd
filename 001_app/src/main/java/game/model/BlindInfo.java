/*
 * Gson-mapped blind settings: current and upcoming big and small blind amounts, whether blinds
 * increase, and a float countdown to the change. Each field falls back to zero or false when the
 * JSON omits it.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlindInfo {
    @SerializedName("big_blind")
    @Expose
    public Integer bigBlind = 0;
    @SerializedName("small_blind")
    @Expose
    public Integer smallBlind = 0;
    @SerializedName("is_increasing_blind")
    @Expose
    public Boolean isIncreasingBlind = false;
    @SerializedName("blind_changing_in")
    @Expose
    public float blindChangingIn = 0.0f;
    @SerializedName("upcoming_big_blind")
    @Expose
    public Integer upcomingBigBlind = 0;
    @SerializedName("upcoming_small_blind")
    @Expose
    public Integer upcomingSmallBlind = 0;
}
