// Stand-in routes of the REST API server (see RestStandIn) for the wallet's calls: balances
// (Wallet/GetPassesAndWalletsV2, GetPassesCountAndWalletBalance, KYC/GetTransactionLimit, the cash
// transaction list and an order's details), deposits (FetchOffers, GetPaymentOptionsV2, ValidateOffer, InitiateTransaction,
// ProcessTransactionV2, ValidateVpa, wallet linking) and withdrawals (CashPayout/*). Each user's
// balances, payout accounts and transactions are kept in memory. A deposit is paid only when a test
// marks its order paid ([markPaid]); otherwise it answers unpaid, as the gateways' stand-ins do. A paid deposit under
// a staggered offer earns the offer's parts (RewardRoutes).
package standin

import com.google.gson.JsonObject
import java.util.UUID

object WalletStandIn : StandInRoutes {

    const val MIN_DEPOSIT = 10.0
    const val MAX_DEPOSIT = 10000.0
    const val MIN_WITHDRAWAL = 100.0
    const val MAX_WITHDRAWAL = 10000.0
    const val DAILY_WITHDRAWALS = 3

    class Account(
        var deposit: Double = 0.0,
        var winnings: Double = 0.0,
        var bonus: Double = 0.0,
        var passes: Int = 0,
        val payoutAccounts: MutableList<Map<String, Any?>> = mutableListOf(),
        val transactions: MutableList<Map<String, Any?>> = mutableListOf(),
        var withdrawalsToday: Int = 0,
    )

    /**
     * A deposit offer: the amount range it holds for, and its coupon code when it has one; [parts]: a staggered
     * reward's parts (amount and title), which a deposit under it earns, one a day (RewardRoutes.earnStaggered).
     */
    class Offer(val id: String, val title: String, val couponCode: String?, val minAmount: Double, val maxAmount: Double,
        val parts: List<Pair<Double, String>> = emptyList())

    /** The offers FetchOffers lists on every screen. */
    val offers: MutableList<Offer> = mutableListOf(
        Offer("first-deposit", "100% cash back", "FIRST100", 100.0, 2000.0),
        Offer("daily-rewards", "₹150 in 3 days", "DAILY150", 100.0, 5000.0,
            listOf(50.0 to "Day 1 reward", 50.0 to "Day 2 reward", 50.0 to "Day 3 reward")),
    )

    fun account(uid: String?): Account = RestStandIn.state("wallet:${requireUser(uid)}") { Account() }

    /** The unpaid orders by reference: the player, the amount and the offer it was made under. */
    private val orders get() = RestStandIn.state("wallet:orders") { mutableMapOf<String, Triple<String, Double, String?>>() }
    private val paidOrders get() = RestStandIn.state("wallet:paid") { mutableSetOf<String>() }
    private val walletOtps get() = RestStandIn.state("wallet:otps") { mutableMapOf<String, String>() }

    /** The balance held in each wallet that CreateWallet opened (a test or the start command fills it), by wallet id. */
    val walletBalances get() = RestStandIn.state("wallet:balances") { java.util.concurrent.ConcurrentHashMap<String, Double>() }

    /** Marks a deposit order as paid at the gateway; only a test calls this. */
    fun markPaid(txnRef: String) {
        paidOrders += txnRef
    }

    /** The OTP that CreateWallet "sent" for [walletId], as a test reads it off the phone. */
    fun otpOf(walletId: String): String? = walletOtps[walletId]

    private fun requireUser(uid: String?): String =
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first", mapOf("errorType" to "sessionInvalidated"))

    private fun fail(code: String, msg: String): Nothing = throw RestStandIn.Failure(400, code, msg)

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.number(name: String): Double? = get(name)?.takeIf { it.isJsonPrimitive }?.asDouble

    private fun about(heading: String) = mapOf("heading" to heading, "description" to null, "comments" to null)

