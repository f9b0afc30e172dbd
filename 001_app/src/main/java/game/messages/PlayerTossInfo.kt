/*
 * Holds one player's toss result as a pbandk protobuf message: an optional card, a rank and a won
 * flag. The companion builds a single descriptor on first use that maps each property to its wire
 * tag and type. Decoding is delegated to ModelDecoders, with the companion passed in.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PlayerTossInfo(
  val card: DeckCard? = null,
  val rank: Int = 0,
  val won: Boolean = false,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val descriptor: MessageDescriptor<PlayerTossInfo> get() = Companion.descriptor

  /**
   * The encoded size is computed once per instance, on first read, and then reused; this holds
   * because every property is a val.
   */
  private val protoSizeLazy: Lazy<Int> = lazy { super.protoSize }

  override val protoSize: Int get() = protoSizeLazy.value

  companion object : Message.Companion<PlayerTossInfo> {
    private val defaultInstance: Lazy<PlayerTossInfo> = lazy {
      PlayerTossInfo()
    }

    private val descriptorLazy: Lazy<MessageDescriptor<PlayerTossInfo>> = lazy {
      MessageDescriptor(
        "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.PlayerTossInfo",
        PlayerTossInfo::class,
        this,
        ArrayList<FieldDescriptor<PlayerTossInfo, *>>(3).apply {
          add(FieldDescriptor(
            this@Companion::descriptor,
            "card",
            1,
            FieldDescriptor.Type.Message(DeckCard),
            PlayerTossInfo::card,
            jsonName = "card"
          ))
          add(FieldDescriptor(
            this@Companion::descriptor,
            "rank",
            2,
            FieldDescriptor.Type.Primitive.Int32(),
            PlayerTossInfo::rank,
            jsonName = "rank"
          ))
          add(FieldDescriptor(
            this@Companion::descriptor,
            "won",
            3,
            FieldDescriptor.Type.Primitive.Bool(),
            PlayerTossInfo::won,
            jsonName = "won"
          ))
        }
      )
    }

    override val descriptor: MessageDescriptor<PlayerTossInfo> get() = descriptorLazy.value

    override fun decodeWith(u: MessageDecoder): PlayerTossInfo = ModelDecoders.parsePlayerTossInfo(Companion, u)
  }
}
