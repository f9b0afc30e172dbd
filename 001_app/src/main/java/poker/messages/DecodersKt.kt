/*
 * Turns decoder output into immutable poker message objects, one top-level function per message
 * type. Each function starts one local per field at the type's default and passes decoder.a a
 * callback that routes each field number and value into the matching local. It then builds the
 * message from those locals, adding whatever decoder.a returned as unknownFields. Nested messages
 * arrive already built, so their values are only cast. Repeated fields are gathered into
 * accumulators that are created on first use. Because the constructor call comes after decoder.a,
 * every field must be delivered to the callback before decoder.a returns.
 */
package poker.messages

import j70.e_2
import j70.g_2
import j70.l_2

/**
 * Field numbers 1 to 6 map to the six locals. A field that never arrives keeps its default of 0,
 * false or 0.0. A field delivered twice keeps only its last value, because each delivery
 * overwrites the local. For example, randomSeed delivered as 1.5 and then 2.0 ends as 2.0.
 */
fun decodeRecord(companion: BlindDetails.BlindDetailsDecoder, decoder: g_2): BlindDetails {
    var blindTypeDetail: Int = 0
    var moveTypeInfo: Int = 0
    var isGameInSimulationMode: Boolean = false
    var randomSeed: Double = 0.0
    var originationType: Int = 0
    var moveToResultType: Int = 0

    // Each value is cast to its local's declared type, and a value of any other type makes the
    // cast throw, which ends the decode. A field number outside 1 to 6 matches no branch and
    // leaves every local unchanged.
    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> blindTypeDetail = value as Int
            2 -> moveTypeInfo = value as Int
            3 -> isGameInSimulationMode = value as Boolean
            4 -> randomSeed = value as Double
            5 -> originationType = value as Int
            6 -> moveToResultType = value as Int
        }
    }

    return BlindDetails(
        blindTypeDetail = blindTypeDetail,
        moveTypeInfo = moveTypeInfo,
        isGameInSimulationMode = isGameInSimulationMode,
        randomSeed = randomSeed,
        originationType = originationType,
        moveToResultType = moveToResultType,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a Card from three string fields. An absent field stays the empty string, so the result
 * cannot distinguish a field that was never sent from one sent as an empty string.
 */
fun decodeName(companion: Card.CardCompanion, decoder: g_2): Card {
    var value: String = ""
    var suite: String = ""
    var displayFaceUp: String = ""

    val unknownFields = decoder.a(companion) { field, fieldValue ->
        when (field) {
            1 -> value = fieldValue as String
            2 -> suite = fieldValue as String
            3 -> displayFaceUp = fieldValue as String
        }
    }

    return Card(
        value = value,
        suite = suite,
        displayFaceUp = displayFaceUp,
        unknownFields = unknownFields,
    )
}

/**
 * Field 1 is a plain int that is overwritten on each delivery. Repeated fields 2 and 3 stay null
 * until their first batch arrives. Every later batch is added to the same accumulator, so if field
 * 2 arrives twice, first with 2 contributors and then with 3, both batches end up in one
 * accumulator.
 */
fun decodeGroup(
    companion: CentralPotDetails.CentralPotDetailsCompanion,
    decoder: g_2,
): CentralPotDetails {
    var mergedPotTotalAmount: Int = 0
    var mergedPotContributorsList: e_2.a_2<PotContributor>? = null
    var mergedPotIndividualHandInformationList: e_2.a_2<PotBatchInfo>? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> mergedPotTotalAmount = value as Int
            // The cast to Sequence<PotContributor> checks only that the value is a Sequence,
            // because generic element types are erased at run time. An element of the wrong type
            // is therefore not caught here.
            2 -> mergedPotContributorsList = (mergedPotContributorsList ?: e_2.a_2()).apply {
                addAll(value as Sequence<PotContributor>)
            }
            3 -> mergedPotIndividualHandInformationList = (mergedPotIndividualHandInformationList ?: e_2.a_2()).apply {
                addAll(value as Sequence<PotBatchInfo>)
            }
        }
    }

    // The accumulators are still null for a repeated field that never arrived, and e_2.a_2.a is
    // handed that null. Its parameter type is nullable, so it has to accept it.
    return CentralPotDetails(
        mergedPotTotalAmount = mergedPotTotalAmount,
        mergedPotContributorsList = e_2.a_2.a(mergedPotContributorsList),
        mergedPotIndividualHandInformationList = e_2.a_2.a(mergedPotIndividualHandInformationList),
        unknownFields = unknownFields,
    )
}

