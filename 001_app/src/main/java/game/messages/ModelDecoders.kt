/*
 * Turns protobuf wire data into the game's message model classes. There is one private reader per
 * message type, and the internal entry points in ModelDecoders forward to them. Each reader seeds
 * local variables with proto3-style defaults (empty string, zero, false or null) and passes a
 * callback to pbandk's MessageDecoder.readMessage, which stores each decoded value by field number
 * after casting it to the expected type. Repeated fields collect in a ListWithSize.Builder and map
 * fields in a MessageMap.Builder, both created on first occurrence and frozen with fixed after
 * reading. Nested messages such as DeckCard, Hand or GameStateInfo reach the callback already
 * decoded, so the readers never call one another directly.
 */
package game.messages

import game.messages.DiscardRelayMessage.DiscardPayload
import game.messages.DrawRelayMessage.DrawPayload
import pbandk.ListWithSize
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Decodes a DrawRelayMessage: field 1 is the player id string and field 2 the nested DrawPayload.
 * The when has no else branch, so any other field number leaves every local untouched.
 */
private fun readDrawRelayMessage(
    companion: DrawRelayMessage.DrawRelayMessageCompanion,
    decoder: MessageDecoder
): DrawRelayMessage {
    // pid keeps this initial value if field 1 never arrives, and payload likewise stays null
    // without field 2.
    var pid: String = ""

    var payload: DrawPayload? = null

    // readMessage invokes the callback for each field it decodes. A singular field sent twice is
    // assigned twice and the last value wins, so pid "a" followed by pid "b" leaves "b".
    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> pid = fieldValue as String

                2 -> payload = fieldValue as DrawPayload

            }
        }

    // The constructor runs only after readMessage has returned, so every local holds its final
    // value here, and the value readMessage returned is forwarded unchanged as the last argument.
    return DrawRelayMessage(pid, payload, message)
}

/**
 * Decodes ErrorInfo from two string fields, 1 and 2. The local holding readMessage's result is
 * named body because message is already used for field 1.
 */
private fun readErrorInfo(
    companion: ErrorInfo.ErrorInfoCompanion,
    decoder: MessageDecoder
): ErrorInfo {
    var message: String = ""

    var type: String = ""

    val body =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> message = fieldValue as String

                2 -> type = fieldValue as String

            }
        }

    return ErrorInfo(message, type, body)
}

/**
 * Decodes GameEndMessage from a round id, an end reason, a conversion rate, a map of
 * PlayerWinningInfo (field 4) and a nested PlayerPrivateGameInfo (field 5).
 */
private fun readGameEndMessage(
    companion: GameEndMessage.Companion,
    decoder: MessageDecoder
): GameEndMessage {
    var roundId: Int = 0

    var endReason: String = ""

    // Field 3 must arrive as a Double. The as cast throws ClassCastException for any other boxed
    // type, which aborts the whole decode.
    var conversionRate: Double = 0.0

    // Stays null until field 4 appears at least once. The null is then handed to
    // MessageMap.Builder.fixed as is.
    var winningInfo: MessageMap.Builder<String, PlayerWinningInfo>? = null

    var privateInfo: PlayerPrivateGameInfo? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> roundId = fieldValue as Int

                2 -> endReason = fieldValue as String

                3 -> conversionRate = fieldValue as Double

                // A map field can arrive in several chunks. The builder is created on the first
                // chunk and reused afterwards, so one chunk with (p1, info1) and a later one with
                // (p2, info2) leave both pairs in entries.
                4 -> {
                    val collection = winningInfo ?: MessageMap.Builder()

                    // entries is viewed as a mutable collection of key/value pairs so the decoded
                    // Sequence can be appended in one call. Because of type erasure, neither cast
                    // checks element types at run time, hence the suppression.
                    @Suppress("UNCHECKED_CAST")
                    (collection.entries as MutableCollection<Pair<String, PlayerWinningInfo>>).addAll(fieldValue as Sequence<Pair<String, PlayerWinningInfo>>)

                    // Writing the builder back matters only on the first chunk, when it was just
                    // created; on later chunks it reassigns the same instance.
                    winningInfo = collection
                }

                5 -> privateInfo = fieldValue as PlayerPrivateGameInfo

            }
        }

    // Arguments are positional and must follow the GameEndMessage constructor order, with fixed
    // turning the builder into the map the model holds.
    return GameEndMessage(
        roundId, endReason, conversionRate, MessageMap.Builder.fixed(winningInfo), privateInfo, message
    )
}

