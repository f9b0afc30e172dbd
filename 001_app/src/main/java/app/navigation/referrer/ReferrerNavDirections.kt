/*
 * Builds the navigation action from the referrer phone screen to the main activity. openLogin
 * wraps its eleven arguments in a private data class. That class's actionId names the navigation
 * resource action, and its arguments getter writes every value into a new Bundle under fixed keys
 * each time it is read. The receiving destination must read these same keys.
 */
package app.navigation.referrer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

class ReferrerNavDirections {
    private data class ActionReferrerPhoneScreenToMainActivity(
            val registerResponse: RegisterResponse? = null,
            val sendGameExitEvent: Boolean = false,
            val tournament: Tournament? = null,
            val gameCategory: String? = null,
            val gameId : String? = null,
            val resetFtue: Boolean = false,
            val deeplink: String? = null,
            val isUgc:Boolean = false,
            val entrySection:String = " ",
            val rewardAmount: Float = 0.0f,
            val gameRoomId: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_referrerPhoneScreen_to_mainActivity

        override val arguments: Bundle get() {
            val result = Bundle()
            // The type check runs at runtime and prefers Parcelable over Serializable. If
            // RegisterResponse is neither, no register_response entry is written; a null value is
            // still stored under the key.
            if (Parcelable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                result.putParcelable("register_response", this.registerResponse as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                result.putSerializable("register_response", this.registerResponse as Serializable?)
            }

            result.putBoolean("send_game_exit_event", this.sendGameExitEvent)
            // Tournament gets the same choice, and if it is neither type the tournament key is
            // left out.
            if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
                result.putParcelable("tournament", this.tournament as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                result.putSerializable("tournament", this.tournament as Serializable?)
            }

            // A null gameCategory, gameId, deeplink or gameRoomId still leaves its key present,
            // holding null.
            result.putString("gameCategory", this.gameCategory)
            result.putString("gameId", this.gameId)
            result.putBoolean("resetFtue", this.resetFtue)
            result.putString("deeplink", this.deeplink)
            result.putBoolean("isUgc", this.isUgc)
            // entrySection defaults to a single space, so this key never holds null.
            result.putString("entrySection", this.entrySection)
            result.putFloat("rewardAmount", this.rewardAmount)
            result.putString("gameRoomId", this.gameRoomId)
            return result
        }
    }

    companion object {
        /**
         * The defaults match the data class, so callers pass only what they need; for example,
         * openLogin(deeplink = d) gives false booleans, a 0.0 reward and null elsewhere.
         */
        fun openLogin(
                registerResponse: RegisterResponse? = null,
                sendGameExitEvent: Boolean = false,
                tournament: Tournament? = null,
                gameCategory: String? = null,
                gameId: String? = null,
                resetFtue: Boolean = false,
                deeplink: String? = null,
                isUgc: Boolean = false,
                entrySection: String = " ",
                rewardAmount: Float = 0.0f,
                gameRoomId: String? = null
        ): NavDirections = ActionReferrerPhoneScreenToMainActivity(registerResponse, sendGameExitEvent, tournament, gameCategory, gameId, resetFtue, deeplink, isUgc, entrySection, rewardAmount, gameRoomId)
    }
}
