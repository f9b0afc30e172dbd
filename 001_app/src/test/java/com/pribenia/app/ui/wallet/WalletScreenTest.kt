/*
 * Robolectric tests for the wallet screens, run against the routes served by RestStandIn, with
 * data seeded through WalletStandIn and KycRoutes. Each test hosts a fragment in its own
 * AppCompatActivity through open or show. graph then attaches a NavHostController whose navigators
 * create bare destinations, so a navigation only moves the back stack. The tests touch views and
 * check the controller's current destination, the DepositViewModel's state or the records on the
 * server side. payByNetBanking chains the payment-modes sheet, the payment sheet and the gateway's
 * activity result, so the two deposit tests begin wherever the payment sheet navigated.
 */
package com.pribenia.app.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.lifecycle.ViewModelProvider
import app.databinding.DepositFormBinding
import app.payment.PaymentDirections
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.CouponItemBinding
import app.databinding.CouponInputBinding
import org.robolectric.RuntimeEnvironment
import com.pribenia.app.ui.reward.milestone.staggered.StaggeredRewardsOfferDetailsBottomSheet
import com.pribenia.app.ui.wallet.deposit.DepositFragmentDirections
import app.remote.WalletRepository2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.pribenia.app.datalayer.model.response.DortarixWallet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions.EnterWalletOtpBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions.WalletLinkSuccessBottomSheet
import app.payment.ToWalletLinkSuccessBottomSheetDirections
import app.util.Injector
import com.pribenia.app.datalayer.model.hypersdk.HyperSdkCall
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositBottomSheetDirections
import com.pribenia.app.ui.wallet.deposit.bottomsheet.PaymentModesBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositOffersBottomSheet
import com.pribenia.app.ui.wallet.payment.PaymentBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositSuccessBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.DepositFailureBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.StatusBottomSheet
import com.pribenia.app.ui.wallet.deposit.bottomsheet.StatusListener
import app.databinding.ActionButtonsBinding
import androidx.fragment.app.DialogFragment
import app.databinding.ItemActionBinding
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.wallet.deposit.AddCashScreen
import com.pribenia.app.ui.wallet.deposit.paymentoptions.PaymentOptionsScreen
import com.pribenia.app.ui.wallet.deposit.AddCashScreenArgs
import com.pribenia.app.ui.wallet.kyc.CompleteKycScreen
import com.pribenia.app.ui.custom.PrefixEditText
import app.databinding.ButtonBaseBinding2
import com.pribenia.app.ui.wallet.txn.txnhistory.cash.CashTransactionScreen
import com.pribenia.app.ui.wallet.txn.txndetails.TxnDetailsScreen
import com.pribenia.app.ui.wallet.passes.AboutPassScreen
import app.databinding.AnimatedHeaderBinding
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import androidx.core.widget.doAfterTextChanged
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import `in`.glg.container.ContainerStart
import standin.KycRoutes
import standin.RestStandIn
import standin.WalletStandIn