/**
 * Decodes GameFinish from three singular fields (player id, a DeckCard and a GameStateInfo), so no
 * builders are needed.
 */
private fun readGameFinish(
    companion: GameFinish.Companion,
    decoder: MessageDecoder
): GameFinish {
    var pid: String = ""

    var card: DeckCard? = null

    var gameState: GameStateInfo? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> pid = fieldValue as String

                2 -> card = fieldValue as DeckCard

                3 -> gameState = fieldValue as GameStateInfo

            }
        }

    return GameFinish(pid, card, gameState, message)
}

/**
 * Decodes GameInitMessage from an Int round id, a nested Config and a nested GameStateInfo. Its
 * companion parameter is typed GameInitMessage.Decoder, which parseGameInitMessage passes through
 * unchanged.
 */
private fun readGameInitMessage(
    companion: GameInitMessage.Decoder,
    decoder: MessageDecoder
): GameInitMessage {
    var roundId: Int = 0

    var config: Config? = null

    var gameState: GameStateInfo? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> roundId = fieldValue as Int

                2 -> config = fieldValue as Config

                3 -> gameState = fieldValue as GameStateInfo

            }
        }

    return GameInitMessage(roundId, config, gameState, message)
}

/**
 * Decodes GameStateInfo, the largest reader here with nine fields. Field 7 is a map from string
 * keys to PlayerGameInfo, and field 9 nests an ErrorInfo.
 */
private fun readGameStateInfo(
    companion: GameStateInfo.Companion,
    decoder: MessageDecoder
): GameStateInfo {
    var actionId: Int = 0

    var dataId: Int = 0

    var turnId: Int = 0

    // roundId is a Long here, so field 4 must arrive boxed as Long. The same-named field in
    // GameEndMessage and GameInitMessage is read as Int, and the two casts are not
    // interchangeable.
    var roundId: Long = 0L

    var turnInfo: TurnInfo? = null

    var tableInfo: TableInfo? = null

    var playersInfo: MessageMap.Builder<String, PlayerGameInfo>? = null

    var privateInfo: PlayerPrivateGameInfo? = null

    var errInfo: ErrorInfo? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> actionId = fieldValue as Int

                2 -> dataId = fieldValue as Int

                3 -> turnId = fieldValue as Int

                4 -> roundId = fieldValue as Long

                5 -> turnInfo = fieldValue as TurnInfo

                6 -> tableInfo = fieldValue as TableInfo

                // Chunks of field 7 accumulate into one MessageMap.Builder, with the same lazy
                // creation and reuse as the map in readGameEndMessage.
                7 -> {
                    val collection = playersInfo ?: MessageMap.Builder()

                    @Suppress("UNCHECKED_CAST")
                    (collection.entries as MutableCollection<Pair<String, PlayerGameInfo>>).addAll(fieldValue as Sequence<Pair<String, PlayerGameInfo>>)

                    playersInfo = collection
                }

                8 -> privateInfo = fieldValue as PlayerPrivateGameInfo

                9 -> errInfo = fieldValue as ErrorInfo

            }
        }

    // The arguments follow field-number order with the readMessage result last. Swapping two Int
    // arguments such as actionId and dataId would still compile but would put values in the wrong
    // properties.
    return GameStateInfo(
        actionId, dataId, turnId, roundId, turnInfo, tableInfo, MessageMap.Builder.fixed(playersInfo), privateInfo, errInfo, message
    )
}

/**
 * Decodes Group, whose only field is a repeated list of card strings.
 */
