/*
 * Gson-mapped end-of-hand status: a showdown type string and a nullable finished flag.
 */
package game.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinishInfo {
    @SerializedName("showdown_type")
    @Expose
    public String showdownType;
    @SerializedName("finished")
    @Expose
    public Boolean finished;
}