/**
 * Builds the top-level Hand. Fields 1, 3 to 7, 10 and 11 are nested messages that are already
 * built, such as BlindDetails or GameTurnInfo, and are only cast here. Field 2 is the repeated
 * PlayerInfo2 list, and fields 8 and 9 are strings. Any nested field that never arrives stays null
 * in the Hand.
 */
fun decodeProfile(companion: Hand.Companion, decoder: g_2): Hand {
    var handConfigurationDetails: BlindDetails? = null
    var personalInformationList: e_2.a_2<PlayerInfo2>? = null
    var moveStatusInfo: GameTurnInfo? = null
    var actionFlowInfo: GameRoundInfo? = null
    var terminateStatusInfo: GameFinishInfo? = null
    var cycleChoiceInfo: LastPlayerMove? = null
    var nextContinuousPossibleMoveChoiceDetails: NextPlayerPossibleMoves? = null
    var numericRandomNumber: String = ""
    var currentActivityIdentifier: String = ""
    var raisePriceDiagramDetails: RaiseBar? = null
    var complicatedHandRegionInformation: PastShowdownInfo? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            // A second delivery of a nested-message field replaces the earlier object outright;
            // the two objects are not merged.
            1 -> handConfigurationDetails = value as BlindDetails
            2 -> personalInformationList = (personalInformationList ?: e_2.a_2()).apply {
                addAll(value as Sequence<PlayerInfo2>)
            }
            3 -> moveStatusInfo = value as GameTurnInfo
            4 -> actionFlowInfo = value as GameRoundInfo
            5 -> terminateStatusInfo = value as GameFinishInfo
            6 -> cycleChoiceInfo = value as LastPlayerMove
            7 -> nextContinuousPossibleMoveChoiceDetails = value as NextPlayerPossibleMoves
            8 -> numericRandomNumber = value as String
            9 -> currentActivityIdentifier = value as String
            10 -> raisePriceDiagramDetails = value as RaiseBar
            11 -> complicatedHandRegionInformation = value as PastShowdownInfo
        }
    }

    return Hand(
        handConfigurationDetails = handConfigurationDetails,
        personalInformationList = e_2.a_2.a(personalInformationList),
        moveStatusInfo = moveStatusInfo,
        actionFlowInfo = actionFlowInfo,
        terminateStatusInfo = terminateStatusInfo,
        cycleChoiceInfo = cycleChoiceInfo,
        nextContinuousPossibleMoveChoiceDetails = nextContinuousPossibleMoveChoiceDetails,
        numericRandomNumber = numericRandomNumber,
        currentActivityIdentifier = currentActivityIdentifier,
        raisePriceDiagramDetails = raisePriceDiagramDetails,
        complicatedHandRegionInformation = complicatedHandRegionInformation,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a GameFinishInfo from two booleans and one string. When a field is absent its default is
 * used: false, false and the empty string.
 */
fun readTagEntry(companion: GameFinishInfo.Companion, decoder: g_2): GameFinishInfo {
    var isPlayer1WinsInformationAvailable: Boolean = false
    var isPlayer2WinsInformationAvailable: Boolean = false
    var errorMessageContentList: String = ""

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> isPlayer1WinsInformationAvailable = value as Boolean
            2 -> isPlayer2WinsInformationAvailable = value as Boolean
            3 -> errorMessageContentList = value as String
        }
    }

    return GameFinishInfo(
        isPlayer1WinsInformationAvailable = isPlayer1WinsInformationAvailable,
        isPlayer2WinsInformationAvailable = isPlayer2WinsInformationAvailable,
        errorMessageContentList = errorMessageContentList,
        unknownFields = unknownFields,
    )
}

