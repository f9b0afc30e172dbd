/*
 * Defines a pbandk protobuf message that carries a single string, timeElapsed, as field 1. The
 * companion's lazy descriptor ties the property to that tag, and decodeWith and plus pass work to
 * decodeHamburgerInfo and mergeHamburgerInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public data class HamburgerInfo(
  public val timeElapsed: String = "",
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  public override val protoSize: Int by lazy { super.protoSize }

  public override val descriptor: MessageDescriptor<HamburgerInfo>
    get() = HamburgerInfo.descriptor

  public override operator fun plus(other: Message?): HamburgerInfo =
      this.mergeHamburgerInfo(other)

  public companion object : Message.Companion<HamburgerInfo> {
    public val defaultInstance: HamburgerInfo by lazy {
      HamburgerInfo()
    }

    // messageDescriptor takes a property reference rather than a value, so building the field list
    // never reads descriptor while it is still initializing.
    public override val descriptor: MessageDescriptor<HamburgerInfo> by lazy {
      MessageDescriptor(
          "com.pribenia.games.support.multiplay.pb.v1.HamburgerInfo",
          HamburgerInfo::class,
          this,
          ArrayList<FieldDescriptor<HamburgerInfo, *>>(1).apply {
            // Here the schema name time_elapsed and the JSON key timeElapsed differ for the same
            // tag.
            add(
              FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "time_elapsed",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "timeElapsed",
                value = HamburgerInfo::timeElapsed
              )
            )
          })
    }

    public override fun decodeWith(u: MessageDecoder): HamburgerInfo = decodeHamburgerInfo(u)
  }
}
