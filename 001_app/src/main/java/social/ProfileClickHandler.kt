/*
 * Handles a tap on a player's widget: shows the profile when mini-profile is on, otherwise removes
 * that player's video stream if a manager exists.
 */
package social

import app.flags.FlagStore
import com.pribenia.games.support.MegaServices
import videochat.VideoChatManager
import features.miniProfile

class ProfileClickHandler(
    private val ugcM: VideoChatManager?,
    private val services: MegaServices
) {

    fun onPlayerClicked(pid: String) {
        if (FlagStore.miniProfile) {
            services.showProfile(pid)
        } else {
            ugcM?.removeStream(pid)
        }
    }

}
