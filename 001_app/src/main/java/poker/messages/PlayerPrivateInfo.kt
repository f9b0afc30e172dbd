/*
 * Defines a protobuf message, through the pbandk library, that carries one player's cards, best
 * five cards, current hand text and claimed pot amount. The companion builds the message
 * descriptor lazily, listing four fields by protobuf number. pbandk walks those fields to encode,
 * size and render JSON, and decoding is delegated to decodeWithImpl.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the protobuf zero value, so an empty message decodes to PlayerPrivateInfo().
 */
public data class PlayerPrivateInfo(
  public val cards: List<Card> = emptyList(),
  public val bestFiveCards: List<Card> = emptyList(),
  public val currentHand: String = "",
  public val claimedPot: Int = 0,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val descriptor: MessageDescriptor<PlayerPrivateInfo> get() = PlayerPrivateInfo.descriptor

  /**
   * Lazy, so the encoded size is computed once per immutable instance on first access.
   */
  override val protoSize: Int by lazy {
    super.protoSize
  }

  public companion object : Message.Companion<PlayerPrivateInfo> {
    /**
     * Built on first use; equals a message with no fields set.
     */
    public val defaultInstance: PlayerPrivateInfo by lazy(DefaultInstanceFactory)

    override val descriptor: MessageDescriptor<PlayerPrivateInfo> by lazy(DescriptorFactory)

    override fun decodeWith(u: MessageDecoder): PlayerPrivateInfo = PlayerPrivateInfo.decodeWithImpl(u)

    private object DefaultInstanceFactory : () -> PlayerPrivateInfo {
      override fun invoke(): PlayerPrivateInfo = PlayerPrivateInfo()
    }

    private object DescriptorFactory : () -> MessageDescriptor<PlayerPrivateInfo> {
      override fun invoke(): MessageDescriptor<PlayerPrivateInfo> {
        // The initial capacity of 4 matches the four fields added below.
        val descriptors = ArrayList<FieldDescriptor<PlayerPrivateInfo, *>>(4).apply {
          // Numbers 1 to 4 are the wire tags, so changing one breaks reading of already encoded
          // data.
          add(
            FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "cards",
              number = 1,
              type = FieldDescriptor.Type.Repeated<Card>(
                FieldDescriptor.Type.Message(Card)
              ),
              value = PlayerPrivateInfo::cards,
              jsonName = "cards"
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "best_five_cards",
              number = 2,
              type = FieldDescriptor.Type.Repeated<Card>(
                FieldDescriptor.Type.Message(Card)
              ),
              value = PlayerPrivateInfo::bestFiveCards,
              jsonName = "bestFiveCards"
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "current_hand",
              number = 3,
              type = FieldDescriptor.Type.Primitive.String(),
              value = PlayerPrivateInfo::currentHand,
              jsonName = "currentHand"
            )
          )
          add(
            FieldDescriptor(
              messageDescriptor = Companion::descriptor,
              name = "claimed_pot",
              number = 4,
              type = FieldDescriptor.Type.Primitive.Int32(),
              value = PlayerPrivateInfo::claimedPot,
              jsonName = "claimedPot"
            )
          )
        }
        // fullName is the protobuf type name, which differs from the Kotlin package name.
        return MessageDescriptor(
          fullName = "com.pribenia.games.poker.core.pb.v1.PlayerPrivateInfo",
          messageClass = PlayerPrivateInfo::class,
          messageCompanion = Companion,
          fields = descriptors
        )
      }
    }
  }
}
