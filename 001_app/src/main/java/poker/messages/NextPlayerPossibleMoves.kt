/*
 * Defines an immutable protobuf message, through the pbandk library, carrying a player id, a list
 * of PossibleMoveInfo entries and two double timing values. The companion object lazily builds one
 * MessageDescriptor that lists the four fields with their wire numbers, types and JSON names, and
 * pbandk reads it when encoding, sizing or converting the message. Every instance returns that
 * shared descriptor, and decoding is handed to decodeWithImpl.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class NextPlayerPossibleMoves(
  val playerId: String = "",
  val possibleMoves: List<PossibleMoveInfo> = listOf(),
  val moveTimeRemaining: Double = 0.0,
  val timePerMove: Double = 0.0,
  override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
  companion object Serializer : Message.Companion<NextPlayerPossibleMoves> {
    /**
     * Built on first access; it holds an empty id, an empty move list and both times at zero.
     */
    val defaultInstance: NextPlayerPossibleMoves by lazy { NextPlayerPossibleMoves() }

    override val descriptor: MessageDescriptor<NextPlayerPossibleMoves> by lazy {
      // Capacity 4 matches the four fields added below. Numbers 1 to 4 are the wire tags, so
      // renumbering them breaks reading of already-encoded data.
      val descriptors = ArrayList<FieldDescriptor<NextPlayerPossibleMoves, *>>(4)
      // The property reference this@Serializer::descriptor is passed rather than its value, so the
      // lazy descriptor is not read while it is still being built.
      descriptors.add(
        FieldDescriptor(
          messageDescriptor = this@Serializer::descriptor,
          name = "player_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          value = NextPlayerPossibleMoves::playerId,
          jsonName = "playerId"
        )
      )
      // Each list element is encoded as a nested PossibleMoveInfo message, handled through that
      // type's companion.
      descriptors.add(
        FieldDescriptor(
          messageDescriptor = this@Serializer::descriptor,
          name = "possible_moves",
          number = 2,
          type = FieldDescriptor.Type.Repeated<PossibleMoveInfo>(
            valueType = FieldDescriptor.Type.Message(
              messageCompanion = PossibleMoveInfo
            )
          ),
          value = NextPlayerPossibleMoves::possibleMoves,
          jsonName = "possibleMoves"
        )
      )
      descriptors.add(
        FieldDescriptor(
          messageDescriptor = this@Serializer::descriptor,
          name = "move_time_remaining",
          number = 3,
          type = FieldDescriptor.Type.Primitive.Double(),
          value = NextPlayerPossibleMoves::moveTimeRemaining,
          jsonName = "moveTimeRemaining"
        )
      )
      descriptors.add(
        FieldDescriptor(
          messageDescriptor = this@Serializer::descriptor,
          name = "time_per_move",
          number = 4,
          type = FieldDescriptor.Type.Primitive.Double(),
          value = NextPlayerPossibleMoves::timePerMove,
          jsonName = "timePerMove"
        )
      )

      MessageDescriptor(
        fullName = "com.pribenia.games.poker.core.pb.v1.NextPlayerPossibleMoves",
        messageClass = NextPlayerPossibleMoves::class,
        messageCompanion = this,
        fields = descriptors
      )
    }

    override fun decodeWith(u: MessageDecoder): NextPlayerPossibleMoves = NextPlayerPossibleMoves.decodeWithImpl(u)
  }

  override val descriptor: MessageDescriptor<NextPlayerPossibleMoves>
    get() = NextPlayerPossibleMoves.Serializer.descriptor

  /**
   * Computed once per instance on first read and reused afterwards.
   */
  override val protoSize: Int by lazy { super.protoSize }
}
