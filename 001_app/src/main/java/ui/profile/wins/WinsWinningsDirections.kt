/*
 * Creates the NavDirections for the toWinsWinningsFragment action. openWinsWinnings wraps a
 * response object and two ids in a private action object, and navigation then reads actionId and
 * arguments from it. The Bundle is built anew on each read of arguments. The response type is
 * checked there, not when the action is created.
 */
package ui.profile.wins

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse
import java.io.Serializable

class WinsWinningsDirections {
    private data class ToWinsWinningsFragmentAction(
        val winsWinningsResponse: WinsWinningsResponse,
        val playerId: String,
        val infoStatId: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.toWinsWinningsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen by reflection on the declared response type. Parcelable is
                // tried first, so a type implementing both interfaces is stored with
                // putParcelable.
                if (Parcelable::class.java.isAssignableFrom(WinsWinningsResponse::class.java)) {
                    result.putParcelable("winsWinningsResponse", this.winsWinningsResponse as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WinsWinningsResponse::class.java)) {
                    result.putSerializable("winsWinningsResponse", this.winsWinningsResponse as
                            Serializable)
                } else {
                    // This is reached only when the response type implements neither interface.
                    // The failure shows up when arguments is read, not when openWinsWinnings is
                    // called.
                    throw UnsupportedOperationException(WinsWinningsResponse::class.java.getName() + "" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("playerId", this.playerId)
                result.putString("infoStatId", this.infoStatId)
                return result
            }

        override fun toString(): String =
            "ToWinsWinningsFragment(winsWinningsResponse=$winsWinningsResponse, playerId=$playerId, infoStatId=$infoStatId)"
    }

    companion object {
        fun openWinsWinnings(
            winsWinningsResponse: WinsWinningsResponse,
            playerId: String,
            infoStatId: String,
        ): NavDirections = ToWinsWinningsFragmentAction(winsWinningsResponse, playerId, infoStatId)
    }
}
