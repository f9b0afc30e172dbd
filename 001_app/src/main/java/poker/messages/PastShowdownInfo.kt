/*
 * Defines an immutable pbandk protobuf message holding an Int32 maxRounds and a list of
 * RewardDirections messages. Its companion lazily builds the single descriptor for both fields,
 * and every instance shares that descriptor through its descriptor property. Decoding is delegated
 * to decodeWithImpl, and protoSize is cached per instance.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PastShowdownInfo(
  val maxRounds: Int = 0,
  val showdowns: List<RewardDirections> = listOf(),
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  companion object Serializer : Message.Companion<PastShowdownInfo> {
    val defaultInstance: PastShowdownInfo by lazy { PastShowdownInfo() }

    override val descriptor: MessageDescriptor<PastShowdownInfo> by lazy {
      // Capacity 2 matches the two fields. Numbers 1 and 2 are the wire tags and must stay stable
      // for encoded data to remain readable.
      val descriptors = ArrayList<FieldDescriptor<PastShowdownInfo, *>>(2)
      descriptors.add(
        FieldDescriptor(
          messageDescriptor = this@Serializer::descriptor,
          name = "max_rounds",
          number = 1,
          type = FieldDescriptor.Type.Primitive.Int32(),
          value = PastShowdownInfo::maxRounds,
          jsonName = "maxRounds"
        )
      )
      // Each showdown is written as a nested RewardDirections message, identified by that type's
      // companion.
      descriptors.add(
        FieldDescriptor(
          messageDescriptor = this@Serializer::descriptor,
          name = "showdowns",
          number = 2,
          type = FieldDescriptor.Type.Repeated<RewardDirections>(
            valueType = FieldDescriptor.Type.Message(
              messageCompanion = RewardDirections
            )
          ),
          value = PastShowdownInfo::showdowns,
          jsonName = "showdowns"
        )
      )

      MessageDescriptor(
        fullName = "com.pribenia.games.poker.core.pb.v1.PastShowdownInfo",
        messageClass = PastShowdownInfo::class,
        messageCompanion = this,
        fields = descriptors
      )
    }

    override fun decodeWith(u: MessageDecoder): PastShowdownInfo = PastShowdownInfo.decodeWithImpl(u)
  }

  /**
   * Returns the companion's lazily built descriptor, so all instances share one object instead of
   * building their own.
   */
  override val descriptor: MessageDescriptor<PastShowdownInfo>
    get() = PastShowdownInfo.Serializer.descriptor

  override val protoSize: Int by lazy { super.protoSize }
}
