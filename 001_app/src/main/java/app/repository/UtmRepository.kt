package app.repository

import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.prefs.UserPrefs
import app.util.UtmInfo

/**
 * Sends the install's stored UTM attribution (UserPrefs.utmInfo, saved from the install referrer
 * and AppsFlyer) to the server once a player is signed in.
 */
object UtmRepository {

    /**
     * Uploads the stored UTM map and clears it on success, so it is sent once. A failed upload
     * keeps it for the next player emission.
     */
    suspend fun uploadUtmInfo() {
        val result = ApiCall.execute {
            ServiceLocator.getApiService().uploadUtmInfo(mapOf("utm_info" to UtmInfo.getUtmMap()))
        }
        if (result.isSuccess) {
            UserPrefs.utmInfo = null
        }
    }
}
