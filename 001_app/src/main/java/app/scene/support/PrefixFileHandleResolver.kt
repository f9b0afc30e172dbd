package app.scene.support

import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.files.FileHandle

/**
 * Names that start with "~~" are split on "~~" and the parts at odd positions are
 * joined into the real file name. Any other name, or one that splits into an odd
 * number of parts, goes to [fallbackResolver] unchanged.
 */
class PrefixFileHandleResolver(private val fallbackResolver: FileHandleResolver) : FileHandleResolver {
    private var stringBuilder: StringBuilder = StringBuilder()

    companion object {
        private var separator = "~~"
    }

    override fun resolve(fileName: String): FileHandle {
        // Names no longer than the separator cannot hold a prefix plus a name.
        if (fileName.length <= separator.length) {
            return fallbackResolver.resolve(fileName)
        }
        if (fileName.substring(0, separator.length) != separator) {
            return fallbackResolver.resolve(fileName)
        }
        // A fresh builder per call keeps parts of the previous name from carrying over.
        stringBuilder = StringBuilder()
        // For example, "~~dir/~~x~~file.png" splits into ["", "dir/", "x", "file.png"], giving
        // "dir/file.png". "~~a~~b" gives three parts and falls back.
        val strings = fileName.split(Regex(separator)).toTypedArray()
        if (strings.size % 2 == 1) {
            return fallbackResolver.resolve(fileName)
        }
        var newFileName = ""
        for (i in 1 until strings.size step 2) {
            newFileName = stringBuilder.append(strings[i]).toString()
        }
        return fallbackResolver.resolve(newFileName)
    }
}