    private fun walletUi(id: String, type: String, title: String, balance: Double, button: String?) = mapOf(
        "id" to id, "balance" to balance, "currency" to "INR", "title" to title, "subtext" to null, "type" to type,
        "about_info" to about(title), "is_button_enabled" to (button != null),
        "button_config" to button?.let { mapOf("button_text" to it, "has_custom_cta" to false, "cta_url" to "", "enabled" to true) },
    )

    private fun amount(value: Double) = mapOf("amount" to value, "currency" to "INR")

    fun offerJson(offer: Offer) = mapOf(
        "id" to offer.id,
        "coupon_code" to offer.couponCode,
        "ui_info" to mapOf("title" to offer.title, "sub_title" to "On deposits of ₹${offer.minAmount.toInt()} to ₹${offer.maxAmount.toInt()}",
            "details" to offer.parts.takeIf { it.isNotEmpty() }?.let { listOf("One part a day from your deposit on, each claimed on its day") },
            "staggered_task_details" to offer.parts.takeIf { it.isNotEmpty() }?.let { parts ->
                mapOf("id" to offer.id, "headerNote" to offer.title, "subtasks" to parts.map { (amount, title) -> mapOf(
                    "reward_info" to mapOf("type" to "CASH", "amount" to amount, "reward_text" to "₹${amount.toInt()}", "is_claimed" to false),
                    "icon_info" to mapOf("icon_url" to "", "below_icon_text" to "₹${amount.toInt()}"),
                    "description" to mapOf("title" to title, "sub_title" to "₹${amount.toInt()} cash"),
                ) })
            }),
        "trigger" to mapOf("min_amount" to offer.minAmount, "max_amount" to offer.maxAmount),
        "rewards" to if (offer.parts.isEmpty()) emptyList() else
            listOf(mapOf("rewardType" to "STAGGERED", "rewardValue" to "₹${offer.parts.sumOf { it.first }.toInt()}", "rewardTitle" to offer.title)),
    )

    /** Adds a row to the cash transaction list, newest first, in the form HistoryItem reads. */
    private fun record(account: Account, title: String, amount: Double, status: String) {
        account.transactions.add(0, mapOf(
            "item_id" to UUID.randomUUID().toString(), "img" to "", "title" to title, "sub_title_texts" to emptyList<String>(),
            "amount_info" to mapOf("should_show" to true, "value" to "₹$amount", "color_code" to "#000000"),
            "status_info" to mapOf("should_show" to true, "value" to status, "color_code" to if (status == "SUCCESS") "#2E7D32" else "#C62828"),
        ))
    }

    private fun payoutConfig(account: Account) = mapOf(
        "accounts" to account.payoutAccounts,
        "methods" to listOf(
            mapOf("name" to "UPI", "icon_url" to "", "beneficiary_type" to "BENEFICIARY_UPI", "is_active" to true,
                "fee_params" to mapOf("min_fee" to 5.0, "fee_percentage" to 1.0, "mega_factor" to 1.0)),
            mapOf("name" to "Bank account", "icon_url" to "", "beneficiary_type" to "BENEFICIARY_BANK_ACCOUNT", "is_active" to true, "fee_params" to null),
        ),
        "min_cashout_limit" to MIN_WITHDRAWAL,
        "max_cashout_limit" to MAX_WITHDRAWAL,
        "payout_active" to true,
        "payout_inactive_message" to "",
        "default_account_index" to 0,
        "baseline_text" to "Winnings can be withdrawn to your bank or UPI account",
        "daily_withdraw_limit" to MAX_WITHDRAWAL,
        "max_cashout_attempts" to DAILY_WITHDRAWALS,
        "daily_withdraw_count_limit" to DAILY_WITHDRAWALS,
    )

