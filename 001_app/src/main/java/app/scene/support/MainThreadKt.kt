/*
 * Runs a Runnable inline when the current thread is GameConfig.mainThread. Otherwise, or when
 * forcePostRunnable is set, it posts the Runnable through SafeRunner instead.
 */
package app.scene.support

import app.config2.GameConfig

fun runOnMainThread(
    handleCrash: Boolean = true,
    forcePostRunnable: Boolean = false,
    runnable: Runnable,
) {
    if (forcePostRunnable || !isMainThread()) {
        SafeRunner.post(handleCrash, runnable)
    } else {
        runnable.run()
    }
}

fun isMainThread(): Boolean = Thread.currentThread() == GameConfig.mainThread
