/*
 * Singleton object with an empty body and no declared members.
 */
package com.pribenia.games.support.multiplay.cf

object PlayerStatusSts {
}
