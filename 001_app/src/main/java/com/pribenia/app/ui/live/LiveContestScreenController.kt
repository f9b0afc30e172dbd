/*
 * Turns a tournament and an optional leaderboard response into the Epoxy model list for a live
 * contest screen. It renders, in order, a header, how-to-play videos, summary stats, a collapsible
 * leaderboard card, a PSA carousel, and then cash-format and game rule sections. Every user action
 * goes out through the constructor callbacks. The only state the controller changes is the
 * leaderboard response's expanded flag, after which it calls setData to rebuild. A null tournament
 * yields an empty list, even when leaderboard data is present.
 */
package com.pribenia.app.ui.live

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Statute
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.Video
import com.pribenia.app.datalayer.model.moonshot.Leaderboard
import com.pribenia.app.datalayer.model.moonshot.LeaderboardResponse
import com.pribenia.app.datalayer.model.moonshot.Type
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.addPsaCarousel
import com.pribenia.app.ktextensions.resolveString
import app.epoxy.models.ContestRuleModel
import kj.ContestRulesHeaderModel_ as ContestRulesHeaderModel
import app.epoxy.models.DynamicLeaderboardHeaderModel
import app.epoxy.models.DynamicLeaderboardRowModel
import app.epoxy.models.HowToPlayTopBindingModel
import app.epoxy.models.LiveContestHeaderModel
import app.epoxy.models.LiveContestStatsEpoxyModel
import app.epoxy.models.ViewAllRulesModel
import app.format.wrapMoneyTag
import logging.Logger

/**
 * Each setData call reruns buildModels with the current tournament and leaderboard response, so
 * any model change must come from new data passed to setData.
 */