private fun readGroup(
    companion: Group.Companion,
    decoder: MessageDecoder
): Group {
    // Each occurrence of field 1 hands over a Sequence. With two occurrences ["A","B"] and ["C"],
    // the first creates the builder holding A and B, and the second appends C, giving three cards
    // in wire order.
    var cards: ListWithSize.Builder<String>? = null

    val body =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> {
                    val collection = cards ?: ListWithSize.Builder()

                    @Suppress("UNCHECKED_CAST")
                    collection.addAll(fieldValue as Sequence<String>)

                    cards = collection
                }

            }
        }

    // ListWithSize.Builder.fixed receives null when field 1 never appeared.
    return Group(ListWithSize.Builder.fixed(cards), body)
}

/**
 * Decodes Hand, whose single repeated field 1 carries HandGroup messages gathered into one builder
 * the same way readGroup gathers card strings.
 */
private fun readHand(
    companion: Hand.Companion,
    decoder: MessageDecoder
): Hand {
    var groups: ListWithSize.Builder<HandGroup>? = null

    val body =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> {
                    val collection = groups ?: ListWithSize.Builder()

                    @Suppress("UNCHECKED_CAST")
                    collection.addAll(fieldValue as Sequence<HandGroup>)

                    groups = collection
                }

            }
        }

    return Hand(ListWithSize.Builder.fixed(groups), body)
}

/**
 * Decodes HandGroup from a repeated DeckCard list in field 1, three Boolean flags in fields 2 to 4
 * and an Int value in field 5.
 */
private fun readHandGroup(
    companion: HandGroup.Companion,
    decoder: MessageDecoder
): HandGroup {
    var cards: ListWithSize.Builder<DeckCard>? = null

    // Each flag stays false unless its field is present. Proto3 normally omits false booleans on
    // the wire, so absence and false cannot be told apart here.
    var pure: Boolean = false

    var sequence: Boolean = false

    var set: Boolean = false

    var value: Int = 0

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> {
                    val collection = cards ?: ListWithSize.Builder()

                    @Suppress("UNCHECKED_CAST")
                    collection.addAll(fieldValue as Sequence<DeckCard>)

                    cards = collection
                }

                2 -> pure = fieldValue as Boolean

                3 -> sequence = fieldValue as Boolean

                4 -> set = fieldValue as Boolean

                5 -> value = fieldValue as Int

            }
        }

    return HandGroup(ListWithSize.Builder.fixed(cards), pure, sequence, set, value, message)
}

/**
 * Decodes PlayerGameInfo from eight singular fields with no nesting. points is cast to Double and
 * seatNumber to Int, and each cast must match the type the decoder produced for that field.
 */
private fun readPlayerGameInfo(
    companion: PlayerGameInfo.Companion,
    decoder: MessageDecoder
): PlayerGameInfo {
    var pid: String = ""

    var status: String = ""

    var connected: Boolean = false

    var points: Double = 0.0

    var seatNumber: Int = 0

    var declared: Boolean = false

    var dropped: Boolean = false

    var dropReason: String = ""

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> pid = fieldValue as String

                2 -> status = fieldValue as String

                3 -> connected = fieldValue as Boolean

                4 -> points = fieldValue as Double

                5 -> seatNumber = fieldValue as Int

                6 -> declared = fieldValue as Boolean

                7 -> dropped = fieldValue as Boolean

                8 -> dropReason = fieldValue as String

            }
        }

    return PlayerGameInfo(
        pid, status, connected, points, seatNumber, declared, dropped, dropReason, message
    )
}

/**
 * Decodes PlayerPrivateGameInfo. Here points is an Int, unlike the Double points in PlayerGameInfo
 * and PlayerWinningInfo, and hand stays null when field 2 is missing.
 */
private fun readPlayerPrivateGameInfo(
    companion: PlayerPrivateGameInfo.Companion,
    decoder: MessageDecoder
): PlayerPrivateGameInfo {
    var points: Int = 0

    var hand: Hand? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> points = fieldValue as Int

                2 -> hand = fieldValue as Hand

            }
        }

    return PlayerPrivateGameInfo(
        points, hand, message
    )
}

/**
 * Decodes PlayerTossInfo from a DeckCard, an Int rank and a won flag. These objects appear as map
 * values in Config field 5.
 */
