/*
 * Converts the game's internal message objects into the protocol and broadcast models sent to
 * clients. The object keeps no state, so its functions can be called in any order. Top-level
 * converters call the smaller ones: a game-init message goes through toConfigView and
 * toGameStateView, which in turn use the turn, table, player and private-info mappers down to
 * toCardView. Each optional sub-message is mapped with ?.let, so an absent one stays null in the
 * output. Every list and map is rebuilt as a new ArrayList or HashMap in input order.
 */
package game.messages

import game.message.DiscardMessage
import game.message.DrawMessage
import app.protocol.Card
import app.protocol.Group2 as CardGroupModel
import app.protocol.Config as ConfigModel
import app.protocol.GameState
import app.protocol.HandGroup as HandGroupModel
import app.protocol.Hand as HandModel
import app.protocol.PlayerGameInfo as PlayerGameInfoModel
import app.protocol.PlayerPrivateInfo
import app.protocol.PlayerTossInfo as PlayerTossInfoModel
import app.protocol.PlayerWinningInfo as PlayerWinningInfoModel
import app.protocol.TableInfo as TableInfoModel
import app.protocol.TurnInfo as TurnInfoModel
import message.DiscardBroadcast
import message.DrawBroadcast
import message.HudUpdateMessage as EmptyMessage
import message.FinishBroadcast
import message.GameEndMessage as GameEndBroadcast
import message.GameInitMessage as GameInitBroadcast
import message.TurnSwitchMessage

