/*
 * Configures a raise control: a step size and a list of pills, each with a label, an amount, and a
 * disabled flag that reads false when missing.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RaiseBar {

    @SerializedName("step_size")
    @Expose
    public int stepSize;
    @SerializedName("pills")
    @Expose
    public ArrayList<Pill> pills;

    public static class Pill {
        @SerializedName("label")
        @Expose
        public String label;

        @SerializedName("amount")
        @Expose
        public int amount;

        @SerializedName("disabled")
        @Expose
        public boolean disabled;
    }
}