/** The wallet screen lists the server's cash wallets with their balances; the add-cash screen's amount and offer rules; a staggered offer's details; the KYC screen's bank step; the cash history and an order's details; the deposit sheet's offers. */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    /**
     * JUnit builds a new instance for every test method, so this sign-in runs before each test.
     * The same "wallet-screen" string is the key later passed to WalletStandIn.account and
     * KycRoutes, and it is the prefix of the upload keys.
     */
    init {
        signInToStandIn("wallet-screen")
    }

    /**
     * Runs after every test: the Firebase user is signed out and RestStandIn stopped, so the next
     * test's init starts a new session.
     */
    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    /** Shows [screen] in an activity; returns its list, the [index]th of its lists. */
    private fun show(screen: Fragment, index: Int = 0): EpoxyRecyclerView =
        views(open(screen).requireView()).filterIsInstance<EpoxyRecyclerView>()[index]

    /**
     * Returns the same fragment it was given, now added and started, so callers can read its view
     * and activity straight away.
     */
    private fun <F : Fragment> open(screen: F): F {
        // The theme is set on the not-yet-created activity because setup runs onCreate. Material
        // views inflated afterwards need an AppCompat-based theme to be in place.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // commitNow adds the fragment synchronously, so requireView succeeds as soon as this
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Runs the tasks queued on the paused main looper, so work the fragment posted while
        // starting has run before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The main graph (or [graphRes]) standing at [destination], as [screen]'s navigation. */
    private fun graph(screen: Fragment, destination: Int, graphRes: Int = R.xml.main_nav_graph) = NavHostController(screen.requireContext()).apply {
        // The graphs declare their destinations under the "fragment" and "dialog" navigator names.
        // Registering Screens and Dialogs under those names lets setGraph inflate the XML without
        // any fragment or dialog being created.
        navigatorProvider.addNavigator(Screens())
        navigatorProvider.addNavigator(Dialogs())
        setGraph(graphRes)
        // destination may be a destination id or a global action id, such as
        // R.id.global_to_addCashScreen.
        navigate(destination)
        // Binds the controller to the fragment's view, so the fragment's own navigation calls
        // reach this controller.
        Navigation.setViewNavController(screen.requireView(), this)
    }

    /**
     * Picks net banking among the stand-in's methods in the payment-modes sheet, pays, and
     * answers the gateway's hand-off as the gateway would ([paid] or cancelled); returns the graph
     * where the payment sheet went next: the main graph's, or [graphRes] (the table's).
     */
    private fun payByNetBanking(paid: Boolean, graphRes: Int = R.xml.main_nav_graph): NavHostController {
        // Fetches the deposit payment options from the repository. The non-null assertion fails
        // the test at once if the server returned no data.
        val options = runBlocking { WalletRepository2.createPurchase(PurchaseIntent.DEPOSIT_INTENT) }.data!!
        val modes = PaymentModesBottomSheet().apply {
            // The arguments come from the generated directions, as when the deposit sheet opens
            // this sheet, with a deposit of 500 INR.
            arguments = DepositBottomSheetDirections.toPaymentOptionsBottomSheet(0, "test", false, purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
                paymentModes = options.paymentMethods.toTypedArray(), depositAmount = DepositAmount(500.0, "INR")).arguments
        }
        val list = show(modes)
        // The activity-scoped DepositViewModel. The assertion below on selectedPaymentMethod shows
        // that the sheet's choice lands in this same instance.
        val deposits = ViewModelProvider(modes.requireActivity(), Injector.getInjector(modes.requireContext()).viewModelFactory())[DepositViewModel::class.java]
        // Hands the fetched options to the view model with a no-op callback, as the deposit flow
        // would before the sheet lists the methods.
        deposits.setDepositData(options) {}
        // Built only after show, because graph needs the sheet's view to bind the controller.
        val nav = graph(modes, R.id.paymentModesBottomSheet, graphRes)
        // The net banking row's check, then Pay Now.
        laidOut(list, "Pay Now")
        val shown = views(list)
        // Takes the first compound button after the "Net banking" label, in view order. For
        // example, rows read as [UPI label, radio, Net banking label, radio] give the second
        // radio.
        ContainerStart.touch(shown.drop(shown.indexOfFirst { it is TextView && it.text == "Net banking" }).first { it is android.widget.CompoundButton })
        assertEquals("Net banking", deposits.selectedPaymentMethod.displayName)
        ContainerStart.touch(rowOf(laidOut(list, "Pay Now")))
        // Touching Pay Now navigates the sheet to the payment screen. The selected method travels
        // as the argument selectedPaymentModeName.
        await { nav.currentDestination?.id == R.id.paymentScreen }
        val arguments = nav.currentBackStackEntry!!.arguments!!
        assertEquals("Net banking", arguments.getString("selectedPaymentModeName"))

        // The payment sheet starts the order at the stand-in and hands it to the gateway's screen.
        val payment = open(PaymentBottomSheet().apply { this.arguments = arguments })
        Navigation.setViewNavController(payment.requireView(), nav)
        // The shadow of that activity records the startActivityForResult call that hands the order
        // to the gateway.
        val gateway = shadowOf(payment.requireActivity())
        await { gateway.peekNextStartedActivityForResult() != null }
        val started = gateway.nextStartedActivityForResult
        // The order id travels inside the HyperSdkCall parcelable under the "hypersdkcall" extra,
        // in its payload.
        val order = started.intent.getParcelableExtra<HyperSdkCall>("hypersdkcall")!!.payload!!.orderId!!
        // The order is marked paid on the server before the result arrives, so the sheet's
        // follow-up check finds it paid.
        if (paid) WalletStandIn.markPaid(order)
        // Replays the gateway's answer to the started intent: RESULT_OK for a completed payment,
        // RESULT_CANCELED otherwise, with empty result data.
        gateway.receiveResult(started.intent, if (paid) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
        // Returns as soon as the sheet has moved anywhere off the payment screen. The caller
        // asserts which destination it was.
        await { nav.currentDestination?.id != R.id.paymentScreen }
        return nav
    }

    @Test
    fun theDepositFormShowsTheAmountInBothOrientationsAndNoZero() {
        for (orientation in listOf("port", "land")) {
            // "+port" and "+land" add the orientation to the current qualifiers, so the same
            // layout id resolves to its portrait or landscape file.
            RuntimeEnvironment.setQualifiers("+$orientation")
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            val form = DataBindingUtil.inflate<DepositFormBinding>(LayoutInflater.from(context), R.layout.bottom_sheet_deposit, null, false)
            // Each orientation's layout file yields its own generated binding class, and these are
            // the two expected names.
            assertEquals(if (orientation == "port") "DepositAmountBindingImpl" else "WalletDepositBinding", form.javaClass.simpleName)
            // Built directly with the repository, not through the activity's factory, because no
            // fragment is involved.
            val deposits = DepositViewModel(WalletRepository2).apply { depositAmountLive.value = 250L }
            form.setDepositRecord(deposits)
            // Applies the bound amount to the views now, rather than on the next frame.
            form.executePendingBindings()
            assertEquals("250", form.amountInput.text.toString())
            // No owner observes the amount here, so the form is bound again by hand.
            deposits.depositAmountLive.value = 0L
            form.invalidateAll()
            form.executePendingBindings()
            // An amount of zero must leave the field empty rather than show "0".
            assertEquals("", form.amountInput.text.toString())
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aStaggeredOffersMoreDetailsAtAddCashOpensTheSheetWithItsPartsInOrderAndTheirTotal() {
        WalletStandIn.account("wallet-screen")
        // Each part pairs an amount (first) with a title (second). The totals and order checks
        // below depend on that layout.
        val offer = WalletStandIn.offers.first { it.parts.isNotEmpty() }
        val screen = AddCashScreen().apply { arguments = AddCashScreenArgs().toBundle() }
        val list = show(screen)
        // The global action id puts the controller on the add-cash screen, the screen that owns
        // the link.
        val nav = graph(screen, R.id.global_to_addCashScreen)
        // The offer's subtitle ends in its "More Details" link, touched where it reads.
        val link = laidOut(list) { it is TextView && it.text.endsWith("More Details") } as TextView
        // Scrolls the link fully into the list's visible area, so the window coordinates computed
        // below fall on it.
        link.requestRectangleOnScreen(android.graphics.Rect(0, 0, link.width, link.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // The character offset where "Details" begins. For example, a 40-character subtitle gives
        // 40 − 7 = 33.
        val word = link.text.length - "Details".length
        val at = IntArray(2).also(link::getLocationInWindow)
        // The window x of that character: the view's window position, plus its left padding, plus
        // the character's horizontal offset in the text layout.
        val x = at[0] + link.totalPaddingLeft + link.layout.getPrimaryHorizontal(word)
        // The baseline of that character's line, 2 px up, so the touch lands inside the glyph
        // rather than on the line under it.
        val y = at[1] + link.totalPaddingTop + link.layout.getLineBaseline(link.layout.getLineForOffset(word)) - 2f
        // A down and then an up at the same point, dispatched from the root view, form one tap on
        // the linked word.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            link.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.staggeredRewardOfferDetailsBottomSheet, nav.currentDestination?.id)

        // The sheet shows each day's part, laid out in its window in order, and their total; its close mark closes it.
        val back = nav.previousBackStackEntry!!.destination.id
        val sheet = showSheet(StaggeredRewardsOfferDetailsBottomSheet(), nav)
        val titles = offer.parts.map { it.second }
        // Laying out the last title also forces every earlier row to be bound and placed.
        laidOut(views(sheet.requireView()).filterIsInstance<EpoxyRecyclerView>().single(), titles.last())
        val shown = seen(sheet.requireView())
        // The indices must all be found and ascending. [3, 7, 12] passes. A missing title gives
        // −1, which either fails the first check or moves to the front when sorted, so the list no
        // longer equals its sorted form.
        assertTrue(shown.toString(), titles.map(shown::indexOf).let { it.first() >= 0 && it == it.sorted() })
        // The sum is truncated to an integer. For example, parts of 50.0 and 25.5 give "Total: ₹
        // 75".
        assertTrue(shown.toString(), "Total: ₹ ${offer.parts.sumOf { it.first }.toInt()}" in shown)
        // binding_3 is the sheet's close mark. Touching it must pop the sheet back to the
        // destination saved above.
        ContainerStart.touch(sheet.requireView().findViewById<View>(R.id.binding_3)!!)
        assertEquals(back, nav.currentDestination?.id)
    }

    @Test
    fun theWalletIsLinkedOnlyWithTheOtpItWasSent() {
        WalletStandIn.account("wallet-screen")
        // Linking makes the server issue an OTP for the wallet. WalletStandIn.otpOf reads that
        // code back below.
        val walletId = runBlocking { WalletRepository2.linkWallet("PAYTM", "9876543210") }.data!!.walletId!!
        val wallet = DortarixWallet.DortarixWalletInfo("Paytm", "PAYTM", null, false, null, null)
        val sheet = open(EnterWalletOtpBottomSheet().apply {
            // The sheet's arguments name the wallet id just returned, so the code is checked
            // against that link request.
            arguments = PaymentDirections.factory.createAction(0, "test", false, purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
                dortarixWalletInfo = wallet, walletId = walletId, mobileNumber = "9876543210", depositAmount = DepositAmount(500.0, "INR")).arguments
        })
        val nav = graph(sheet, R.id.enterWalletOtpBottomSheet)
        val otp = views(sheet.requireView()).filterIsInstance<TextInputEditText>().first()
        // Picked by the button's text resource because the sheet holds more than one
        // MaterialButton.
        val verify = views(sheet.requireView()).filterIsInstance<MaterialButton>().first { it.text == sheet.getString(R.string.label_verify_and_proceed) }

        // A wrong code is the server's error, which the sheet shows.
        otp.setText("000000")
        verify.performClick()
        // A refused code moves the controller to the failure sheet.
        await { nav.currentDestination?.id == R.id.failureBottomSheet }
        assertEquals(R.id.failureBottomSheet, nav.currentDestination?.id)
        // Pops back to the OTP sheet so the second attempt starts from it.
        nav.popBackStack()
        // Advances the paused main looper's clock by two seconds, so work the sheet delayed after
        // the failure runs before the next attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The code the server actually issued for this wallet id is the only one expected to reach
        // the success sheet.
        otp.setText(WalletStandIn.otpOf(walletId))
        verify.performClick()
        await { nav.currentDestination?.id == R.id.walletLinkSuccessBottomSheet }
        assertEquals(R.id.walletLinkSuccessBottomSheet, nav.currentDestination?.id)
    }

    @Test
    fun aLinkedWalletThatCoversTheDepositAsksToPayTheDepositNotItsBalance() {
        val wallet = DortarixWallet.DortarixWalletInfo("Paytm", "PAYTM", null, false, null, null)
        val sheet = open(WalletLinkSuccessBottomSheet().apply {
            // Here the wallet balance is 1000 against a 500 INR deposit, so the wallet covers the
            // deposit in full.
            arguments = ToWalletLinkSuccessBottomSheetDirections.toWalletLinkSuccessBottomSheet(0, "test", false, "no room id", "", PurchaseIntent.DEPOSIT_INTENT.ordinal,
                wallet, 1000f, DepositAmount(500.0, "INR"), "wallet-1", "9876543210").arguments
        })
        val pay = views(sheet.requireView()).texts().filter { "Confirm" in it }
        // Every Confirm label must name 500, the deposit amount, and there must be at least one; a
        // label showing the 1000 balance fails.
        assertTrue(pay.toString(), pay.isNotEmpty() && pay.all { "500" in it })
    }

    @Test
    fun aLinkedWalletShortOfTheDepositAsksToAddTheShortfallNotItsBalance() {
        val wallet = DortarixWallet.DortarixWalletInfo("Paytm", "PAYTM", null, false, null, null)
        val sheet = open(WalletLinkSuccessBottomSheet().apply {
            // A wallet balance of 200 against a 500 INR deposit.
            arguments = ToWalletLinkSuccessBottomSheetDirections.toWalletLinkSuccessBottomSheet(0, "test", false, "no room id", "", PurchaseIntent.DEPOSIT_INTENT.ordinal,
                wallet, 200f, DepositAmount(500.0, "INR"), "wallet-1", "9876543210").arguments
        })
        val add = views(sheet.requireView()).texts().filter { "Add" in it }
        // The shortfall is 500 − 200 = 300. Exactly two "Add" labels must appear, and both must
        // carry 300.
        assertTrue(add.toString(), add.size == 2 && add.all { "300" in it })
    }

    @Test
    fun aStatusSheetsButtonTellsTheListenerItWasGiven() {
        // Counts primary clicks only; the secondary click does nothing.
        var taps = 0
        // The third argument becomes the primary button's label, which is how the button is found
        // below.
        val sheet = open(StatusBottomSheet.newInstance(0, "Deposit received", "Play now").apply {
            statusListener = object : StatusListener {
                override fun onPrimaryClick() { taps++ }
                override fun onSecondaryClick() = Unit
            }
        })
        views(sheet.requireView()).filterIsInstance<MaterialButton>().single { it.text == "Play now" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One click must reach the listener exactly once.
        assertEquals(1, taps)
    }

    @Test
    fun theDepositSheetsOffersLinkListsTheOffersAndAppliesTheChosenOne() {
        WalletStandIn.account("wallet-screen")
        val sheet = DepositOffersBottomSheet()
        val list = show(sheet)
        // The table's deposit sheet opens it through its offers link.
        val nav = graph(sheet, R.id.depositBottomSheet, R.xml.game_nav_graph)
        nav.navigate(DepositBottomSheetDirections.toDepositOffersBottomSheet())
        assertEquals(R.id.depositOffersBottomSheet, nav.currentDestination?.id)
        val deposits = ViewModelProvider(sheet.requireActivity(), Injector.getInjector(sheet.requireContext()).viewModelFactory())[DepositViewModel::class.java]
        // The offers are listed for a 500 deposit, so those whose range includes 500 can apply.
        deposits.depositAmountLive.value = 500L
        // Loads the payment options, and with them the offers, into the activity-scoped view model
        // the sheet reads.
        deposits.loadPaymentOptions("test")
        val offer = WalletStandIn.offers.first()
        laidOut(list, offer.title)
        // The offer's own Apply (the coupon field above it has one too), touched on the sheet.
        val rows = views(list)
        // Only the views after the offer's title are searched, and only clickable ones. This skips
        // the coupon field's Apply, which lies earlier in view order.
        ContainerStart.touch(rows.drop(rows.indexOfFirst { it is TextView && it.text.toString() == offer.title }).filterIsInstance<TextView>()
            .first { it.text.toString() == sheet.getString(R.string.label_apply) && it.hasOnClickListeners() })
        // The applied offer arrives asynchronously, so the id is compared only after it is set.
        await { deposits.appliedOffer.value != null }
        assertEquals(offer.id, deposits.appliedOffer.value?.id)
        // Applying an offer dismisses the sheet: it is either being removed or already gone.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun aCouponCodeTypedOnTheOffersSheetIsAppliedByItsApply() {
        WalletStandIn.account("wallet-screen")
        val sheet = DepositOffersBottomSheet()
        val list = show(sheet)
        graph(sheet, R.id.depositBottomSheet, R.xml.game_nav_graph).navigate(DepositBottomSheetDirections.toDepositOffersBottomSheet())
        val deposits = ViewModelProvider(sheet.requireActivity(), Injector.getInjector(sheet.requireContext()).viewModelFactory())[DepositViewModel::class.java]
        deposits.depositAmountLive.value = 500L
        deposits.loadPaymentOptions("test")
        // The coupon row's opener shows its field, where the player types a code and touches its Apply.
        val row = DataBindingUtil.findBinding<CouponInputBinding>(laidOut(list) { DataBindingUtil.findBinding<ViewDataBinding>(it) is CouponInputBinding })!!
        // removeButton acts as the row's opener here. Afterwards the field must show and the
        // opener hide.
        ContainerStart.touch(row.removeButton)
        assertTrue(row.couponInput.isShown && !row.removeButton.isShown)
        row.couponInput.setText("FIRST100")
        // Runs what the text change posted, so the row holds the typed code before Apply is
        // touched.
        shadowOf(Looper.getMainLooper()).idle()
        ContainerStart.touch(row.applyButton)
        await { deposits.appliedOffer.value != null }
        // Exactly one listed offer carries the coupon code FIRST100, and its id must be the one
        // applied.
        assertEquals(WalletStandIn.offers.single { it.couponCode == "FIRST100" }.id, deposits.appliedOffer.value?.id)
    }

    @Test
    fun aCouponCodeTheServerRefusesShowsItsReasonUnderTheField() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflated alone, with no fragment, so only the row's own bindings are exercised.
        val row = DataBindingUtil.inflate<CouponInputBinding>(LayoutInflater.from(context), R.layout.epoxy_coupon_code, null, false)
        // the offers sheet's coupon row hands its field's watcher in, and the server's reason as its error text (variable 246)
        row.setVariable(168, row.couponInput.doAfterTextChanged { })
        row.setVariable(246, "This coupon is not valid")
        row.executePendingBindings()
        assertEquals("This coupon is not valid", row.errorLabel.text.toString())
        assertEquals(View.VISIBLE, row.errorLabel.visibility)
        // Clearing the reason must hide the label, as either INVISIBLE or GONE.
        row.setVariable(246, null)
        row.executePendingBindings()
        assertTrue(row.errorLabel.visibility != View.VISIBLE)
    }

    @Test
    fun aPaidDepositReachesTheWalletAndShowsTheSuccessSheet() {
        // The balance starts at 250, and the net-banking payment is for 500.
        val account = WalletStandIn.account("wallet-screen").apply { deposit = 250.0 }
        val nav = payByNetBanking(paid = true)
        assertEquals(R.id.depositSuccessBottomSheet, nav.currentDestination?.id)
        // 250 + 500 = 750 on the server's account once the paid order is settled.
        assertEquals(750.0, account.deposit, 0.0)

        // The sheet opens with the new balance, and closing it leaves the payment sheet behind too.
        val sheet = showSheet(DepositSuccessBottomSheet(), nav)
        val texts = views(sheet.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        // The label is matched by its start and end only, so spacing or grouping in between does
        // not matter.
        assertTrue(texts.toString(), texts.any { it.startsWith("New Balance: ₹") && it.endsWith("750") })
        // its close mark, touched at its centre as a finger does
        ContainerStart.touch(DataBindingUtil.getBinding<ItemActionBinding>(sheet.requireView())!!.iconTwo)
        // Closing pops both the success sheet and the payment screen, leaving the payment-modes
        // sheet on top.
        assertEquals(R.id.paymentModesBottomSheet, nav.currentDestination?.id)
    }

    @Test
    fun aPaymentTheGatewayDidNotCompleteShowsTheErrorAndLeavesTheBalance() {
        val account = WalletStandIn.account("wallet-screen").apply { deposit = 250.0 }
        // Paid from the table, whose graph (GameHostCF's) holds the deposit sheets too.
        val nav = payByNetBanking(paid = false, R.xml.game_nav_graph)
        assertEquals(R.id.depositFailureBottomSheet, nav.currentDestination?.id)
        // The failure message travels as an argument of the failure sheet's back stack entry.
        assertEquals("Payment was not completed", nav.currentBackStackEntry!!.arguments!!.getString("paymentStatusMessage"))
        // A cancelled payment leaves the balance at its starting 250.
        assertEquals(250.0, account.deposit, 0.0)

        // The sheet's button tries again; its close mark, touched, closes it and pays nothing more.
        val sheet = showSheet(DepositFailureBottomSheet(), nav)
        val binding = DataBindingUtil.getBinding<ActionButtonsBinding>(sheet.requireView())!!
        assertEquals(sheet.getString(R.string.btn_try_again), binding.actionButton.text.toString())
        // The close mark (icon), not the Try Again button, so nothing is paid again and the
        // controller pops back to the modes sheet.
        ContainerStart.touch(binding.icon)
        assertEquals(R.id.paymentModesBottomSheet, nav.currentDestination?.id)
    }

    /** Shows [sheet] with the arguments of [nav]'s current destination, as its navigation. */
    private fun <S : DialogFragment> showSheet(sheet: S, nav: NavHostController): S {
        // A new activity for each sheet, so the sheet is not stacked over an earlier test screen.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // The sheet reads the arguments its destination received, as if the navigation had created
        // it.
        sheet.arguments = nav.currentBackStackEntry!!.arguments
        sheet.show(activity.supportFragmentManager, null)
        // show commits asynchronously; idling creates the dialog and its view before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.dialog!!.isShowing)
        // Bound only after idle, because the sheet's view exists only once the dialog has been
        // created.
        Navigation.setViewNavController(sheet.requireView(), nav)
        return sheet
    }

    // The payment options load with a deposit offer that the server describes in words.
    @Test
    fun thePaymentOptionsLoadWithAnOfferDescribedInWords() {
        // Keeps the existing handler so the replacement route can wrap it rather than rebuild the
        // whole response.
        val options = RestStandIn.handler("mapi.pb.Deposit/GetPaymentOptionsV2")!!
        // The wrapper calls the original handler and adds an offers list with one offer. Adding a
        // pair to a map replaces any offers entry already in the response.
        RestStandIn.route("mapi.pb.Deposit/GetPaymentOptionsV2") { body, uid ->
            @Suppress("UNCHECKED_CAST") (options.handle(body, uid) as Map<String, Any?>) + ("offers" to listOf(mapOf("offer_id" to "o1",
                "offer_code" to "FIRST100", "heading" to "First deposit", "description" to "10% extra", "min_deposit_amount" to 100.0)))
        }
        val config = runBlocking { WalletRepository2.createPurchase(PurchaseIntent.DEPOSIT_INTENT) }.data!!
        // The server's "description" field must reach the parsed offer unchanged.
        assertEquals("10% extra", config.offers.single().description)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun thePaymentOptionsListTheServersMethodsAndNetBankingTouchedGoesOnToPayWithIt() {
        WalletStandIn.account("wallet-screen")
        val options = runBlocking { WalletRepository2.createPurchase(PurchaseIntent.DEPOSIT_INTENT) }.data!!
        // The activity is built before the screen so the view model can be filled before the
        // screen starts.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // The screen shares the add-cash screen's view model, which holds the server's methods.
        ViewModelProvider(activity, Injector.getInjector(activity).viewModelFactory())[DepositViewModel::class.java].apply {
            setDepositData(options) {}
            depositAmountLive.value = 500L
        }
        val screen = PaymentOptionsScreen().apply {
            // The screen opens with UPI selected, so choosing Net banking below is a real change.
            arguments = DepositFragmentDirections.actionToPaymentOptionsScreen(selectedPaymentModeName = "UPI", depositAmount = DepositAmount(500.0, "INR")).arguments
        }
        // Added synchronously, so requireView is ready for graph and the list lookup.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val nav = graph(screen, R.id.paymentOptionsScreen)
        val list = views(screen.requireView()).filterIsInstance<EpoxyRecyclerView>().first()
        ContainerStart.touch(rowOf(laidOut(list, "Net banking")))
        // The touch navigates at once, with no await, and the chosen method is passed as
        // selectedPaymentModeName.
        assertEquals(R.id.paymentScreen, nav.currentDestination?.id)
        assertEquals("Net banking", nav.currentBackStackEntry!!.arguments!!.getString("selectedPaymentModeName"))
    }

    /**
     * Keeps only the digits of a label, e.g. "Add ₹2,100" gives "2100", so amounts compare
     * regardless of currency sign or grouping.
     */
    private fun CharSequence.digits() = filter(Char::isDigit).toString()

    // The graph's screens as plain destinations, so that navigating creates no fragment.
    @Navigator.Name("fragment")
    class Screens : Navigator<NavDestination>() {
        // Navigator's default navigate returns the destination unchanged, so the back stack simply
        // records it.
        override fun createDestination() = NavDestination(this)
    }

    /**
     * Takes over the graph's "dialog" destinations in the same way, so a sheet destination opens
     * no dialog.
     */
    @Navigator.Name("dialog")
    class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun addCashSumsThePillsIntoTheAmountAndAnOfferOutsideItsRangeOpensTheInvalidOfferSheet() {
        WalletStandIn.account("wallet-screen")
        val screen = AddCashScreen().apply { arguments = AddCashScreenArgs().toBundle() }
        val list = show(screen)
        // The same setup as graph, done inline before binding the controller to the screen's view.
        val nav = NavHostController(screen.requireContext()).apply {
            navigatorProvider.addNavigator(Screens())
            navigatorProvider.addNavigator(Dialogs())
            setGraph(R.xml.main_nav_graph)
            navigate(R.id.global_to_addCashScreen)
        }
        Navigation.setViewNavController(screen.requireView(), nav)
        // The pay button, whose label carries the current amount.
        val pay = screen.bindingOf().mButton
        // The amount row's pills (₹100, ₹500, ₹1000) read "+ ₹…"; the last is ₹1000.
        fun pill(rows: List<View>) = rows.filterIsInstance<TextView>().lastOrNull { it.text.startsWith("+") && it.hasOnClickListeners() }
        // Waits until the pills exist and the pay label shows the default 100.
        var shown = awaitRows(list) { rows -> pill(rows) != null && pay.text.digits() == "100" }
        assertTrue(shown.texts().toString() + pay.text, pay.text.digits() == "100" && pay.isEnabled)

        // The ₹1000 pill, twice, touched on the screen: the amount is the default ₹100 and both.
        for (taps in 1..2) {
            ContainerStart.touch(laidOut(list) { it === pill(views(list)) })
            // After tap 1 the amount is 100 + 1000 = 1100; after tap 2 it is 2100.
            shown = awaitRows(list) { pay.text.digits() == "${100 + 1000 * taps}" }
        }
        assertTrue(pay.text.toString(), pay.text.digits() == "2100" && pay.isEnabled)

        // FIRST100 holds for ₹100 to ₹2000: applied from its row, it stays applied, but paying ₹2100 opens the invalid-offer sheet.
        // (the offer row's Apply, not the typed code's of the same word in the coupon row)
        val apply = screen.getString(R.string.label_apply)
        // (scrolled whole into the list, as a finger would: it may lie across the list's bottom edge)
        ContainerStart.touch(laidOut(list) { it is TextView && it.text.toString() == apply && it.hasOnClickListeners() && DataBindingUtil.findBinding<ViewDataBinding>(it) !is CouponItemBinding }
            .also { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) })
        shown = awaitRows(list) { rows -> "Applied Offer" in rows.texts() }
        assertTrue(shown.texts().toString(), "Applied Offer" in shown.texts())
        // 2100 exceeds FIRST100's upper limit of 2000, so paying opens the invalid-offer sheet
        // instead of the payment.
        ContainerStart.touch(pay)
        assertEquals(R.id.invalidOfferBottomSheet, nav.currentDestination?.id)

        // Back on the screen, the chevron beside the payment method opens the payment options.
        nav.popBackStack()
        // mIconEnd is the chevron beside the payment method.
        ContainerStart.touch(screen.bindingOf().mIconEnd)
        assertEquals(R.id.paymentOptionsScreen, nav.currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun aCodeTypedOnAddCashAfterAnAppliedOneIsCheckedAsItselfAndAnUnknownOneIsRefusedWithItsReason() {
        WalletStandIn.account("wallet-screen")
        val screen = AddCashScreen().apply { arguments = AddCashScreenArgs().toBundle() }
        val list = show(screen)
        val deposits = ViewModelProvider(screen.requireActivity(), Injector.getInjector(screen.requireContext()).viewModelFactory())[DepositViewModel::class.java]
        // Found again on every call, because the list may rebind the row and replace its binding
        // after each change.
        fun row() = DataBindingUtil.findBinding<CouponItemBinding>(laidOut(list) { DataBindingUtil.findBinding<ViewDataBinding>(it) is CouponItemBinding })!!
        // The coupon row's opener shows the field; a code typed there is applied by the row's Apply.
        ContainerStart.touch(row().labelView)
        fun apply(code: String) {
            ContainerStart.touch(row().inputField)
            row().inputField.setText(code)
            // titleView serves as the row's Apply and appears only once the field holds a code.
            await { row().titleView.isShown }
            ContainerStart.touch(row().titleView)
            // Waits until the coupon check has finished, so appliedOffer and the shown error
            // reflect that code.
            await { deposits.paymentScreenState.value?.couponValidationInProgress == false }
        }
        apply("FIRST100")
        assertEquals("FIRST100", deposits.appliedOffer.value?.couponCode)
        // Erased by the delete key, NOPE50 is checked as itself, not under FIRST100, and refused.
        row().inputField.run { repeat(length()) { dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) } }
        apply("NOPE50")
        val shown = seen(row().root)
        // The refusal shows both its title and the server's reason, and no offer stays applied.
        assertTrue(shown.toString(), "Offer Invalid" in shown && "This coupon is not valid" in shown && deposits.appliedOffer.value == null)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the form shows the picked image, decoded as a device does
    fun aDocumentImagePickedOnTheKycFormIsUploadedToItsSignedUrl() {
        val screen = CompleteKycScreen()
        val list = show(screen)
        // The screen first loads the KYC status, and kycResult is set once that load has returned.
        await { CompleteKycScreen.getViewModelStatic(screen).kycResult != null }
        // Ready: the document step, PAN first; its form lays out (its fields draw their prefixes).
        CompleteKycScreen.getBindingStatic(screen).retryButton.performClick()
        // Waits for a field to be laid out, because the upload view below is touched by its
        // position.
        await { views(list).any { it is PrefixEditText && it.isLaidOut } }

        // The front photo, then "Upload" in the sheet that asks where from; the phone's picker hands back an image.
        ContainerStart.touch(views(list).first { it.id == R.id.iv_upload_front_photo })
        // Touching the photo opens the source-choice sheet as a child fragment under this tag.
        val sheet = screen.childFragmentManager.findFragmentByTag("KycDocBottomSheet")!!
        // secondaryButton is the "Upload" choice, which starts the content picker.
        ContainerStart.touch(DataBindingUtil.getBinding<ButtonBaseBinding2>(sheet.requireView())!!.secondaryButton)
        val picker = shadowOf(screen.requireActivity())
        val started = picker.nextStartedActivityForResult
        // The picker is started with ACTION_GET_CONTENT, whose result carries the picked image's
        // URI.
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // A real 400×250 PNG written with the JVM's ImageIO, so native graphics can decode it as a
        // photo.
        val image = java.io.File.createTempFile("pan", ".png").apply {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(400, 250, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
        }
        // Answers the picker with the file's URI as the chosen content.
        picker.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(image)))
        // Uploads are keyed by account, document and side; the stored bytes must be non-empty.
        await { KycRoutes.uploads["wallet-screen/PAN/front"] != null }
        assertTrue(KycRoutes.uploads["wallet-screen/PAN/front"]!!.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNameTypedOnTheKycFormStaysOnceItsPhotoIsUploaded() {
        val screen = CompleteKycScreen()
        val list = show(screen)
        val kyc = CompleteKycScreen.getViewModelStatic(screen)
        await { kyc.kycResult != null }
        CompleteKycScreen.getBindingStatic(screen).retryButton.performClick()
        await { views(list).any { it is PrefixEditText && it.isLaidOut } }
        (views(list).first { it.id == R.id.et_name } as PrefixEditText).setText("Asha Rao")

        // The upload's result rebinds the form's row.
        ContainerStart.touch(views(list).first { it.id == R.id.iv_upload_front_photo })
        val sheet = screen.childFragmentManager.findFragmentByTag("KycDocBottomSheet")!!
        ContainerStart.touch(DataBindingUtil.getBinding<ButtonBaseBinding2>(sheet.requireView())!!.secondaryButton)
        val picker = shadowOf(screen.requireActivity())
        val image = java.io.File.createTempFile("pan", ".png").apply {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(400, 250, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this)
        }
        picker.receiveResult(picker.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(image)))
        // frontUploaded turns true only after the upload completes and the row has been rebound.
        await { kyc.frontUploaded.value == true }
        // The name must survive in both the view model and the field after that rebind.
        assertEquals("Asha Rao", kyc.nameInput.value)
        assertEquals("Asha Rao", (views(list).first { it.id == R.id.et_name } as PrefixEditText).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun withBothDocumentsVerifiedTheKycScreenSubmitsTheBankAccountForThePennyCheck() {
        // Seeds the account with both documents verified, so the screen goes straight to the bank
        // step.
        KycRoutes.kyc("wallet-screen").apply { pan = "VERIFIED"; other = "AADHAAR" to "VERIFIED" }
        val screen = CompleteKycScreen()
        val list = show(screen)
        val binding = CompleteKycScreen.getBindingStatic(screen)
        // cancelButton acts as Next here; it is enabled only once the screen is ready.
        var shown = awaitRows(list) { rows -> "AADHAAR uploaded" in rows.texts() && binding.cancelButton.isEnabled }
        // Both documents' rows are seen, one under the other.
        assertTrue(seen(list).toString(), seen(list).containsAll(listOf("PAN uploaded", "AADHAAR uploaded")) && binding.cancelButton.visibility == View.VISIBLE)
        // touchSupport is run on the screen's view, as the cash-history test does on its details
        // screen.
        touchSupport(screen.requireView())

        // Next: the bank form, whose button waits for two equal account numbers and an IFSC code.
        binding.cancelButton.performClick()
        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        // firstNameInput receives the account number and lastNameInput the IFSC code.
        binding.firstNameInput.setText("123456789012")
        binding.lastNameInput.setText("HDFC0001234")
        // With only one account number entered, the submit button stays disabled.
        assertTrue(!binding.submitButton.isEnabled)
        // phoneInput is the confirmation field; an equal number enables submit.
        binding.phoneInput.setText("123456789012")
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()

        shown = awaitRows(list) { rows -> "BANK ACCOUNT" in rows.texts() }
        // The server records the bank account as verified after the penny check.
        assertEquals("VERIFIED", KycRoutes.kyc("wallet-screen").bankAccount)
        assertTrue(shown.texts().toString(), "verified" in shown.texts())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theCashHistoryListsThePlayersTransactions() {
        // Adds two transaction records in the server's response shape, listed in this order with
        // the second one failed.
        WalletStandIn.account("wallet-screen").transactions.addAll(listOf("Deposit" to "SUCCESS", "Withdrawal" to "FAILED").map { (title, status) ->
            mapOf(
                "item_id" to title, "img" to "", "title" to title, "sub_title_texts" to listOf("Today"),
                "amount_info" to mapOf("should_show" to true, "value" to "₹100", "color_code" to "#000000"),
                "status_info" to mapOf("should_show" to true, "value" to status, "color_code" to "#2E7D32"),
            )
        })
        // The second list: the first holds the filters.
        val screen = CashTransactionScreen().apply { arguments = Bundle().apply { putString("selectedFilter", "") } }
        // Index 1 picks the second list; the first holds the filters.
        val list = show(screen, 1)
        val shown = awaitRows(list) { rows -> "Withdrawal" in rows.texts() }
        // Deposit must appear before Withdrawal. If Deposit is missing its index is −1, outside 0
        // until the Withdrawal index, so the check fails.
        assertTrue(shown.texts().toString(), shown.texts().indexOf("Deposit") in 0 until shown.texts().indexOf("Withdrawal"))
        assertTrue(shown.texts().toString(), "FAILED" in shown.texts())

        // The deposit's row opens its order's details, the stand-in's order page with its invoice link.
        val nav = graph(screen, R.id.cashTransactionScreen)
        ContainerStart.touch(rowOf(laidOut(list, "Deposit")))
        assertEquals(R.id.txnDetailsScreen, nav.currentDestination?.id)
        // Details is added as a child of a NavHostFragment, so the screen has a navigation host
        // above it.
        val host = open(NavHostFragment())
        val details = TxnDetailsScreen().apply { arguments = nav.currentBackStackEntry!!.arguments }
        host.childFragmentManager.beginTransaction().add(host.id, details).commitNow()
        // The order's rows, seen on the details screen.
        await { "Download invoice" in seen(details.requireView()) }
        val rows = seen(details.requireView())
        assertTrue(rows.toString(), rows.containsAll(listOf("Deposit", "₹100", "SUCCESS", "Download invoice")))
        touchSupport(details.requireView())
    }

    @Test
    fun aboutPassesOpensFromTheWalletAndSharesThePlayersReferralLink() {
        val screen = open(AboutPassScreen())
        // Starting at the wallet screen and using its generated action checks that About Passes is
        // reachable from the wallet.
        val nav = graph(screen, R.id.walletScreen)
        nav.navigate(WalletScreenDirections.openAboutPass())
        assertEquals(R.id.aboutPassScreen, nav.currentDestination?.id)
        // No WhatsApp here: the share sheet gets the stand-in's link for the player.
        DataBindingUtil.getBinding<AnimatedHeaderBinding>(screen.requireView())!!.actionButton.performClick()
        val shares = shadowOf(screen.requireActivity())
        await { shares.peekNextStartedActivity() != null }
        // The started intent is a chooser; the shared intent sits inside it under EXTRA_INTENT.
        val shared = shares.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must be the referral link with the account's code and the sms channel.
        assertEquals("https://pribenia.com/refer-friend?code=wallet-screen&via=sms", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theScreenListsEachCashWalletWithItsBalance() {
        // Balances of 250 in deposit and 500 in winnings, so the total is 750.
        WalletStandIn.account("wallet-screen").apply { deposit = 250.0; winnings = 500.0 }
        val list = show(WalletScreen().apply { arguments = Bundle() })
        // Waits until a row shows 500, the winnings balance, before reading the texts.
        val shown = awaitRows(list) { rows -> rows.texts().any { "500" in it } }.texts()

        assertTrue(shown.toString(), list.visibility == View.VISIBLE)
        // The total, then each wallet's card: its name followed by its balance.
        assertEquals(shown.toString(), "₹ 750", shown.first())
        // Each balance immediately precedes its wallet's name, so the text before "Deposit" must
        // be its balance.
        assertEquals("₹ 250", shown[shown.indexOf("Deposit") - 1])
        assertEquals("₹ 500", shown[shown.indexOf("Winnings") - 1])
    }
}
