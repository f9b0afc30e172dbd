/*
 * Models one game-state snapshot as an immutable protobuf message for the pbandk runtime. It holds
 * round, turn and action counters, a 64-bit data id, optional nested turn, table, private and
 * error messages, and a string-keyed map of per-player info. The companion supplies decoding,
 * which it hands to ModelDecoders.parseGameStateInfo. It also builds, lazily, a descriptor listing
 * the nine fields with their wire numbers, types and JSON names. The runtime reaches each property
 * through its entry in that descriptor, so a property added to the constructor also needs an entry
 * in the list.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults match protobuf's implicit values: zero for scalars, an empty map, and null for nested
 * messages, where null means the field was absent. unknownFields keeps tags this schema does not
 * list, so they are carried along instead of being dropped.
 */
data class GameStateInfo(
    val roundId: Int = 0,

    val turnId: Int = 0,

    val actionId: Int = 0,

    val dataId: Long = 0L,

    val turnInfo: TurnInfo? = null,

    val tableInfo: TableInfo? = null,

    val playersInfo: Map<String, PlayerGameInfo> = emptyMap(),

    val privateInfo: PlayerPrivateGameInfo? = null,

    val errInfo: ErrorInfo? = null,

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<GameStateInfo>
        get() = GameStateInfo.descriptor

    /**
     * Computed on first read and then cached, which holds because every property is a val; a
     * copy() is a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GameStateInfo> {
        private val defaultInstance by lazy { GameStateInfo() }

        /**
         * Passes the companion together with the decoder to ModelDecoders.parseGameStateInfo and
         * returns the instance it produces.
         */
        override fun decodeWith(u: MessageDecoder): GameStateInfo = ModelDecoders.parseGameStateInfo(GameStateInfo, u)

        /**
         * Each field descriptor stores a reference to this property rather than its value, so
         * building the list inside this lazy block never reads the descriptor before it exists.
         */
        override val descriptor: MessageDescriptor<GameStateInfo> by lazy {
            // The initial capacity of 9 equals the number of add calls below, so the list never
            // grows while it is being filled.
            val fieldsList = ArrayList<FieldDescriptor<GameStateInfo, *>>(9).apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "round_id",
                        number = 1,
                        type =
                            FieldDescriptor.Type.Primitive.Int32(),
                        value = GameStateInfo::roundId,
                        jsonName = "roundId"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "turn_id",
                        number = 2,
                        type =
                            FieldDescriptor.Type.Primitive.Int32(),
                        value = GameStateInfo::turnId,
                        jsonName = "turnId"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "action_id",
                        number = 3,
                        type =
                            FieldDescriptor.Type.Primitive.Int32(),
                        value = GameStateInfo::actionId,
                        jsonName = "actionId"
                    )
                )
                // The only 64-bit field, matching the Long property; the three counters above are
                // Int32 to match their Int properties.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "data_id",
                        number = 4,
                        type =
                            FieldDescriptor.Type.Primitive.Int64(),
                        value = GameStateInfo::dataId,
                        jsonName = "dataId"
                    )
                )
                // A nested message field names the companion of its type, which describes and
                // decodes it; when the tag is missing the property stays null.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "turn_info",
                        number = 5,
                        type =
                            FieldDescriptor.Type.Message(TurnInfo),
                        value = GameStateInfo::turnInfo,
                        jsonName = "turnInfo"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "table_info",
                        number = 6,
                        type =
                            FieldDescriptor.Type.Message(TableInfo),
                        value = GameStateInfo::tableInfo,
                        jsonName = "tableInfo"
                    )
                )
                // Keys are strings and values are PlayerGameInfo messages; name keeps the
                // snake_case proto name, while jsonName gives the camelCase key used in JSON.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "players_info",
                        number = 7,
                        type =
                            FieldDescriptor.Type.Map<String, PlayerGameInfo>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Message(PlayerGameInfo)
                            ),
                        value = GameStateInfo::playersInfo,
                        jsonName = "playersInfo"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "private_info",
                        number = 8,
                        type =
                            FieldDescriptor.Type.Message(PlayerPrivateGameInfo),
                        value = GameStateInfo::privateInfo,
                        jsonName = "privateInfo"
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "err_info",
                        number = 9,
                        type =
                            FieldDescriptor.Type.Message(ErrorInfo),
                        value = GameStateInfo::errInfo,
                        jsonName = "errInfo"
                    )
                )
            }
            // Ties the qualified proto type name, the Kotlin class and this companion to the field
            // list built above.
            MessageDescriptor(
                "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.GameStateInfo",
                GameStateInfo::class,
                this,
                fieldsList
            )
        }
    }
}
