/*
 * Carries one player's result as a pbandk protobuf message: rank, points, a win flag, a hide-hand
 * flag, a grouped short hand, the amount won and a drop reason. The companion lazily builds one
 * shared descriptor listing the seven fields with their tags, wire types and JSON names, and
 * serialization reads the properties through it. Decoding is delegated to ModelDecoders together
 * with the companion.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PlayerWinningInfo(
  val rank: Int = 0,
  val points: Double = 0.0,
  val won: Boolean = false,
  val hideHand: Boolean = false,
  val shortHand: List<Group> = emptyList(),
  val wonAmount: Double = 0.0,
  val dropReason: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  override val descriptor: MessageDescriptor<PlayerWinningInfo> get() = Companion.descriptor

  /**
   * Caches super.protoSize, so encoding the same instance more than once walks its fields only
   * once.
   */
  private val protoSizeLazy: Lazy<Int> = lazy { super.protoSize }

  override val protoSize: Int get() = protoSizeLazy.value

  companion object : Message.Companion<PlayerWinningInfo> {
    private val defaultInstance: Lazy<PlayerWinningInfo> = lazy {
      PlayerWinningInfo()
    }

    private val descriptorLazy: Lazy<MessageDescriptor<PlayerWinningInfo>> = lazy {
      MessageDescriptor(
        "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.PlayerWinningInfo",
        PlayerWinningInfo::class,
        this,
        ArrayList<FieldDescriptor<PlayerWinningInfo, *>>(7).apply {
          // Each field gets a property reference to the companion's descriptor rather than its
          // value, so building this list never reads descriptorLazy while it is still
          // initializing.
          add(FieldDescriptor(
            this@Companion::descriptor,
            "rank",
            1,
            FieldDescriptor.Type.Primitive.Int32(),
            PlayerWinningInfo::rank,
            jsonName = "rank"
          ))
          add(FieldDescriptor(
            this@Companion::descriptor,
            "points",
            2,
            FieldDescriptor.Type.Primitive.Double(),
            PlayerWinningInfo::points,
            jsonName = "points"
          ))
          add(FieldDescriptor(
            this@Companion::descriptor,
            "won",
            3,
            FieldDescriptor.Type.Primitive.Bool(),
            PlayerWinningInfo::won,
            jsonName = "won"
          ))
          // The proto name is snake_case, while jsonName is the camelCase form used for JSON
          // mapping; the same pairing applies to short_hand, won_amount and drop_reason.
          add(FieldDescriptor(
            this@Companion::descriptor,
            "hide_hand",
            4,
            FieldDescriptor.Type.Primitive.Bool(),
            PlayerWinningInfo::hideHand,
            jsonName = "hideHand"
          ))
          add(FieldDescriptor(
            this@Companion::descriptor,
            "short_hand",
            5,
            FieldDescriptor.Type.Repeated<Group>(FieldDescriptor.Type.Message(Group)),
            PlayerWinningInfo::shortHand,
            jsonName = "shortHand"
          ))
          add(FieldDescriptor(
            this@Companion::descriptor,
            "won_amount",
            6,
            FieldDescriptor.Type.Primitive.Double(),
            PlayerWinningInfo::wonAmount,
            jsonName = "wonAmount"
          ))
          add(FieldDescriptor(
            this@Companion::descriptor,
            "drop_reason",
            7,
            FieldDescriptor.Type.Primitive.String(),
            PlayerWinningInfo::dropReason,
            jsonName = "dropReason"
          ))
        }
      )
    }

    override val descriptor: MessageDescriptor<PlayerWinningInfo> get() = descriptorLazy.value

    override fun decodeWith(u: MessageDecoder): PlayerWinningInfo = ModelDecoders.parsePlayerWinningInfo(Companion, u)
  }
}