/**
 * Only field numbers 1 to 5 and 7 have branches. A value delivered under field 6 changes no local
 * and never reaches the GameRoundInfo constructor.
 */
fun readRecordDetail(companion: GameRoundInfo.Companion, decoder: g_2): GameRoundInfo {
    var leftGameDigitalQuantity: Int = 0
    var rightGameDigitalQuantity: Int = 0
    var isTheRoundICurrently: Boolean = false
    var gameInformation: e_2.a_2<Card>? = null
    var isSelectIsInformationDisplayed: Boolean = false
    var isRoundHasQualifiedToShowdown: Boolean = false

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> leftGameDigitalQuantity = value as Int
            2 -> rightGameDigitalQuantity = value as Int
            3 -> isTheRoundICurrently = value as Boolean
            // Field 4 is a repeated Card field and is accumulated batch by batch, as in
            // decodeGroup.
            4 -> gameInformation = (gameInformation ?: e_2.a_2()).apply {
                addAll(value as Sequence<Card>)
            }
            5 -> isSelectIsInformationDisplayed = value as Boolean
            7 -> isRoundHasQualifiedToShowdown = value as Boolean
        }
    }

    return GameRoundInfo(
        leftGameDigitalQuantity = leftGameDigitalQuantity,
        rightGameDigitalQuantity = rightGameDigitalQuantity,
        isTheRoundICurrently = isTheRoundICurrently,
        gameInformation = e_2.a_2.a(gameInformation),
        isSelectIsInformationDisplayed = isSelectIsInformationDisplayed,
        isRoundHasQualifiedToShowdown = isRoundHasQualifiedToShowdown,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a GameTurnInfo. Fields 6 and 7 both carry Card elements, but each goes to its own
 * accumulator, so cards delivered under one number never appear in the other list. Fields 5 and 8
 * are nested messages and stay null when they are absent.
 */
fun readConfigDetail(companion: GameTurnInfo.Companion, decoder: g_2): GameTurnInfo {
    var gameStartInformationContent: Boolean = false
    var cycleInfoDetails: Boolean = false
    var nodeServerId: String = ""
    var nodeClientId: String = ""
    var lastRaiseDetails: LastRaiseDetails? = null
    var nodeDetailList: e_2.a_2<Card>? = null
    var nodeStatusList: e_2.a_2<Card>? = null
    var nodeAmountInfo: PotDetails? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> gameStartInformationContent = value as Boolean
            2 -> cycleInfoDetails = value as Boolean
            3 -> nodeServerId = value as String
            4 -> nodeClientId = value as String
            5 -> lastRaiseDetails = value as LastRaiseDetails
            6 -> nodeDetailList = (nodeDetailList ?: e_2.a_2()).apply {
                addAll(value as Sequence<Card>)
            }
            7 -> nodeStatusList = (nodeStatusList ?: e_2.a_2()).apply {
                addAll(value as Sequence<Card>)
            }
            8 -> nodeAmountInfo = value as PotDetails
        }
    }

    return GameTurnInfo(
        gameStartInformationContent = gameStartInformationContent,
        cycleInfoDetails = cycleInfoDetails,
        nodeServerId = nodeServerId,
        nodeClientId = nodeClientId,
        lastRaiseDetails = lastRaiseDetails,
        nodeDetailList = e_2.a_2.a(nodeDetailList),
        nodeStatusList = e_2.a_2.a(nodeStatusList),
        nodeAmountInfo = nodeAmountInfo,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a LastPlayerMove from two strings (fields 1 and 2) and three ints (fields 3 to 5). An
 * absent int stays 0, which the result cannot tell apart from a 0 that was actually sent.
 */
fun readThreadSummary(companion: LastPlayerMove.Decoder, decoder: g_2): LastPlayerMove {
    var monitoringNodeName: String = ""
    var digitizedMovementDescription: String = ""
    var movementMonitoringIdentificationNumber: Int = 0
    var movementMonitoringNameLength: Int = 0
    var movementMonitoringNamePrinterLength: Int = 0

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> monitoringNodeName = value as String
            2 -> digitizedMovementDescription = value as String
            3 -> movementMonitoringIdentificationNumber = value as Int
            4 -> movementMonitoringNameLength = value as Int
            5 -> movementMonitoringNamePrinterLength = value as Int
        }
    }

    return LastPlayerMove(
        monitoringNodeName = monitoringNodeName,
        digitizedMovementDescription = digitizedMovementDescription,
        movementMonitoringIdentificationNumber = movementMonitoringIdentificationNumber,
        movementMonitoringNameLength = movementMonitoringNameLength,
        movementMonitoringNamePrinterLength = movementMonitoringNamePrinterLength,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a LastRaiseDetails from a string under field 1 and an int under field 2. Each is
 * overwritten by a later delivery of the same number.
 */
fun readTagSummary(
    companion: LastRaiseDetails.Decoder,
    decoder: g_2,
): LastRaiseDetails {
    var originalAmountHistory: String = ""
    var originalMoneyCount: Int = 0

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> originalAmountHistory = value as String
            2 -> originalMoneyCount = value as Int
        }
    }

    return LastRaiseDetails(
        originalAmountHistory = originalAmountHistory,
        originalMoneyCount = originalMoneyCount,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a NextPlayerPossibleMoves. Fields 3 and 4 are doubles that default to 0.0 and are stored
 * as received. No check relates one to the other, so a minimum above the maximum passes through
 * unchanged.
 */
fun readReportDetail(
    companion: NextPlayerPossibleMoves.Serializer,
    decoder: g_2,
): NextPlayerPossibleMoves {
    var callDetail: String = ""
    var potentialPlayerMoveDetailedList: e_2.a_2<PossibleMoveInfo>? = null
    var nextPlayerMinimumMoney: Double = 0.0
    var nextPlayerMaximumMoney: Double = 0.0

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> callDetail = value as String
            // Field 2 accumulates PossibleMoveInfo elements over every delivery, using the same
            // null-then-append pattern as the other repeated fields.
            2 -> potentialPlayerMoveDetailedList = (potentialPlayerMoveDetailedList ?: e_2.a_2()).apply {
                addAll(value as Sequence<PossibleMoveInfo>)
            }
            3 -> nextPlayerMinimumMoney = value as Double
            4 -> nextPlayerMaximumMoney = value as Double
        }
    }

    return NextPlayerPossibleMoves(
        callDetail = callDetail,
        potentialPlayerMoveDetailedList = e_2.a_2.a(potentialPlayerMoveDetailedList),
        nextPlayerMinimumMoney = nextPlayerMinimumMoney,
        nextPlayerMaximumMoney = nextPlayerMaximumMoney,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PastShowdownInfo from an int under field 1 and a repeated RoundShowdownInfo list under
 * field 2. The list elements are already built by the time they arrive.
 */
fun readGroupSummary(
    companion: PastShowdownInfo.Serializer,
    decoder: g_2,
): PastShowdownInfo {
    var gameRoundAfterShowdown: Int = 0
    var pastShowdownContent: e_2.a_2<RoundShowdownInfo>? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> gameRoundAfterShowdown = value as Int
            2 -> pastShowdownContent = (pastShowdownContent ?: e_2.a_2()).apply {
                addAll(value as Sequence<RoundShowdownInfo>)
            }
        }
    }

    return PastShowdownInfo(
        gameRoundAfterShowdown = gameRoundAfterShowdown,
        pastShowdownContent = e_2.a_2.a(pastShowdownContent),
        unknownFields = unknownFields,
    )
}

