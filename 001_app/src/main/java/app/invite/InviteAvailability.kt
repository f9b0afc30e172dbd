/*
 * Asks the services for the available set count, treating null or any thrown error as none, and
 * forwards invite clicks to their callbacks.
 */
package app.invite

import com.pribenia.games.support.MegaServices

class InviteAvailability(private val services: MegaServices) {

    fun hasAvailableSets(): Boolean {
        return try {
            services.getAvailableSets()!! > 0
        } catch (t: Throwable) {
            false
        }
    }

    fun sendInvite() {
        services.callbacks().onInviteClicked()
        services.getAvailableSets()
    }
}
