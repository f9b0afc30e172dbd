package app.bundle

import com.badlogic.gdx.Files
import com.badlogic.gdx.backends.android.ZipResourceFile
import com.badlogic.gdx.files.FileHandle
import com.badlogic.gdx.utils.GdxRuntimeException
import java.io.File
import java.io.InputStream

/**
 * A file inside a game bundle zip, read through libGDX's ZipResourceFile. Its neighbours (an
 * atlas's pages, a font's images, a resolution folder) are looked up in the same zip.
 */
class ZipFileHandle(private val zipFile: ZipResourceFile, fileName: String) :
    FileHandle(fileName, Files.FileType.Internal) {

    override fun read(): InputStream =
        zipFile.getInputStream(path()) ?: throw GdxRuntimeException("File not found in bundle: ${path()}")

    override fun exists(): Boolean = zipFile.getInputStream(path())?.use { true } ?: false

    override fun length(): Long =
        zipFile.allEntries.firstOrNull { it.mFileName == path() }?.mUncompressedLength ?: 0L

    override fun child(name: String): FileHandle =
        ZipFileHandle(zipFile, if (path().isEmpty()) name else File(file, name).path)

    override fun sibling(name: String): FileHandle =
        ZipFileHandle(zipFile, File(file.parentFile, name).path)

    override fun parent(): FileHandle = ZipFileHandle(zipFile, file.parent ?: "")
}