/**
 * Builds a Pill from a string, an int and a boolean under fields 1 to 3. Each has a plain default
 * and follows last-delivery-wins.
 */
fun readAliasEntry(companion: Pill.Companion, decoder: g_2): Pill {
    var userMoveName: String = ""
    var userMoveQuality: Int = 0
    var displayUserMoveSharpInformation: Boolean = false

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> userMoveName = value as String
            2 -> userMoveQuality = value as Int
            3 -> displayUserMoveSharpInformation = value as Boolean
        }
    }

    return Pill(
        userMoveName = userMoveName,
        userMoveQuality = userMoveQuality,
        displayUserMoveSharpInformation = displayUserMoveSharpInformation,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PlayerInfo2. Branches exist for fields 1 to 10, 12 and 13, and number 11 has none.
 * Fields 8 and 9 are nested PlayerPrivateInfo and PlayerWinningInfo messages that stay null when
 * absent. All the other fields are scalars with plain defaults.
 */
fun readServerDetail(companion: PlayerInfo2.Companion, decoder: g_2): PlayerInfo2 {
    var location: String = ""
    var rowNumber: Int = 0
    var chairNumber: Int = 0
    var chipTotalMoney: Int = 0
    var identifyPlayer: String = ""
    var activity: String = ""
    var roundAction: String = ""
    var personalDetails: PlayerPrivateInfo? = null
    var mainDetail: PlayerWinningInfo? = null
    var buttonButtonsInformation: Boolean = false
    var continuousLeftTimeDetail: Int = 0
    var numericVerificationDetails: Int = 0

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> location = value as String
            2 -> rowNumber = value as Int
            3 -> chairNumber = value as Int
            4 -> chipTotalMoney = value as Int
            5 -> identifyPlayer = value as String
            6 -> activity = value as String
            7 -> roundAction = value as String
            8 -> personalDetails = value as PlayerPrivateInfo
            9 -> mainDetail = value as PlayerWinningInfo
            10 -> buttonButtonsInformation = value as Boolean
            12 -> continuousLeftTimeDetail = value as Int
            13 -> numericVerificationDetails = value as Int
        }
    }

    return PlayerInfo2(
        location = location,
        rowNumber = rowNumber,
        chairNumber = chairNumber,
        chipTotalMoney = chipTotalMoney,
        identifyPlayer = identifyPlayer,
        activity = activity,
        roundAction = roundAction,
        personalDetails = personalDetails,
        mainDetail = mainDetail,
        buttonButtonsInformation = buttonButtonsInformation,
        continuousLeftTimeDetail = continuousLeftTimeDetail,
        numericVerificationDetails = numericVerificationDetails,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PlayerPrivateInfo. Fields 1 and 2 are two separate repeated Card lists, each with its
 * own accumulator, followed by a string and an int.
 */
fun readChannelDetail(companion: PlayerPrivateInfo.Companion, decoder: g_2): PlayerPrivateInfo {
    var guestCardPublicDetails: e_2.a_2<Card>? = null
    var stockCardBackDetails: e_2.a_2<Card>? = null
    var privateInformation: String = ""
    var numericPrivateInformation: Int = 0

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> guestCardPublicDetails = (guestCardPublicDetails ?: e_2.a_2()).apply {
                addAll(value as Sequence<Card>)
            }
            2 -> stockCardBackDetails = (stockCardBackDetails ?: e_2.a_2()).apply {
                addAll(value as Sequence<Card>)
            }
            3 -> privateInformation = value as String
            4 -> numericPrivateInformation = value as Int
        }
    }

    return PlayerPrivateInfo(
        guestCardPublicDetails = e_2.a_2.a(guestCardPublicDetails),
        stockCardBackDetails = e_2.a_2.a(stockCardBackDetails),
        privateInformation = privateInformation,
        numericPrivateInformation = numericPrivateInformation,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PlayerWinningInfo from nine fields. Fields 2 and 3 are separate repeated Card lists,
 * and the rest are scalars that keep their last delivered value or their default.
 */
fun readProfileDetail(companion: PlayerWinningInfo.Companion, decoder: g_2): PlayerWinningInfo {
    var mainPropertyDetails: Boolean = false
    var personPlayerMovingCardList: e_2.a_2<Card>? = null
    var playerAfterBoardAdditionalCardInformationList: e_2.a_2<Card>? = null
    var currentItemInformation: Int = 0
    var misunderstoodStateDetermination: String = ""
    var performActionClassificationType: Int = 0
    var allBookPlayFieldBackNumbers: Int = 0
    var flagged: Boolean = false
    var integratedActionInformationText: String = ""

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> mainPropertyDetails = value as Boolean
            2 -> personPlayerMovingCardList = (personPlayerMovingCardList ?: e_2.a_2()).apply {
                addAll(value as Sequence<Card>)
            }
            // The assignment wraps onto the next lines but follows the same pattern: create the
            // accumulator on first use, then append.
            3 -> playerAfterBoardAdditionalCardInformationList =
                (playerAfterBoardAdditionalCardInformationList ?: e_2.a_2()).apply {
                    addAll(value as Sequence<Card>)
                }
            4 -> currentItemInformation = value as Int
            5 -> misunderstoodStateDetermination = value as String
            6 -> performActionClassificationType = value as Int
            7 -> allBookPlayFieldBackNumbers = value as Int
            8 -> flagged = value as Boolean
            9 -> integratedActionInformationText = value as String
        }
    }

    return PlayerWinningInfo(
        mainPropertyDetails = mainPropertyDetails,
        personPlayerMovingCardList = e_2.a_2.a(personPlayerMovingCardList),
        playerAfterBoardAdditionalCardInformationList = e_2.a_2.a(playerAfterBoardAdditionalCardInformationList),
        currentItemInformation = currentItemInformation,
        misunderstoodStateDetermination = misunderstoodStateDetermination,
        performActionClassificationType = performActionClassificationType,
        allBookPlayFieldBackNumbers = allBookPlayFieldBackNumbers,
        flagged = flagged,
        integratedActionInformationText = integratedActionInformationText,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PossibleMoveInfo from one string and two ints under fields 1 to 3, each defaulting to
 * the empty string or 0.
 */
fun readRangeSummary(companion: PossibleMoveInfo.Companion, decoder: g_2): PossibleMoveInfo {
    var nodeConfigurationDetails: String = ""
    var nodeBatchInformation: Int = 0
    var containVariousInformation: Int = 0

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> nodeConfigurationDetails = value as String
            2 -> nodeBatchInformation = value as Int
            3 -> containVariousInformation = value as Int
        }
    }

    return PossibleMoveInfo(
        nodeConfigurationDetails = nodeConfigurationDetails,
        nodeBatchInformation = nodeBatchInformation,
        containVariousInformation = containVariousInformation,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PotBatchInfo from two ints and a repeated PotContributor list under field 3. A missing
 * list reaches e_2.a_2.a as null.
 */
fun readSlotSummary(companion: PotBatchInfo.Companion, decoder: g_2): PotBatchInfo {
    var handOrder: Int = 0
    var nodeBatchInformation: Int = 0
    var nodePersonalInformationList: e_2.a_2<PotContributor>? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> handOrder = value as Int
            2 -> nodeBatchInformation = value as Int
            3 -> nodePersonalInformationList = (nodePersonalInformationList ?: e_2.a_2()).apply {
                addAll(value as Sequence<PotContributor>)
            }
        }
    }

    return PotBatchInfo(
        handOrder = handOrder,
        nodeBatchInformation = nodeBatchInformation,
        nodePersonalInformationList = e_2.a_2.a(nodePersonalInformationList),
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PotContributor from an int, a string, an int and a boolean under fields 1 to 4. Every
 * field has a plain default when it is absent.
 */
fun readNodeSummary(companion: PotContributor.Companion, decoder: g_2): PotContributor {
    var personalInformationNumeric: Int = 0
    var nodeClientId: String = ""
    var amountNumber: Int = 0
    var messageInformation: Boolean = false

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> personalInformationNumeric = value as Int
            2 -> nodeClientId = value as String
            3 -> amountNumber = value as Int
            4 -> messageInformation = value as Boolean
        }
    }

    return PotContributor(
        personalInformationNumeric = personalInformationNumeric,
        nodeClientId = nodeClientId,
        amountNumber = amountNumber,
        messageInformation = messageInformation,
        unknownFields = unknownFields,
    )
}

