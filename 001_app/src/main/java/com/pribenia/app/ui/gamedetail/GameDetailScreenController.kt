/*
 * Builds the Epoxy model list for a game detail screen from a game, an optional leaderboard
 * response and an optional LMS summary response. buildModels calls one private renderer per
 * section in a fixed order, and that order is the top-to-bottom order on screen. Each renderer
 * usually adds a blank spacer and then one or more models, each with a string id. Taps are not
 * handled here: every click listener forwards the tapped item or no argument to one of the
 * constructor lambdas. A null optional input just leaves its section out.
 */
package com.pribenia.app.ui.gamedetail

import com.airbnb.epoxy.Typed3EpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.GetLmsModuleSummaryForGameResponse
import com.pribenia.app.datalayer.model.Statute
import com.pribenia.app.datalayer.model.Statutes
import com.pribenia.app.datalayer.model.Video
import com.pribenia.app.datalayer.model.moonshot.Leaderboard
import com.pribenia.app.datalayer.model.moonshot.LeaderboardResponse
import com.pribenia.app.datalayer.model.moonshot.Type
import com.pribenia.app.ktextensions.StatuteProvider
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ktextensions.getStringRes
import app.epoxy.models.DynamicLeaderboardHeaderModel
import app.epoxy.models.DynamicLeaderboardRowModel
import app.epoxy.models.LmsSummaryModel
import app.epoxy.models.RecommendationCardModel
import app.epoxy.models.RulesHeaderActionBindingModel
import app.epoxy.models.RulesHeaderModel
import app.epoxy.models.SectionDescriptionBindingModel
import app.epoxy.models.VideoCardBindingModel
import app.epoxy.models.ViewAllBindingModel
import app.format.wrapMoneyTag

/**
 * The constructor lambdas are the only way user actions leave this controller. Each is invoked
 * from a click listener on a model, with the data that row was built from.
 */
