/*
 * Runs HudBinder's HUD rendering against real inflated views and data-binding classes under
 * Robolectric, with Firebase started first. Each binding test builds a HUDModel through model()
 * and passes it, with a zero ScoreModel and a map from HUDComponentType to binding, into
 * bindHudComponent. It then reads the binding's variables or views. The rounds test instead hands
 * renderRounds a bare FlexboxLayout and reads back the icons it holds.
 */
package com.pribenia.app.game.ui

import android.app.Application
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.HudClockRoundsBinding
import app.databinding.ProfileHeaderBinding3
import app.databinding.RankHudBinding
import com.google.android.flexbox.FlexboxLayout
import com.pribenia.app.R
import com.pribenia.games.support.MegaCallbacks
import com.pribenia.games.support.multiplay.cf.HUDComponentType
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDPlayer
import com.pribenia.games.support.multiplay.cf.HUDPlayerState
import com.pribenia.games.support.multiplay.cf.PlayerRank
import com.pribenia.games.support.multiplay.cf.RoundsInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.startFirebase

/** The table HUD's components as GameHostCF binds them into its bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HudBinderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Before
    fun setUp() {
        // As MegaApplication does before the HUD reads its best-score text from remote config.
        startFirebase(context)
    }

    /**
     * Only rankInfo varies: PlayerRank(rank, 4) places the player rank-th of four with rank as the
     * centre component, so model(1) is the leader and model(3) is not.
     */
    private fun model(rank: Int) = HUDModel(
        self = HUDPlayer("p1", "Me", "", 10.0, state = HUDPlayerState.PLAYING),
        opponent = null, playInfo = null, rankInfo = PlayerRank(rank, 4), roundsInfo = null,
        centerComponent = HUDComponentType.RANK, rightComponent = null, backgroundColor = "#000000",
    )

    @Test
    fun roundsPlayedShowActiveIconsAndTheRestInactive() {
        // The flexbox starts with one leftover child, so getting exactly five icons shows that
        // renderRounds replaces existing children rather than appending to them.
        val flexbox = FlexboxLayout(context).apply { addView(View(context)) }
        HudBinder.renderRounds(context, RoundsInfo(currentRound = 2, totalRound = 5), flexbox)
        // Robolectric records which drawable resource each background was created from, so the
        // icons can be compared by resource id.
        val icons = (0 until flexbox.childCount).map { shadowOf(flexbox.getChildAt(it).background).createdFromResId }
        // Round 2 of 5 gives two active icons, for rounds 1 and 2, followed by three inactive
        // ones.
        assertEquals(
            listOf(R.drawable.ic_round_active, R.drawable.ic_round_active) + List(3) { R.drawable.ic_round_inactive },
            icons,
        )
    }

    @Test
    fun onlyTheLeaderIsShownInTheHighlightColour() {
        val container: ProfileHeaderBinding3 = DataBindingUtil.inflate(inflater, R.layout.item_hud_container, null, false)
        val rank = RankHudBinding.inflate(inflater)
        val score = ScoreModel(MegaCallbacks.ScoreUpdaterSource.GAME_SERVER, 0.0, 0.0)
        val bindings = mapOf(HUDComponentType.RANK to rank)

        // rankName and rankPosition are read back as binding variables rather than from views, so
        // no executePendingBindings call is needed here.
        HudBinder.bindHudComponent(container, model(1), score, null, HUDComponentType.RANK, bindings)
        assertEquals("1/4", rank.rankName)
        assertEquals(Color.parseColor("#3CC5A2"), rank.rankPosition)

        // The same binding is bound again, so a colour left over from the leader call would fail
        // the next assert.
        HudBinder.bindHudComponent(container, model(3), score, null, HUDComponentType.RANK, bindings)
        assertEquals(Color.parseColor("#DF3F57"), rank.rankPosition)
    }

    @Test
    fun theClockAloneShowsItsTimeAndKeepsEachFlagUnderItsName() {
        val container: ProfileHeaderBinding3 = DataBindingUtil.inflate(inflater, R.layout.item_hud_container, null, false)
        val clock = HudClockRoundsBinding.inflate(inflater)
        val score = ScoreModel(MegaCallbacks.ScoreUpdaterSource.GAME_SERVER, 0.0, 0.0)

        HudBinder.bindHudComponent(container, model(1).copy(timeLeft = "0:30"), score, null, HUDComponentType.CLOCK, mapOf(HUDComponentType.CLOCK to clock))
        // Data binding applies variable changes to its views later; this flushes them so that
        // clockText holds the time when it is read.
        clock.executePendingBindings()
        assertEquals("0:30", clock.clockText.text.toString())
        assertEquals(View.VISIBLE, clock.clockText.visibility)
        assertEquals(View.GONE, clock.flexbox.visibility)
        // Asserting both flags catches highlighted and selected being given each other's value.
        assertEquals(true, clock.highlighted)
        assertEquals(false, clock.selected)
    }
}