/**
 * Builds a PotDetails. Field 1 holds a CentralPotDetails, the type decodeGroup builds, and stays
 * null when absent. Field 2 accumulates SplitPotDetails elements.
 */
fun readOwnerDetail(companion: PotDetails.Companion, decoder: g_2): PotDetails {
    var centralLogicDetails: CentralPotDetails? = null
    var matchPotDetailsList: e_2.a_2<SplitPotDetails>? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> centralLogicDetails = value as CentralPotDetails
            2 -> matchPotDetailsList = (matchPotDetailsList ?: e_2.a_2()).apply {
                addAll(value as Sequence<SplitPotDetails>)
            }
        }
    }

    return PotDetails(
        centralLogicDetails = centralLogicDetails,
        matchPotDetailsList = e_2.a_2.a(matchPotDetailsList),
        unknownFields = unknownFields,
    )
}

/**
 * Builds a RaiseBar from an int count under field 1 and a repeated Pill list under field 2.
 */
fun readLinkDetail(companion: RaiseBar.Companion, decoder: g_2): RaiseBar {
    var numberOfStepBoxes: Int = 0
    var furtherRaisePillList: e_2.a_2<Pill>? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> numberOfStepBoxes = value as Int
            2 -> furtherRaisePillList = (furtherRaisePillList ?: e_2.a_2()).apply {
                addAll(value as Sequence<Pill>)
            }
        }
    }

    return RaiseBar(
        numberOfStepBoxes = numberOfStepBoxes,
        furtherRaisePillList = e_2.a_2.a(furtherRaisePillList),
        unknownFields = unknownFields,
    )
}

