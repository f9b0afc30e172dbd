/*
 * Groups a target inspector, an FPS counter and a toast list behind one draw/update pair that the
 * caller invokes each frame. Every call runs only when the dev environment flag is set or
 * setEnabled(true) has been called. Each overlay acts only while its visibility flag is true. The
 * overlays are built lazily on first use, so the inspector adds its stage listener only at that
 * point.
 */
package devtools.overlay

import app.asset.AssetLoader
import app.flags.FlagStore
import app.logging.Loggers
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Stage
import app.flags.devEnv

open class DeveloperConsole(stage: Stage, style : ConsoleStyles) {

    companion object  {
        /**
         * Shared by all instances and read on every call, so enabling after construction still
         * takes effect.
         */
        private var globalEnabled = false

        fun setEnabled(value : Boolean) {
            globalEnabled = value
        }
    }
    init {
        if (!globalEnabled && !FlagStore.devEnv) {
            Loggers.engineLogger.infoLogger.writeUntagged("Developer Console: Is created but no functionality can be used. Won't Crash on use")
        }
    }

    private fun runIfEnabled(toExecute : () -> Unit) {
        if (FlagStore.devEnv || globalEnabled) {
            toExecute()
        }
    }

    class ConsoleStyles(loader: AssetLoader) {
        val fpsStyle = FpsCounter.FpsStyle(loader)

        val targetStyle = TargetInspector.TargetStyle(loader)

        val toastStyle = ToastStyle(loader)
    }

    private val targetLock by lazy {TargetInspector(stage, style.targetStyle) }
    private val fpsCounter by lazy { FpsCounter(style.fpsStyle)}
    private val toastManager by lazy { ToastManager(style.toastStyle) }

    var targetVisible = false
    var fpsVisible = false
    var toastsVisible = false
    open fun draw(batch: Batch) = runIfEnabled {
        if (targetVisible) { targetLock.draw(batch)}
        if (fpsVisible){ fpsCounter.draw(batch) }
        if (toastsVisible){toastManager.draw(batch)}
    }

    open fun drawNoop(batch: Batch) = runIfEnabled {

    }

    open fun update(dt: Float) = runIfEnabled {
        if (targetVisible){ targetLock.update() }
        if (fpsVisible){ fpsCounter.update(dt) }
        if (toastsVisible){ toastManager.update(dt) }
    }

    open fun updateNoop(dt: Float) = runIfEnabled {

    }

}
