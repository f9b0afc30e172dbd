/*
 * Defines the UgcInfo message for pbandk: a player list, a buy-in amount, a table-info list and an
 * optional click action. The companion lazily builds a descriptor that maps field numbers 1 to 4
 * to these properties, and it also holds an all-default instance. Decoding is delegated to
 * decodeUgcInfo and merging to mergeUgcInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("UNCHECKED_CAST")
public data class UgcInfo(
  public val playersList: List<UgcPlayerInfo> = emptyList(),
  public val buyInAmount: Double = 0.0,
  public val tableInfoList: List<UserTableInfo> = emptyList(),
  public val cTA: ClickActionInfo? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The Message default computes this size on first access, and the result is then reused for this
   * instance.
   */
  public override val protoSize: Int by lazy {
    super.protoSize
  }

  public override val descriptor: MessageDescriptor<UgcInfo>
    get() = UgcInfo.descriptor

  /**
   * The + operator on UgcInfo values goes through mergeUgcInfo.
   */
  public override fun plus(other: Message?): UgcInfo = mergeUgcInfo(other)

  public companion object : Message.Companion<UgcInfo> {
    // Built from the constructor defaults: empty lists, a 0.0 buy-in, a null CTA and no unknown
    // fields.
    public val defaultInstance: UgcInfo by lazy {
      UgcInfo()
    }

    // Each entry ties a wire number to a getter and a JSON name. The repeated entries wrap their
    // element message type, while CTA is a single message.
    public override val descriptor: MessageDescriptor<UgcInfo> by lazy {
      MessageDescriptor(
        "com.pribenia.games.support.multiplay.pb.v1.UgcInfo",
        UgcInfo::class,
        this@Companion,
        arrayListOf(
          FieldDescriptor(
            UgcInfo.Companion::descriptor,
            "PlayersList",
            1,
            FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(UgcPlayerInfo)),
            UgcInfo::playersList,
            jsonName = "PlayersList",
          ),
          FieldDescriptor(
            UgcInfo.Companion::descriptor,
            "BuyInAmount",
            2,
            FieldDescriptor.Type.Primitive.Double(),
            UgcInfo::buyInAmount,
            jsonName = "BuyInAmount",
          ),
          FieldDescriptor(
            UgcInfo.Companion::descriptor,
            "TableInfoList",
            3,
            FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(UserTableInfo)),
            UgcInfo::tableInfoList,
            jsonName = "TableInfoList",
          ),
          FieldDescriptor(
            UgcInfo.Companion::descriptor,
            "CTA",
            4,
            FieldDescriptor.Type.Message(ClickActionInfo),
            UgcInfo::cTA,
            jsonName = "CTA",
          ),
        ),
      )
    }

    // pbandk reaches this through Message.Companion when it decodes a UgcInfo.
    public override fun decodeWith(decoder: MessageDecoder): UgcInfo = decodeUgcInfo(decoder)
  }
}