class LiveContestScreenController(
    private val playVideo: (data: Video) -> Unit,
    private val viewAllVideos: (title: String, data: List<Video>) -> Unit,
    private val allRulesClickListener: (subtitle: String, rules: List<Statute>, type: RulesType) -> Unit,
    private val leaderboardClickListener: (data: Leaderboard) -> Unit,
    private val expandLeaderboardClickListener: (response: LeaderboardResponse) -> Unit,
    private val moreDetailsClickListener: (contestId: Int, contestSlug: String) -> Unit,
    private val psaCardViewed: (contestId: Int, contestSlug: String) -> Unit,
) : Typed2EpoxyController<Tournament?, LeaderboardResponse?>() {

    /**
     * Tells the all-rules callback which section the level-3 list came from: CASH_FORMAT from
     * renderContestRules, GAME from renderGameRules.
     */
    enum class RulesType {
        CASH_FORMAT, GAME
    }

    /**
     * The call order here is the vertical order on screen; each section decides for itself whether
     * to render.
     */
    override fun buildModels(data1: Tournament?, data2: LeaderboardResponse?) {
        if (data1 == null) return
        renderHeader(data1)
        renderHowToPlay(data1)
        renderContestSummary(data1)
        renderDynamicLeaderboardCard(data1, data2)
        renderPsaWidget()
        renderContestRules(data1)
        renderGameRules(data1)
    }

    /**
     * The first three skill set entries fill description, title and summary; getOrNull leaves a
     * field null instead of throwing when the list is short or null.
     */
    private fun renderHeader(data: Tournament) {
        LiveContestHeaderModel()
            .apply {
                setId("${data.id} header")
                val game = data.game
                setBadge("${game.displayName()} Cash Format")
                setSubtitle(game.thumbnailImage())
                setDescription(game.skillSetList?.getOrNull(0)?.name)
                setTitle(game.skillSetList?.getOrNull(1)?.name)
                setSummary(game.skillSetList?.getOrNull(2)?.name)
            }
            .addTo(this)
    }

    private fun renderHowToPlay(data: Tournament) {
        val videoUrls = data.game.videoUrls
        // No cash-format video list, or an empty one, means no how-to-play section at all.
        val videos = videoUrls?.cashFormat?.takeIf { it.isNotEmpty() } ?: return
        HowToPlayTopBindingModel()
            .apply {
                withId("${data.id} howToPlay")
                setSubtitle(data.game.displayName())
                setTextColorRes(videos.size)
                setButtonText(videos.first().title)
                setHint(videos.first().subtitle)
                // The left action plays only the first video, while the right action passes the
                // whole list titled with the game name.
                setOnLeftClick { view ->
                    playVideo(videos.first())
                }
                setOnRightClick { view ->
                    viewAllVideos(data.game.displayName(), videos)
                }
            }
            .addTo(this)
    }

    private fun renderContestSummary(data: Tournament) {
        LiveContestStatsEpoxyModel()
            .apply {
                id("${data.id} stats")
                // The stat fields and setVisible(true) are applied only when uI.detail exists;
                // otherwise the model keeps its defaults.
                data.uI?.detail?.also { item ->
                    setLabel(item.summaryValue1)
                    setHint(item.summaryLabel1)
                    setSubtitle(item.summaryValue2)
                    setTitle(item.summaryLabel2)
                    setButtonText(item.summaryValue3)
                    setDescription(item.summaryLabel3)
                    setVisible(true)
                }
                // The bonus flag is true only when maxBonusPercentage is at least 100: 100.0 gives
                // true, 99.5 gives false, and a null config or value gives false.
                val bonusEnabled = data.tournamentConfig?.maxBonusPercentage?.let { it >= 100.0 } ?: false
                setSubtext(resolveString(if (bonusEnabled) R.color.kournikova else R.color.light_green))
                setImageUrl(resolveString(if (bonusEnabled) R.string.label_bonus else R.string.label_cash))
                setEnabled(bonusEnabled)
            }
            .addTo(this)
    }

    private fun renderDynamicLeaderboardCard(data: Tournament, leaderboardResponse: LeaderboardResponse?) {
        Logger.d(TAG, "renderDynamicLeaderboardCard: $leaderboardResponse")
        // The leaderboard section is skipped entirely when there is no response or
        // filteredLeaderboards is null or empty.
        leaderboardResponse ?: return
        val liveAndNotExpiredLeaderboards = leaderboardResponse.filteredLeaderboards
        if (liveAndNotExpiredLeaderboards.isNullOrEmpty()) return

        // header of the dynamic leaderboard section; clicking it toggles the expanded state
        DynamicLeaderboardHeaderModel()
            .apply {
                // The header id is fixed rather than tied to the tournament id, because only one
                // leaderboard header is built per pass.
                idForBuilder("dynamicLeaderboardHeader")
                setHeaderText(
                    when {
                        // The wording depends on whether the player has already joined any
                        // leaderboard.
                        leaderboardResponse.joinedAnyLeaderboard() -> "Top the leaderboard and"
                        else -> "Join a leaderboard and"
                    })
                // The total winnings get an INR prefix, and the whole amount string is passed
                // through wrapMoneyTag.
                setAboutText("Win above ${"INR${leaderboardResponse.calculateTotalWinningAmount()}".wrapMoneyTag()}")
                setShowAbout(leaderboardResponse.isExpanded)
                setHistoryText(leaderboardResponse.iconUrl)
                setAboutClickListener { _ ->
                    leaderboardResponse.isExpanded = !(leaderboardResponse.isExpanded ?: false)
                    setData(data, leaderboardResponse)
                    expandLeaderboardClickListener(leaderboardResponse)
                }
            }
            .also { add(it) }

        // Rows appear only when isExpanded is exactly true; null and false both keep the card
        // collapsed to its header.
        if (leaderboardResponse.isExpanded != true) return
        Logger.d(TAG, "LiveAndNotExpiredLeaderboardCount: ${liveAndNotExpiredLeaderboards.size}")
        liveAndNotExpiredLeaderboards.forEachIndexed { index, leaderboard ->
            Logger.d(TAG, "renderDynamicLeaderboardCard: $leaderboard")
            DynamicLeaderboardRowModel()
                .id("dynamicLeaderboardRow_${index}")
                .subtitle("Win ${"${leaderboard.winningsCurrency}${leaderboard.totalPrizeAmount.toInt()}".wrapMoneyTag()}")
                .description(
                    when {
                        // Expired is checked before live, so a leaderboard that reports both shows
                        // Expired; otherwise it shows the remaining time, or the start time when
                        // it is not yet live.
                        leaderboard.expired() -> "Expired"
                        leaderboard.live() -> leaderboard.remainingTime
                        else -> "${leaderboard.liveTimeFormatted} to start"
                    })
                .run {
                    // Only the last row is enabled: with three leaderboards, only index 2 passes
                    // true.
                    enabled(liveAndNotExpiredLeaderboards.lastIndex == index)
                }
                .onClickListener { _ ->
                    leaderboardClickListener(leaderboard)
                }
                .also { rowModel ->

                    if (leaderboard.playerRank != null) {
                        // Progress text, count and title are set only when the player has a rank;
                        // unranked rows keep just the subtitle, description and click listener.
                        if (leaderboard.type == Type.GoalBased) {
                            val goalBased = leaderboard.prizeDistribution.goalBased
                            // Picks the first goal whose winningScore is still above the player's
                            // score (a missing score counts as 0). If the player has passed every
                            // goal, it falls back to the last goal in the list.
                            val inProgressGoal = goalBased?.find { goal ->
                                (leaderboard.playerScore ?: 0.0) < goal.winningScore
                            }
                            // For example, with goals of winningScore 50 and 100, a score of 70
                            // selects the 100 goal, and a score of 120 falls back to the 100 goal.
                            val nextGoal = inProgressGoal ?: leaderboard.prizeDistribution.goalBased?.lastOrNull()

                            rowModel.buttonText(
                                "${nextGoal?.goalName} (${"${leaderboard.winningsCurrency}${nextGoal?.winningAmount}".wrapMoneyTag()})  •  You scored ${leaderboard.playerScore}/${nextGoal?.winningScore}"
                            )
                            // Count is the score as a percentage of the chosen goal: 70 of 100
                            // gives 70, and 120 of 100 gives 120. A null score gives 0, and a
                            // missing goal divides by 1.0.
                            rowModel.count(
                                ((leaderboard.playerScore?.times(100))?.div(nextGoal?.winningScore ?: 1.0))?.toInt()
                                    ?: 0,
                            )
                            rowModel.title(
                                "Win ${"${leaderboard.winningsCurrency}${nextGoal?.winningAmount}".wrapMoneyTag()} on completion of this goal")
                        } else if (leaderboard.type == Type.RankBased) {
                            rowModel.buttonText(
                                "Your rank ${leaderboard.playerRank}/${leaderboard.totalParticipants}  •  Score ${leaderboard.playerScore?.toInt()}"
                            )
                            // Uses integer division on the rank: rank 5 of "200" gives 500/200 =
                            // 2. A non-numeric or null participant count divides by 1, which gives
                            // 500.
                            rowModel.count(
                                ((leaderboard.playerRank!! * 100) / (leaderboard.totalParticipants?.toIntOrNull() ?: 1)),
                            )
                            // The qualification score shown is taken from the first rank-based
                            // prize tier only.
                            rowModel.title("Score min of ${leaderboard.prizeDistribution.rankBased?.getOrNull(0)?.qualificationScore} to qualify any cash prize")
                        }
                    }
                }
                .also { add(it) }
        }
    }

    /**
     * Returns a new list of the statutes at the given level, kept in their input order, so the
     * sorted order from the caller carries through.
     */
    private fun getStatutesByLevel(statutes: List<Statute>, level: Int) = ArrayList(statutes.filter { it.level == level })

    private fun renderPsaWidget() {
        // Adds vertical spacing so the carousel sits apart from the leaderboard card above it.
        addBlankSpace(id = "psa_widget_vertical_blank_space_16", verticalSpacing = R.dimen.margin_normal)
        addPsaCarousel(this, R.color.indigo, moreDetailsClickListener, psaCardViewed)
    }

    private fun renderContestRules(data: Tournament) {
        // A null statutes object removes the whole cash-format section, including its view-all
        // row.
        val rules = data.game.statutes?.getSortedCashFormatStatutes() ?: return

        ContestRulesHeaderModel()
            .apply {
                withId("${data.id} FormatRulesHeader")
                setSubtitle("Cash Format Rules")

                // At most the first three level-1 statutes fill the header's three icon and text
                // pairs; any further level-1 entries are not shown.
                val level1 = getStatutesByLevel(rules, 1)
                if (level1.isNotEmpty()) {
                    level1.getOrNull(0)?.also {
                        setImageUrl(it.icon)
                        setTitle(it.shortText)
                    }
                    level1.getOrNull(1)?.also {
                        setBadge(it.icon)
                        setCaption(it.shortText)
                    }
                    level1.getOrNull(2)?.also {
                        setLabel(it.icon)
                        setDescription(it.shortText)
                    }
                }
            }
            .addTo(this)

        // Level-2 statutes appear inline as numbered rows starting at 1. The index is part of the
        // id, so the ids stay unique within one build.
        getStatutesByLevel(rules, 2).forEachIndexed { index, statute ->
            ContestRuleModel()
                .also {
                    it.withId("${data.id} statute #$index")
                    it.setLabel(statute.shortText)
                    it.setCount(index + 1)
                    it.setEnabled(false)
                }
                .addTo(this)
        }

        ViewAllRulesModel()
            .apply {
                id("${data.id} CashFormatRules")
                setTitle("View All Cash Format Rules")
                // Level-3 statutes are filtered when the click happens, from the same sorted list,
                // and go only to the detail screen.
                setClickListener { _ ->
                    allRulesClickListener("Cash Format Rules", getStatutesByLevel(rules, 3), RulesType.CASH_FORMAT)
                }
            }
            .addTo(this)
    }

    private fun renderGameRules(data: Tournament) {
        // Uses the same three-tier layout as the cash-format rules, adding the game description as
        // the header hint and using a game-specific subtitle.
        val rules = data.game.statutes?.getSortedGameStatutes() ?: return
        val subtitle = "${data.game.displayName()} Rules"
        ContestRulesHeaderModel()
            .id("${data.id} gameRulesHeader")
            .setSubtitle(subtitle)
            .setHint(data.game.description)
            .apply {
                val level1 = getStatutesByLevel(rules, 1)
                if (level1.isNotEmpty()) {
                    level1.getOrNull(0)?.also {
                        setImageUrl(it.icon)
                        setTitle(it.shortText)
                    }
                    level1.getOrNull(1)?.also {
                        setBadge(it.icon)
                        setCaption(it.shortText)
                    }
                    level1.getOrNull(2)?.also {
                        setLabel(it.icon)
                        setDescription(it.shortText)
                    }
                }
            }
            .addTo(this)

        getStatutesByLevel(rules, 2).forEachIndexed { index, statute ->
            ContestRuleModel()
                .also {
                    // The "game statute" id prefix keeps these rows distinct from the cash-format
                    // rule rows that share the same tournament id and index.
                    it.withId("${data.id} game statute #$index")
                    it.setLabel(statute.shortText)
                    it.setCount(index + 1)
                    it.setEnabled(false)
                }
                .addTo(this)
        }

        ViewAllRulesModel()
            .apply {
                id("${data.id} GameRules")
                setTitle("View All ${data.game.displayName()} Rules")
                setClickListener { view ->
                    allRulesClickListener(subtitle, getStatutesByLevel(rules, 3), RulesType.GAME)

                }
            }
            .also { add(it) }
    }

    companion object {
        /**
         * Tag passed to every Logger.d call in this controller.
         */
        private const val TAG = "LiveContestScreenContro"
    }
}
