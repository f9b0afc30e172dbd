/*
 * Describes one button as a single serializable value: whether it is on and clickable, its text
 * and colors, the text shown below it, its action, and its auto-click timing, with every field
 * defaulting to false, empty or zero.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class ClickActionInfoCF(
    val enabled: Boolean = false,
    val isClickable: Boolean = false,
    val text: String = "",
    val textColor: String = "",
    val buttonColor: String = "",
    val belowButtonText: String = "",
    val action: String = "",
    val isAutoClick:Boolean = false,
    val autoClickAnimDuration: Long = 0
): Serializable
