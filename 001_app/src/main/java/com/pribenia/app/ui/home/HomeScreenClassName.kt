/*
 * Supplies the canonical class name of HomeScreen as a string.
 */
package com.pribenia.app.ui.home

object HomeScreenClassName : () -> String {
    override fun invoke(): String {
        return HomeScreen::class.java.canonicalName
    }
}
