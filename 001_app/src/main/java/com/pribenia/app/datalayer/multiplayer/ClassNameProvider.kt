/*
 * Returns the canonical class name of MultiplayerSessionManager when invoked as a function.
 */
package com.pribenia.app.datalayer.multiplayer

object ClassNameProvider : Function0<String> {
    override fun invoke() = MultiplayerSessionManager::class.java.canonicalName
}
