/*
 * Declares an empty singleton object, which has no members.
 */
package com.pribenia.games.support.multiplay.videochat

object StreamState
