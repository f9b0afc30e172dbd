/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

object PlayerUiStates
