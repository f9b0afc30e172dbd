/*
 * Serializable singleton object whose body declares no members.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

object JoinMatchStatuses : Serializable {
}
