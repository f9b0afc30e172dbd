/*
 * Implements libGDX Files so that internal and getFileHandle lookups go through the supplied
 * resolver, ignoring the requested file type. Absolute paths become plain FileHandles, while
 * classpath, external and local lookups throw UnsupportedOperationException.
 */
package app.bundle

import android.os.Environment
import com.badlogic.gdx.Files
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.files.FileHandle

@Suppress("DEPRECATION")
internal class ResolvingFiles(private val resolver: FileHandleResolver) : Files {

    override fun absolute(path: String?): FileHandle {
        return FileHandle(path)
    }

    override fun classpath(path: String?): FileHandle {
        throw UnsupportedOperationException()
    }

    override fun external(path: String?): FileHandle {
        throw UnsupportedOperationException()
    }

    override fun getExternalStoragePath(): String {
        return "${Environment.getExternalStorageDirectory().absolutePath}/"
    }

    /**
     * type is not passed on, so an Internal request and any other type reach the same resolver
     * call.
     */
    override fun getFileHandle(
        path: String,
        type: Files.FileType?
    ): FileHandle = resolver.resolve(path)

    override fun getLocalStoragePath(): String {
        return ""
    }

    override fun internal(path: String): FileHandle =
        getFileHandle(path, Files.FileType.Internal)

    override fun isExternalStorageAvailable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    override fun isLocalStorageAvailable(): Boolean {
        return true
    }

    override fun local(path: String?): FileHandle {
        throw UnsupportedOperationException()
    }

}
