/*
 * Resolves every asset name to a handle inside one archive, opened once when the resolver is
 * constructed.
 */
package app.bundle

import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.backends.android.ZipResourceFile
import com.badlogic.gdx.files.FileHandle

class
ZipFileResolver(archivePath: String) : FileHandleResolver {
    private val zipFile = ZipResourceFile(archivePath)

    override fun resolve(fileName: String): FileHandle =
        ZipFileHandle(zipFile, fileName)
}