/**
 * Builds a RoundShowdownInfo from a repeated Card list, an int, and a map keyed by String.
 */
fun readMetaDetail(companion: RoundShowdownInfo.Companion, decoder: g_2): RoundShowdownInfo {
    var atAmountInformationList: e_2.a_2<Card>? = null
    var atPlayerNumericValue: Int = 0
    var beatNextPlayerDetails: l_2.a_2<String, PlayerWinningInfo>? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            // The when matches on the field value, so listing branch 2 before branch 1 has no
            // effect on which branch runs.
            2 -> atAmountInformationList = (atAmountInformationList ?: e_2.a_2()).apply {
                addAll(value as Sequence<Card>)
            }
            1 -> atPlayerNumericValue = value as Int
            // Field 3 is a map. Each delivery is a Sequence of String-to-PlayerWinningInfo
            // entries, appended through b() on one l_2.a_2 that is created on the first delivery,
            // so entries from several deliveries are combined. As with the lists, the cast checks
            // only that the value is a Sequence.
            3 -> beatNextPlayerDetails = (beatNextPlayerDetails ?: l_2.a_2()).apply {
                b().addAll(value as Sequence<Map.Entry<String, PlayerWinningInfo>>)
            }
        }
    }

    // When field 3 never arrives, l_2.a_2.a is handed null, just as e_2.a_2.a is for an absent
    // list.
    return RoundShowdownInfo(
        atAmountInformationList = e_2.a_2.a(atAmountInformationList),
        atPlayerNumericValue = atPlayerNumericValue,
        beatNextPlayerDetails = l_2.a_2.a(beatNextPlayerDetails),
        unknownFields = unknownFields,
    )
}

/**
 * Builds a SplitPotDetails from two ints under fields 1 and 2 and a repeated PotContributor list
 * under field 3. It is the same shape as PotBatchInfo, but with its own field names.
 */
fun readSplitPotDetails(companion: SplitPotDetails.Companion, decoder: g_2): SplitPotDetails {
    var amountNumericAccountOfSmallPotTotalPotAmount: Int = 0
    var contributorAmountDetail: Int = 0
    var nodePersonalInformationList: e_2.a_2<PotContributor>? = null

    val unknownFields = decoder.a(companion) { field, value ->
        when (field) {
            1 -> amountNumericAccountOfSmallPotTotalPotAmount = value as Int
            2 -> contributorAmountDetail = value as Int
            3 -> nodePersonalInformationList = (nodePersonalInformationList ?: e_2.a_2()).apply {
                addAll(value as Sequence<PotContributor>)
            }
        }
    }

    return SplitPotDetails(
        amountNumericAccountOfSmallPotTotalPotAmount = amountNumericAccountOfSmallPotTotalPotAmount,
        contributorAmountDetail = contributorAmountDetail,
        nodePersonalInformationList = e_2.a_2.a(nodePersonalInformationList),
        unknownFields = unknownFields,
    )
}
