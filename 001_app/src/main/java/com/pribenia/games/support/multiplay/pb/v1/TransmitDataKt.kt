/*
 * Decodes, merges and defaults TransmitData messages for pbandk. Decoding gathers each known field
 * into a local variable and then builds one instance. Merging overlays another TransmitData onto
 * this one.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.ByteArr
import pbandk.Message
import pbandk.MessageDecoder

internal fun TransmitData.Companion.decodeTransmitData(decoder: MessageDecoder): TransmitData {
  var result_1 = ""
  var result_2 = 0L
  var result_3 = ""
  var result_4 = ""
  var result_5: ByteArr = ByteArr.empty
  var result_6: ClientPlatformData? = null
  var result_7: ClientMatchData? = null
  var result_8: HUD? = null
  var result_9 = false
  var result_10 = 0L
  // Field numbers outside 1 to 10 hit the no-op branch. The map that readMessage returns is kept
  // as unknownFields and passed to the constructor, so unset fields keep the defaults above.
  val unknownFields = decoder.readMessage(this) { fieldNumber, fieldValue_ ->
    when (fieldNumber) {
      1 -> result_1 = fieldValue_ as String
      2 -> result_2 = fieldValue_ as Long
      3 -> result_3 = fieldValue_ as String
      4 -> result_4 = fieldValue_ as String
      5 -> result_5 = fieldValue_ as ByteArr
      6 -> result_6 = fieldValue_ as ClientPlatformData
      7 -> result_7 = fieldValue_ as ClientMatchData
      8 -> result_8 = fieldValue_ as HUD
      9 -> result_9 = fieldValue_ as Boolean
      10 -> result_10 = fieldValue_ as Long
      else -> { /* no-op */ }
    }
  }
  return TransmitData(result_1, result_2, result_3, result_4, result_5, result_6, result_7, result_8, result_9, result_10, unknownFields)
}

internal fun TransmitData.mergeTransmitData(other: Message?): TransmitData {
  val typePeerWithTypeCast: TransmitData? = other as? TransmitData
  // copy runs on other, so every scalar field takes other's value. Only the three nested messages
  // are combined, using this side as the base. A null or non-TransmitData argument returns this
  // unchanged.
  return typePeerWithTypeCast?.copy(
    platformData = platformData?.plus(typePeerWithTypeCast.platformData) ?: typePeerWithTypeCast.platformData,
    recoveryData = recoveryData?.plus(typePeerWithTypeCast.recoveryData) ?: typePeerWithTypeCast.recoveryData,
    hudData = hudData?.plus(typePeerWithTypeCast.hudData) ?: typePeerWithTypeCast.hudData,
    unknownFields = unknownFields + typePeerWithTypeCast.unknownFields
  ) ?: this
}

public fun TransmitData?.orDefault(): TransmitData = this ?: TransmitData.defaultInstance
