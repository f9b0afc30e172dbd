/*
 * Describes a protobuf message, built on the pbandk library, that carries a player's UI state: a
 * state string, two Int64 time values, bottom text and a blur flag. The companion object holds a
 * lazily built descriptor. That descriptor maps field numbers 1 to 5 to the properties, so pbandk
 * can encode and size the message generically. Decoding and merging are handed to
 * decodePlayerUiStateInfo and mergePlayerUiStateInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults match proto3 zero values, so an empty payload yields the same object as
 * defaultInstance.
 */
public data class PlayerUiStateInfo(
  public val state: String = "",
  public val totalTime: Long = 0L,
  public val timeRemaining: Long = 0L,
  public val bottomText: String = "",
  public val isBlurred: Boolean = false,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override val descriptor: MessageDescriptor<PlayerUiStateInfo>
    get() = Companion.descriptor

  public override operator fun plus(other: Message?): PlayerUiStateInfo =
      mergePlayerUiStateInfo(other)

  /**
   * Computed once per instance on first access, which holds only because every property is a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<PlayerUiStateInfo> {
    public val defaultInstance: PlayerUiStateInfo by lazy { PlayerUiStateInfo() }

    /**
     * Lazy, because each FieldDescriptor takes a reference back to this property; the reference is
     * stored, not read, while the list is built.
     */
    public override val descriptor: MessageDescriptor<PlayerUiStateInfo> by lazy {
      MessageDescriptor(
          "com.pribenia.games.support.multiplay.pb.v1.PlayerUiStateInfo",
          PlayerUiStateInfo::class,
          this,
          ArrayList<FieldDescriptor<PlayerUiStateInfo, *>>(5).apply {
          // The field number and Primitive type fix the wire tag, so changing either breaks
          // compatibility with bytes encoded earlier.
          add(
          FieldDescriptor(
          this@Companion::descriptor,
          "State",
          1,
          FieldDescriptor.Type.Primitive.String(),
          PlayerUiStateInfo::state,
          false,
          "State"
          )
          )
          add(
          FieldDescriptor(
          this@Companion::descriptor,
          "TotalTime",
          2,
          FieldDescriptor.Type.Primitive.Int64(),
          PlayerUiStateInfo::totalTime,
          false,
          "TotalTime"
          )
          )
          add(
          FieldDescriptor(
          this@Companion::descriptor,
          "TimeRemaining",
          3,
          FieldDescriptor.Type.Primitive.Int64(),
          PlayerUiStateInfo::timeRemaining,
          false,
          "TimeRemaining"
          )
          )
          add(
          FieldDescriptor(
          this@Companion::descriptor,
          "BottomText",
          4,
          FieldDescriptor.Type.Primitive.String(),
          PlayerUiStateInfo::bottomText,
          false,
          "BottomText"
          )
          )
          add(
          FieldDescriptor(
          this@Companion::descriptor,
          "IsBlurred",
          5,
          FieldDescriptor.Type.Primitive.Bool(),
          PlayerUiStateInfo::isBlurred,
          false,
          "IsBlurred"
          )
          )
          }
          )
    }

    /**
     * Message.Companion entry point through which decoders build this type.
     */
    public override fun decodeWith(u: MessageDecoder): PlayerUiStateInfo =
        decodePlayerUiStateInfo(u)
  }
}
