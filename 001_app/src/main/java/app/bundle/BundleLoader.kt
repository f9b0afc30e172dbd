/*
 * Creates MegaGame instances for a class name in one of two ways. The built-in game classes are
 * constructed directly; any other class is loaded from a dex path with a PathClassLoader, and its
 * constructor taking MegaServices is invoked. loadGame picks the route, wraps it in a performance
 * trace and returns null when the dex route throws. Constructors loaded without an engine path are
 * cached per path in a companion map shared by every BundleLoader, and a failure evicts that
 * path's entry.
 */
package app.bundle

import android.content.Context
import com.pribenia.games.support.MegaGame
import com.pribenia.games.support.MegaServices
import dalvik.system.PathClassLoader
import logging.Logger
import performance.PerformanceTracer
import java.io.File
import java.lang.reflect.Constructor

class BundleLoader(private val context: Context) {

    /**
     * loadedConstructors belongs to the companion, so it is keyed by dex path across all loaders
     * rather than by class name.
     */
    companion object LoaderHelper {
        private val TAG by lazy { BundleLoader::class.java.canonicalName }
        private val loadedConstructors = HashMap<String, Constructor<*>>()

        /**
         * True only when the flag is on and the class is one that createGame can build directly.
         */
        fun shouldLoadNative(className: String, nativeLoadEnabled: Boolean): Boolean {
            Logger.d(TAG, "nativeLoadEnabled: $nativeLoadEnabled, className: $className, nativeGamePresent: ${isNativeGame(className)}")
            return nativeLoadEnabled && isNativeGame(className)
        }

    }

    private fun loadConstructor(
        path: String,
        className: String,
        useCached: Boolean
    ): Constructor<*> {
        // With useCached false, a cached entry is ignored and replaced by a freshly loaded
        // constructor below.
        val constructorMaybe = loadedConstructors[path]
        if (constructorMaybe != null) {
            if (useCached) {
                return constructorMaybe
            }
        }

        val pathClassLoader = PathClassLoader(path, context.classLoader)
        val loadedClass = Class.forName(
            className,
            /* initialize = */true,
            /* classLoader = */pathClassLoader
        )
        Logger.i(TAG, "loaded game bundle ${loadedClass.simpleName} from $path")
        return loadedClass
            .getConstructor(MegaServices::class.java)
            .also {
                loadedConstructors[path] = it
            }
    }

    private fun loadConstructorWithEngine(
        path: String,
        enginePath: String,
        className: String
    ): Constructor<*> {
        // The engine dex follows the game dex in one loader path; this route never reads or fills
        // the cache.
        val classLoader = PathClassLoader(
            /* dexPath = */path.plus(File.pathSeparator).plus(enginePath),
            /* parent = */context.classLoader
        )

        val loadedClass = Class.forName(className, true, classLoader)
        Logger.i(TAG, "loaded game bundle ${loadedClass.simpleName} from $path using engine from $enginePath")
        return loadedClass.getConstructor(MegaServices::class.java)
    }

    fun loadGame(
        path: String,
        className: String,
        gameServices: MegaServices,
        useCached: Boolean,
        enginePath: String?,
        nativeLoadEnabled: Boolean
    ): MegaGame? {
        var loadedGame: MegaGame? = null
        val trace = PerformanceTracer.startTrace("BundleLoader.loadGame()")
        if (shouldLoadNative(className, nativeLoadEnabled)) {
            loadedGame = createGame(className, gameServices)
        } else
            try {
                val constructor = enginePath?.let {
                    loadConstructorWithEngine(path, it, className)
                } ?: loadConstructor(
                    path, className, useCached
                )
                loadedGame = constructor.newInstance(gameServices) as MegaGame
                Logger.i(TAG, "created new game $loadedGame")
            } catch (error: Throwable) {
                Logger.e(TAG, "error", error)
                // Evicting the entry makes the next cached load for this path rebuild its class
                // loader.
                loadedConstructors.remove(path)
            }
        trace.stop()
        return loadedGame
    }

}
