/*
 * Holds three fixed, human-readable error message strings as singleton constants.
 */
package com.pribenia.games.support.multiplay.videochat

object StreamError {

    val INSUFFICIENT_SYS_REQUIREMENTS = "Insufficient System Requirements"

    val UNSUPPORTED_REQUEST = "Unsupported Request"

    val INSUFFICIENT_PERMISSIONS = "Insufficient Permissions"

}
