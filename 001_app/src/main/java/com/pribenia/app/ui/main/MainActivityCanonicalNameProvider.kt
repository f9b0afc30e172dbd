/*
 * Function object that returns the main activity class's canonical name, or null when it has none.
 */
package com.pribenia.app.ui.main

object MainActivityCanonicalNameProvider : () -> String? {
    override fun invoke(): String? = MainActivity::class.java.canonicalName
}
