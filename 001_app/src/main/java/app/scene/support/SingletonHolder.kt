package app.scene.support

/**
 * Declares an empty singleton object with no members or state.
 */
object SingletonHolder
