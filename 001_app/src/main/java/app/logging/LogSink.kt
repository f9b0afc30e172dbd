package app.logging

/**
 * Where a formatted line is ultimately written. [GameLogger] picks a sink with [currentSink]
 * (Gdx vs console) and forwards here.
 */
fun interface LogSink {
    /**
     * isRed selects error output, and a null identifier or tag is left out of the line.
     */
    fun log(identifier: String?, tag: String?, message: String, isRed: Boolean)
}
