/*
 * Supplies the canonical Java class name of GameHostCF each time it is invoked.
 */
package com.pribenia.app.game.cf

private object CanonicalNameGetter : () -> String {

    override fun invoke(): String {
        return GameHostCF::class.java.canonicalName
    }
}
