/*
 * Holds one protobuf message of five boolean flags and one string, together with the pbandk
 * metadata the library needs to encode, decode and merge it. The companion's descriptor lists each
 * field's wire number, type, property getter and JSON name, and decoding and merging are handed to
 * separate functions. The instance's descriptor and the companion's descriptor return the same
 * lazily built object.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults of false and an empty string match proto3 field defaults, and unknownFields keeps
 * fields whose numbers are not in the descriptor.
 */
public data class AVDetails(
  public val featureEnabled: Boolean = false,
  public val isAudioPublish: Boolean = false,
  public val isVideoPublish: Boolean = false,
  public val isAudioSubscribe: Boolean = false,
  public val isVideoSubscribe: Boolean = false,
  public val inactiveMessage: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * The size is computed on first access and cached, which holds because every property is a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging is delegated to mergeAVDetails, which also receives a null other.
   */
  public override operator fun plus(other: Message?): AVDetails = mergeAVDetails(other)

  public override val descriptor: MessageDescriptor<AVDetails>
    get() = Companion.descriptor

  public companion object : Message.Companion<AVDetails> {
    public val defaultInstance: AVDetails by lazy { AVDetails() }

    public override val descriptor: MessageDescriptor<AVDetails> by lazy {
      MessageDescriptor(
          "com.pribenia.games.support.multiplay.pb.v1.AVDetails",
          AVDetails::class,
          Companion,
          ArrayList<FieldDescriptor<AVDetails, *>>(6).apply {
              // Wire numbers 1 to 6 identify fields in encoded bytes, so renumbering breaks
              // reading of existing data.
              add(FieldDescriptor(Companion::descriptor, "featureEnabled", 1,
                  FieldDescriptor.Type.Primitive.Bool(), AVDetails::featureEnabled,
                  jsonName = "featureEnabled"))
              add(FieldDescriptor(Companion::descriptor, "isAudioPublish", 2,
                  FieldDescriptor.Type.Primitive.Bool(), AVDetails::isAudioPublish,
                  jsonName = "isAudioPublish"))
              add(FieldDescriptor(Companion::descriptor, "isVideoPublish", 3,
                  FieldDescriptor.Type.Primitive.Bool(), AVDetails::isVideoPublish,
                  jsonName = "isVideoPublish"))
              add(FieldDescriptor(Companion::descriptor, "isAudioSubscribe", 4,
                  FieldDescriptor.Type.Primitive.Bool(), AVDetails::isAudioSubscribe,
                  jsonName = "isAudioSubscribe"))
              add(FieldDescriptor(Companion::descriptor, "isVideoSubscribe", 5,
                  FieldDescriptor.Type.Primitive.Bool(), AVDetails::isVideoSubscribe,
                  jsonName = "isVideoSubscribe"))
              add(FieldDescriptor(Companion::descriptor, "inactiveMessage", 6,
                  FieldDescriptor.Type.Primitive.String(), AVDetails::inactiveMessage,
                  jsonName = "inactiveMessage"))
          },
      )
    }

    /**
     * Decoding is delegated to decodeAVDetails with the supplied decoder.
     */
    public override fun decodeWith(u: MessageDecoder): AVDetails = decodeAVDetails(u)
  }
}
