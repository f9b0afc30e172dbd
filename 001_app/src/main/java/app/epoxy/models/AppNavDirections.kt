/*
 * Builds the navigation directions for two global actions: one into the main activity carrying
 * registration, tournament and game data, and one to an abuse-detected screen carrying a message.
 * Callers use the companion factory methods, which return the private data classes typed only as
 * NavDirections. Each arguments getter builds a fresh Bundle from the fields on every read, under
 * fixed string keys that the destination must read back exactly. actionId links each action to its
 * navigation resource id.
 */
package app.epoxy.models

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable

class AppNavDirections {
    companion object ActionFactory {

        /**
         * Passes every argument by position in the constructor's order, so the data class defaults
         * never apply on this path; reordering either list would silently swap same-typed values
         * such as gameCategory and gameId.
         */
        fun mainActivityAction(
            registerResponse: RegisterResponse?,
            sendGameExitEvent: Boolean,
            tournament: Tournament?,
            gameCategory: String?,
            gameId: String?,
            resetFtue: Boolean,
            deeplink: String?,
            isUgc: Boolean,
            entrySection: String,
            rewardAmount: Float,
            gameRoomId: String?
        ): NavDirections = ActionGlobalMainActivity(
            registerResponse,
            sendGameExitEvent,
            tournament,
            gameCategory,
            gameId,
            resetFtue,
            deeplink,
            isUgc,
            entrySection,
            rewardAmount,
            gameRoomId
        )

        /**
         * Because this default is always passed on, the constructor's own default message takes
         * effect only if the class is built directly.
         */
        fun abuseDetectedAction(message: String = "Rooted devices are not supported. Try another device maybe?"): NavDirections =
            ActionGlobalAbuseDetected(message)

    }

    private data class ActionGlobalMainActivity(
        private val registerResponse: RegisterResponse? = null,
        private val sendGameExitEvent: Boolean = false,
        private val tournament: Tournament? = null,
        private val gameCategory: String? = null,
        private val gameId: String? = null,
        private val resetFtue: Boolean = false,
        private val deeplink: String? = null,
        private val isUgc: Boolean = false,
        private val entrySection: String = " ",
        private val rewardAmount: Float = 0.0f,
        private val gameRoomId: String? = null
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the Bundle call by checking the class at runtime. If RegisterResponse is
                // neither Parcelable nor Serializable, the key is never written. A null value is
                // still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                    result.putParcelable("register_response", this.registerResponse)
                } else if (Serializable::class.java.isAssignableFrom(RegisterResponse::class.java)) {
                    result.putSerializable("register_response", this.registerResponse as Serializable?)
                }
                result.putBoolean("send_game_exit_event", this.sendGameExitEvent)
                if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
                    result.putParcelable("tournament", this.tournament)
                } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
                    result.putSerializable("tournament", this.tournament as Serializable?)
                }
                // Keys mix snake_case and camelCase, so readers must use these exact strings.
                result.putString("gameCategory", this.gameCategory)
                result.putString("gameId", this.gameId)
                result.putBoolean("resetFtue", this.resetFtue)
                result.putString("deeplink", this.deeplink)
                result.putBoolean("isUgc", this.isUgc)
                result.putString("entrySection", this.entrySection)
                result.putFloat("rewardAmount", this.rewardAmount)
                result.putString("gameRoomId", this.gameRoomId)
                return result
            }

        override val actionId: Int
            get() = R.id.action_global_mainActivity
    }

    private data class ActionGlobalAbuseDetected(private val message: String = "Rooted devices are not supported. Try another device maybe?") :
        NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("message", this.message)
                return result
            }

        override val actionId: Int
            get() = R.id.action_global_abuse_detected
    }
}
