/*
 * Converts the decoded poker.messages objects into the game.model classes. mapHand is the widest
 * entry point: it builds a GameState and hands each section to a narrower mapper, and those
 * mappers call shared leaf helpers such as mapCards, mapPotWinners and mapContributors. Each
 * mapper creates a new target object or collection and copies fields across, so the mappers share
 * no state and can be called in any order. Single nested objects that are null stay null rather
 * than becoming empty models, while lists are mapped element by element in input order. A few
 * numeric fields change type on the way, becoming Float or String.
 */
package poker.messages

/**
 * Produces one PlayerInfo2 for each input item, in the same order, so an empty input gives an
 * empty list. The private and winning sections are mapped only when present, and otherwise stay
 * null on the result.
 */
internal fun mapPlayerInfos(
    input: List<PlayerInfo2>
): ArrayList<game.model.PlayerInfo2> {
    val list = ArrayList<game.model.PlayerInfo2>()

    for (item in input) {
        val result = game.model.PlayerInfo2()

        result.playerId = item.playerId
        result.stackAmount = item.stackAmount
        result.tableAmount = item.tableAmount
        result.status = item.status
        result.playerType = item.playerType
        result.lastMove = item.lastMove
        result.privateInfo = if (item.privateInfo != null) mapPlayerPrivateInfo(item.privateInfo!!) else null
        result.winningInfo = if (item.winningInfo != null) mapPlayerWinningInfo(item.winningInfo!!) else null
        result.seatPosition = item.seatPosition
        result.roundsPlayed = item.roundsPlayed

        list.add(result)
    }

    return list
}

/**
 * Batch contributors keep only amount and playerId. winnings and isWon are not carried over,
 * unlike the central pot contributors built by mapPotWinners.
 */
internal fun mapPotBatches(
    input: List<PotBatchInfo>
): ArrayList<game.model.PotBatch> {
    val list = ArrayList<game.model.PotBatch>()

    for (item in input) {
        val result = game.model.PotBatch()

        result.initialAmount = item.initialAmount
        result.finalAmount = item.finalAmount
        result.contributors = mapContributors(item.contributors)

        list.add(result)
    }

    return list
}

internal fun mapBlindDetails(
    input: BlindDetails
): game.model.BlindInfo {
    val result = game.model.BlindInfo()

    result.smallBlind = input.smallBlind
    result.bigBlind = input.bigBlind
    result.isIncreasingBlind = input.isIncreasingBlind
    // blindChangingIn is widened with toFloat, so a value of 30 arrives as 30.0; the other blind
    // fields are copied unchanged.
    result.blindChangingIn = input.blindChangingIn.toFloat()
    result.upcomingSmallBlind = input.upcomingSmallBlind
    result.upcomingBigBlind = input.upcomingBigBlind

    return result
}

internal fun mapCards(
    input: List<Card>
): ArrayList<game.model.Card> {
    val list = ArrayList<game.model.Card>()

    for (item in input) {
        // Each card is built through the Card constructor from rank and suit only.
        list.add(game.model.Card(item.rank, item.suit))
    }

    return list
}

/**
 * The pot amount is copied as it is and is not recomputed from the contributors or batches.
 */
internal fun mapCentralPotDetails(
    input: CentralPotDetails
): game.model.PotDetails.CentralPot {
    val result = game.model.PotDetails.CentralPot()

    result.amount = input.amount
    result.contributors = mapPotWinners(input.contributors)
    result.batches = mapPotBatches(input.batches)

    return result
}

/**
 * Top-level conversion of a hand: allPlayerInfo is always mapped, and each optional section is
 * mapped only when its source is non-null. dataId and lastDataId are copied without being compared
 * or validated.
 */
internal fun mapHand(
    input: Hand
): game.model.GameState {
    val result = game.model.GameState()

    result.blinds = if (input.blinds != null) mapBlindDetails(input.blinds!!) else null
    result.allPlayerInfo = mapPlayerInfos(input.allPlayerInfo)
    result.gameTurnInfo = if (input.gameTurnInfo != null) mapGameTurnInfo(input.gameTurnInfo!!) else null
    result.gameRoundInfo = if (input.gameRoundInfo != null) mapGameRoundInfo(input.gameRoundInfo!!) else null
    result.gameFinishInfo = if (input.gameFinishInfo != null) mapGameFinishInfo(input.gameFinishInfo!!) else null
    result.lastPlayerMove = if (input.lastPlayerMove != null) mapLastPlayerMove(input.lastPlayerMove!!) else null
    result.nextPlayerPossibleMoves = if (input.nextPlayerPossibleMoves != null) mapNextPlayerPossibleMoves(input.nextPlayerPossibleMoves!!) else null
    result.lastDataId = input.lastDataId
    result.dataId = input.dataId
    result.raiseBar = if (input.raiseBar != null) mapRaiseBar(input.raiseBar!!) else null
    result.pastShowdownInfo = if (input.pastShowdownInfo != null) mapPastShowdownInfo(input.pastShowdownInfo!!) else null

    return result
}

