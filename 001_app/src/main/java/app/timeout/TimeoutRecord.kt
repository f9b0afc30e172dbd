package app.timeout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlin.jvm.JvmField

/**
 * Gson reads and writes these fields under the snake_case keys. Tags default to an empty list
 * rather than null.
 */
class TimeoutRecord {
    @SerializedName("round_number")
    @Expose
    @JvmField var roundNumber : Int = 0

    @SerializedName("turn_number")
    @Expose
    @JvmField var turnNumber : Int = 0

    @SerializedName("chance_number")
    @Expose
    @JvmField var chanceNumber : Int = 0

    @SerializedName("type")
    @Expose
    @JvmField var type : String? = null

    @SerializedName("reason")
    @Expose
    @JvmField var reason : String? = null

    @SerializedName("tags")
    @Expose
    @JvmField var tags : ArrayList<String> = ArrayList()
}
