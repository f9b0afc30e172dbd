/*
 * update calls the callback passed to start, at most five times, with a two-second gap between
 * retries. reset stops it and clears the count.
 */
package app.assets

class RetryTimer {

    private var attempts = 0
    private var elapsed = 0f
    private var active = false

    private val maxAttempts = 5
    private val delay = 2f

    private var onRetry: () -> Unit = {}

    fun start(retryCb: () -> Unit) {
        attempts = 0
        // Starting at minus delay puts the first retry four seconds after start: elapsed begins at
        // -2 and must reach 2.
        elapsed = -delay
        active = true
        onRetry = retryCb
    }

    fun reset() {
        attempts = 0
        elapsed = 0f
        active = false
    }

    fun update(dt: Float) {

        if(active) {
            elapsed += dt

            if (shouldRetry()) {
                performRetry()
            }
        }
    }

    fun performRetry() {
        attempts++
        elapsed = 0f
        onRetry()
    }

    fun shouldRetry(): Boolean {
        return attempts < maxAttempts && elapsed >= delay
    }
}
