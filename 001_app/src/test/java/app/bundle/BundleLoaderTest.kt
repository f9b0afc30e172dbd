/*
 * Builds a small zip in the app's files directory and checks that ResolvingFiles over a
 * ZipFileResolver serves its entries as file handles. An entry's bytes can be read, a sibling can
 * be reached through parent and child, its length matches, and a path with no entry reports that
 * it does not exist.
 */
package app.bundle

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test
    fun servesTheGamesFilesFromItsBundle() {
        val zip = File(RuntimeEnvironment.getApplication().filesDir, "files.zip")
        // The atlas entry's text is the name of its page, so the test can follow that text to the
        // second entry.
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
        // The length is the entry's size in the zip, 3 bytes here, the same as the array read
        // above.
        assertEquals(3L, page.length())
        // A path with no entry in the zip is expected to report false from exists() rather than
        // fail.
        assertFalse(files.internal("images/missing.png").exists())
    }
}