object ModelMapper {

/**
 * It is built with no arguments, so every field keeps the default its message class declares.
 */
fun createEmpty() =
    EmptyMessage()

fun toCardView(input: DeckCard) =
    Card(
        hash = input.hash,
        rank = input.rank,
        suit = input.suit
    )

fun toHandView(input: Hand) =
    HandModel(
        groups = toHandGroupViews(input.groups)
    )

/**
 * This is the shared list step used for piles and hand groups; an empty input gives an empty new
 * list.
 */
fun toCardViews(input: List<DeckCard>) =
    arrayListOf<Card>().also { cards ->
        input.forEach { card ->
            cards.add(toCardView(card))
        }
    }

/**
 * Points are copied as they are, and a missing hand gives a null hand instead of an empty one.
 */
fun toPrivateInfoView(input: PlayerPrivateGameInfo) =
    PlayerPrivateInfo(
        points = input.points,
        hand = input.hand?.let(::toHandView)
    )

fun toGameInitView(input: GameInitMessage) =
    GameInitBroadcast(
        config = input.config?.let(::toConfigView),
        gameState = input.gameState?.let(::toGameStateView),
    )

/**
 * Turn, table and private info may each be null, but playersInfo is always converted, so an empty
 * player map gives an empty HashMap. dataId is narrowed with toInt.
 */
fun toGameStateView(input: GameStateInfo) =
    GameState(
        roundId = input.roundId,
        turnId = input.turnId,
        actionId = input.actionId,
        dataId = input.dataId.toInt(),
        turnInfo = input.turnInfo?.let(::toTurnInfoView),
        tableInfo = input.tableInfo?.let(::toTableInfoView),
        playersInfo = toPlayerMap(input.playersInfo),
        privateInfo = input.privateInfo?.let(::toPrivateInfoView),
    )

/**
 * The toss map is stored under the renamed field tossingInfo, and conversionRate is turned into a
 * Float.
 */
fun toConfigView(input: Config) =
    ConfigModel(
        showToss = input.showToss,
        handSize = input.handSize,
        wildCard = input.wildCard?.let(::toCardView),
        conversionRate = input.conversionRate.toFloat(),
        tossingInfo = toTossInfoMap(input.tossInfo),
        maxTurnTime = input.maxTurnTime
    )

/**
 * Both piles are converted card by card in their existing order, and status is passed through.
 */
fun toTableInfoView(input: TableInfo) =
    TableInfoModel(
        stockPile = toCardViews(input.stockPile),
        discardedPile = toCardViews(input.discardedPile),
        status = input.status
    )

/**
 * Each entry is rebuilt under the same user-id key. The value's fields are renamed (connected to
 * isConnected, dropped to isDropped, declared to isDeclared), and points is narrowed with toInt.
 */
fun toPlayerMap(input: Map<String, PlayerGameInfo>) =
    HashMap<String, PlayerGameInfoModel>().also { players ->
        input.keys.forEach { userId ->
            val option = PlayerGameInfoModel(
                pid = input[userId]!!.pid,
                status = input[userId]!!.status,
                isConnected = input[userId]!!.connected,
                points = input[userId]!!.points.toInt(),
                seatNumber = input[userId]!!.seatNumber,
                isDropped = input[userId]!!.dropped,
                isDeclared = input[userId]!!.declared,
                dropReason = input[userId]!!.dropReason,
            )
            players[userId] = option
        }
    }

/**
 * currPlayer becomes currentPid, and timeLeft becomes a Float.
 */
fun toTurnInfoView(input: TurnInfo) =
    TurnInfoModel(
        currentPid = input.currPlayer,
        timeLeft = input.timeLeft.toFloat(),
        turnState = input.turnState
    )

/**
 * Each group's cards go through toCardViews, while the pure, sequence and set flags and the value
 * are copied unchanged.
 */
fun toHandGroupViews(input: List<HandGroup>) =
    arrayListOf<HandGroupModel>().also { handGroups ->
        input.forEach { group ->
            val view = HandGroupModel(
                cards = toCardViews(group.cards),
                pure = group.pure,
                sequence = group.sequence,
                set = group.set,
                value = group.value
            )
            handGroups.add(view)
        }
    }

/**
 * Unlike toHandGroupViews, the group's cards are put into the new ArrayList as they are, with no
 * per-card conversion.
 */
fun toGroupViews(input: List<Group>) =
    arrayListOf<CardGroupModel>().also { cardGroups ->
        input.forEach { group ->
            val groupWrapper = CardGroupModel(
                cards = ArrayList(group.cards)
            )
            cardGroups.add(groupWrapper)
        }
    }

/**
 * Rank and won are copied, and a player without a toss card gets a null card.
 */
fun toTossInfoMap(input: Map<String, PlayerTossInfo>) =
    HashMap<String, PlayerTossInfoModel>().also { players ->
        input.keys.forEach { userId ->
            val view = PlayerTossInfoModel(
                rank = input[userId]!!.rank,
                won = input[userId]!!.won,
                card = input[userId]?.card?.let(::toCardView)
            )
            players[userId] = view
        }
    }

// ----------------------------------------------------------------
// network related mapping
// ----------------------------------------------------------------

fun toDiscardPayloadView(input: DiscardRelayMessage.DiscardPayload) =
    DiscardMessage(card = input.card?.let(::toCardView))

/**
 * The pile value is passed through untouched, and only the card is converted.
 */
fun toDrawPayloadView(input: DrawRelayMessage.DrawPayload) =
    DrawMessage(card = input.card?.let(::toCardView), pile = input.pile)

/**
 * The pid is always set, even when the payload is absent and discardMessage ends up null.
 */
fun toDiscardRelayView(input: DiscardRelayMessage) =
    DiscardBroadcast(
        pid = input.pid,
        discardMessage = input.payload?.let(::toDiscardPayloadView)
    )

/**
 * Like the discard relay, a missing payload leaves drawMessage null while pid is still copied.
 */
fun toDrawRelayView(input: DrawRelayMessage) =
    DrawBroadcast(
        pid = input.pid,
        drawMessage = input.payload?.let(::toDrawPayloadView)
    )

/**
 * The finishing card and the game state are both optional and are mapped separately.
 */
fun toGameFinishView(input: GameFinish) =
    FinishBroadcast(
        pid = input.pid,
        card = input.card?.let(::toCardView),
        gameState = input.gameState?.let(::toGameStateView)
    )

fun toGameEndView(input: GameEndMessage) =
    GameEndBroadcast(
        roundId = input.roundId,
        winningInfo = toWinningInfoMap(input.winningInfo),
        endReason = input.endReason
    )

/**
 * Each player's shortHand groups are copied into new lists by toGroupViews. An empty input map
 * gives an empty result.
 */
fun toWinningInfoMap(input: Map<String, PlayerWinningInfo>) =
    HashMap<String, PlayerWinningInfoModel>().also { players ->
        input.keys.forEach { userId ->
            val view = PlayerWinningInfoModel(
                rank = input[userId]!!.rank,
                points = input[userId]!!.points.toFloat(),
                won = input[userId]!!.won,
                hideHand = input[userId]!!.hideHand,
                shortHand = toGroupViews(input[userId]!!.shortHand),
                winningAmount = input[userId]!!.wonAmount.toFloat(),
                dropReason = input[userId]!!.dropReason
            )
            players[userId] = view
        }
    }

/**
 * dropPoints is copied straight across, and the game state goes through the same toGameStateView
 * used for init and finish.
 */
fun toTurnMessageView(input: TurnMessage) =
    TurnSwitchMessage(
        dropPoints = input.dropPoints,
        gameState = input.gameState?.let(::toGameStateView)
    )
}
