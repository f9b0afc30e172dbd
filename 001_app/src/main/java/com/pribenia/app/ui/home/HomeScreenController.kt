/*
 * Builds the home screen's Epoxy list from four inputs: the home model, whether the current pass
 * is active, optional app-update info and the pass's eligible entries. buildModels adds the banner
 * carousel first, then the tournament sections. The tournament sections run live cards, then an
 * optional update card, then upcoming cards. Each card type binds click lambdas back to the
 * callbacks passed into the constructor, and both card builders fill a badge row when a card is
 * bound. The only state shared across steps is a local counter of rendered tournament cards.
 */
package com.pribenia.app.ui.home

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.Typed4EpoxyController
import com.gaming.app.BannerModel_
import com.gaming.app.ReferralCardModel_
import com.gaming.app.TournamentCardModel_
import com.gaming.app.components.ContestsHeaderModel_
import com.gaming.app.components.UpdateAppModel_
import app.config.RemoteConfigProvider
import com.gaming.app.data.model.AppUpdateInfo
import com.gaming.app.data.model.Badge
import com.gaming.app.data.model.BannerItem
import com.gaming.app.data.model.ReferralInfo
import com.gaming.app.data.model.TournamentEntry
import com.gaming.app.data.model.pass.Pass.PassEntry
import com.gaming.app.experiment.apptimize.ApptimizeHandler
import com.gaming.app.screens.home.HomeControllerModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.nex3z.flowlayout.FlowLayout

