/*
 * One move a player may make, with its maximum and minimum amounts held as strings rather than
 * numbers.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoveOption {
    @SerializedName("move")
    @Expose
    public String move;
    @SerializedName("maximum_amount")
    @Expose
    public String maximumAmount;
    @SerializedName("minimum_amount")
    @Expose
    public String minimumAmount;
}
