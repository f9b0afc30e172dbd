/*
 * Gson-mapped table state: discarded_pile and stock_pile become camel-case card lists, null when
 * absent, beside a status string.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TableInfo(

    @SerializedName("discarded_pile")
    @Expose
    var discardedPile: ArrayList<Card>? = null,

    @SerializedName("stock_pile")
    @Expose
    var stockPile:ArrayList<Card>? = null,

    @SerializedName("status")
    @Expose
    var status: String = ""
)
