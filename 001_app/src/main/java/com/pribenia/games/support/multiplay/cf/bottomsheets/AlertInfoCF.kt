/*
 * Carries an alert's text and color as serializable strings, both empty by default.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class AlertInfoCF(
    val text: String = "",
    val color: String = ""
):Serializable
