package `in`.glg.container

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import `in`.glg.container.ContainerStart.app
import `in`.glg.container.ContainerStart.click
import `in`.glg.container.ContainerStart.screen
import `in`.glg.container.ContainerStart.settle
import `in`.glg.container.ContainerStart.shown
import `in`.glg.container.ContainerStart.top
import `in`.glg.container.ContainerStart.type
import `in`.glg.container.views.activities.HomeActivity
import `in`.glg.container.views.fragments.PaymentSuccess
import `in`.glg.container.views.fragments.WalletFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ContainerStandIn
import standin.RestStandIn
import java.io.File

/** The container's money jobs from its start: add cash, the wallet, withdrawals and KYC. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContainerMoneyTest {

    @After
    fun stop() = RestStandIn.stop()

    private fun home(player: ContainerStandIn.Player): HomeActivity =
        (ContainerStart.launch(player) as HomeActivity).also { ContainerStart.closeUsernamePrompt() }

    /** Row [index] of the list [list] on screen, as the screen lays it out. */
    private fun row(list: Int, index: Int = 0): android.view.View {
        val rows = ContainerStart.onScreen(list) as RecyclerView
        return rows.getChildAt(index) ?: throw AssertionError("${rows.childCount} of ${rows.adapter?.itemCount} rows laid out:\n" + screen())
    }

    /** A withdrawal made an hour ago to a bank account, not yet rated, as the stand-in keeps it. */
    private fun withdrawal(id: String, money: Double, status: String, tax: Double) = JsonObject().apply {
        addProperty("withdraw_transaction_id", id); addProperty("order_id", "W$id"); addProperty("withdraw_money", money)
        addProperty("timestamp", java.time.Instant.now().minusSeconds(3600).toString().substring(0, 19)); addProperty("withdraw_status", status)
        addProperty("rating", "0"); addProperty("payment_mode", "BANK"); addProperty("payout_transfer_type", "BANK")
        addProperty("payout_identity", "123456789012"); addProperty("tax_amount", tax); addProperty("player_balance", "0"); addProperty("comment", "")
    }

    /** Add cash with a promo code, through the payment options' UPI app; the gateway leaves it unpaid. */
    @Test
    fun addCashWithAPromoCodeEndsUnpaid() {
        RestStandIn.start()
        ContainerStandIn.promotions += ContainerStandIn.Promotion(5, "First deposit", "100% up to ₹500", "FIRST100", 100, 500.0)
        val player = ContainerStandIn.Player("p5", "Meera", "9000000005").apply {
            savedCards += JsonObject().apply { addProperty("cardNo", "XXXX XXXX XXXX 4242"); addProperty("cardBrand", "HDFC Bank"); addProperty("cardType", "CC") }
        }
        home(player)
        click(R.id.ll_add_cash_header_lobby_tourney)
        type(R.id.etAmount, "500")
        click(R.id.tvApplyPromoCode)
        type(R.id.etCode, "FIRST100")
        click(R.id.tvApply)
        // The code's confirmation: its words below its picture, inside the window.
        val applied = ContainerStart.onScreen(R.id.couponCode)
        assertTrue(screen(), screen().contains("‘FIRST100’ applied"))
        val words = ContainerStart.bounds(applied)
        assertTrue("$words", words.top >= ContainerStart.bounds(ContainerStart.onScreen(R.id.successIv)).bottom && words.bottom <= applied.rootView.height)
        // The code's confirmation closes by itself.
        settle(100) { shown(R.id.couponCode) == null }

        click(R.id.btAdd)
        assertNotNull(shown(R.id.ll_info_gst))
        click(R.id.btAdd)
        // The saved card, once picked, offers to pay the amount chosen.
        click(R.id.bankName_cb)
        assertTrue(screen(), screen().contains("Pay ₹500"))
        ContainerStart.touch(row(R.id.mobile_wallets_rv))

        val order = player.deposits.single()
        assertEquals(500.0, order["deposit_money"].asDouble, 0.0)
        assertEquals("FIRST100", order["promotion_code"].asString)
        assertEquals("PENDING", order["deposit_status"].asString)
        assertNotNull(shown(R.id.waitPoolLayout) ?: shown(R.id.error_layout))
        assertFalse(screen(), screen().contains("Payment received") || screen().contains("Play now"))
        assertEquals(0.0, player.cash, 0.0)
    }

    /** A new card that the player saves pays an order and is kept for the next; net banking pays one through the gateway's bank. */
    @Test
    fun newCardAndNetBankingPay() {
        val player = ContainerStandIn.Player("p5c", "Ravi", "9000000015")
        home(player)
        click(R.id.ll_add_cash_header_lobby_tourney)
        type(R.id.etAmount, "200")
        click(R.id.btAdd)
        click(R.id.btAdd)
        click(R.id.addCardsLayout)
        // The field above the card's number is read and sent as the card's bank: its label says so.
        assertEquals("Bank name", (ContainerStart.onScreen(R.id.tvNameTile) as android.widget.TextView).text.toString())
        type(R.id.etBankName, "HDFC Bank")
        type(R.id.etCreditCard, "4111 1111 1111 1234")
        type(R.id.etExpiration, "12/30")
        type(R.id.etCvv, "123")
        (ContainerStart.onScreen(R.id.save_card_cb) as android.widget.CompoundButton).isChecked = true
        assertEquals("Pay ₹200", (ContainerStart.onScreen(R.id.btAdd) as android.widget.TextView).text.toString())
        click(R.id.btAdd)
        assertEquals("CARD", player.deposits.single()["payment_mode"].asString)
        assertEquals("XXXX XXXX XXXX 1234", player.savedCards.single()["cardNo"].asString)
        assertEquals("HDFC Bank", player.savedCards.single()["cardBrand"].asString)

        click(R.id.closeDialog)
        click(R.id.netBankLayout)
        // The last of the gateway's banks, below the others.
        ContainerStart.touch(row(R.id.rvNetBanking, 2))
        assertEquals(listOf("CARD", "NET_BANKING"), player.deposits.map { it["payment_mode"].asString })
    }

    /** Add cash, once closed, leaves neither its error handler (a later refused call is no crash) nor its background thread. */
    @Test
    fun closedAddCashLeavesNothingBehind() {
        fun threads() = Thread.getAllStackTraces().keys.filter { it.name == "delay_handler_addcashFragment" }.onEach { it.join(2000) }.filter { it.isAlive }
        val before = threads()
        val player = ContainerStandIn.Player("p5x", "Devi", "9000000035")
        val home = home(player)
        click(R.id.ll_add_cash_header_lobby_tourney)
        ContainerStart.touch(home.top()!!.requireView().findViewById<android.view.View>(R.id.top_back_image)!!)
        assertEquals(emptyList<Thread>(), threads() - before.toSet())
        // The platform no longer knows the session: the wallet's calls are refused.
        ContainerStandIn.players.remove(player.id)
        click(R.id.wallet)
        assertTrue(home.top() is WalletFragment)
    }

    /** The wallet shows the balance (the paid ₹300 less its GST) and the deposit, whose GST invoice downloads. */
    @Test
    fun walletListsTheDepositAndItsInvoice() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p6", "Kiran", "9000000006")
        ContainerStandIn.session(player)
        player.deposits += JsonObject().apply {
            addProperty("deposit_transaction_id", "1001"); addProperty("order_id", "D1001"); addProperty("deposit_money", 300.0)
            addProperty("timestamp", "2026-01-05T10:00:00"); addProperty("deposit_status", "PENDING"); addProperty("payment_mode", "UPI")
        }
        ContainerStandIn.markPaid("p6", "D1001")
        val home = home(player)
        click(R.id.wallet)
        assertTrue(home.top() is WalletFragment)
        assertTrue(screen(), screen().contains("234.37"))
        assertFalse(screen(), screen().contains(" of 0"))
        // The wallet is opaque over the lobby.
        assertEquals(android.graphics.PixelFormat.OPAQUE, home.top()!!.requireView().background?.opacity)

        click(R.id.tab2)
        click(R.id.wallet_order_tab_order)
        ContainerStart.touch(row(R.id.wallet_transaction_list))
        assertTrue(screen(), screen().contains("GST deducted\n₹65.63\nBalance after transaction\n₹234.37"))
        click(R.id.ll_download_gst_pdf)
        assertEquals("GST Invoice Download Started", ShadowToast.getTextOfLatestToast())
        click(R.id.ivTransactionDetailsClose)
        assertNull(shown(R.id.ll_download_gst_pdf))
    }

    /** The order list fetched again with a new deposit shows that deposit on its first row, which opens it. */
    @Test
    fun orderListFetchedAgainShowsEachRowsOwnDeposit() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p6r", "Nisha", "9000000026")
        ContainerStandIn.session(player)
        fun deposit(id: String, money: Double) {
            player.deposits += JsonObject().apply {
                addProperty("deposit_transaction_id", id); addProperty("order_id", "D$id"); addProperty("deposit_money", money)
                addProperty("timestamp", "2026-01-05T10:00:00"); addProperty("deposit_status", "PENDING"); addProperty("payment_mode", "UPI")
            }
            ContainerStandIn.markPaid("p6r", "D$id")
        }
        deposit("2001", 100.0)
        deposit("2002", 200.0)
        home(player)
        click(R.id.wallet)
        click(R.id.tab2)
        click(R.id.wallet_order_tab_order)
        deposit("2003", 300.0)
        click(R.id.wallet_order_tab_order)
        val first = row(R.id.wallet_transaction_list)
        assertTrue(ContainerStart.texts(first).toString(), ContainerStart.texts(first).contains("₹300.00"))
        ContainerStart.touch(first)
        assertTrue(screen(), screen().contains("Order ID: 2003"))
    }

    /** A withdrawal's and its TDS row's details show their own lines (the TDS so far), with no GST line or invoice link. */
    @Test
    fun withdrawalAndTdsDetailsShowTheirOwnLines() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p6t", "Asha", "9000000016").apply {
            withdrawals += withdrawal("5001", 1100.0, "finished", 300.0).apply { addProperty("rating", "5") }
        }
        touchWithdrawal(player)
        assertTrue(screen(), screen().contains("Withdrawal Details"))
        assertNull(shown(R.id.lbl_gst_deduction) ?: shown(R.id.tv_gst_amount) ?: shown(R.id.ll_download_gst_pdf))
        click(R.id.ivTransactionDetailsClose)

        click(R.id.wallet_order_tab_TDS)
        ContainerStart.touch(row(R.id.wallet_transaction_list_TDS))
        assertTrue(screen(), screen().contains("Balance after transaction\n300.0"))
        assertNull(shown(R.id.lbl_gst_deduction) ?: shown(R.id.tv_gst_amount) ?: shown(R.id.ll_download_gst_pdf))
    }

    /** A verified player withdraws winnings to a saved bank account, confirmed with the SMS code. */
    @Test
    fun withdrawToTheSavedAccount() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p7", "Dev", "9000000007").apply {
            winnings = 1000.0
            panNumber = "ABCDE1234F"; panStatus = "Verified"
            banks += JsonObject().apply {
                addProperty("id", "B1"); addProperty("status", "Verified"); addProperty("bankName", "State Bank")
                addProperty("beneficiaryName", "Dev"); addProperty("accountNumber", "123456789012"); addProperty("ifscCode", "SBIN0000001")
                addProperty("accountType", "SAVING_ACCOUNT")
            }
        }
        val home = home(player)
        click(R.id.ll_profile_menu)
        // The balance answers after the withdrawal settings would, as a loaded server may: the form waits for it, with no minimum-amount prompt over it.
        val balance = RestStandIn.handler("gl/player/balance")!!
        RestStandIn.route("gl/player/balance") { body, uid -> Thread.sleep(1000); balance.handle(body, uid) }
        click(R.id.ll_menu_withdrawal)
        settle(100) { (shown(R.id.wd_amt) as? android.widget.TextView)?.text.toString() == "₹ 1,000" }
        assertEquals(android.graphics.PixelFormat.OPAQUE, home.top()!!.requireView().background?.opacity)
        type(R.id.amt_et, "500")
        click(R.id.wd_amt_tv)
        click(R.id.submit_btn)
        ContainerStart.touch(row(R.id.rvAccounts))
        val code = ContainerStandIn.withdrawOtp("p7")!!
        // The code's sixth digit confirms it.
        listOf(R.id.otp_1_et, R.id.otp_2_et, R.id.otp_3_et, R.id.otp_4_et, R.id.otp_5_et, R.id.otp_6_et).forEachIndexed { i, id -> type(id, code[i].toString()) }
        settle(300) { player.withdrawals.isNotEmpty() }

        assertEquals(500.0, player.withdrawals.single()["withdraw_money"].asDouble, 0.0)
        assertEquals(500.0, player.winnings, 0.0)
    }

    /** My account's bank details add a payout account: each field's label says what is sent, and the close mark closes the form. */
    @Test
    fun bankAccountIsAddedThroughItsLabelledFields() {
        val player = ContainerStandIn.Player("p7b", "Tara", "9000000027")
        home(player)
        click(R.id.ll_profile_menu)
        click(R.id.ll_menu_my_account)
        click(R.id.tab3)
        click(R.id.addBankLayoutClick)
        click(R.id.ivClose)
        assertNull(shown(R.id.etIfscCode))
        click(R.id.addBankLayoutClick)
        mapOf(R.id.etBankName to ("Bank name" to "Canara Bank"), R.id.etName to ("Account holder name" to "Tara"),
            R.id.etAcNo to ("Bank account number" to "1234567890"), R.id.etIfscCode to ("IFSC code" to "CNRB0001234")).forEach { (id, field) ->
            assertEquals(field.first, (ContainerStart.onScreen(id) as android.widget.EditText).hint.toString())
            type(id, field.second)
        }
        assertEquals("Add", (ContainerStart.onScreen(R.id.btAdd) as android.widget.TextView).text.toString())
        click(R.id.btAdd)
        settle(100) { player.banks.isNotEmpty() }

        assertEquals(listOf("Canara Bank", "Tara", "1234567890", "CNRB0001234"),
            listOf("bankName", "beneficiaryName", "accountNumber", "ifscCode").map { player.banks.single()[it].asString })
        assertNull(shown(R.id.etIfscCode))

        // A UPI id added after it shows below the bank's row; the UPI dialogs show no name field, which nothing reads.
        click(R.id.upiLayoutClick)
        assertNull(shown(R.id.etName))
        type(R.id.etUPI, "tara@okbank")
        click(R.id.btAdd)
        settle(100) { player.wallets.isNotEmpty() }
        settle()
        val upi = row(R.id.rvAccounts, 1)
        assertTrue(screen(), ContainerStart.bounds(upi).bottom <= upi.rootView.height && screen().contains("tara@okbank"))
        ContainerStart.touch(upi)
        assertNull(shown(R.id.etName))
        click(R.id.btnDelete)
        settle(100) { player.wallets.isEmpty() }
        settle()
        // The add rows stay under the one row left, on screen.
        val add = ContainerStart.onScreen(R.id.upiLayoutClick)
        assertTrue("${ContainerStart.bounds(add)}", ContainerStart.bounds(add).bottom <= add.rootView.height)
    }

    /** A withdrawal is paid out a while after it is made; the wallet then asks for its rating, which the platform keeps. */
    @Test
    fun paidOutWithdrawalIsRated() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p7r", "Ravi", "9000000017").apply {
            withdrawals += withdrawal("5000", 200.0, "pending", 0.0)
        }
        home(player)
        click(R.id.wallet)
        click(R.id.tab2)
        click(R.id.wallet_order_tab_withdraw)
        // The rating is offered once the payout went through (an open withdrawal offers its tracking instead).
        val rate = row(R.id.wallet_transaction_list_withdraw).findViewById<android.view.View>(R.id.giveRateLayout)!!
        assertTrue(screen(), rate.isShown)
        ContainerStart.touch(rate)
        click(R.id.submit)
        settle(100) { player.withdrawals.single()["rating"].asString != "0" }

        assertEquals("finished", player.withdrawals.single()["withdraw_status"].asString)
        assertEquals("5", player.withdrawals.single()["rating"].asString)
    }

    /**
     * A withdrawal made just now is open: its row in the wallet opens its tracking, which the platform answers by the
     * row's id with its status (in process, its payout on the way); the dialog's close mark closes it.
     */
    @Test
    fun openWithdrawalIsTracked() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p7t", "Ravi", "9000000037").apply {
            withdrawals += withdrawal("5000", 200.0, "pending", 0.0).apply { addProperty("timestamp", java.time.Instant.now().toString().substring(0, 19)) }
        }
        touchWithdrawal(player)
        assertTrue(screen(), screen().contains("Request received\n(Order ID: 5000; "))
        assertTrue(screen(), screen().contains("Withdrawal Processing\n(on the way; "))
        assertEquals("In-Progress / Track", (ContainerStart.onScreen(R.id.ivInProcess) as android.widget.TextView).text.toString())
        click(R.id.ivClose)
        assertNull(shown(R.id.ivInProcess))
    }

    /** The wallet's in-progress pager holds every open withdrawal, not only the report's first rows, and counts down the estimated time as hh:mm:ss. */
    @Test
    fun everyOpenWithdrawalIsInProgress() {
        RestStandIn.start()
        val now = java.time.Instant.now().toString().substring(0, 19)
        val player = ContainerStandIn.Player("p7p", "Ravi", "9000000047").apply {
            listOf("5000", "5001", "5002").forEach { withdrawals += withdrawal(it, 200.0, "pending", 0.0).apply { addProperty("timestamp", now) } }
        }
        home(player)
        click(R.id.wallet)
        settle(100) { shown(R.id.tvWdCount) != null }
        assertEquals("1 of 3", (ContainerStart.onScreen(R.id.tvWdCount) as android.widget.TextView).text.toString())
        val time = (ContainerStart.onScreen(R.id.txtProgresstime) as android.widget.TextView).text.toString()
        assertTrue(time, time.matches(Regex("Estimated Time: 00:[0-5]\\d:[0-5]\\d")))
    }

    /** Signs [player] in and touches the first row of the wallet's withdrawals. */
    private fun touchWithdrawal(player: ContainerStandIn.Player) {
        home(player)
        click(R.id.wallet)
        click(R.id.tab2)
        click(R.id.wallet_order_tab_withdraw)
        ContainerStart.touch(row(R.id.wallet_transaction_list_withdraw))
    }

    /** The KYC screen sends the PAN card and its picture; the KYC then waits for review. */
    @Test
    fun kycSendsThePanCard() {
        RestStandIn.start()
        val player = ContainerStandIn.Player("p8", "Ila", "9000000008").apply { dateOfBirth = "1990-04-01" }
        val home = home(player)
        LocalBroadcastManager.getInstance(home).sendBroadcast(Intent("kyc_broadcast_listener"))
        settle()
        // Nothing was sent yet, so nothing was rejected.
        assertFalse(screen(), screen().contains("rejected"))
        click(R.id.upload_pan_btn)
        // The PAN sheet: its field says what it takes, no Aadhaar number or second Browse, Submit on its button.
        assertEquals("PAN card number", (ContainerStart.onScreen(R.id.etPan) as android.widget.EditText).hint.toString())
        assertNull(shown(R.id.etAadhaar) ?: shown(R.id.btnBrowseAadhaar))
        assertEquals("Submit", (ContainerStart.onScreen(R.id.submit_btn) as android.widget.Button).text.toString())
        type(R.id.etPan, "ABCDE1234F")
        click(R.id.btnBrowse)
        click(R.id.bt_gallary)
        val pick = shadowOf(home).nextStartedActivityForResult
        val picture = File(app.cacheDir, "pan.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        settle()
        click(R.id.submit_btn)
        settle(300) { player.panNumber != null }

        assertEquals("ABCDE1234F", player.panNumber)
        assertEquals("Pending", player.panStatus)
        settle()
        assertTrue(screen(), screen().contains("In Process"))
    }
}
