/*
 * Declares an empty singleton object that holds no members.
 */
package com.pribenia.games.support.multiplay.device

object AlertType {
}
