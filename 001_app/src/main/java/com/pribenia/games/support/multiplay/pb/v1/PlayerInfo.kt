/*
 * Holds one player's id, name, score, picture URL and state as an immutable protobuf message built
 * on pbandk. The companion's descriptor lists the five fields by tag number for pbandk's encoder
 * and decoder, while decoding and merging go through decodePlayerInfo and mergePlayerInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PlayerInfo(
  val pID: String = "",
  val name: String = "",
  val score: Double = 0.0,
  val picURL: String = "",
  val state: String = "",
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  /**
   * Computed once, on first access, from the field values, which are vals.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override infix operator fun plus(other: Message?): PlayerInfo = mergePlayerInfo(other)

  override val descriptor: MessageDescriptor<PlayerInfo>
    get() = Companion.descriptor

  companion object : Message.Companion<PlayerInfo> {
    /**
     * Every field keeps its default: empty strings and a score of 0.0.
     */
    val defaultInstance: PlayerInfo by lazy { PlayerInfo() }
    /**
     * Tags 1 to 5 fix the wire format, so renumbering them breaks reading data encoded earlier.
     */
    override val descriptor: MessageDescriptor<PlayerInfo> by lazy {
      MessageDescriptor(
          "com.pribenia.games.support.multiplay.pb.v1.PlayerInfo", PlayerInfo::class,
          this, ArrayList<FieldDescriptor<PlayerInfo, *>>(5).apply {
          add(FieldDescriptor(
              this@Companion::descriptor, "pID", 1, FieldDescriptor.Type.Primitive.String(),
              PlayerInfo::pID, false, "pID"
          ))
          add(FieldDescriptor(
              this@Companion::descriptor, "name", 2, FieldDescriptor.Type.Primitive.String(),
              PlayerInfo::name, false, "name"
          ))
          add(FieldDescriptor(
              this@Companion::descriptor, "score", 3, FieldDescriptor.Type.Primitive.Double(),
              PlayerInfo::score, false, "score"
          ))
          add(FieldDescriptor(
              this@Companion::descriptor, "picURL", 4, FieldDescriptor.Type.Primitive.String(),
              PlayerInfo::picURL, false, "picURL"
          ))
          add(FieldDescriptor(
              this@Companion::descriptor, "state", 5, FieldDescriptor.Type.Primitive.String(),
              PlayerInfo::state, false, "state"
          ))
      }
      )
    }

    /**
     * Fields absent from the input keep their constructor defaults.
     */
    override fun decodeWith(u: MessageDecoder): PlayerInfo = decodePlayerInfo(u)

  }
}