/**
 * Shared by the central pot and the split pots, so both keep winnings and isWon for each
 * contributor.
 */
internal fun mapPotWinners(
    input: List<PotContributor>
): ArrayList<game.model.PotDetails.PotWinner> {
    val list = ArrayList<game.model.PotDetails.PotWinner>()

    for (item in input) {
        val result = game.model.PotDetails.PotWinner()

        result.amount = item.amount
        result.playerId = item.playerId
        result.winnings = item.winnings
        result.isWon = item.isWon

        list.add(result)
    }

    return list
}

/**
 * Keeps only amount and playerId, so any other contributor data is dropped for pot batches.
 */
internal fun mapContributors(
    input: List<PotContributor>
): ArrayList<game.model.Contributor> {
    val list = ArrayList<game.model.Contributor>()

    for (item in input) {
        val result = game.model.Contributor()

        result.amount = item.amount
        result.playerId = item.playerId

        list.add(result)
    }

    return list
}

/**
 * Only finished and showdownType are carried over.
 */
internal fun mapGameFinishInfo(
    input: GameFinishInfo
): game.model.FinishInfo {
    val result = game.model.FinishInfo()

    result.finished = input.finished
    result.showdownType = input.showdownType

    return result
}

internal fun mapGameRoundInfo(
    input: GameRoundInfo
): game.model.RoundInfo {
    val result = game.model.RoundInfo()

    result.roundNumber = input.roundNumber
    result.turnNumber = input.turnNumber
    result.currentRoundFinished = input.currentRoundFinished
    // Round info carries its own full copy of the community cards, mapped separately from the list
    // in the turn info.
    result.allCommunityCards = mapCards(input.allCommunityCards)
    result.newRoundStarted = input.newRoundStarted

    return result
}

internal fun mapGameTurnInfo(
    input: GameTurnInfo
): game.model.TurnInfo {
    val result = game.model.TurnInfo()

    result.currentTurnFinished = input.currentTurnFinished
    result.newTurnStarted = input.newTurnStarted
    result.previousTurn = input.previousTurn
    result.currentTurn = input.currentTurn
    result.lastRaiseInfo = if (input.lastRaiseInfo != null) mapLastRaiseDetails(input.lastRaiseInfo!!) else null
    // allCommunityCards and newCommunityCards are mapped independently, so the code does not check
    // that the new cards are part of the full list.
    result.allCommunityCards = mapCards(input.allCommunityCards)
    result.newCommunityCards = mapCards(input.newCommunityCards)
    // A turn without pot details leaves potDetails null, and mapPotDetails is never called for it.
    result.potDetails = if (input.potDetails != null) mapPotDetails(input.potDetails!!) else null

    return result
}

internal fun mapLastPlayerMove(
    input: LastPlayerMove
): game.model.LastMove {
    val result = game.model.LastMove()

    result.playerId = input.playerId
    result.move = input.move
    result.stackAmount = input.stackAmount
    result.tableAmount = input.tableAmount
    result.putInAmount = input.putInAmount

    return result
}

/**
 * Each move option keeps its move, and its bounds are turned into text.
 */
internal fun mapPossibleMoveInfos(
    input: List<PossibleMoveInfo>
): ArrayList<game.model.MoveOption> {
    val list = ArrayList<game.model.MoveOption>()

    for (item in input) {
        val result = game.model.MoveOption()

        result.move = item.move
        // minimumAmount and maximumAmount are stored as strings through toString, so an amount of
        // 200 becomes "200".
        result.minimumAmount = item.minimumAmount.toString()
        result.maximumAmount = item.maximumAmount.toString()

        list.add(result)
    }

    return list
}

internal fun mapNextPlayerPossibleMoves(
    input: NextPlayerPossibleMoves
): game.model.PossibleMoves {
    val result = game.model.PossibleMoves()

    result.playerId = input.playerId
    result.possibleMoves = mapPossibleMoveInfos(input.possibleMoves)
    // Both timing values are widened with toFloat; the value is not scaled or converted to another
    // unit.
    result.moveTimeRemaining = input.moveTimeRemaining.toFloat()
    result.timePerMove = input.timePerMove.toFloat()

    return result
}

internal fun mapPastShowdownInfo(
    input: PastShowdownInfo
): game.model.ShowdownHistory {
    val result = game.model.ShowdownHistory()

    result.maxRounds = input.maxRounds
    result.showdowns = mapShowdownRounds(input.showdowns)

    return result
}