class HomeScreenController(
    val onUpdateClick: (AppUpdateInfo) -> Unit,
    val onReferralClick: () -> Unit,
    val onBannerClick: (BannerItem, Int) -> Unit,
    val onTournamentClick: (Tournament) -> Unit,
    val onPlayClick: (Tournament) -> Unit,
    val onBannerCarouselModelBoundListener: OnModelBoundListener<CarouselModel_, Carousel>
) : Typed4EpoxyController<HomeControllerModel, Boolean, AppUpdateInfo?, List<PassEntry>?>() {


    /**
     * Turns off Epoxy's debug logging for this controller, which rebuilds every time new data is
     * set.
     */
    init {
        isDebugLoggingEnabled = false
    }

    /**
     * Linear scan that returns true at the first entry whose id equals the given tournament id; a
     * null or empty list gives false without scanning.
     */
    private fun isPassApplicable(id: String, eligibleEntries: List<PassEntry>?): Boolean {
        if (eligibleEntries.isNullOrEmpty())
            return false
        for (entry in eligibleEntries) {
            when (id) {
                entry.id -> return true
            }
        }
        return false
    }

    /**
     * Adds nothing when homeBannerData is null. Showing 1.1 views per screen leaves one full
     * banner plus a sliver of the next.
     */
    private fun renderBanner(homeControllerModel: HomeControllerModel) {
        val homeBannerData = homeControllerModel.homeBannerData
        if (homeBannerData != null) {
            val banners = CarouselModel_()
                .numViewsToShowOnScreen(1.1f)
                .id("mega_banner")
                .models(homeBannerData.banners.mapIndexed { index, bannerItem ->
                    BannerModel_().apply {
                        // Ids come from list position ("banner0", "banner1", …), and the same
                        // index is handed to onBannerClick, so reordering banners changes both.
                        id("banner$index")
                        imageUrl(bannerItem.imageUrl)
                        onClick(View.OnClickListener {
                            onBannerClick.invoke(bannerItem, index)
                        })
                    }
                })
                .onBind(onBannerCarouselModelBoundListener)
            banners.addTo(this)
        }
    }

    /**
     * Live entries and upcoming entries are always rendered and counted. The extra lists are
     * rendered only while the shared count stays below maxDisplayCount, which defaults to "30".
     * For example, with a cap of 30, 25 live entries and 10 live extras, only 5 extras appear. The
     * count is then 30, so every upcoming entry still appears but no upcoming extra does.
     */
    private fun renderTournaments(
        model: HomeControllerModel,
        isCurrentPassActive: Boolean,
        data: AppUpdateInfo?,
        eligibleEntries: List<PassEntry>?
    ) {
        // Number of tournament cards added so far, shared by live and upcoming sections
        var renderedCount = 0
        // Live Contests
        if (model.pass.liveEntries.isNotEmpty() || model.pass.liveExtra.isNotEmpty()) {
            ContestsHeaderModel_()
                .id("live_contests_header")
                .text("Live Contests")
                .isViewAllVisible(View.GONE)
                .addTo(this)
        }
        model.pass.liveEntries.forEach {
            addPlayTournament(it, isPassApplicable(it.tournament.id, eligibleEntries))
            renderedCount++
        }
        model.pass.liveExtra.forEach {
            // maxDisplayCount is held as a string and parsed on every iteration; toInt throws
            // NumberFormatException if it is not a plain integer.
            val maxDisplayCount = model.homeBannerData?.maxDisplayCount ?: "30"
            val isMaxDisplayReached = renderedCount >= maxDisplayCount.toInt()
            if (!isMaxDisplayReached) {
                addPlayTournament(it, isPassApplicable(it.tournament.id, eligibleEntries))
                renderedCount++
            }
        }

        // The update card appears only when the pass is active, update info exists and its version
        // exceeds 65. Because of where this call sits, the card lands between the live and
        // upcoming sections.
        if (isCurrentPassActive && data != null && data.version > 65) {
            renderUpdateCard(data, model.showProgress)
        }

        // Upcoming Contests
        if (model.pass.upcomingEntries.isNotEmpty() || model.pass.upcomingExtra.isNotEmpty()) {
            ContestsHeaderModel_()
                .id("upcoming_contests_header")
                .text("Upcoming Contests")
                .isViewAllVisible(View.GONE)
                .addTo(this)
        }

        model.pass.upcomingEntries.forEach {
            // Upcoming cards are always built with passApplicable false, so eligibleEntries is not
            // consulted here.
            addOpenTournament(it, false)
            renderedCount++
        }
        model.pass.upcomingExtra.forEach {
            val maxDisplayCount = model.homeBannerData?.maxDisplayCount ?: "30"
            val isMaxDisplayReached = renderedCount >= maxDisplayCount.toInt()
            if (!isMaxDisplayReached) {
                addOpenTournament(it, false)
                renderedCount++
            }
        }
    }

    private fun addOpenTournament(
        entry: TournamentEntry,
        passApplicable: Boolean
    ) {
        // Builds a card in the "not yet started" style: grey background, a "Starts In" countdown
        // and only the whole-card click. The players text is "min-max" when the bounds differ
        // (e.g. "2-10"), otherwise just the single number.
        TournamentCardModel_()
            .id("rowItemTournament ${entry.tournament.id}")
            .posterUrl(entry.tournament.game.iPosterImage())
            .backgroundRes(R.drawable.bg_grey_corner_semi_rounded)
            .backgroundColor(R.color.white)
            .textColor(R.color.txt_light_grey)
            .passApplicable(passApplicable)
            .isOpen(false)
            .prizeText(
                "Prize <money>INR${entry.tournament.maxWinningPool}</money>*"
            )
            .onClick { _, _, _, _ ->
                onTournamentClick(entry.tournament)
            }
            .entryFee(entry.tournament.entryFeeAmount())
            .entryFeeCurrency(entry.tournament.entryFeeCurrency())
            .playersText(
                if (entry.tournament.maxPlayers != entry.tournament.minPlayers)
                    entry.tournament.minPlayers.toString() + "-" + entry.tournament.maxPlayers
                else entry.tournament.minPlayers.toString()
            )
            .timeLabel("Starts In")
            .timeText(entry.tournament.timeToStartFormatted())
            .timeColor(R.color.credit_color)
            .onBind { _, holder, _ ->
                val binding = holder.dataBinding
                // Epoxy reuses holders, so the FlowLayout is cleared on each bind; otherwise
                // badges from an earlier tournament would pile up.
                val badgeLayout = binding.root.findViewById<FlowLayout>(R.id.flBadge)
                badgeLayout.removeAllViews()
                // Membership badges take precedence; the tournament's own badges are used only
                // when the membership or its badge list is null or empty.
                if (entry.membership?.badges.isNullOrEmpty().not()) {
                    entry.membership!!.badges!!.forEach {
                        // The remote-config cap is read again before each add, and return@onBind
                        // ends the whole bind once the child count equals it. With a cap of 3 and
                        // 5 badges, 3 are shown; with a cap of 0, none are.
                        if (badgeLayout.childCount == RemoteConfigProvider.getInstance().getLong("max_tournament_badge_count")
                                .toInt()
                        )
                            return@onBind
                        badgeLayout.addView(getBadgeView(badgeLayout.context, it))
                    }
                } else {
                    entry.tournament.badges?.forEach {
                        if (badgeLayout.childCount == RemoteConfigProvider.getInstance().getLong("max_tournament_badge_count")
                                .toInt()
                        )
                            return@onBind
                        badgeLayout.addView(getBadgeView(badgeLayout.context, it))
                    }
                }
            }
            .addTo(this)
    }

    private fun addPlayTournament(
        entry: TournamentEntry,
        passApplicable: Boolean
    ) {
        // Builds a card in the running style: dark background, an "Ends In" countdown and an extra
        // play button besides the whole-card click.
        TournamentCardModel_()
            .id("rowItemTournament ${entry.tournament.id}")
            .posterUrl(entry.tournament.game.iPosterImage())
            .backgroundRes(R.drawable.bg_white_corner_semi_rounded)
            .backgroundColor(R.color.black)
            .textColor(R.color.txt_grey)
            .passApplicable(passApplicable)
            .isOpen(true)
            .prizeText(
                "Prize <money>INR${entry.tournament.maxWinningPool}</money>*"
            )
            .onClick { _, _, _, _ ->
                onTournamentClick(entry.tournament)
            }
            .onPlayClick { _, _, _, _ ->
                if (ApptimizeHandler.nowTournamentEntry.value()) {
                    // When the nowTournamentEntry flag is on, the play button goes straight to
                    // onPlayClick; otherwise it falls back to the same detail action as tapping
                    // the card.
                    onPlayClick(entry.tournament)
                } else {
                    onTournamentClick(entry.tournament)
                }
            }
            .entryFee(entry.tournament.entryFeeAmount())
            .entryFeeCurrency(entry.tournament.entryFeeCurrency())
            .playersText(
                if (entry.tournament.maxPlayers != entry.tournament.minPlayers)
                    entry.tournament.minPlayers.toString() + "-" + entry.tournament.maxPlayers
                else entry.tournament.minPlayers.toString()
            )
            .timeLabel("Ends In")
            .timeText(entry.tournament.timeToEndFormatted())
            .timeColor(R.color.debit_color)
            .onBind { _, holder, _ ->
                val binding = holder.dataBinding
                val badgeLayout = binding.root.findViewById<FlowLayout>(R.id.flBadge)
                badgeLayout.removeAllViews()
                // Same precedence as the open card: membership badges first, tournament badges
                // only as a fallback, both cut off at the configured cap.
                if (!entry.membership?.badges.isNullOrEmpty()) {
                    entry.membership!!.badges!!.forEach {
                        if (badgeLayout.childCount == RemoteConfigProvider.getInstance().getLong("max_tournament_badge_count")
                                .toInt()
                        )
                            return@onBind
                        badgeLayout.addView(getBadgeView(badgeLayout.context, it))
                    }
                } else {
                    entry.tournament.badges?.forEach {
                        if (badgeLayout.childCount == RemoteConfigProvider.getInstance().getLong("max_tournament_badge_count")
                                .toInt()
                        )
                            return@onBind
                        badgeLayout.addView(getBadgeView(badgeLayout.context, it))
                    }
                }

            }
            .addTo(this)
    }

    /**
     * Creates one pill-shaped badge. Its text and colours come from the Badge, and its font, size
     * and padding come from app resources.
     */
    private fun getBadgeView(context: Context, badge: Badge): TextView {
        val badgeView = TextView(context, null, 0, R.style.DefaultText)
        badgeView.setTextColor(badge.textColor)
        badgeView.text = badge.text
        val background =
            context.getDrawable(R.drawable.bg_tournament_badge_normal)?.mutate() as GradientDrawable
        background.setColor(badge.cardColor)
        badgeView.background = background
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        badgeView.letterSpacing = -0.05f
        badgeView.typeface = ResourcesCompat.getFont(context, R.font.gotham_rounded)
        val paddingH = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        val paddingV = context.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
        badgeView.setPadding(paddingH, paddingV, paddingH, paddingV)
        badgeView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return badgeView
    }

    /**
     * Adds a single referral card with a fixed id, so at most one such card can exist per build.
     */
    private fun renderReferralCard(referralInfo: ReferralInfo) {
        ReferralCardModel_()
            .id("referralCard")
            .referralInfo(referralInfo)
            .onClick(View.OnClickListener {
                onReferralClick()
            })
            .addTo(this)
    }

    /**
     * The card shows the release notes, and a spinner when showProgress is set; tapping it hands
     * the same AppUpdateInfo back to onUpdateClick.
     */
    private fun renderUpdateCard(data: AppUpdateInfo, showProgress: Boolean) {
        UpdateAppModel_()
            .id("updateApp")
            .updateMessage(data.releaseNotes)
            .showProgress(showProgress)
            .onUpdateClick(View.OnClickListener {
                onUpdateClick(data)
            })
            .addTo(this)
    }

    /**
     * Epoxy calls this each time data is set on the controller. The banner is always added before
     * the tournament sections, so it stays at the top of the list.
     */
    public override fun buildModels(
        homeControllerModel: HomeControllerModel,
        isCurrentPassActive: Boolean,
        appUpdateInfo: AppUpdateInfo?,
        eligibleEntries: List<PassEntry>?
    ) {
        renderBanner(homeControllerModel)
        renderTournaments(homeControllerModel, isCurrentPassActive, appUpdateInfo, eligibleEntries)
    }

}
