/*
 * One batch of the central pot: its initial and final amounts and its contributors, each null
 * until set from JSON.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PotBatch {
    @SerializedName("initial_amount")
    @Expose
    public Integer initialAmount = null;
    @SerializedName("final_amount")
    @Expose
    public Integer finalAmount = null;
    @SerializedName("contributors")
    @Expose
    public List<Contributor> contributors = null;
}