internal fun mapPills(
    input: List<Pill>
): ArrayList<game.model.RaiseBar.Pill> {
    val list = ArrayList<game.model.RaiseBar.Pill>()

    for (item in input) {
        val result = game.model.RaiseBar.Pill()

        result.label = item.label
        result.amount = item.amount
        result.disabled = item.disabled

        list.add(result)
    }

    return list
}

internal fun mapPlayerPrivateInfo(
    input: PlayerPrivateInfo
): game.model.PrivateInfo {
    val result = game.model.PrivateInfo()

    result.cards = mapCards(input.cards)
    result.bestFiveCards = mapCards(input.bestFiveCards)
    result.currentHand = input.currentHand
    // claimedPot is stored as its toString text, unlike the other amounts in this file, which stay
    // numeric.
    result.claimedPot = input.claimedPot.toString()

    return result
}

internal fun mapPotDetails(
    input: PotDetails
): game.model.PotDetails {
    val result = game.model.PotDetails()

    // centralPotDetails can be null, but splitPotDetails is always mapped and gives an empty list
    // when there are no split pots.
    result.centralPotDetails = if (input.centralPotDetails != null) mapCentralPotDetails(input.centralPotDetails!!) else null
    result.splitPotDetails = mapSplitPots(input.splitPotDetails)

    return result
}

internal fun mapRaiseBar(
    input: RaiseBar
): game.model.RaiseBar {
    val result = game.model.RaiseBar()

    result.pills = mapPills(input.pills)
    result.stepSize = input.stepSize

    return result
}

/**
 * Builds each ShowdownRound through its constructor, passing the round id, the mapped community
 * cards and the winnings map with its string keys unchanged.
 */
internal fun mapShowdownRounds(
    input: List<RewardDirections>
): ArrayList<game.model.ShowdownRound> {
    val list = ArrayList<game.model.ShowdownRound>()

    for (item in input) {
        list.add(game.model.ShowdownRound(item.roundId, mapCards(item.communityCards), mapPlayerWinningInfos(item.winnings)))
    }

    return list
}

/**
 * Each GameManager item becomes a SplitPot, with its amount and its contributors mapped through
 * mapPotWinners.
 */
internal fun mapSplitPots(
    input: List<GameManager>
): ArrayList<game.model.PotDetails.SplitPot> {
    val list = ArrayList<game.model.PotDetails.SplitPot>()

    for (item in input) {
        val result = game.model.PotDetails.SplitPot()

        result.amount = item.amount
        result.contributors = mapPotWinners(item.contributors)

        list.add(result)
    }

    return list
}

/**
 * Maps a single winning entry that is known to be non-null; its card lists pass straight to
 * mapCards.
 */
internal fun mapPlayerWinningInfo(
    input: PlayerWinningInfo
): game.model.PlayerShowdown {
    val result = game.model.PlayerShowdown()

    result.isWon = input.isWon
    result.playerCards = mapCards(input.playerCards)
    result.bestFiveCards = mapCards(input.bestFiveCards)
    result.playerRank = input.playerRank
    result.playerHand = input.playerHand
    result.winningAmount = input.winningAmount
    result.stackBalance = input.stackBalance
    result.displayPlayerCard = input.displayPlayerCard

    return result
}

/**
 * Keys come from input.keys, so each lookup finds an entry; the safe calls only guard null values.
 * A missing entry gives isWon false and null for the rest. Unlike mapPlayerWinningInfo, absent card lists
 * stay null instead of becoming empty lists.
 */
internal fun mapPlayerWinningInfos(
    input: Map<String, PlayerWinningInfo>
): HashMap<String, game.model.PlayerShowdown> {
    val map = HashMap<String, game.model.PlayerShowdown>()

    for (key in input.keys) {
        val result = game.model.PlayerShowdown()

        result.isWon = input[key]?.isWon == true
        result.playerCards = input[key]?.playerCards?.let { mapCards(it) }
        result.bestFiveCards = input[key]?.bestFiveCards?.let { mapCards(it) }
        result.playerRank = input[key]?.playerRank
        result.playerHand = input[key]?.playerHand
        result.winningAmount = input[key]?.winningAmount
        result.stackBalance = input[key]?.stackBalance
        result.displayPlayerCard = input[key]?.displayPlayerCard

        // The result is a HashMap, so iterating over it does not follow the key order of the input
        // map.
        map[key] = result
    }

    return map
}

/**
 * Only playerId and amount of the last raise are copied.
 */
internal fun mapLastRaiseDetails(
    input: LastRaiseDetails
): game.model.RaiseInfo {
    val result = game.model.RaiseInfo()

    result.playerId = input.playerId
    result.amount = input.amount

    return result
}
