/*
 * Turns a ResultsData snapshot and the index of an expanded row into Epoxy models for a results
 * screen. It picks one of three layouts: a per-round score list when round progress exists, a
 * ranked leaderboard when there are more than two player results, and otherwise a head-to-head
 * card with crowns and a winner line. Live tournament cards follow whichever layout was built. In
 * the head-to-head path, setupYourAndOpponentResult fills the shared fields yourScore,
 * opponentScore, winner and the two text colors, so it must run before that card is built and
 * before renderWinnerMessage reads winner. Taps and chevron rotation go out through the
 * constructor lambdas.
 */
package com.pribenia.app.ui.results

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.ContestStatusModel_
import com.pribenia.app.LeaderboardEntryModel_
import com.pribenia.app.LeaderboardHeaderModel_
import com.pribenia.app.MegaApplication
import com.pribenia.app.R
import com.pribenia.app.Results1v1OpponentsModel_
import com.pribenia.app.RoundLeaderboardHeaderModel_
import com.pribenia.app.RoundScoreCellModel_
import com.pribenia.app.RoundScoreModel_
import com.pribenia.app.RoundStatusModel_
import com.pribenia.app.TournamentCardModel_
import com.pribenia.app.WinnerStatusModel_
import app.config.RemoteConfigProvider
import com.pribenia.app.databinding.EpoxyResults1v1OpponentsBinding
import com.pribenia.app.datalayer.model.Room
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.domain.model.Badge
import com.pribenia.app.domain.model.PlayerResult
import com.pribenia.app.domain.model.TournamentEntry
import com.pribenia.app.domain.model.pass.Pass
import com.pribenia.app.logging.Logger
import com.pribenia.app.util.animate
import com.pribenia.app.viewmodel.results.ResultsData
import com.pribenia.app.viewmodel.results.RoundProgress
import com.pribenia.games.support.multiplay.models.PlayerStatus
import com.nex3z.flowlayout.FlowLayout

/**
 * playerId marks which result belongs to the viewing user; the lambdas receive tournament card
 * taps, play taps, round-row taps and chevron rotations.
 */
