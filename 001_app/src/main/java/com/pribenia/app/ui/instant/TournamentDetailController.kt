/*
 * Builds the rows of a tournament detail screen from four inputs: the tournament, the index of the
 * selected prize tier, a map of upcoming tournaments and a locked flag. buildModels adds sections
 * in a fixed order, and each section adds nothing when its data is missing or empty. Click and
 * seek bar callbacks arrive through the constructor and are wired into the models.
 * Upcoming-contest cards get separate listener and binder objects that call back into this
 * controller, both for the tournament click and for badge views built by getBadgeView.
 */
package com.pribenia.app.ui.instant

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.Typed4EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.platform.app.GameDemoModel
import com.platform.app.GameDescriptionModel
import com.platform.app.HeaderModel
import com.platform.app.PrizeDistributionModel
import com.platform.app.PrizeRowModel
import com.platform.app.SkillsListModel
import com.platform.app.TournamentCardModel
import com.platform.app.TournamentHeaderModel
import com.platform.app.data.model.Badge
import com.platform.app.data.model.Contest
import com.platform.app.data.model.Skill
import com.platform.app.data.model.TournamentEntry
import com.platform.app.databinding.EpoxyPrizeDistributionBinding

class TournamentDetailController(
    val onGameDemoClick: (Contest) -> Unit,
    val onSeekBarChangeListener: SeekBar.OnSeekBarChangeListener,
    val onTournamentClick: (Tournament) -> Unit
) : Typed4EpoxyController<Tournament, Int, Map<String, TournamentEntry>, Boolean>() {

    /**
     * Builds a 12sp badge label with the badge's own text and card colors; it is public because
     * BadgeContainerBinder creates badges through it at bind time.
     */
    fun getBadgeView(context: Context, badge: Badge): TextView {
        val badgeView = TextView(context, null, 0, R.style.DefaultText)
        badgeView.setTextColor(badge.textColor)
        badgeView.text = badge.text

        // mutate() gives this badge its own drawable state, so setColor does not recolor other
        // views loaded from the same background resource.
        val badgeDrawable: GradientDrawable = context.getDrawable(R.drawable.bg_tournament_badge_normal)
            ?.mutate() as GradientDrawable
        badgeDrawable.setColor(badge.cardColor)
        badgeView.background = badgeDrawable

        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        badgeView.letterSpacing = -0.05F
        badgeView.typeface = ResourcesCompat.getFont(context, R.font.gotham_rounded)

        // Horizontal padding uses the small margin and vertical padding uses the extra-small one.
        val paddingLR = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        val paddingBottom = context.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
        badgeView.setPadding(paddingLR, paddingBottom, paddingLR, paddingBottom)
        badgeView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return badgeView

    }

    /**
     * Builds one 10sp player-count label under the seek bar; the highlighted count gets the
     * primary color and bold type.
     */
    private fun getCountTextView(
        context: Context,
        count: Int,
        highlighted: Boolean
    ): TextView {
        val textView = TextView(context, null, 0, R.style.DefaultText)
        textView.text = count.toString()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)

        if (highlighted) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        }

        textView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return textView
    }

    /**
     * Adds nothing when the game has no description; otherwise adds a header titled with the
     * contest name, followed by the description.
     */
    private fun renderAboutGame(contest: Contest) {
        if (contest.description != null) {
            HeaderModel().id("about").text("About " + contest.name).icon(R.drawable.ic_gamers).addTo(this)
            GameDescriptionModel().id("gameDetail").text(contest.description).addTo(this)
        }
    }

    /**
     * Each rule's position in the list is its model id, so identical rules still get distinct ids.
     */
    private fun renderContestRules(list: List<String?>?) {
        if (list != null && list.isNotEmpty()) {
            HeaderModel().id("contestRules").text("Contest Rules").icon(R.drawable.ic_rules).addTo(this)
            for ((position, item) in list.withIndex()) {
                GameDescriptionModel()
                    .id("contestRule $position")
                    .text(item)
                    .addTo(this)
            }
        }
    }

    /**
     * The demo row is always added here, but when locked, its click is swallowed and the model
     * shows its locked state.
     */
    private fun renderGameDemo(contest: Contest, locked: Boolean) {
        GameDemoModel()
            .id("gameDemo")
            .clickListener(View.OnClickListener {
                if (!locked) onGameDemoClick.invoke(contest)
            })
            .locked(locked)
            .addTo(this)
    }

    /**
     * Only the first three skills are shown; the first is always passed, while the second and
     * third are set only when present and non-null.
     */
    private fun renderGameSkills(list: List<Skill?>?) {
        if (list != null && list.isNotEmpty()) {
            HeaderModel()
                .id("skills_header")
                .text("Skills you need")
                .icon(R.drawable.ic_skill)
                .addTo(this)
            SkillsListModel()
                .id("skills_list")
                .firstSkill(list[0])
                .apply {
                    if (list.getOrNull(1) != null) {
                        secondSkill(list[1])
                    }
                }
                .apply {
                    if (list.getOrNull(2) != null) {
                        thirdSkill(list[2])
                    }
                }
                .addTo(this)
        }
    }

    /**
     * Renders the prize tier at index: a header, a seek bar spanning the first tier's player count
     * to the last tier's, and one row per non-zero prize. Nothing is added when the tiers are null
     * or empty, or when index is past the last tier. Min and max are taken from the first and last
     * tiers by position, not by comparing counts.
     */
    private fun renderPrizeDistribution(tournament: Tournament, index: Int) {
        tournament.prizeDistribution?.let { prizes ->
            if (prizes.isNotEmpty() && prizes.size > index) {
                TournamentHeaderModel()
                    .id(tournament.id + " prize distribution")
                    .text(tournament.name)
                    .cardIcon(tournament.cardIcon)
                    .addTo(this)

                PrizeDistributionModel()
                    .id(tournament.id + " prizeDistributionHeader")
                    .apply {
                        selectedPlayers(prizes[index].numPlayers)
                        minPlayers(prizes.first().numPlayers)
                        maxPlayers(prizes.last().numPlayers)
                        // The total and each row's prize both use the selected tier's currency,
                        // wrapped in money tags.
                        totalPrize("<money>" + prizes[index].currency + " " + prizes[index].totalPrize + "</money>")
                        seekBarListener(onSeekBarChangeListener)
                    }
                    .onBind { model: PrizeDistributionModel?, holder: DataBindingHolder, _: Int ->
                        val binding = holder.dataBinding as EpoxyPrizeDistributionBinding
                        val flCount = binding.flcount
                        val seekBar = binding.seekBar
                        // This runs on every bind, so the labels are cleared first to keep a
                        // reused view from stacking copies.
                        flCount.removeAllViews()
                        // large player ranges only label every second count
                        val step = if (prizes.last().numPlayers >= 8) 2 else 1
                        // Seek bar progress is an offset from the smallest player count. For
                        // example, tiers from 2 to 10 players give step 2 and labels 2, 4, 6, 8,
                        // 10; progress 2 highlights 4, while progress 1 matches the unlabeled 3
                        // and highlights nothing.
                        for (i in prizes.first().numPlayers..prizes.last().numPlayers step step) {
                            flCount.addView(
                                getCountTextView(
                                    flCount.context,
                                    i,
                                    i == seekBar.progress + prizes.first().numPlayers
                                )
                            )
                        }
                    }
                    .onUnbind(SeekBarUnbinder)
                    .addTo(this)

                // Rows follow the distribution's iteration order; entries whose value is zero are
                // skipped, and each row id combines the tournament id with the entry key.
                prizes[index].distribution.entries.forEach {
                    if (it.value.toDouble() != 0.0) {
                        PrizeRowModel()
                            .id(tournament.id + " " + it.key + "'s prize")
                            .rank(it.key)
                            .prize("<money>" + prizes[index].currency + " " + it.value + "</money>")
                            .apply {
                                // Only the distribution's first entry is highlighted and given the
                                // rounded background; if that entry is zero it has no row, so no
                                // row is highlighted.
                                val isWinner = it == prizes[index].distribution.entries.first()
                                highlighted(isWinner)
                                if (isWinner)
                                    backgroundRes(R.drawable.bg_gray_semi_rounded_bottom)
                                else
                                    backgroundRes(R.drawable.bg_gray)
                            }
                            .addTo(this)
                    }
                }
            }
        }
    }

    /**
     * Adds a header plus one card per map entry, or nothing at all when the map is empty.
     */
    private fun renderUpcomingContests(map: Map<String, TournamentEntry>) {
        if (map.isNotEmpty()) {
            HeaderModel()
                .id("upcoming_contest_header")
                .text("Upcoming Contests")
                .icon(R.drawable.ic_time_line)
                .addTo(this)

            map.entries.forEach {
                // Each card's id comes from its tournament id; the prize label always carries INR
                // text, while the entry fee takes its own currency from the tournament.
                TournamentCardModel()
                    .id("rowItemTournament " + it.value.tournament.id)
                    .posterImage(it.value.tournament.game.iPosterImage())
                    .backgroundRes(R.drawable.bg_grey_corner_semi_rounded)
                    .titleColor(R.color.white)
                    .subtitleColor(R.color.txt_light_grey)
                    .prize("Prize <money>INR" + it.value.tournament.maxWinningPool + "</money>*")
                    .featured(false)
                    .clickListener(TournamentRowClickListener(it, this))
                    .entryFee(it.value.tournament.entryFeeAmount())
                    .entryFeeCurrency(it.value.tournament.entryFeeCurrency())
                    .apply {
                        // Seats show the minimum alone when min and max match, otherwise a range:
                        // min 2 and max 6 give "2-6", while min and max of 4 give "4".
                        var seatsString = it.value.tournament.minPlayers.toString()
                        if (it.value.tournament.maxPlayers != it.value.tournament.minPlayers) {
                            seatsString += "-" + it.value.tournament.maxPlayers
                        }
                        seats(seatsString)
                    }
                    .timeLabel("Starts In")
                    .apply {
                        timeText(it.value.tournament.timeToStartFormatted())
                        timeColor(R.color.credit_color)
                    }
                    .onBind(BadgeContainerBinder(it, this))
                    .addTo(this)
            }


        }
    }

    /**
     * Sections are added in the order they appear on screen; the demo row is left out when the
     * game has its demo disabled.
     */
    public override fun buildModels(
        tournament: Tournament,
        index: Int,
        upcomingTournaments: Map<String, TournamentEntry>,
        locked: Boolean
    ) {
        if (!tournament.game.isGameDemoDisabled()) {
            renderGameDemo(tournament.game, locked)
        }
        renderContestRules(tournament.rules)
        renderPrizeDistribution(tournament, index)
        renderAboutGame(tournament.game)
        renderGameSkills(tournament.game.skillSetList)
        renderUpcomingContests(upcomingTournaments)
    }
}
