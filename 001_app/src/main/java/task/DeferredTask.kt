/*
 * Runs a settable boolean process and passes its result to an optional callback; the process may
 * be set only once and must be set before run.
 */
package task

open class DeferredTask : Runnable {
    private lateinit var toProcess: () -> Boolean
    private var callback: ((Boolean) -> Unit)? = null

    override fun run() {
        toProcess().let { callback?.invoke(it) }
    }

    fun setProcess(toProcess: () -> Boolean) {
        check(!this::toProcess.isInitialized) { "Process has already been set. Override is not allowed" }
        this.toProcess = toProcess
    }

    fun setCallback(callback: (Boolean) -> Unit) = apply {
        this.callback = callback
    }
}