class ResultsController(
    private val playerId: String,
    private val onTournamentClick: (Tournament) -> Unit,
    private val onPlayClick: (Tournament) -> Unit,
    private val onRowSelected: (Int, PlayerResult) -> Unit,
    private val animate: (View, Boolean, Float) -> Unit
) :
    Typed2EpoxyController<ResultsData, Int>() {
    /**
     * Head-to-head text colors; setupYourAndOpponentResult resets them to these defaults on every
     * call and then sets them from the outcome.
     */
    private var yourTextColor = R.color.text_highlight
    private var opponentTextColor = R.color.error_text_color
    /**
     * Results of the viewing user, the other player and the chosen winner from the latest
     * head-to-head build; each stays null when no matching result exists.
     */
    private var yourScore: PlayerResult? = null
    private var opponentScore: PlayerResult? = null
    private var winner: PlayerResult? = null

    companion object {
        /**
         * These are color resource ids, not resolved colors, and go straight to the models' color
         * setters.
         */
        private val SCORE_COLOR = R.color.text_emphasis
        private val WINNER_COLOR = R.color.text_highlight
        private val GRAY_TEXT_COLOR = R.color.color_roboto_light_gray
        private val NORMAL_TEXT_COLOR = R.color.white
        private const val BLANK_PLACE_HOLDER_TEXT = ""
        private const val PLACE_HOLDER_TEXT = "--"
        private val LOSER_COLOR = R.color.error_text_color
        /**
         * Crown drop timing in milliseconds, shared by both crown animations.
         */
        private const val CROWN_ANIMATION_DELAY = 300L
        private const val CROWN_ANIMATION_DURATION = 750L
        private val TAG = ResultsController::class.java.simpleName
    }

    /**
     * Epoxy calls this with the two values given to setData; data is the position of the expanded
     * round card, and a value matching no position leaves every card collapsed.
     */
    override fun buildModels(resultsData: ResultsData, data: Int) {
        if (resultsData.roundProgress() != null)
            renderRoundScores(resultsData, resultsData.roundProgress()!!, data)
        else {
            // Two or fewer results, including none, fall through to the head-to-head layout.
            if (resultsData.playerResults().size > 2) {
                renderContestStatus(resultsData.statusText(), resultsData.room().minPrizeWinningScore)
                renderLeaderBoardHeader(resultsData.room())
                var index = 0
                resultsData.playerResults().forEach {
                    val isYourScore = it.playerId() == playerId
                    // Alternates row backgrounds: row 0 gets false and the alternate background,
                    // row 1 gets true and black, row 2 false again, and so on.
                    showBlackBackground = index++ % 2 != 0
                    val rankText = it.rank().toString()
                    val scoreText =
                        if (resultsData.room().game.isScoreHidden)
                            BLANK_PLACE_HOLDER_TEXT
                        else it.score()
                            .toString()
                    // A player still playing gets that text. Otherwise a score below the minimum
                    // prize score shows a zero amount (minimum 100, score 90 gives zero), and any
                    // other score shows the player's winnings.
                    val winningsText =
                        if (it.playerStatus() == PlayerStatus.PLAYING) "Still playing..." else if (it.score() < resultsData.room().minPrizeWinningScore) "<money>${it.currency()} 0</money>" else "<money>${it.currency()} ${it.winnings()}</money>"
                    var backgroundColor = SCORE_COLOR
                    var rankTextColor = NORMAL_TEXT_COLOR
                    var scoreTextColor = NORMAL_TEXT_COLOR
                    var winningsTextColor = NORMAL_TEXT_COLOR
                    // The viewing user's row gets the highlight color for its rank, score and
                    // winnings text.
                    if (isYourScore) {
                        backgroundColor = WINNER_COLOR
                        rankTextColor = WINNER_COLOR
                        scoreTextColor = WINNER_COLOR
                        winningsTextColor = WINNER_COLOR
                    }

                    // With a minimum prize score, the accent depends only on that threshold. With
                    // a minimum of 100, a score of 99 gets the loser color and 100 gets the winner
                    // color. Without a minimum, only the viewing user's row is highlighted.
                    if (resultsData.room().minPrizeWinningScore > 0)
                        backgroundColor = if (it.score() < resultsData.room().minPrizeWinningScore)
                            LOSER_COLOR
                        else
                            WINNER_COLOR
                    else
                        backgroundColor = if (isYourScore) WINNER_COLOR else SCORE_COLOR

                    // Using the player id as the model id keeps each row stable across rebuilds;
                    // the empty click listener means taps on a row do nothing.
                    LeaderboardEntryModel_()
                        .id(it.playerId())
                        .bgColor(if (showBlackBackground) R.color.black else R.color.leaderboard_entry_alternate_bg)
                        .clickListener { _, _, _, _ -> }
                        .rankColor(rankTextColor)
                        .scoreColor(scoreTextColor)
                        .accentColor(backgroundColor)
                        .winningsColor(winningsTextColor)
                        .rank(rankText)
                        .name(it.name())
                        .score(scoreText)
                        .winnings(winningsText)
                        .profilePicUrl(it.profilePicUrl())
                        .scoreHidden(resultsData.room().game.isScoreHidden)
                        .addTo(this)
                }
            } else {
                // Last rank that still earns a prize; without a distribution only the first rank does
                val currentWinningsDistribution = resultsData.room().currentWinningsDistribution
                // For example, a distribution whose last band ends at rank 3 gives 3, so ranks 1
                // to 3 can qualify.
                val maxWinningRank =
                    if (currentWinningsDistribution.isNullOrEmpty()) 1L else currentWinningsDistribution.last().endRank
                // Fills the shared fields read below and by renderWinnerMessage.
                setupYourAndOpponentResult(resultsData, maxWinningRank)

                // When scores are hidden, the opponent's rank takes the place of the score, and
                // "--" fills in when there is no opponent.
                val opponentScoreText =
                    if (resultsData.room().game.isScoreHidden)
                        opponentScore?.rank()?.toString() ?: PLACE_HOLDER_TEXT
                    else
                        opponentScore?.score()?.toString() ?: PLACE_HOLDER_TEXT
                val yourScoreText = if (resultsData.room().game.isScoreHidden)
                    yourScore?.rank().toString()
                else
                    yourScore?.score().toString()
                var minScoreText = BLANK_PLACE_HOLDER_TEXT
                var showCurrentUserCrown: Boolean
                var showOpponentCrown: Boolean
                // With a minimum prize score, each crown is judged on its own, so both, one or
                // neither player may get one. With a minimum of 100 and maxWinningRank 1, score
                // 120 at rank 1 is crowned, but score 150 at rank 2 is not.
                if (resultsData.room().minPrizeWinningScore > 0) {
                    minScoreText = MegaApplication.applicationContext()
                        .getString(R.string.text_min_score, resultsData.room().minPrizeWinningScore.toInt())
                    showCurrentUserCrown = if (yourScore != null) {
                        yourScore!!.score() >= resultsData.room().minPrizeWinningScore && yourScore!!.rank() <= maxWinningRank
                    } else {
                        false
                    }
                    showOpponentCrown = if (opponentScore != null) {
                        opponentScore!!.score() >= resultsData.room().minPrizeWinningScore && opponentScore!!.rank() <= maxWinningRank
                    } else {
                        false
                    }
                } else {
                    // Without both results no crown is shown. Equal ranks crown both players, and
                    // otherwise the lower rank number gets the crown.
                    if (yourScore == null || opponentScore == null) {
                        showOpponentCrown = false
                        showCurrentUserCrown = false
                    } else if (yourScore!!.rank() == opponentScore!!.rank()) {
                        showOpponentCrown = true
                        showCurrentUserCrown = true
                    } else if (yourScore!!.rank() > opponentScore!!.rank()) {
                        showOpponentCrown = true
                        showCurrentUserCrown = false
                    } else {
                        showCurrentUserCrown = true
                        showOpponentCrown = false
                    }
                }

                // A fixed id works because each build adds at most one head-to-head card.
                Results1v1OpponentsModel_()
                    .id("results1v1Opponents")
                    .title("${resultsData.statusText()} $minScoreText")
                    .currentUserImage(yourScore?.profilePicUrl())
                    .opponentImage(opponentScore?.profilePicUrl())
                    .opponentName(opponentScore?.name() ?: PLACE_HOLDER_TEXT)
                    .opponentScore(opponentScoreText)
                    .currentUserScore(yourScoreText)
                    .currentUserTextColor(yourTextColor)
                    .opponentTextColor(opponentTextColor)
                    .showCurrentUserCrown(showCurrentUserCrown)
                    .showOpponentCrown(showOpponentCrown)
                    .scoreHidden(resultsData.room().game.isScoreHidden)
                    .apply {
                        // Bind and unbind hooks are attached only for finished results, so the
                        // crowns animate only on the final screen.
                        if (resultsData.isFinished()) {
                            onBind { _, viewDataBinding, _ ->
                                if (showCurrentUserCrown) animateCurrentUserCrown(viewDataBinding)
                                if (showOpponentCrown) animateOpponentCrown(viewDataBinding)
                            }
                            // On unbind, each shown crown's y is set to minus its own height,
                            // which puts it back above the view so the next bind can drop it in
                            // again.
                            onUnbind { _, viewDataBinding ->
                                if (showCurrentUserCrown) (viewDataBinding.dataBinding as EpoxyResults1v1OpponentsBinding).ivCrownCurrentUser.y =
                                    -(viewDataBinding.dataBinding as EpoxyResults1v1OpponentsBinding).ivCrownCurrentUser.height.toFloat()
                                if (showOpponentCrown) (viewDataBinding.dataBinding as EpoxyResults1v1OpponentsBinding).ivCrownOpponent.y =
                                    -(viewDataBinding.dataBinding as EpoxyResults1v1OpponentsBinding).ivCrownOpponent.height.toFloat()
                            }
                        }
                    }
                    .addTo(this)
                // Reads the winner chosen by setupYourAndOpponentResult and adds nothing until the
                // results are finished.
                renderWinnerMessage(playerId, resultsData.isFinished(), resultsData.room().minPrizeWinningScore)
            }
        }
        // Runs after every layout, so tournament cards always come last.
        renderLiveTournaments(resultsData)
    }

    /**
     * Adds a status line, a header and one card per result. Only the card whose position equals
     * openedAt is expanded, and that card is followed by one cell per round.
     */
    private fun renderRoundScores(resultsData: ResultsData, roundProgress: RoundProgress, openedAt: Int) {
        RoundStatusModel_()
            .id("roundStatus")
            .also {
                val textMinScore = MegaApplication.applicationContext()
                    .getString(R.string.text_min_score, resultsData.room().minPrizeWinningScore.toInt())

                // Finished results show the status text. Otherwise round 3 of 3 shows "Final
                // Round" and round 2 of 5 shows "Round 2 of 5"; the minimum score text is appended
                // only when the minimum is above 0.
                val roundIndexStatus =
                    if (resultsData.isFinished()) resultsData.statusText() else if (roundProgress.currentRound() == roundProgress.totalRounds()) "Final Round" else "Round ${roundProgress.currentRound()} of ${roundProgress.totalRounds()}"
                it.text(if (resultsData.room().minPrizeWinningScore > 0) "$roundIndexStatus $textMinScore" else roundIndexStatus)
            }
            .addTo(this)
        // Header labels switch to final-result wording once finished, matching the score and
        // best-column values set on each card below.
        RoundLeaderboardHeaderModel_()
            .id("roundLeaderBoardHeader")
            .scoreHeader(if (resultsData.isFinished()) "Best Score" else "Round Score")
            .bestHeader(if (resultsData.isFinished()) "Winnings" else "Best")
            .addTo(this)

        resultsData.playerResults().forEachIndexed { positionIndex, playerResult ->
            val isYou = playerResult.playerId() == playerId
            // openedAt is compared with the list position, so the same index always refers to the
            // same row order from playerResults.
            val openedCard = openedAt == positionIndex
            RoundScoreModel_()
                .id("roundScore ${playerResult.playerId()}")
                .onBind { _, holder, _ ->
                    val chevronView = holder.dataBinding.root.findViewById<ImageView>(R.id.iv_chevron)
                    // A newly created view has rotation 0, so it is first set to 90, the collapsed
                    // position, before the comparison.
                    if (chevronView.rotation == 0f)
                        chevronView.rotation = 90f

                    // The flag is true whenever the chevron is not already at its target, which is
                    // 270 for the opened card and 90 for the others; the animate lambda decides
                    // what to do with the flag and the target angle.
                    val clockWiseRotation = if (openedCard) {
                        chevronView.rotation != 270f
                    } else {
                        chevronView.rotation != 90f
                    }

                    if (openedCard) {
                        animate(chevronView, clockWiseRotation, 270f)
                    } else {
                        animate(chevronView, clockWiseRotation, 90f)
                    }
                }
                .clickListener { _ -> onRowSelected(positionIndex, playerResult) }
                .cardBackground(
                    if (isYou) {
                        // Opened cards use top-only rounding so the round cells below join them,
                        // and the viewing user's card has its own pair of backgrounds.
                        if (openedCard) R.drawable.bg_self_top_rounded else R.drawable.bg_self_rounded
                    } else {
                        if (openedCard) R.drawable.bg_grey_top_rounded else R.drawable.bg_grey_rounded
                    }
                )
                .playerResult(playerResult)
                .resultsFinal(resultsData.isFinished())
                .scoreText(if (resultsData.isFinished()) playerResult.score().toString() else playerResult.getRoundScore(resultsData.roundProgress()!!.currentRound()))
                .scoreTextColor(
                    if (resultsData.isFinished()) {
                        // Once finished, the color depends on whether the player won any amount.
                        // During play, players still playing keep normal text and all others turn
                        // gray.
                        if (playerResult.winnings() > 0) WINNER_COLOR else LOSER_COLOR
                    } else {
                        if (playerResult.playerStatus() == PlayerStatus.PLAYING) {
                            NORMAL_TEXT_COLOR
                        } else {
                            GRAY_TEXT_COLOR
                        }
                    }
                )
                .bestScoreText(
                    if (resultsData.isFinished()) "<money>${playerResult.currency()} ${playerResult.winnings()}</money>" else playerResult.bestScore()
                        .toString()
                )
                .bestScoreTextColor(if (playerResult.winnings() > 0) WINNER_COLOR else LOSER_COLOR)
                .expanded(openedCard)
                .addTo(this)

            // Only the expanded card gets round cells, one for each round from 1 to totalRounds;
            // none are added when round progress is missing.
            if (openedCard) {
                val maxRound = resultsData.roundProgress()?.totalRounds() ?: 0L
                // With 3 total rounds and current round 2, rounds 1 and 2 show scores with active
                // icons, and round 3 shows "--" with an inactive icon and the bottom-rounded
                // background. Each id combines the round and the player id so it stays unique
                // across cards.
                for (i in 1..maxRound) {
                    RoundScoreCellModel_()
                        .id("$i ${playerResult.playerId()}")
                        .roundScore(
                            if (i <= resultsData.roundProgress()!!.currentRound())
                                playerResult.getRoundScore(i.toLong())
                            else
                                PLACE_HOLDER_TEXT
                        )
                        .roundLabel("Round $i")
                        .bestRound(playerResult.bestScoreRoundNumber() == i.toLong())
                        .roundIcon(
                            if (i <= resultsData.roundProgress()!!.currentRound()) {
                                R.drawable.ic_round_active
                            } else {
                                R.drawable.ic_round_inactive
                            }
                        )
                        .cellBackground(
                            if (i == roundProgress.totalRounds()) {
                                R.drawable.bg_gray_semi_rounded_bottom
                            } else {
                                R.drawable.bg_gray
                            }
                        )
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Clears the shared state first so nothing carries over from an earlier build. The result
     * matching playerId goes to yourScore, and every other result goes to opponentScore, so with
     * several others the last one wins.
     */
    private fun setupYourAndOpponentResult(resultsData: ResultsData, maxWinningRank: Long) {
        yourScore = null
        opponentScore = null
        winner = null
        yourTextColor = R.color.text_highlight
        opponentTextColor = R.color.error_text_color
        resultsData.playerResults().forEach {
            if (it.playerId() == playerId)
                yourScore = it
            else
                opponentScore = it
        }
        // With a minimum prize score, a player qualifies when the score is at least the minimum
        // and the rank is within maxWinningRank. If both players qualify, winner ends up as the
        // opponent because the opponent is checked second.
        if (resultsData.room().minPrizeWinningScore > 0) {
            if (yourScore != null) {
                if (yourScore!!.score() >= resultsData.room().minPrizeWinningScore && yourScore!!.rank() <= maxWinningRank) {
                    winner = yourScore
                    yourTextColor = R.color.text_highlight
                } else
                    yourTextColor = LOSER_COLOR
            }
            if (opponentScore != null) {
                if (opponentScore!!.score() >= resultsData.room().minPrizeWinningScore && opponentScore!!.rank() <= maxWinningRank) {
                    winner = opponentScore
                    opponentTextColor = WINNER_COLOR
                } else
                    opponentTextColor = LOSER_COLOR
            }
        } else {
            // Without a minimum, the lower rank number wins. A tie makes yourScore the winner and
            // colors both players as winners. If either result is missing, winner stays null and
            // the default colors stay.
            if (yourScore != null && opponentScore != null) {
                if (yourScore!!.rank() < opponentScore!!.rank()) {
                    winner = yourScore
                    yourTextColor = WINNER_COLOR
                    opponentTextColor = LOSER_COLOR
                } else if (yourScore!!.rank() == opponentScore!!.rank()) {
                    winner = yourScore
                    yourTextColor = WINNER_COLOR
                    opponentTextColor = WINNER_COLOR
                } else {
                    winner = opponentScore
                    opponentTextColor = WINNER_COLOR
                    yourTextColor = LOSER_COLOR
                }
            }
        }
    }

    /**
     * Called with the controller's own playerId, so "You win" appears only when the chosen winner
     * is the viewing user.
     */
    private fun renderWinnerMessage(playerId: String, showWinner: Boolean, minScore: Long) {
        if (!showWinner) return

        // When winner is null, the elvis fallback below leaves winningMessage empty, so the card
        // carries no text.
        val playerWonMessage = if (winner?.playerId() == playerId) "You win" else "${winner?.name()} wins"
        val winningMessage = winner?.let {
            // A winner whose score is below the minimum prize score is shown with a zero amount.
            if (it.score() < minScore)
                "$playerWonMessage <money>${it.currency()} 0</money>"
            else
                "$playerWonMessage <money>${it.currency()} ${it.winnings()}</money>"
        } ?: ""

        WinnerStatusModel_()
            .id("winnerStatus")
            .winnerText(winningMessage)
            .addTo(this)
    }

    /**
     * The formatted minimum score is appended directly to the status text, and only when minScore
     * is at least 1.
     */
    private fun renderContestStatus(contestStatus: String, minScore: Long) {
        ContestStatusModel_()
            .id("contestStatus")
            .statusText(
                contestStatus + if (minScore < 1)
                    BLANK_PLACE_HOLDER_TEXT
                else
                    MegaApplication.applicationContext().getString(R.string.text_min_score, minScore.toInt())
            )
            .addTo(this)
    }

    /**
     * The header's winnings label is fixed; only the score-hidden flag comes from the room's game.
     */
    private fun renderLeaderBoardHeader(room: Room) {
        LeaderboardHeaderModel_()
            .id("leaderBoardHeader")
            .winningsHeader("Winnings*")
            .scoreHidden(room.game.isScoreHidden)
            .addTo(this)
    }

    /**
     * Scans the passes for an entry whose id equals the tournament id; a null or empty list gives
     * false.
     */
    private fun isPassApplicable(tournamentId: String, passes: List<Pass.PassEntry>?): Boolean {
        if (passes.isNullOrEmpty()) return false
        passes.forEach {
            if (tournamentId == it.id)
                return true
        }
        return false
    }

    /**
     * Adds nothing unless the flag is set and the list is not empty. Each card's pass notice comes
     * from matching its tournament id against the passes.
     */
    private fun renderLiveTournaments(resultsData: ResultsData) {
        if (resultsData.showLiveTournaments() && resultsData.liveTournaments().isNotEmpty()) {
            val passableTournaments = resultsData.passes()
            resultsData.liveTournaments().forEach {
                addPlayTournament(it, isPassApplicable(it.tournament.id, passableTournaments))
            }
        }
    }

    /**
     * Reads the profile image's top margin, using 0 when its layout params carry no margins, and
     * adds margin_xsmall. That sum is passed as endCoord to the animate extension with the shared
     * delay, duration and a bounce interpolator.
     */
    private fun animateCurrentUserCrown(holder: DataBindingHolder) {
        val view = (holder.dataBinding as EpoxyResults1v1OpponentsBinding).ivCrownCurrentUser
        val profileView = (holder.dataBinding as EpoxyResults1v1OpponentsBinding).circularImageCurrentUser
        view.animate(
            endCoord = ((profileView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat()
                ?: 0f) + view.context.resources.getDimension(R.dimen.margin_xsmall),
            animationDuration = CROWN_ANIMATION_DURATION,
            startDelay = CROWN_ANIMATION_DELAY,
            interpolator = BounceInterpolator()
        )
    }

    /**
     * Mirrors animateCurrentUserCrown using the opponent's crown and profile image views.
     */
    private fun animateOpponentCrown(holder: DataBindingHolder) {
        val view = (holder.dataBinding as EpoxyResults1v1OpponentsBinding).ivCrownOpponent
        val profileView = (holder.dataBinding as EpoxyResults1v1OpponentsBinding).circularImageOpponents
        view.animate(
            endCoord = ((profileView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat()
                ?: 0f) + view.context.resources.getDimension(R.dimen.margin_xsmall),
            animationDuration = CROWN_ANIMATION_DURATION,
            startDelay = CROWN_ANIMATION_DELAY,
            interpolator = BounceInterpolator()
        )
    }

    /**
     * Row background toggle, shared across leaderboard rows and rewritten for each row during a
     * leaderboard build.
     */
    var showBlackBackground = true;

    /**
     * The card id is keyed by tournament id; both click handlers log, then pass the tournament to
     * the constructor callbacks.
     */
    private fun addPlayTournament(entry: TournamentEntry, showPassNotification: Boolean) {
        TournamentCardModel_()
            .id("rowItemTournament ${entry.tournament.id}")
            .posterUrl(entry.tournament.game.iPosterImage())
            .cardBackground(R.drawable.bg_white_corner_semi_rounded)
            .primaryTextColor(R.color.black)
            .secondaryTextColor(R.color.txt_grey)
            .showPassNotification(showPassNotification)
            .showPrize(true)
            .prizeText("Prize <money>INR${entry.tournament.maxWinningPool}</money>*")
            .cardClickListener { _, _, _, _ ->
                Logger.log(TAG, "cardClickListener")
                onTournamentClick.invoke(entry.tournament)
            }
            .playClickListener { _, _, _, _ ->
                Logger.log(TAG, "onPlayClick")
                onPlayClick.invoke(entry.tournament)
            }
            .entryFee(entry.tournament.entryFeeAmount())
            .entryFeeCurrency(entry.tournament.entryFeeCurrency())
            .playersText(
                run {
                    // For example, min 2 and max 10 give "2-10", while equal values give just "2".
                    val minPlayersTxt = entry.tournament.minPlayers.toString()
                    if (entry.tournament.maxPlayers != entry.tournament.minPlayers) {
                        "$minPlayersTxt-${entry.tournament.maxPlayers}"
                    } else {
                        minPlayersTxt
                    }
                }
            )
            .timerLabel("Ends In")
            .timerText(entry.tournament.timeToEndFormatted())
            .timerColor(R.color.debit_color)
            .onBind { _, viewDataBinding, _ ->
                val flexboxLayout = viewDataBinding.dataBinding.root.findViewById<FlowLayout>(R.id.flBadge)
                // Bind can run on a recycled view that still holds badges from another tournament,
                // so the old badges are removed first.
                flexboxLayout.removeAllViews()
                // Membership badges, when present and not empty, replace the tournament's own
                // badges.
                if (entry.membership != null && !entry.membership!!.badges.isNullOrEmpty()) {
                    entry.membership!!.badges!!.forEach {
                        // Once the layout holds as many badges as the remote config value
                        // max_tournament_badge_count, return@forEach skips each remaining badge,
                        // which caps the count; a value of 0 shows none.
                        if (flexboxLayout.childCount == RemoteConfigProvider.getInstance().getLong("max_tournament_badge_count").toInt())
                            return@forEach

                        flexboxLayout.addView(
                            getBadgeView(flexboxLayout.context, it)
                        )
                    }
                } else {
                    entry.tournament.badges?.forEach {
                        if (flexboxLayout.childCount == RemoteConfigProvider.getInstance().getLong("max_tournament_badge_count").toInt())
                            return@forEach

                        flexboxLayout.addView(
                            getBadgeView(flexboxLayout.context, it)
                        )
                    }
                }
            }
            .addTo(this)
    }

    /**
     * Builds each badge view in code: text and background colors come from the badge, and size,
     * letter spacing, font and padding are fixed.
     */
    private fun getBadgeView(context: Context, badge: Badge): TextView {
        val badgeView = TextView(context, null, 0, R.style.DefaultText)
        badgeView.setTextColor(badge.textColorInt)
        badgeView.text = badge.text
        // mutate() so that each badge keeps its own color instead of sharing the resource's state
        val bgCardColor = (context.getDrawable(R.drawable.bg_tournament_badge_normal)?.mutate() as GradientDrawable)
        bgCardColor.setColor(badge.cardColorInt)
        badgeView.background = bgCardColor
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        badgeView.letterSpacing = -0.05f
        badgeView.typeface = ResourcesCompat.getFont(context, R.font.gotham_rounded)
        val paddingHori = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
        badgeView.setPadding(paddingHori, paddingVertical, paddingHori, paddingVertical)
        // Wrap-content sizing lets the FlowLayout place badges by their own measured width.
        badgeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return badgeView
    }
}
