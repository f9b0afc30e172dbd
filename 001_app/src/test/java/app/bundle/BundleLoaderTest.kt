package app.bundle

import android.app.Application
import com.pribenia.games.support.MegaServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundleLoaderTest {

    private val games = listOf(
        "com.pribenia.games.doNotTouchTheSpikes.GameMain",
        "com.pribenia.games.galaxytwins.GameMain",
        "com.pribenia.games.nomnom.core.NomNom",
        "com.pribenia.games.planevsmissiles.GameMain",
        "com.pribenia.games.tapeemup.core.TapeEmUp",
    )

    @Test
    fun loadsEachGameByClassNameWithTheHostsServices() {
        val context = RuntimeEnvironment.getApplication()
        games.forEach { className ->
            val bundle = File(context.filesDir, "$className.zip")
            ZipOutputStream(bundle.outputStream()).close()
            val services = MegaServices()
            val game = BundleLoader(context).loadGame(
                bundle.path, className, services,
                useCached = true, enginePath = null, nativeLoadEnabled = false
            )
            assertEquals(className, game!!.javaClass.name)
            // the game listens on the services it was built with
            services.callbacks().playStarted()
            assertTrue(className, game.isPlaying)
        }
    }
}