private fun readPlayerTossInfo(
    companion: PlayerTossInfo.Companion,
    decoder: MessageDecoder
): PlayerTossInfo {
    var card: DeckCard? = null

    var rank: Int = 0

    var won: Boolean = false

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> card = fieldValue as DeckCard

                2 -> rank = fieldValue as Int

                3 -> won = fieldValue as Boolean

            }
        }

    return PlayerTossInfo(
        card, rank, won, message
    )
}

/**
 * Decodes PlayerWinningInfo. shortHand is built from repeated field 5 and kept as a list of
 * Group.
 */
private fun readPlayerWinningInfo(
    companion: PlayerWinningInfo.Companion,
    decoder: MessageDecoder
): PlayerWinningInfo {
    var rank: Int = 0

    var points: Double = 0.0

    var won: Boolean = false

    var hideHand: Boolean = false

    var shortHand: ListWithSize.Builder<Group>? = null

    var wonAmount: Double = 0.0

    var dropReason: String = ""

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> rank = fieldValue as Int

                2 -> points = fieldValue as Double

                3 -> won = fieldValue as Boolean

                4 -> hideHand = fieldValue as Boolean

                // Group messages from any number of field 5 occurrences are appended, in arrival
                // order, to one shared builder.
                5 -> {
                    val collection = shortHand ?: ListWithSize.Builder()

                    @Suppress("UNCHECKED_CAST")
                    collection.addAll(fieldValue as Sequence<Group>)

                    shortHand = collection
                }

                6 -> wonAmount = fieldValue as Double

                7 -> dropReason = fieldValue as String

            }
        }

    return PlayerWinningInfo(
        rank,
        points,
        won,
        hideHand,
        ListWithSize.Builder.fixed(shortHand),
        wonAmount,
        dropReason,
        message
    )
}

/**
 * Decodes TableInfo. stockPile is a single string, while fields 2 and 3 are separate repeated
 * DeckCard lists, each with its own builder.
 */
private fun readTableInfo(
    companion: TableInfo.Companion,
    decoder: MessageDecoder
): TableInfo {
    var stockPile: String = ""

    var discardedPile: ListWithSize.Builder<DeckCard>? = null

    // A separate builder keeps field 3 cards from mixing with field 2 cards. Each list is fixed on
    // its own, so one can hold cards while the other was never sent.
    var status: ListWithSize.Builder<DeckCard>? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> stockPile = fieldValue as String

                2 -> {
                    val collection = discardedPile ?: ListWithSize.Builder()

                    @Suppress("UNCHECKED_CAST")
                    collection.addAll(fieldValue as Sequence<DeckCard>)

                    discardedPile = collection
                }

                3 -> {
                    val collection = status ?: ListWithSize.Builder()

                    @Suppress("UNCHECKED_CAST")
                    collection.addAll(fieldValue as Sequence<DeckCard>)

                    status = collection
                }

            }
        }

    return TableInfo(
        stockPile,
        ListWithSize.Builder.fixed(discardedPile),
        ListWithSize.Builder.fixed(status),
        message
    )
}

/**
 * Decodes TurnInfo from two strings and a Double. timeLeft is cast to String and turnState to
 * Double, so each cast follows the type produced for that field.
 */
private fun readTurnInfo(
    companion: TurnInfo.Companion,
    decoder: MessageDecoder
): TurnInfo {
    var currPlayer: String = ""

    var timeLeft: String = ""

    var turnState: Double = 0.0

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> currPlayer = fieldValue as String

                2 -> timeLeft = fieldValue as String

                3 -> turnState = fieldValue as Double

            }
        }

    return TurnInfo(currPlayer, timeLeft, turnState, message)
}

/**
 * Decodes TurnMessage from an Int dropPoints and a nested GameStateInfo, which stays null if field
 * 2 is absent.
 */
private fun readTurnMessage(
    companion: TurnMessage.Companion,
    decoder: MessageDecoder
): TurnMessage {
    var dropPoints: Int = 0

    var gameState: GameStateInfo? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> dropPoints = fieldValue as Int

                2 -> gameState = fieldValue as GameStateInfo

            }
        }

    return TurnMessage(dropPoints, gameState, message)
}

