/*
 * Mutable Serializable snapshot of connection state; all three fields can be reassigned.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

class NetworkModel(
    var isConnected: Boolean,
    var connectionType: String,
    var connectionSpeed: Int
) : Serializable
