/*
 * Drives the wallet's screens by touch, as a player would. open hosts a chosen destination of
 * main_nav_graph as the start, inside a themed AppCompatActivity. The passes case seeds passes and
 * checks how they are listed and how a tapped card shows them. The withdrawal case seeds verified
 * KYC and winnings, enters an amount, adds a UPI account, chooses it and checks the payout. The
 * last case checks the bank form's validity directly on AddBeneficiaryViewModel. The constructor
 * signs in the uid before each case, and @After signs out and stops RestStandIn.
 */
package com.pribenia.app.ui.wallet

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.lobby.PayoutMethod
import app.remote.PaymentRepository
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.wallet.withdrawal.addbeneficiary.AddBeneficiaryViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import `in`.glg.container.ContainerStart
import standin.KycRoutes
import standin.PassesRoutes
import standin.RestStandIn
import standin.WalletStandIn

/** The wallet's withdrawal, payout-account and passes screens, opened in the main graph as WalletScreenTest's are, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayoutScreensTest {

    private val uid = "payout-screens"

    init {
        signInToStandIn(uid)
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    /** Opens [destination] of the main graph as its start, in an activity. */
    private fun open(destination: Int, args: android.os.Bundle? = null): Fragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity's views, so they inflate with
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The start destination is changed before setGraph, so the chosen destination is the first
        // one created and args reach it as its start arguments.
        val graph = host.navController.navInflater.inflate(R.xml.main_nav_graph)
        graph.setStartDestination(destination)
        host.navController.setGraph(graph, args)
        shadowOf(Looper.getMainLooper()).idle()
        // The destination that is shown is the host's primary navigation fragment.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Touches, as a finger does, the row that shows [text] among the laid-out rows of [list]. */
    private fun touchRow(list: EpoxyRecyclerView, text: String) =
        ContainerStart.touch(rowOf(laidOut(list, text)))

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aCategorysPassesAreListedByValueAndATappedCardShowsItsPasses() {
        // Seeds two ₹10 Cards passes, one ₹50 Cards pass and one ₹5 Casual pass; the Casual pass
        // must stay out of the Cards list.
        PassesRoutes.give(uid, "Cards", 10.0, count = 2)
        PassesRoutes.give(uid, "Cards", 50.0)
        PassesRoutes.give(uid, "Casual", 5.0)
        // The wallet's Cards passes card, touched, opens the category's passes.
        val wallet = open(R.id.walletScreen, android.os.Bundle())
        val cards = views(wallet.requireView()).filterIsInstance<EpoxyRecyclerView>().first()
        awaitRows(cards) { rows -> "Cards Game Passes" in rows.texts() }
        touchRow(cards, "Cards Game Passes")
        await { wallet.findNavController().currentDestination?.id == R.id.passCategoryScreen }
        val screen = wallet.parentFragmentManager.primaryNavigationFragment!!
        val list = views(screen.requireView()).filterIsInstance<EpoxyRecyclerView>().first()

        var shown = awaitRows(list) { rows -> "₹50 Cards pass" in rows.texts() }.texts()
        // The ₹10 card's index must be at least 0 and below the ₹50 card's index, so both cards
        // are present and in rising value.
        assertTrue(shown.toString(), shown.indexOf("₹10 Cards pass") in 0 until shown.indexOf("₹50 Cards pass"))
        // "x2" is the two ₹10 passes grouped on one card. Before any card is tapped, no Casual
        // pass and no single-pass text is shown.
        assertTrue(shown.toString(), "x2" in shown && shown.none { "Casual" in it || "contest up to" in it })

        // Tapping the ₹10 card opens it on its two passes.
        touchRow(list, "₹10 Cards pass")
        shown = awaitRows(list) { rows -> "One Cards contest up to ₹10" in rows.texts() }.texts()
        // Exactly two rows, one for each ₹10 pass.
        assertEquals(shown.toString(), 2, shown.count { it == "One Cards contest up to ₹10" })
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aWithdrawalAboveTheWinningsIsRefusedAndOneWithinThemIsPaidToANewlyAddedUpiAccount() {
        // Both documents are marked verified before the withdrawal starts.
        KycRoutes.kyc(uid).apply { pan = "VERIFIED"; other = "AADHAAR" to "VERIFIED" }
        // With winnings of ₹500, ₹700 is above them and ₹300 is within them.
        WalletStandIn.account(uid).winnings = 500.0
        val wallet = open(R.id.walletScreen, android.os.Bundle())
        val cards = views(wallet.requireView()).filterIsInstance<EpoxyRecyclerView>().first()
        awaitRows(cards) { rows -> "Withdraw" in rows.texts() }
        touchRow(cards, "Withdraw")

        // The sheet takes the amount: ₹700 is more than the winnings, ₹300 goes on to a payout account.
        val sheet = wallet.childFragmentManager.findFragmentByTag("WithdrawalBottomSheet") as DialogFragment
        val amount = views(sheet.requireView()).filterIsInstance<EditText>().first()
        val withdraw = views(sheet.requireView()).filterIsInstance<MaterialButton>().first()
        amount.setText("700")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(withdraw.isEnabled)
        assertTrue(views(sheet.requireView()).filterIsInstance<TextView>().any { it.text.toString() == "Not enough balance" })
        amount.setText("300")
        // idleFor runs the posts due within one second of clock time, not just those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(withdraw.isEnabled)
        ContainerStart.touch(withdraw)

        // With no account yet, the add-account screen: the stand-in's methods, each with what it pays out after its
        // fee (UPI takes 1%, at least ₹5); the UPI form's add button shows once the id is well formed.
        assertEquals(R.id.addBeneficiaryFragment, wallet.findNavController().currentDestination?.id)
        fun screen() = wallet.parentFragmentManager.primaryNavigationFragment!!.requireView()
        val methods = views(screen()).filterIsInstance<EpoxyRecyclerView>().first()
        val add = views(screen()).filterIsInstance<MaterialButton>().first()
        val shown = awaitRows(methods) { rows -> "Bank account" in rows.texts() }
        // For ₹300 at 1% the fee is ₹3, which is below the ₹5 floor, so the fee is ₹5 and the
        // player gets ₹295.
        assertTrue(shown.texts().toString(), "UPI" in shown.texts() && shown.texts().any { "You get ₹ 295" in it })
        touchRow(methods, "UPI")
        // The UPI field is looked up among the list's laid-out views after the row is touched.
        val upi = laidOut(methods) { it is EditText } as EditText
        ContainerStart.touch(upi)
        upi.setText("player")
        shadowOf(Looper.getMainLooper()).idle()
        // "player" has no handle part and keeps the add button hidden; "player@okbank" is well
        // formed and shows it.
        assertEquals(View.GONE, add.visibility)
        upi.setText("player@okbank")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, add.visibility)
        ContainerStart.touch(add)

        // Saved, labelled and chosen: the account list (the add screen left the back stack), then the withdrawal.
        for (step in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (wallet.findNavController().currentDestination?.id == R.id.beneficiaryScreen) break
            Thread.sleep(10)
        }
        // Exactly one account was saved, labelled with its UPI id.
        assertEquals("player@okbank", WalletStandIn.account(uid).payoutAccounts.single()["display_label"])
        val accounts = views(screen()).filterIsInstance<EpoxyRecyclerView>().first()
        awaitRows(accounts) { rows -> "player@okbank" in rows.texts() }
        touchRow(accounts, "player@okbank")
        // Touches the first laid-out button in the list that has a click listener.
        ContainerStart.touch(laidOut(accounts) { it is MaterialButton && it.hasOnClickListeners() })
        for (step in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The loop stops once the winnings drop below ₹500, the sign that the withdrawal went
            // through.
            if (WalletStandIn.account(uid).winnings < 500.0) break
            Thread.sleep(10)
        }
        assertEquals(R.id.walletScreen, wallet.findNavController().currentDestination?.id)
        // ₹500 minus the ₹300 withdrawn leaves ₹200.
        assertEquals(200.0, WalletStandIn.account(uid).winnings, 0.0)
        // The transactions list's first entry is titled Withdrawal.
        assertEquals("Withdrawal", WalletStandIn.account(uid).transactions.first()["title"])
    }

    @Test
    fun aBankAccountFormIsValidOnlyOnceItsAccountNumberIsFilledIn() {
        // The form's view model is built directly over PaymentRepository, with no screen around
        // it.
        val form = AddBeneficiaryViewModel(PaymentRepository)
        form.selectedMethod = PayoutMethod("Bank account", "", null, "BENEFICIARY_BANK_ACCOUNT", true)
        // An empty observer keeps formValid active, so its value updates as the fields change.
        form.formValid.observeForever { }
        form.bankIfsc.value = "ABCD0123456"
        form.bankHolderName.value = "Player One"
        form.bankHolderPhoneNo.value = "9876543210"
        // IFSC, name and phone are filled in, but without an account number the form is not valid
        // yet.
        assertEquals(false, form.formValid.value)
        form.bankAccNo.value = "123456789012"
        assertEquals(true, form.formValid.value)
    }
}