/**
 * Decodes Config: a Boolean handSize, an Int protoSize, a DeckCard, a Double rate, a map of string
 * keys to PlayerTossInfo, and a Float in field 6. That Float is the only one among these readers.
 */
private fun readConfig(
    companion: Config.Companion,
    decoder: MessageDecoder
): Config {
    var handSize: Boolean = false

    var protoSize: Int = 0

    var wildCard: DeckCard? = null

    var conversionRate: Double = 0.0

    var showToss: MessageMap.Builder<String, PlayerTossInfo>? = null

    var tossInfo: Float = 0f

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> handSize = fieldValue as Boolean

                2 -> protoSize = fieldValue as Int

                3 -> wildCard = fieldValue as DeckCard

                4 -> conversionRate = fieldValue as Double

                // Chunks of field 5 accumulate into one builder, exactly as the map in
                // readGameEndMessage does.
                5 -> {
                    val collection = showToss ?: MessageMap.Builder()

                    @Suppress("UNCHECKED_CAST")
                    (collection.entries as MutableCollection<Pair<String, PlayerTossInfo>>).addAll(fieldValue as Sequence<Pair<String, PlayerTossInfo>>)

                    showToss = collection
                }

                // A boxed Double here would fail the cast, because a Kotlin as cast never converts
                // between numeric types.
                6 -> tossInfo = fieldValue as Float

            }
        }

    return Config(
        handSize, protoSize, wildCard, conversionRate, MessageMap.Builder.fixed(showToss), tossInfo, message
    )
}

/**
 * Decodes DeckCard from three string fields. rank here is a String, unlike the Int rank in
 * PlayerTossInfo and PlayerWinningInfo.
 */
private fun readDeckCard(
    companion: DeckCard.Companion,
    decoder: MessageDecoder
): DeckCard {
    var suit: String = ""

    var rank: String = ""

    var hash: String = ""

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> suit = fieldValue as String

                2 -> rank = fieldValue as String

                3 -> hash = fieldValue as String

            }
        }

    return DeckCard(suit, rank, hash, message)
}

/**
 * Decodes the discard payload from a nested DeckCard and an auto flag, which stays false when
 * field 2 is absent.
 */
private fun readDiscardPayload(
    companion: DiscardRelayMessage.DiscardPayload.Companion,
    decoder: MessageDecoder
): DiscardPayload {
    var card: DeckCard? = null

    var auto: Boolean = false

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> card = fieldValue as DeckCard

                2 -> auto = fieldValue as Boolean

            }
        }

    return DiscardPayload(card, auto, message)
}

/**
 * Decodes DiscardRelayMessage, shaped like readDrawRelayMessage but with a DiscardPayload in field
 * 2.
 */
private fun readDiscardRelayMessage(
    companion: DiscardRelayMessage.Companion,
    decoder: MessageDecoder
): DiscardRelayMessage {
    var pid: String = ""

    var payload: DiscardPayload? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> pid = fieldValue as String

                2 -> payload = fieldValue as DiscardPayload

            }
        }

    return DiscardRelayMessage(pid, payload, message)
}

/**
 * Decodes DrawPayload. Field 1 is a String held in card, and field 2 is a DeckCard held in pile,
 * so the two casts must not be swapped.
 */
private fun readDrawPayload(
    companion: DrawRelayMessage.DrawPayload.DrawPayloadCompanion,
    decoder: MessageDecoder
): DrawPayload {
    var card: String = ""

    var pile: DeckCard? = null

    val message =
        decoder.readMessage(companion) { fieldId, fieldValue ->
            when (fieldId) {
                1 -> card = fieldValue as String

                2 -> pile = fieldValue as DeckCard

            }
        }

    return DrawPayload(card, pile, message)
}

/**
 * Internal entry points, one per message type. Each forwards its companion and decoder unchanged
 * to the matching private reader and adds no logic, so any change to decoding belongs in the
 * readers above.
 */
