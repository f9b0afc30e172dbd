/*
 * A member-less singleton object, named in HUDPlayerState's deprecation message.
 */
package com.pribenia.games.support.multiplay.cf

object HUDPlayerStateSts {
}
