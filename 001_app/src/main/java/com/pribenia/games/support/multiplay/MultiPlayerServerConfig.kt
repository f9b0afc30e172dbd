/*
 * Serializable connection settings used to build the server client.
 */
package com.pribenia.games.support.multiplay

import java.io.Serializable

data class MultiPlayerServerConfig (val serverKey : String, val host : String, val port: Int, val ssl : Boolean) :
    Serializable
