package leavetable

import android.graphics.Color
import android.os.Looper
import app.databinding.TableRecommendationBinding
import sollevio.SolleVioFragment
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.CollusionPanelBinding
import app.databinding.ItemLeaveTableBinding
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.firebase.Timestamp
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.ImageUrlsMap
import com.pribenia.app.datalayer.model.Tournament
import java.time.Duration
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.game.topupbuyin.TopUpBuyInBottomSheet
import com.pribenia.app.ui.game.ugc.HostWaitingForPlayersBottomSheet
import com.pribenia.games.support.multiplay.pb.v1.ClickActionInfo
import com.pribenia.games.support.multiplay.pb.v1.UgcInfo
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.WalletInfo
import app.databinding.SpectatorRoomBinding
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import `in`.glg.container.ContainerStart

/** The table sheets that the dialogue manager opens over the game host. */
@RunWith(RobolectricTestRunner::class)
class TableSheetsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
    }.setup().get()

    private val hostViewModel = ViewModelProvider(activity, GameHostCFViewModel.GameHostCFViewModelFactory(activity.resources))
        .get(GameHostCFViewModel::class.java)

    private fun open(): LeaveTableBottomSheet = LeaveTableBottomSheet.newInstance("t1").also {
        it.show(activity.supportFragmentManager, "leave")
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Leaving posts the host's leave event (GameHostCF leaves the active table on it) and swaps
    // the leave button for progress while the server answers.
    @Test
    fun leaveChoicePostsTheHostsLeaveEvent() {
        val sheet = open()
        val binding = DataBindingUtil.getBinding<ItemLeaveTableBinding>(sheet.requireView())!!
        binding.secondaryButton.performClick()
        binding.executePendingBindings()
        assertEquals(true, hostViewModel.loadingChannel.value)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertTrue(binding.secondaryButton.visibility != View.VISIBLE)
    }

    // Staying closes the sheet and leaves the table alone.
    @Test
    fun stayChoiceOnlyClosesTheSheet() {
        val sheet = open()
        DataBindingUtil.getBinding<ItemLeaveTableBinding>(sheet.requireView())!!.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(hostViewModel.loadingChannel.value)
        assertFalse(sheet.isAdded)
    }

    // A buy-in the wallet covers is taken at the slider's amount; one it doesn't cover opens
    // the deposit flow for that amount instead.
    @Test
    fun buyInAboveTheWalletOpensTheDepositFlow() {
        val clicks = mutableListOf<Pair<String, Any?>>()
        val binding = buyInSheet(clicks)
        assertEquals(150f, binding.slider.value)
        binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        binding.slider.value = 300f
        binding.actionButton.performClick()
        assertEquals(listOf<Pair<String, Any?>>("BUY_IN" to null, "PAYMENT_DEPOSIT" to 300), clicks)
    }

    // On a phone whose window (360x600dp) is shorter than the buy-in sheet (670dp): the wallets' cards, cash and
    // bonus, stand side by side in the window, and the sheet scrolls, so that a finger reaches its main button, whose
    // word is on it, and which takes the buy-in.
    @Test
    @Config(qualifiers = "w360dp-h600dp")
    fun buyInSheetsButtonIsInAFingersReachOnAPhone() {
        val clicks = mutableListOf<Pair<String, Any?>>()
        val binding = buyInSheet(clicks, bonus = 50.0)
        val window = Rect(0, 0, binding.root.rootView.width, binding.root.rootView.height)
        for (wallet in listOf("Cash bal.", "Bonus bal.")) {
            val card = texts(binding.recyclerView).single { it.text.toString() == wallet }
            assertTrue("$wallet at ${ContainerStart.bounds(card)}", card.isShown && ContainerStart.bounds(card).left >= 0 && ContainerStart.bounds(card).right <= window.right)
        }
        val word = texts(binding.root).single { it.isShown && it.text.toString() == "Sit with ₹ 150" }
        val (on, button) = ContainerStart.bounds(word) to ContainerStart.bounds(binding.actionButton)
        assertTrue("$on on $button", button.contains(on))
        ContainerStart.touch(binding.actionButton)
        assertEquals(listOf<Pair<String, Any?>>("BUY_IN" to null), clicks)
    }

    // TABLE_RECOMMENDATION, as the dialogue manager opens it: its words read light on the sheet's own dark background,
    // and its two choices are as tall as buttons; Cancel, touched at its centre, turns the sheet to its progress.
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun recommendationReadsOnItsSheetAndItsChoicesTakeAFinger() {
        hostViewModel.addTournament(rummyTable())
        val sheet = SolleVioFragment.newInstance(ClientPlatformData(dialogueData = Dialogue(type = "TABLE_RECOMMENDATION")))
        sheet.show(activity.supportFragmentManager, "recommendation")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<TableRecommendationBinding>(sheet.requireView())!!
        assertTrue(binding.root.background != null)
        for (choice in listOf(binding.titleView, binding.actionView)) {
            assertTrue("${choice.text} ${choice.height}", choice.height >= 48 * choice.resources.displayMetrics.density && Color.luminance(choice.currentTextColor) > 0.5f)
        }
        ContainerStart.touch(binding.actionView)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
    }

    private fun texts(view: View): List<TextView> =
        listOfNotNull(view as? TextView) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /** The buy-in sheet as the dialogue manager opens it: 100 to 500 in steps of 50, with 150 in the wallet; [clicks] gets its choices. */
    private fun buyInSheet(clicks: MutableList<Pair<String, Any?>>, bonus: Double = 0.0): SpectatorRoomBinding {
        val handler = object : BottomSheetClickHandler {
            override fun onActionButtonClicked(bsType: String, data: Any?) { clicks += bsType to data }
            override fun onBottomSheetDismissed(bsType: String, cancelled: Boolean) {}
            override fun setSheetVisible(show: Boolean) {}
        }
        hostViewModel.addTournament(rummyTable())
        val dialogue = Dialogue(type = "BUY_IN", minBuyIn = 100.0, maxBuyIn = 500.0, sliderStepSize = 50.0,
            walletInfo = WalletInfo(deposit = 150.0, bonus = bonus))
        val sheet = TopUpBuyInBottomSheet.newInstance(dialogue, ActionButtons(), ClientPlatformData(dialogueData = dialogue), 8, 0L, null)
        sheet.setClickHandler(handler)
        sheet.show(activity.supportFragmentManager, "buyIn")
        shadowOf(Looper.getMainLooper()).idle()
        return DataBindingUtil.findBinding(sheet.requireView().findViewById<View>(R.id.slider)!!)!!
    }

    // The host's waiting sheet, as the dialogue manager opens it for UGC_HOST_START_GAME, binds
    // its layout (it had no binding before): the room's title, the start button with the
    // server's text, held disabled until the server enables it, and the server's line below it.
    @Test
    fun hostWaitingSheetHoldsTheStartUntilTheServerEnablesIt() {
        val cta = ClickActionInfo(enabled = false, isClickable = true, text = "Start game",
            belowButtonText = "Waiting for one more player", action = "START_GAME")
        val data = ClientPlatformData(dialogueData = Dialogue(type = "UGC_HOST_START_GAME", title = "Friday room", ugcInfo = UgcInfo(cTA = cta)))
        hostViewModel.addTournament(rummyTable())
        val sheet = HostWaitingForPlayersBottomSheet.newInstance(data, "PRIVATE", "Table")
        sheet.show(activity.supportFragmentManager, "hostWaiting")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.findBinding<CollusionPanelBinding>(sheet.requireView().findViewById<View>(R.id.recycler_view)!!)!!
        assertEquals("Friday room", binding.captionText.text.toString())
        assertEquals("Start game", binding.actionButton.text.toString())
        assertFalse(binding.actionButton.isEnabled)
        assertEquals("Waiting for one more player", binding.subtitleText.text.toString())
    }
}

/** A cash rummy table with no bonus allowance, as the host holds it for the table it joined. */
fun rummyTable() = Tournament(
    id = "t1", name = "Rummy 100", maxPlayers = 6, minPlayers = 2,
    game = Game("rummy", "rummy", "Rummy", null, null, 6, imageUrlsMap = ImageUrlsMap(null, null, null, null, null, null),
        cfBundle = null, engineBundle = null, botBundle = null, skillSetList = null, nakamaGameLabel = null,
        videoUrls = null, statutes = null),
    gameCategory = "CARD", state = "LIVE", tickets = emptyList(), type = "CASH", subType = null,
    t1Timestamp = Timestamp.now(), t2Timestamp = Timestamp.now(), t3Timestamp = Timestamp.now(),
    gameClientConfigId = null, uI = null, tournamentConfig = null, tournamentTemplateId = "rummy-100",
)