    override fun install() {
        RestStandIn.route("mapi.pb.Wallet/GetPassesAndWalletsV2") { _, uid ->
            val a = account(uid)
            mapOf(
                "cash_wallets" to mapOf(
                    "wallets" to listOf(
                        walletUi("deposit", "Deposit", "Deposit", a.deposit, "Add cash"),
                        walletUi("winnings", "Winnings", "Winnings", a.winnings, "Withdraw"),
                        walletUi("bonus", "Bonus", "Bonus", a.bonus, null),
                    ),
                    "total_amount" to a.deposit + a.winnings,
                    "button_text" to "Add cash", "button_disabled" to false,
                    "title" to "Cash balance", "sub_title" to "Deposit and winnings", "about_info" to about("Cash balance"),
                ),
                "pass_wallets" to mapOf("pass_wallets" to PassesRoutes.passes(requireUser(uid)).groupBy { it.category }.map { (category, passes) ->
                    mapOf("balance" to passes.size, "category" to category, "subtext" to "Worth ₹${passes.sumOf { it.value }.toInt()}")
                }, "passes_count" to a.passes, "txns_path" to "", "button_text" to "", "title" to "Passes"),
            )
        }
        RestStandIn.route("mapi.pb.Wallet/GetPassesCountAndWalletBalance") { _, uid ->
            val a = account(uid)
            mapOf("deposit_cash" to a.deposit, "winnings_cash" to a.winnings, "bonus_cash" to a.bonus, "total_passes_count" to a.passes)
        }
        RestStandIn.route("mapi.pb.kyc.v2.KYC/GetTransactionLimit") { _, uid ->
            account(uid)
            mapOf(
                "limit_message" to mapOf("message" to "You can deposit up to ₹${MAX_DEPOSIT.toInt()} at a time"),
                "current_deposit_limit" to MAX_DEPOSIT, "next_deposit_limit" to MAX_DEPOSIT,
            )
        }
        RestStandIn.route("mapi.pb.Wallet/GetCashTransactionList") { body, uid ->
            val list = account(uid).transactions
            val after = body.text("reference_item_id")?.takeIf { it.isNotEmpty() }
            val start = after?.let { id -> list.indexOfFirst { it["item_id"] == id } + 1 } ?: 0
            mapOf("transactions" to list.drop(start).take((body.number("item_count") ?: 20.0).toInt()))
        }
        RestStandIn.route("mapi.pb.Order/OrderDetails") { body, uid ->
            val id = body.text("order_ref").orEmpty().substringAfterLast('/')
            val txn = account(uid).transactions.firstOrNull { it["item_id"] == id } ?: fail("not_found", "No such order")
            val status = (txn["status_info"] as Map<*, *>)["value"]
            val rows = listOf(txn["title"] to id, "Amount" to (txn["amount_info"] as Map<*, *>)["value"], "Status" to status)
            // The order's page: one content box, its rows and, for a paid deposit, its invoice.
            val box = mapOf(
                "empty_model" to "content_box",
                "detail" to listOf(mapOf("key_values" to rows.map { (key, value) -> mapOf("key" to key, "value" to value) })),
                "link_widget" to if (txn["title"] == "Deposit" && status == "SUCCESS")
                    mapOf("title" to "Download invoice", "url" to "http://localhost:${RestStandIn.PORT}/invoice/$id.pdf", "cta" to "DOWNLOAD") else null,
            )
            mapOf("components" to listOf(box))
        }
        RestStandIn.route("mapi.pb.Deposit/FetchOffers") { _, uid ->
            account(uid)
            mapOf("offers" to offers.map(::offerJson))
        }
        RestStandIn.route("mapi.pb.Deposit/GetPaymentOptionsV2") { _, uid ->
            account(uid)
            mapOf(
                "is_payment_active" to true,
                "payment_inactive_message" to "",
                "default_filled_amount" to amount(100.0),
                "minimum_allowed_amount" to amount(MIN_DEPOSIT),
                "maximum_allowed_amount" to amount(MAX_DEPOSIT),
                "has_default_payment_method" to true,
                "default_payment_method_index" to 0,
                "pill_values" to listOf(amount(100.0), amount(500.0), amount(1000.0)),
                "offers" to emptyList<Any>(),
                "payment_methods" to listOf(
                    mapOf("method" to "UPI", "display_name" to "UPI", "icon" to null, "payment_method_ui_options" to mapOf(
                        "upi" to mapOf("upi_intent" to mapOf("upi_apps" to emptyList<Any>()), "upi_collect" to mapOf("last_used_vpa" to null)))),
                    mapOf("method" to "NETBANKING", "display_name" to "Net banking", "icon" to null),
                ),
            )
        }
        RestStandIn.route("mapi.pb.Deposit/ValidateOffer") { body, uid ->
            account(uid)
            val code = body.text("coupon_code")
            val offer = offers.firstOrNull { it.id == body.text("offer_id") }
                ?: offers.firstOrNull { code != null && it.couponCode.equals(code, ignoreCase = true) }
                ?: fail("invalid_offer", "This coupon is not valid")
            val amount = body.number("amount") ?: 0.0
            val inRange = amount >= offer.minAmount && amount <= offer.maxAmount
            mapOf(
                "is_valid" to inRange, "is_valid_offer" to true, "is_invalid_amount" to !inRange,
                "invalid_reason" to if (inRange) null else "Deposit ₹${offer.minAmount.toInt()} to ₹${offer.maxAmount.toInt()} to use this offer",
                "offer" to offerJson(offer),
            )
        }
        RestStandIn.route("mapi.pb.Deposit/InitiateTransaction") { body, uid ->
            val user = requireUser(uid)
            val value = body.getAsJsonObject("amount")?.number("amount") ?: 0.0
            if (value < MIN_DEPOSIT || value > MAX_DEPOSIT) fail("invalid_amount", "Deposit between ₹${MIN_DEPOSIT.toInt()} and ₹${MAX_DEPOSIT.toInt()}")
            val txnRef = UUID.randomUUID().toString()
            orders[txnRef] = Triple(user, value, body.text("offer_id"))
            mapOf(
                "txn_state" to "PROCESSING_TXN", "txn_ref" to txnRef, "pg" to "PGJUSPAY",
                "pg_params" to mapOf("orderId" to txnRef, "amount" to (value * 100).toLong().toString()),
                "pg_order_info" to mapOf("dortarix" to mapOf("requestId" to txnRef, "service" to "in.dortarix.hyperpay",
                    "payload" to mapOf("orderId" to txnRef, "amount" to value.toString(), "action" to "paymentPage"))),
            )
        }
        RestStandIn.route("mapi.pb.Deposit/ProcessTransactionV2") { body, uid ->
            val user = requireUser(uid)
            val txnRef = body.text("txn_ref") ?: fail("invalid_txn", "no transaction")
            val (_, value, offerId) = orders[txnRef]?.takeIf { it.first == user } ?: fail("invalid_txn", "unknown transaction")
            val a = account(user)
            // The order states the app reads: OS_COMPLETE once paid, else OS_FAILED (a cancel too).
            val paid = body.get("is_canceled")?.asBoolean != true && txnRef in paidOrders
            if (paid && orders.remove(txnRef) != null) {
                a.deposit += value
                // A deposit in a staggered offer's range earns its parts.
                offers.firstOrNull { it.id == offerId && it.parts.isNotEmpty() && value in it.minAmount..it.maxAmount }
                    ?.let { RewardRoutes.earnStaggered(user, it) }
            }
            record(a, "Deposit", value, if (paid) "SUCCESS" else "FAILED")
            mapOf(
                "order_state" to if (paid) "OS_COMPLETE" else "OS_FAILED",
                "message" to if (paid) "₹$value added to your wallet" else "Payment was not completed",
                "new_balance" to a.deposit + a.winnings,
            )
        }
        RestStandIn.route("pb.Deposit/ValidateVpa") { body, uid ->
            account(uid)
            val vpa = body.text("vpa").orEmpty()
            val valid = Regex("^[\\w.\\-]{2,}@[A-Za-z][A-Za-z0-9]+$").matches(vpa)
            mapOf("status" to if (valid) "VALID" else "INVALID", "customer_name" to if (valid) vpa.substringBefore('@') else null)
        }
        RestStandIn.route("mapi.pb.Deposit/CreateWallet") { body, uid ->
            account(uid)
            if (body.text("mobile_number")?.length != 10) fail("invalid_phone", "Enter a 10-digit mobile number")
            val walletId = UUID.randomUUID().toString()
            walletOtps[walletId] = (100000..999999).random().toString()
            walletBalances[walletId] = 0.0
            mapOf("wallet_id" to walletId)
        }
        RestStandIn.route("mapi.pb.Deposit/LinkWallet") { body, uid ->
            account(uid)
            val walletId = body.text("wallet_id").orEmpty()
            if (walletOtps[walletId] == null || walletOtps[walletId] != body.text("otp")) fail("invalid_otp", "The OTP is incorrect")
            mapOf("wallet_id" to walletId, "token" to UUID.randomUUID().toString(), "current_balance" to walletBalances[walletId], "is_linked" to true)
        }
        RestStandIn.route("mapi.pb.CashPayout/GetBeneficiaryAccountsV2") { _, uid -> payoutConfig(account(uid)) }
        RestStandIn.route("mapi.pb.CashPayout/AddBeneficiaryAccount") { body, uid ->
            val a = account(uid)
            val request = body.getAsJsonObject("data") ?: fail("invalid_account", "no account")
            val entry = RestStandIn.gson.fromJson(request, Map::class.java).mapKeys { it.key.toString() }.toMutableMap()
            entry["ref_id"] = UUID.randomUUID().toString()
            // The label the account lists show: the UPI id, the account number's last digits or the wallet's phone.
            entry["display_label"] = (entry["vpa"] as? Map<*, *>)?.get("vpa_id")
                ?: (entry["bank_account"] as? Map<*, *>)?.get("account_number")?.let { "A/c XX${it.toString().takeLast(4)}" }
                ?: ((entry["paytm_account"] ?: entry["phone_pe_account"]) as? Map<*, *>)?.values?.firstOrNull()
            a.payoutAccounts += entry
            mapOf("accounts" to a.payoutAccounts, "account_creation_success" to true, "min_cash_out_limit" to MIN_WITHDRAWAL,
                "max_cash_out_limit" to MAX_WITHDRAWAL, "cash_out_count" to a.withdrawalsToday)
        }
        RestStandIn.route("mapi.pb.CashPayout/Withdraw") { body, uid ->
            val a = account(uid)
            KycRoutes.requireKyc(uid)
            val refId = body.text("ref_id")
            val payout = a.payoutAccounts.firstOrNull { it["ref_id"] == refId } ?: fail("invalid_account", "Choose a payout account")
            val value = body.number("withdrawal_amount") ?: 0.0
            when {
                value < MIN_WITHDRAWAL || value > MAX_WITHDRAWAL -> fail("invalid_amount", "Withdraw between ₹${MIN_WITHDRAWAL.toInt()} and ₹${MAX_WITHDRAWAL.toInt()}")
                value > a.winnings -> fail("insufficient_balance", "You can withdraw up to your winnings")
                a.withdrawalsToday >= DAILY_WITHDRAWALS -> fail("limit_reached", "You have reached today's withdrawal limit")
            }
            a.winnings -= value
            a.withdrawalsToday++
            val txnId = UUID.randomUUID().toString()
            record(a, "Withdrawal", value, "SUCCESS")
            mapOf("withdrawal_success" to true, "withdrawal_status" to "SUCCESS", "account" to payout, "description" to "Withdrawal of ₹$value started",
                "withdrawal_amount" to value, "transaction_id" to txnId, "transaction_time" to System.currentTimeMillis() / 1000,
                "wallet_balance" to a.deposit + a.winnings)
        }
    }
}