internal object ModelDecoders {
internal fun parseConfig(
    companion: Config.Companion,
    decoder: MessageDecoder
): Config =
    readConfig(companion, decoder)

internal fun parseDeckCard(
    companion: DeckCard.Companion,
    decoder: MessageDecoder
): DeckCard =
    readDeckCard(companion, decoder)

/**
 * The parameter type is the nested DiscardRelayMessage.DiscardPayload.Companion, which must match
 * readDiscardPayload exactly.
 */
internal fun
        parseDiscardPayload(
        companion: DiscardRelayMessage.DiscardPayload.Companion,
        decoder: MessageDecoder
    ): DiscardPayload =
    readDiscardPayload(companion, decoder)

internal fun parseDiscardRelayMessage(
    companion: DiscardRelayMessage.Companion,
    decoder: MessageDecoder
): DiscardRelayMessage =
    readDiscardRelayMessage(companion, decoder)

internal fun parseDrawPayload(
    companion: DrawPayload.DrawPayloadCompanion,
    decoder: MessageDecoder
): DrawPayload =
    readDrawPayload(companion, decoder)

internal fun parseDrawRelayMessage(
    companion: DrawRelayMessage.DrawRelayMessageCompanion,
    decoder: MessageDecoder
): DrawRelayMessage =
    readDrawRelayMessage(companion, decoder)

internal fun parseErrorInfo(
    companion: ErrorInfo.ErrorInfoCompanion,
    decoder: MessageDecoder
): ErrorInfo =
    readErrorInfo(companion, decoder)

internal fun parseGameEndMessage(
    companion: GameEndMessage.Companion,
    decoder: MessageDecoder
): GameEndMessage =
    readGameEndMessage(companion, decoder)

internal fun parseGameFinish(
    companion: GameFinish.Companion,
    decoder: MessageDecoder
): GameFinish =
    readGameFinish(companion, decoder)

internal fun parseGameInitMessage(
    companion: GameInitMessage.Decoder,
    decoder: MessageDecoder
): GameInitMessage =
    readGameInitMessage(companion, decoder)

internal fun parseGameStateInfo(
    companion: GameStateInfo.Companion,
    decoder: MessageDecoder
): GameStateInfo =
    readGameStateInfo(companion, decoder)

internal fun parseGroup(
    companion: Group.Companion,
    decoder: MessageDecoder
): Group =
    readGroup(companion, decoder)

internal fun parseHand(
    companion: Hand.Companion,
    decoder: MessageDecoder
): Hand =
    readHand(companion, decoder)

internal fun parseHandGroup(
    companion: HandGroup.Companion,
    decoder: MessageDecoder
): HandGroup =
    readHandGroup(companion, decoder)

internal fun parsePlayerGameInfo(
    companion: PlayerGameInfo.Companion,
    decoder: MessageDecoder
): PlayerGameInfo =
    readPlayerGameInfo(companion, decoder)

internal fun parsePlayerPrivateGameInfo(
    companion: PlayerPrivateGameInfo.Companion,
    decoder: MessageDecoder
): PlayerPrivateGameInfo =
    readPlayerPrivateGameInfo(companion, decoder)

internal fun parsePlayerTossInfo(
    companion: PlayerTossInfo.Companion,
    decoder: MessageDecoder
): PlayerTossInfo =
    readPlayerTossInfo(companion, decoder)

internal fun parsePlayerWinningInfo(
    companion: PlayerWinningInfo.Companion,
    decoder: MessageDecoder
): PlayerWinningInfo =
    readPlayerWinningInfo(companion, decoder)

internal fun parseTableInfo(
    companion: TableInfo.Companion,
    decoder: MessageDecoder
): TableInfo =
    readTableInfo(companion, decoder)

internal fun parseTurnInfo(
    companion: TurnInfo.Companion,
    decoder: MessageDecoder
): TurnInfo =
    readTurnInfo(companion, decoder)

/**
 * This is the last entry point. Supporting a new message type needs both a private reader above
 * and a forwarding function like this one.
 */
internal fun parseTurnMessage(
    companion: TurnMessage.Companion,
    decoder: MessageDecoder
): TurnMessage =
    readTurnMessage(companion, decoder)
}
