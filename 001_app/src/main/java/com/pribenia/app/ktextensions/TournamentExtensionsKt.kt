/*
 * Provides helpers for tournaments: a cached map of analytics properties and an Epoxy row for a
 * tournament bar. `bindTournamentBar` picks bonus or cash styling and a corner background, then
 * adds the row to the controller. When the row is bound, it calls `bindSummaryList`, which refills
 * a `FlowLayout` with chips from `createSummaryChip`, a separator from `inflateClickableRow` and
 * live-count text from `formatLiveCount`. Every chip and separator calls the same click callback.
 */
package com.pribenia.app.ktextensions

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.SeparatorCircleBinding
import app.epoxy.models.RowLiveContestBarBindingModel
import app.ui.binding.setHtmlText
import app.util.AppSettings
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.nex3z.flowlayout.FlowLayout

fun Tournament.buildAnalyticsProps(): Map<Any, Any?> {
    // A map already stored on the tournament is returned as it is. Because a new map is saved at
    // the end, later calls reuse it even if values such as `AppSettings.count` change.
    return this.analyticsPropsMap ?: mutableMapOf<Any, Any?>(
        "tournament_id" to id,
        "entry_fee" to "${entryFeeCurrency()}-${entryFeeAmount()}",
        "players" to "${minPlayers}-${maxPlayers}",
        "game_name" to game.name,
        "game_type" to type,
        "category" to gameCategory,
        "max_bonus_percentage" to (tournamentConfig?.maxBonusPercentage ?: 0.0).toString(),
        "session_current_game_count" to AppSettings.count
    ).also { props ->
        tournamentConfig?.let { tournamentCfg ->
            props["buy_in"] = "${tournamentCfg.minBuyIn}-${tournamentCfg.maxBuyIn}"
            tournamentCfg.pointRate?.let {
                props["point_conversion"] = it.toDouble().toString()
            }
            tournamentCfg.chipValue?.let {
                props["chip_value"] = it.toDouble().toString()
            }
            // The `blinds` key is added only when `smallBlind` is non-null. `bigBlind` is put into
            // the string as it stands.
            tournamentCfg.smallBlind?.let {
                props["blinds"] = "${tournamentCfg.smallBlind}-${tournamentCfg.bigBlind}"
            }

            // A missing flag is recorded as the string "false".
            props["is_mtg_enabled_for_tournament"] = (tournamentCfg.isMtgEnabled ?: false).toString()
        }
        this.analyticsPropsMap = props
    }

}

fun Tournament.bindTournamentBar(
    onTournamentClick: (Tournament, Boolean, Int) -> Unit,
    controller: EpoxyController,
    index: Int,
    cornerConfig: TournamentBarCornerConfig
) {
    RowLiveContestBarBindingModel()
        .id(id)
        .setTitle(uI?.card?.titleV2)
        .setTournament(this)
        .let { item ->
            // Determine if tournament gives bonus
            val bonusPercent = tournamentConfig?.maxBonusPercentage
            // A bonus applies only when `maxBonusPercentage` is at least 100. For example, 100.0
            // gives bonus styling, while 99.5 or a null config gives cash styling.
            val giveBonus = if (bonusPercent == null) false else (bonusPercent >= 100)


            // Set color and label
            item.setImageUrl(
                resolveString(
                    if (giveBonus) R.color.kournikova else R.color.light_green
                )
            )
            item.setSubtitle(
                resolveString(
                    if (giveBonus) R.string.label_bonus else R.string.label_cash
                )
            )
            // The enabled state follows the bonus decision.
            item.setEnabled(giveBonus)


            // Trigger callback
            item.setOnClickListener { v ->
                onTournamentClick(
                    this@bindTournamentBar,
                    v.id == R.id.tv_play,
                    index
                )
            }

            // This runs on every bind. Clicks on summary chips report `false` for the second
            // argument, while row clicks report `true` only when the `tv_play` view was clicked.
            item.setOnBoundListener { _, view, _ ->
                bindSummaryList(view, this@bindTournamentBar) {
                    onTournamentClick(
                        this@bindTournamentBar, false, index
                    )
                }
            }
            // Top, bottom and all-rounded configs each get their own background, and any other
            // value gets the square one.
            item.setPosition(
                when (cornerConfig) {
                    TournamentBarCornerConfig.TOP_ROUNDED -> R.drawable.bg_semi_rounded_top
                    TournamentBarCornerConfig.BOTTOM_ROUNDED -> R.drawable.bg_semi_rounded_bottom
                    TournamentBarCornerConfig.ALL_ROUNDED_CORNER -> R.drawable.bg_rounded
                    else -> R.drawable.bg_not_rounded
                }
            )

        }.also(controller::add)
}


fun bindSummaryList(
    view: DataBindingEpoxyModel.DataBindingHolder,
    tournament: Tournament,
    clickListener: () -> Unit
) {
    val summaryList =
        view.dataBinding.root.findViewById<FlowLayout>(R.id.fl_summary)!!
    // Bound views are reused, so old chips must be cleared first or they would pile up with each
    // bind.
    summaryList.removeAllViews()
    val context = view.dataBinding.root.context
    /*Layout Inflater*/
    val inflater = LayoutInflater.from(context)
    // Summary List
    tournament.uI?.card?.summaryListV2?.takeIf { it.isNotEmpty() }?.also {
        // Only the first summary entry is shown. The whole block, live count included, is skipped
        // when `summaryListV2` is null or empty.
        tournament.uI?.card?.summaryListV2?.getOrNull(0)
            ?.also {
                summaryList.addView(
                    createSummaryChip(summaryList, it, clickListener)
                )
            }
        // The separator and live chip appear only for a positive count. For example, 12 adds a
        // separator and then the chip text "<people>PPL 12</people>".
        tournament.uI?.card?.livePlayersCount?.toInt()?.let { liveCount ->
            if (liveCount > 0) {
                summaryList.addView(
                    inflateClickableRow(inflater, view.dataBinding.root, clickListener)
                )

                val summary = formatLiveCount(liveCount)
                summaryList.addView(
                    createSummaryChip(
                        summaryList,
                        summary,
                        clickListener
                    )
                )
            }
        }
    }
}

/**
 * The separator is inflated without attaching, and the parent only supplies layout parameters. Its
 * root carries the same click callback.
 */
fun inflateClickableRow(
    inflater: LayoutInflater,
    parentView: View,
    clickListener: () -> Unit
) =
    SeparatorCircleBinding.inflate(
        inflater,
        parentView as ViewGroup,
        false
    ).root
        .apply { this.setOnClickListener { clickListener() } }

/**
 * The count is wrapped in a `people` tag, which `createSummaryChip` renders as HTML.
 */
fun formatLiveCount(liveCount: Int) =
    "<people>PPL $liveCount</people>"

fun createSummaryChip(
    summaryList: FlowLayout,
    summary: String,
    clickListener: () -> Unit
) =
    TextView(summaryList.context, null, 0, R.style.DefaultText)
        .apply {
            val context = this.context
            this.setTextColor(ContextCompat.getColor(context, R.color.textColorLightFaded))
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            typeface =
                ResourcesCompat.getFont(summaryList.context, R.font.gothamrounded_normal)

            // Chip text goes through the HTML setter, so markup such as the `people` tag is
            // interpreted rather than shown as written.
            setHtmlText(this, summary)

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setOnClickListener { clickListener() }
        }
