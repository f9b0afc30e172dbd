/*
 * Client message envelope: op code, text or byte payload, timestamp and ack flag.
 */
package com.pribenia.games.support.multiplay.cf

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * When Gson's Expose filtering is on, data, dataProto and matchId are left out of the JSON.
 */
class TransmitDataClient(
    @Expose val id: String = "",
    @Expose val opCode: Long,
    val data: String = "",
    val dataProto: ByteArray?,
    @Expose val timestamp: Long,
    @Expose val ackNeeded: Boolean = false,
    val matchId: String = "",
) : Serializable {

}
