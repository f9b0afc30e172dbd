/*
 * Supplies ContestLobby's Java canonical class name as a nullable string.
 */
package com.pribenia.app.ui.tournament

object CanonicalNameProvider : () -> String? {
    override fun invoke(): String? {
        return ContestLobby::class.java.canonicalName
    }
}
