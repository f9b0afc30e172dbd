/*
 * Lets the fragment obtain MegaServices without knowing their class; the implementer builds them
 * from bundle paths, resources, listeners, analytics tags, client config and Android files.
 */
package app.gamehost

import android.content.res.Resources
import com.badlogic.gdx.backends.android.AndroidFiles
import com.pribenia.games.support.MegaCallbacks
import com.pribenia.games.support.MegaServices

interface ServicesProvider {
    fun createServices(
        bundlePath: String, enginePath: String?,
        resources: Resources,
        listeners: Array<MegaCallbacks.Listener>,
        analyticsData: Map<*, *>?,
        gameClientConfig: Map<String, Any>?,
        androidFiles: AndroidFiles?
    ): MegaServices
}
