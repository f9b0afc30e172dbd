/*
 * Declares a singleton object with no properties, functions or state.
 */
package com.pribenia.games.support.multiplay.cf

object HUDComponentTypeSts
