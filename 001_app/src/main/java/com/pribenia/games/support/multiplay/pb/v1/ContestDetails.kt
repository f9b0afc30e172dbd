/*
 * Defines an immutable protobuf message holding five string identifiers for a contest, built on
 * the pbandk runtime. Every field defaults to the empty string, and fields not known to this type
 * are kept in unknownFields. The companion's lazily built descriptor records each field's number,
 * type and JSON name. Decoding and merging are handed to decodeContestDetails and
 * mergeContestDetails.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Contest details message.
 *
 * @param houseId House identifier.
 * @param tourId Tournament identifier.
 * @param tableId Table identifier.
 * @param roomId Room identifier.
 * @param gameLabel Game label.
 */
data class ContestDetails(
  val houseId: String = "",
  val tourId: String = "",
  val tableId: String = "",
  val roomId: String = "",
  val gameLabel: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merging is delegated to mergeContestDetails, which receives other as given, including null.
   */
  override operator fun plus(other: Message?): ContestDetails = mergeContestDetails(other)
  override val descriptor: MessageDescriptor<ContestDetails> get() = Companion.descriptor

  /**
   * Computed on first access and then cached; this works because every property is a val, so the
   * size cannot change afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }

  companion object : Message.Companion<ContestDetails> {
    /**
     * One shared all-defaults instance, created on first use.
     */
    val defaultInstance: ContestDetails by lazy { ContestDetails() }

    override fun decodeWith(u: MessageDecoder): ContestDetails = decodeContestDetails(u)

    /**
     * Each field points back through the property reference this@Companion::descriptor, so
     * building a field does not read the descriptor while it is still being built.
     */
    override val descriptor: MessageDescriptor<ContestDetails> by lazy {
      val fieldsList = ArrayList<FieldDescriptor<ContestDetails, *>>(5)
      // Numbers 1 to 5 are the wire tags; changing or reusing one would break reading of data
      // already encoded with this numbering.
      fieldsList.add(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "houseId",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "houseId",
          value = ContestDetails::houseId
        )
      )
      fieldsList.add(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "tourId",
          number = 2,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "tourId",
          value = ContestDetails::tourId
        )
      )
      fieldsList.add(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "tableId",
          number = 3,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "tableId",
          value = ContestDetails::tableId
        )
      )
      fieldsList.add(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "roomId",
          number = 4,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "roomId",
          value = ContestDetails::roomId
        )
      )
      fieldsList.add(
        FieldDescriptor(
          messageDescriptor = this@Companion::descriptor,
          name = "gameLabel",
          number = 5,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "gameLabel",
          value = ContestDetails::gameLabel
        )
      )
      // The fully qualified name identifies this message type, and together with the field list it
      // defines the schema the companion exposes.
      MessageDescriptor("com.pribenia.games.support.multiplay.pb.v1.ContestDetails", ContestDetails::class, this@Companion, fieldsList)
    }
  }
}
