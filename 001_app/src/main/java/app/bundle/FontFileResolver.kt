/*
 * Maps asset paths to libGDX file handles for an asset loader. Paths under "mega.games/fonts" are
 * looked up in /system/fonts first. Missing Gotham fonts are copied from raw resources into the
 * zip's directory, and any other missing font falls back to Roboto. All other paths use
 * resolution-aware resolvers: Android files when the zip path is blank, the alternate zip for
 * "mega.games/engine" paths when one was given, otherwise the main zip. The resolvers are lazy, so
 * the androidFiles!! check only runs the first time a non-font path is resolved with a blank zip
 * path.
 */
package app.bundle

import android.content.res.Resources
import android.util.TypedValue
import app.logging.Logger
import app.ui.ids.ResourceIds
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution
import com.badlogic.gdx.backends.android.AndroidFiles
import com.badlogic.gdx.files.FileHandle
import java.io.File
import java.util.Locale

class
FontFileResolver(
    val zipFilePath: String,
    private val resources: Resources,
    alternateZipPath: String?,
    private val androidFiles: AndroidFiles?
) : FileHandleResolver {
    companion object {
        private val tag by lazy { FontFileResolver::class.java.canonicalName }
    }

    private val fontsDir = File("/system/fonts")
    private val fallbackFontPath = File(fontsDir, "Roboto-Regular.ttf").absolutePath

    // Each of the three resolution-aware resolvers uses the same three suffixes, and libGDX picks
    // one based on the screen size.
    private val baseResolver by lazy {
        ResolutionFileResolver(
            AndroidFileResolver(androidFiles!!),
            Resolution(640, 480, "640x480"),
            Resolution(1280, 720, "1280x720"),
            Resolution(1920, 1080, "1920x1080")
        )
    }

    // This is null when no alternate path was given, and resolve then sends engine paths to the
    // main zip.
    private val alternateResolver by lazy {
        if (alternateZipPath != null) {
            ResolutionFileResolver(
                ZipFileResolver(alternateZipPath),
                Resolution(640, 480, "640x480"),
                Resolution(1280, 720, "1280x720"),
                Resolution(1920, 1080, "1920x1080")
            )
        } else {
            null
        }
    }

    // Copied Gotham fonts are written here, next to the main zip.
    private val zipDir = File(zipFilePath).parent

    private val baseZipResolver by lazy {
        ResolutionFileResolver(
            ZipFileResolver(zipFilePath),
            Resolution(640, 480, "640x480"),
            Resolution(1280, 720, "1280x720"),
            Resolution(1920, 1080, "1920x1080")
        )
    }

    // The whole resource is read into memory before writing. On any Throwable the partial file is
    // deleted, so a later call retries the copy instead of reusing a broken file.
    private fun copyRawToFile(
        file: File,
        res: Resources,
        id: Int
    ): Boolean =
        try {
            res.openRawResource(id).use { input ->
                file.writeBytes(input.readBytes())
                true
            }
        } catch (e: Throwable) {
            Logger.e(tag, "Error copying font", e)
            file.delete()
            false
        }

    private fun resolveRawFontPath(rawResId: Int): String {
        val typedValue = TypedValue()
        // Because references are resolved, typedValue.string holds the resource's packaged path,
        // and only its file name is kept for the copy.
        resources.getValue(rawResId, typedValue, true)
        val localFile = File(typedValue.string.toString())
        val newFile = File(zipDir, localFile.name)
        // An existing copy is reused as is; a failed copy is removed and Roboto is used instead.
        if (!newFile.exists() && !copyRawToFile(newFile, resources, rawResId)) {
            return fallbackFontPath
        }
        return newFile.absolutePath
    }

    override fun resolve(filePath: String): FileHandle =
        if (filePath.startsWith("mega.games/fonts")) {
            // For example, "mega.games/fonts/GothamRounded-Bold.ttf" gives
            // "GothamRounded-Bold.ttf", which is checked in /system/fonts.
            val name = File(filePath).name
            val systemFontFile = File(fontsDir, name)
            Logger.d(tag, "systemfont path= ${systemFontFile.path}")
            if (systemFontFile.exists()) {
                Logger.i(tag, "system font exists")
                Gdx.files.absolute(systemFontFile.absolutePath)
            } else {
                if (name.lowercase(Locale.getDefault()).startsWith("gotham")) {
                    // Gotham is copied out of the app's raw resources when the system doesn't have it
                    val resolvedPath = when {
                        // The Bold, Light and Medium paths map to their own ids, and every other
                        // Gotham name uses secondId.
                        filePath.contains("mega.games/fonts/GothamRounded-Bold.ttf") -> resolveRawFontPath(
                            ResourceIds.firstId
                        )
                        filePath.contains("mega.games/fonts/GothamRounded-Light.otf") -> resolveRawFontPath(
                            ResourceIds.thirdId
                        )
                        filePath.contains("mega.games/fonts/GothamRounded-Medium.ttf") -> resolveRawFontPath(
                            ResourceIds.fourthId
                        )
                        else -> resolveRawFontPath(ResourceIds.secondId)
                    }
                    // This may be the Roboto path if copying the raw resource failed.
                    Gdx.files.absolute(resolvedPath)
                } else {
                    Logger.i(
                        tag,
                        "system font doesn't exist. name=$name. falling back on default=$fallbackFontPath"
                    )
                    // Fall back to Roboto
                    Gdx.files.absolute(fallbackFontPath)
                }
            }
        } else {
            when {
                // A blank zip path takes priority, so the alternate zip is only consulted when a
                // main zip path is set.
                zipFilePath.isBlank() -> baseResolver.resolve(filePath)
                alternateResolver != null && filePath.startsWith("mega.games/engine") ->
                    alternateResolver!!.resolve(filePath)
                else -> baseZipResolver.resolve(filePath)
            }
        }
}
