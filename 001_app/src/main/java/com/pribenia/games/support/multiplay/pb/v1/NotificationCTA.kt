/*
 * Defines an immutable protobuf message for a call-to-action: an on/off flag, a label, a label
 * colour, a 64-bit code, a string payload, and any unrecognised fields kept from decoding. The
 * pbandk runtime encodes, decodes and sizes it through the companion's descriptor, which maps each
 * property to wire field numbers 1 to 5 and a JSON name. Decoding and merging are handed to
 * decodeNotificationCTA and mergeNotificationCTA.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public data class NotificationCTA(
  public val enabled: Boolean = false,
  public val text: String = "",
  public val textColor: String = "",
  public val opCode: Long = 0L,
  public val payload: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is delegated, and other may be null.
   */
  override fun plus(other: Message?): NotificationCTA = mergeNotificationCTA(other)

  /**
   * The size is computed once on first access, which holds because every property is a val and
   * cannot change afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override val descriptor: MessageDescriptor<NotificationCTA>
    get() = Companion.descriptor

  public companion object : Message.Companion<NotificationCTA> {
    override fun decodeWith(u: MessageDecoder): NotificationCTA = NotificationCTA.decodeNotificationCTA(u)

    /**
     * Built lazily so that the Companion::descriptor reference in each field resolves to this same
     * object, and the list capacity of 5 matches the five fields added.
     */
    override val descriptor: MessageDescriptor<NotificationCTA> by lazy {
      val fieldsList = ArrayList<FieldDescriptor<NotificationCTA, *>>(5)
      fieldsList.apply {
        add(
          FieldDescriptor(
            Companion::descriptor,
            "enabled",
            1,
            FieldDescriptor.Type.Primitive.Bool(),
            NotificationCTA::enabled,
            jsonName = "enabled",
          )
        )
        add(
          FieldDescriptor(
            Companion::descriptor,
            "text",
            2,
            FieldDescriptor.Type.Primitive.String(),
            NotificationCTA::text,
            jsonName = "text",
          )
        )
        add(
          FieldDescriptor(
            Companion::descriptor,
            "textColor",
            3,
            FieldDescriptor.Type.Primitive.String(),
            NotificationCTA::textColor,
            jsonName = "textColor",
          )
        )
        // Field 4 is encoded as a signed 64-bit integer to match the Long property.
        add(
          FieldDescriptor(
            Companion::descriptor,
            "opCode",
            4,
            FieldDescriptor.Type.Primitive.Int64(),
            NotificationCTA::opCode,
            jsonName = "opCode",
          )
        )
        add(
          FieldDescriptor(
            Companion::descriptor,
            "payload",
            5,
            FieldDescriptor.Type.Primitive.String(),
            NotificationCTA::payload,
            jsonName = "payload",
          )
        )
      }
      MessageDescriptor(
        "com.pribenia.games.support.multiplay.pb.v1.NotificationCTA",
        NotificationCTA::class,
        Companion,
        fieldsList,
      )
    }

    /**
     * A shared instance with every field at its default: false, empty strings, 0 and no unknown
     * fields.
     */
    public val defaultInstance: NotificationCTA by lazy { NotificationCTA() }
  }
}
