/*
 * Resolves every asset name to a classpath file handle through the supplied AndroidFiles, whatever
 * storage type the caller would otherwise assume.
 */
package app.bundle

import com.badlogic.gdx.Files
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.backends.android.AndroidFiles
import com.badlogic.gdx.files.FileHandle

internal class AndroidFileResolver(private val androidFiles: AndroidFiles) : FileHandleResolver {

    override fun resolve(fileName: String): FileHandle =
        androidFiles.getFileHandle(fileName, Files.FileType.Classpath)

}