class GameDetailScreenController(
    private val onVideoClicked: (Int, Video) -> Unit,
    private val onLeaderboardClicked: (Leaderboard) -> Unit,
    private val onExpandLeaderboardClicked: (LeaderboardResponse) -> Unit,
    private val onTermAndConditionClicked: () -> Unit,
    private val onViewAllClicked: (String, List<Statute>) -> Unit,
    private val onSeeDetailsClicked: () -> Unit,
    private val onRakeDetailsAndPolicyClicked: () -> Unit,
    private val onGameAndTableRulesClicked: (Statutes) -> Unit,
    private val onLmsSummaryClicked: (module: String) -> Unit,
) : Typed3EpoxyController<Game, LeaderboardResponse?, GetLmsModuleSummaryForGameResponse?>() {
    /**
     * Epoxy runs this on each setData call with the three typed arguments. The order of the render
     * calls below sets the section order, and every id added in one pass must differ from every
     * other.
     */
    override fun buildModels(
        game: Game,
        leaderboardResponse: LeaderboardResponse?,
        getLmsSummaryResponse: GetLmsModuleSummaryForGameResponse?
    ) {
        renderGameDetails(game)
        getLmsSummaryResponse?.let { renderLmsSummary(it) }
        renderHowToPlay(game)
        leaderboardResponse?.let { renderDynamicLeaderboardCard(it) }
        renderGuideLine()
        renderRakeDetailsAndTdsPolicy()
        renderGameAndTableRules(game.statutes)
        renderTermsAndConditions()
        // Added last so the bottom spacer always follows the terms row.
        addBlankSpace(
            "bottom__verticalBlankSpace",
            R.dimen.margin_superhuge
        )
    }

    /**
     * An absent or empty filteredLeaderboards list adds nothing. Otherwise the header is always
     * added, and the per-leaderboard rows follow only while the response is expanded.
     */
    private fun renderDynamicLeaderboardCard(leaderboardResponse: LeaderboardResponse) {
        val leaderboardList = leaderboardResponse.filteredLeaderboards
        if (leaderboardList.isNullOrEmpty()) {
            return
        }
        addBlankSpace("dynamicLeaderboardHeader__verticalBlankSpace", R.dimen.margin_normal)
        // The header text depends on the count. For example, 3 gives "3  leaderboards available"
        // with two spaces, and 1 gives "1  leaderboard available". The about click hands the whole
        // response back, so the caller can toggle isExpanded and rebuild.
        DynamicLeaderboardHeaderModel()
            .id("dynamicLeaderboardHeader")
            .setHeaderText(
                "${leaderboardList.size}  ${
                    if (leaderboardList.size > 1) "leaderboards" else "leaderboard"
                } available"
            )
            .setAboutText(getStringRes(R.string.join_leaderboards_to_win_cash))
            .setShowAbout(leaderboardResponse.isExpanded)
            .setHistoryText(leaderboardResponse.iconUrl)
            .setAboutClickListener { onExpandLeaderboardClicked(leaderboardResponse) }
            .also { add(it) }
        // Comparing with true treats a null isExpanded as collapsed, so only the header shows.
        if (leaderboardResponse.isExpanded != true) {
            return
        }
        // Row ids come from list position. Only the last row is enabled: with 3 leaderboards, only
        // i == 2 is. The prize is cut to an Int, so 99.9 shows as 99. The description picks
        // expired, then live, then the start time, in that order.
        leaderboardList.forEachIndexed { i, it ->
            DynamicLeaderboardRowModel()
                .id("dynamicLeaderboardRow_$i")
                .subtitle("Win ".plus("${it.winningsCurrency}${it.totalPrizeAmount.toInt()}".wrapMoneyTag()))
                .description(
                    if (it.expired()) "Expired"
                    else if (it.live()) it.remainingTime
                    else ("${it.liveTimeFormatted} to start")
                )
                .enabled(leaderboardList.lastIndex == i)
                .onClickListener { _ -> onLeaderboardClicked(it) }
                .also { rowModel ->
                    if (it.playerRank != null) {
                        // Rank, score and progress text is set only when playerRank is present.
                        // Other leaderboard types leave those fields unset.
                        when (it.type) {
                            // The goal chosen is the first one whose winningScore is above the
                            // player's score, with a null score counted as 0.0. For goals of 50
                            // and 100, a score of 70 picks 100. A score of 120 passes both, so it
                            // falls back to the last goal, 100. The count is
                            // score×100/winningScore truncated, so 70/100 gives 70. A null score
                            // gives 0.
                            Type.GoalBased -> {
                                // First goal whose winning score the player has not reached, else the final goal
                                val goalBasedPredictedLeaderboard =
                                    it.prizeDistribution.goalBased
                                        ?.firstOrNull { goal -> (it.playerScore ?: 0.0) < goal.winningScore }
                                        ?: it.prizeDistribution.goalBased
                                            ?.lastOrNull()
                                rowModel.buttonText(
                                    "${goalBasedPredictedLeaderboard?.goalName} (${
                                        "${it.winningsCurrency}${goalBasedPredictedLeaderboard?.winningAmount}".wrapMoneyTag()
                                    })  •  You scored ${it.playerScore}/${goalBasedPredictedLeaderboard?.winningScore}"
                                )
                                    .count(
                                        ((it.playerScore?.times(100))
                                            ?.div((goalBasedPredictedLeaderboard?.winningScore ?: 1.0)))
                                            ?.toInt() ?: 0
                                    )
                                    .title(
                                        "Win ${
                                            "${it.winningsCurrency}${goalBasedPredictedLeaderboard?.winningAmount}".wrapMoneyTag()
                                        } on completion of this goal"
                                    )
                            }
                            // The count uses integer division: rank 3 of "40" participants gives
                            // 300/40 = 7. totalParticipants is parsed from text, and an
                            // unparseable value divides by 1. The `!!` relies on the playerRank
                            // null check above. The title reads only the first rank-based entry's
                            // qualificationScore.
                            Type.RankBased -> {
                                rowModel.buttonText(
                                    "Your rank ${it.playerRank}/${it.totalParticipants}  •  Score ${it.playerScore?.toInt()}"
                                )
                                    .count(
                                        it.playerRank!!.times(100)
                                            .div(it.totalParticipants?.toIntOrNull() ?: 1)
                                    )
                                    .title(
                                        "Score min of ${it.prizeDistribution.rankBased?.getOrNull(0)?.qualificationScore} to qualify any cash prize"
                                    )
                            }
                            else -> Unit
                        }
                    }
                }
                .also { add(it) }
        }
    }

    /**
     * A null statutes value skips both the spacer and the row. On a tap, the same Statutes object
     * goes to onGameAndTableRulesClicked.
     */
    private fun renderGameAndTableRules(statutes: Statutes?) {
        statutes?.also {
            addBlankSpace("game_rules__verticalBlankSpace", R.dimen.margin_normal)
            RulesHeaderActionBindingModel()
                .id("game_and_table_rules")
                .setSubtitle(getStringRes(R.string.game_and_table_rules))
                .setActionClickListener { _ -> onGameAndTableRulesClicked(it) }
                .also { add(it) }
        }
    }

    /**
     * The first three skillSetList entries fill the title, subtitle and CTA text in that order. A
     * missing list or entry passes null to that setter.
     */
    private fun renderGameDetails(game: Game) {
        addBlankSpace("info__verticalBlankSpace", R.dimen.margin_normal)
        SectionDescriptionBindingModel()
            .id("game_section_info")
            .setLabel(getStringRes(R.string.about_the_game))
            .setSubtext(game.description)
            .setTitle(game.skillSetList?.getOrNull(0)?.name)
            .setSubtitle(game.skillSetList?.getOrNull(1)?.name)
            .setCtaText(game.skillSetList?.getOrNull(2)?.name)
            .also { add(it) }
    }

    /**
     * There are three parts: a header, a Wi-Fi card whose tap calls onSeeDetailsClicked, and a
     * view-all row. The view-all row forwards the "GUIDELINES" key with the shared
     * StatuteProvider.statutes list, not with the game's own statutes.
     */
    private fun renderGuideLine() {
        addBlankSpace("guideline__verticalBlankSpace", R.dimen.margin_normal)
        RulesHeaderModel()
            .id("guideline_header")
            .setHeader("Guidelines")
            .also { add(it) }
        RecommendationCardModel()
            .id("guideline_recommendation_card")
            .setLabel(getStringRes(R.string.psa_wi_fi_title))
            .setSubtitle(getStringRes(R.string.psa_wi_fi_subtitle))
            .setClickListener { onSeeDetailsClicked() }
            .also { add(it) }
        addBlankSpace("guideline_view_all__verticalBlankSpace", R.dimen.margin_small)
        ViewAllBindingModel()
            .id("guideline_view_all")
            .setClickListener { onViewAllClicked("GUIDELINES", StatuteProvider.statutes) }
            .also { add(it) }
    }

    /**
     * The carousel is always added, even when videoUrls or cashFormat is null, in which case it
     * holds no cards. Each card falls back to the game's iPosterImage() when the video has no
     * posterImageUrl. A tap passes the card's index and its Video.
     */
    private fun renderHowToPlay(game: Game) {
        addBlankSpace("video__verticalBlankSpace", R.dimen.margin_normal)
        CarouselModel_()
            .id("how_to_play_videos")
            .models(
                game.videoUrls?.cashFormat
                    ?.mapIndexed { i, it ->
                        VideoCardBindingModel()
                            .id("how_to_play_$i")
                            .setPosterUrl(it.posterImageUrl ?: game.iPosterImage())
                            .setOnPosterClick { _ -> onVideoClicked(i, it) }
                    } ?: emptyList()
            )
            .also { add(it) }
    }

    /**
     * Null entries are removed before indexing, so ids and spacer ids count only the non-null
     * summaries. Putting the index in the spacer id keeps each spacer distinct. A tap forwards
     * only the entry's lmsId.
     */
    private fun renderLmsSummary(lmsSummary: GetLmsModuleSummaryForGameResponse) {
        lmsSummary.lmsSummaryList?.filterNotNull()?.forEachIndexed { i, it ->
            addBlankSpace("lms_summary__verticalBlankSpace_$i", R.dimen.margin_normal)
            LmsSummaryModel()
                .id("lms_summary_$i")
                .setIconUrl(it.iconUrl)
                .setLabel(it.title)
                .setTitle(it.subTitle)
                .setSubText(it.progressInfo.label)
                .setTextColorRes(it.progressInfo.completedModules)
                .setIconRes(it.progressInfo.totalModules)
                .setSubtitle(it.buttonUi.buttonText)
                .setButtonText(it.buttonUi.buttonTextColor)
                .setClickListener { _ -> onLmsSummaryClicked(it.lmsId) }
                .setDescription(it.buttonUi.buttonBgColor)
                .also { add(it) }
        }
    }

    /**
     * A spacer plus one header-action row; a tap calls onRakeDetailsAndPolicyClicked with no data.
     */
    private fun renderRakeDetailsAndTdsPolicy() {
        addBlankSpace("rake_details__verticalBlankSpace", R.dimen.margin_normal)
        RulesHeaderActionBindingModel()
            .id("rake_details")
            .setSubtitle(getStringRes(R.string.rake_details_and_tds_policy))
            .setActionClickListener { onRakeDetailsAndPolicyClicked() }
            .also { add(it) }
    }

    /**
     * The ids here say table_rules, but this row is the terms and conditions entry. They stay
     * distinct from "game_and_table_rules" used by renderGameAndTableRules. A tap calls
     * onTermAndConditionClicked.
     */
    private fun renderTermsAndConditions() {
        addBlankSpace("table_rules__verticalBlankSpace", R.dimen.margin_normal)
        RulesHeaderActionBindingModel()
            .id("table_rules_header")
            .setSubtitle(getStringRes(R.string.view_terms_and_conditions))
            .setActionClickListener { onTermAndConditionClicked() }
            .also { add(it) }
    }
}
