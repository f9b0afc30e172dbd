/*
 * Client contract: register a socket listener and send string or byte match data, with opcode 210
 * by default.
 */
package com.pribenia.games.support.multiplay

import com.pribenia.games.support.GameSocketListener

interface MultiPlayClient {

    fun setSocketListener(listener: GameSocketListener)

    fun sendData(opCode: Long = 210, data : String)

    fun sendDataProto(opCode: Long = 210, data : ByteArray)


    companion object {

    }

}
