package app.bundle

import android.app.Application
import com.pribenia.games.support.MegaServices
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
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

    @Test
    fun servesTheGamesFilesFromItsBundle() {
        val zip = File(RuntimeEnvironment.getApplication().filesDir, "files.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("images/pack.atlas"))
            out.write("pack.png".toByteArray())
            out.putNextEntry(ZipEntry("images/pack.png"))
            out.write(byteArrayOf(1, 2, 3))
        }
        val files = ResolvingFiles(ZipFileResolver(zip.path))
        val atlas = files.internal("images/pack.atlas")
        // an atlas finds its pages beside it, as libGDX's loader looks them up
        val page = atlas.parent().child(atlas.readString())
        assertArrayEquals(byteArrayOf(1, 2, 3), page.readBytes())
        assertEquals(3L, page.length())
        assertFalse(files.internal("images/missing.png").exists())
    }
}
