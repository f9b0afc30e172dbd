/*
 * Bundles a state name, total and remaining time, bottom text and blur flag; as a plain class
 * rather than a data class, it compares by reference.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

class PlayerUiStateInfoCF(
    val state:String = "",
    val totalTime:Long = 0,
    val timeRemaining:Long = 0,
    val bottomText:String = "",
    val isBlurred:Boolean = false
): Serializable
