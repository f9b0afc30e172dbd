/*
 * Holds the house, table and tour ids of a game table and converts them into the request type used
 * to join it.
 */
package app.notification

import com.google.gson.annotations.SerializedName
import com.pribenia.app.datalayer.model.ugc.JoinGameRequest

data class GameTableInfo(
    @SerializedName("HouseId")
    val houseId: String,
    @SerializedName("TableId")
    val tableId: String,
    @SerializedName("TourId")
    val tourId: String
) {
    /**
     * The argument order is tourId, houseId, tableId, which differs from this class's field order.
     */
    fun toJoinTableInfo(): JoinGameRequest.TableInfo{
        return JoinGameRequest.TableInfo(tourId,houseId,tableId)
    }

    override fun toString(): String {
        return "TableInfo(houseId=$houseId, tableId=$tableId, tourId=$tourId)"
    }
}
