// Stand-in routes of the GL platform API (see RestStandIn) for the container app (in/glg/container),
// under gl/ (PlatformService's and ApiCallHelper's address): the device and player sessions, the
// app-version check, sign-in and sign-up by an OTP sent to the phone, the enabled products, each
// player's profile, preferences, KYC, balances, deposits, payout accounts, withdrawals (paid out a
// while after they are made), referrals, rewards and support tickets, the operator's leaderboards,
// promotions and content pages, and the device logs it uploads. Tokens are unsigned JWTs
// (user_id, exp) as the container reads them; all is kept in memory.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import java.time.Instant
import java.util.Base64
import java.util.UUID
import kotlin.random.Random

object ContainerStandIn : StandInRoutes {

    /** A player of the container app: [cash] is the deposit balance, [winnings] the withdrawable part. */
    class Player(val id: String, var displayName: String, var mobile: String, var cash: Double = 0.0, var funChips: Double = 1000.0) {
        var winnings = 0.0
        var bonus = 0.0
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var gender: String? = null
        var dateOfBirth: String? = null
        val address = mutableMapOf("address_line1" to "", "address_line2" to "", "city" to "", "state" to "", "zipcode" to "")
        var username = "player_" + id.takeLast(4)
        var canEditUsername = true
        val preferences = mutableMapOf("phonePreference" to true, "smsPreference" to true, "emailPreference" to true, "newsletterPreference" to false)
        var panNumber: String? = null
        var panStatus = "Not Submitted"
        var aadhaarNumber: String? = null
        var aadhaarStatus = "Not Submitted"
        val referralCode = id.uppercase().filter(Char::isLetterOrDigit).takeLast(6).padStart(6, 'R')
        var referredBy: String? = null
        /** Deposit orders, withdrawals and bonus credits, newest last (each a report row). */
        val deposits = mutableListOf<JsonObject>()
        val withdrawals = mutableListOf<JsonObject>()
        val banks = mutableListOf<JsonObject>()
        val wallets = mutableListOf<JsonObject>()
        val tickets = mutableListOf<JsonObject>()
        val claims = mutableListOf<JsonObject>()
        val ratings = mutableListOf<JsonObject>()
        /** The cards the player paid with before (card number masked, brand, type). */
        val savedCards = mutableListOf<JsonObject>()
        /** The in-app notifications the platform sent the player (type, title, content, timestamp). */
        val notifications = mutableListOf<JsonObject>()
        val kycVerified get() = panStatus == "Verified"
    }

    /** A promotion of the operator: shown in the lobby and the promotions page; [code] applies to deposits. */
    class Promotion(val id: Int, val title: String, val content: String, val code: String? = null, val percent: Int = 0,
                    val maximum: Double = 0.0, val minimumDeposit: Double = 0.0, val firstDepositOnly: Boolean = false,
                    val product: String = "all", val menu: String = "general", val deeplink: String = "") {
        /** The description as the plain text that a list shows (the content is the page's HTML). */
        val description get() = content.replace(Regex("<[^>]*>"), "")
    }

    /**
     * A leaderboard that the operator runs from [start] to [end]: each player's points (by player id)
     * and the prize of each winning rank, first place first.
     */
    class Leaderboard(val id: String, val title: String, val start: Instant, val end: Instant, val prizes: List<Double>,
                      val subtitle: String = "") {
        val points = mutableMapOf<String, Double>()
        val status get() = Instant.now().let { if (it < start) "scheduled" else if (it < end) "running" else "completed" }
        /** The players who scored, best first. */
        val standings get() = points.entries.sortedByDescending { it.value }.map { it.key }
        fun prize(rank: Int) = prizes.getOrElse(rank - 1) { 0.0 }
    }

    val players: MutableMap<String, Player>
        get() = RestStandIn.state("container:players") { mutableMapOf<String, Player>() }

    val leaderboards: MutableList<Leaderboard>
        get() = RestStandIn.state("container:leaderboards") { mutableListOf<Leaderboard>() }

    val promotions: MutableList<Promotion>
        get() = RestStandIn.state("container:promotions") { mutableListOf<Promotion>() }

    /** The operator's content pages (FAQ, about, how bonus works, ...) by name, as HTML; the FAQ's categories have theirs. */
    val contents: MutableMap<String, String>
        get() = RestStandIn.state("container:contents") {
            mutableMapOf(
                "faq_account_related" to "<p><b>How do I create an account?</b></p><p>Sign up with your mobile number and the OTP sent to it.</p>",
                "faq_general_enquiry" to "<p><b>Which games can I play?</b></p><p>Every game in the lobby, with cash or free chips.</p>",
                "faq_others" to "<p><b>How do I reach support?</b></p><p>Raise a request under Support; it is listed under My Requests.</p>",
                "faq_kyc" to "<p><b>Why verify my KYC?</b></p><p>Withdrawals need a verified PAN card.</p>",
                "faq_deposit" to "<p><b>How do I add cash?</b></p><p>Open Add Cash, enter an amount and pick a payment method.</p>",
                "faq_withdrawal" to "<p><b>How do I withdraw my winnings?</b></p><p>Open Withdraw, enter an amount and pick your verified bank account.</p>",
                "faq_gameplay_issues" to "<p><b>I was disconnected from a table.</b></p><p>Open the lobby again and rejoin your table.</p>",
                "faq_tds" to "<p><b>What is TDS?</b></p><p>Tax deducted at source: 30% of net winnings above ₹100, deducted when you withdraw.</p>")
        }

    /** The enabled products (game name to its engine's address) that the platform serves. */
    val products: MutableMap<String, String>
        get() = RestStandIn.state("container:products") { mutableMapOf("poker" to "") }

    private val versions get() = RestStandIn.state("container:version") { intArrayOf(0, 0) }

    /** The newest app version code published (none at first); an older client is told to update. */
    var latestVersionCode: Int
        get() = versions[0]
        set(value) { versions[0] = value }

    /** The oldest version code still served; an older client must update (force update). */
    var minimumVersionCode: Int
        get() = versions[1]
        set(value) { versions[1] = value }

    /** The UPI apps that the platform's gateway takes. */
    val upiApps: MutableList<String>
        get() = RestStandIn.state("container:upi") { mutableListOf("BHIM UPI") }

    /** The banks that the platform's gateway takes for net banking. */
    val netBanks: MutableList<String>
        get() = RestStandIn.state("container:netbanks") { mutableListOf("State Bank of India", "HDFC Bank", "ICICI Bank") }

    /** The deposit and withdrawal limits per order. */
    val limits get() = RestStandIn.state("container:limits") { doubleArrayOf(10.0, 100000.0, 100.0, 50000.0) }

    /** The log files that the container uploaded, by file name. */
    val uploadedLogs: MutableMap<String, List<String>>
        get() = RestStandIn.state("container:logs") { mutableMapOf<String, List<String>>() }

    /** The codes sent by SMS, by phone number (or "withdraw:<uid>"): the code and its token. */
    private val otps get() = RestStandIn.state("container:otps") { mutableMapOf<String, Pair<String, String>>() }

    /** The code last sent to [mobile], as the phone's SMS shows it. */
    fun sentOtp(mobile: String): String? = otps[mobile]?.first

    /** The code last sent for the player's withdrawal. */
    fun withdrawOtp(uid: String): String? = otps["withdraw:$uid"]?.first

    /** The KYC team's review of the documents a player sent: both verified, or both rejected. */
    fun reviewKyc(uid: String, verified: Boolean) {
        val player = players.getValue(uid)
        val status = if (verified) "Verified" else "Rejected"
        if (player.panNumber != null) player.panStatus = status
        if (player.aadhaarNumber != null) player.aadhaarStatus = status
    }

    /**
     * The gateway's report that the order was paid (only a test's own call makes one): the amount less
     * its GST (28%, part of the amount paid) credited as cash, and the code's bonus.
     */
    fun markPaid(uid: String, orderId: String) {
        val player = players.getValue(uid)
        val order = player.deposits.first { it.text("order_id") == orderId }
        val amount = order.get("deposit_money").asDouble
        val gst = gst(amount)
        player.cash += amount - gst
        order.addProperty("deposit_status", "FINISHED")
        order.addProperty("gst_amount", gst.toString())
        order.addProperty("bank_transaction_id", "BANK$orderId")
        order.addProperty("player_balance", (player.cash + player.winnings).toString())
        order.text("promotion_code")?.let { code -> promotions.firstOrNull { it.code == code }?.let { player.bonus += minOf(amount * it.percent / 100, it.maximum) } }
    }

    /** A token for [userId] (none for a device) that expires in [seconds]. */
    fun token(userId: String?, seconds: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = JsonObject().apply {
            if (userId != null) addProperty("user_id", userId)
            addProperty("exp", System.currentTimeMillis() / 1000 + seconds)
            addProperty("jti", UUID.randomUUID().toString())
        }
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "."
    }

    /** Signs in a player (made on first use) and answers its session tokens. */
    fun session(player: Player, isNew: Boolean = false): JsonObject = JsonObject().apply {
        players[player.id] = players[player.id] ?: player
        addProperty("accessToken", token(player.id, 3600))
        addProperty("refreshToken", token(player.id, 30L * 24 * 3600))
        addProperty("isNewPlayer", isNew)
        addProperty("migrationCheckRequired", false)
    }

    private fun player(uid: String?): Player =
        uid?.let { players[it] } ?: throw RestStandIn.Failure(401, "401", "Unauthorized")

    private fun refuse(code: Int, message: String): Nothing = throw RestStandIn.Failure(400, code.toString(), message)

    /** The call's request: a JSON object, or a JSON text, under "request" (its "params" when it has them). */
    private fun params(body: JsonObject): JsonObject {
        val request = body.get("request") ?: return body
        val json = if (request.isJsonPrimitive) JsonParser.parseString(request.asString) else request
        return json.asJsonObject.getAsJsonObject("params") ?: json.asJsonObject
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun now() = Instant.now().toString().substring(0, 19)

    private fun json(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) ->
            when (v) {
                null -> Unit
                is JsonElement -> add(k, v)
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> addProperty(k, v.toString())
            }
        }
    }

    private fun array(items: Iterable<JsonElement>) = JsonArray().apply { items.forEach(::add) }

    /** Sends a fresh code to [key], kept until it is used; answers its token. */
    private fun sendOtp(key: String): JsonObject {
        val code = (Random.nextInt(900000) + 100000).toString()
        val otpToken = UUID.randomUUID().toString()
        otps[key] = code to otpToken
        return json("otpToken" to otpToken, "enumStr" to "OTP_SENT")
    }

    /** Takes the code sent to [key] once; a wrong or used code is refused. */
    private fun checkOtp(key: String, code: String?) {
        val sent = otps[key]
        if (sent == null || sent.first != code) refuse(22, "Invalid OTP")
        otps.remove(key)
    }

    /** A withdrawal's payout reaches the account this long after it is made. */
    private const val PAYOUT_MINUTES = 2L

    /** When [withdrawal]'s payout reaches the account. */
    private fun paidAt(withdrawal: JsonObject) = Instant.parse(withdrawal.text("timestamp") + "Z").plusSeconds(PAYOUT_MINUTES * 60)

    /** The player's withdrawals whose payout has gone through are finished. */
    private fun payOut(p: Player) = p.withdrawals.filter { it.text("withdraw_status") == "pending" }
        .filter { paidAt(it) <= Instant.now() }
        .forEach { it.addProperty("withdraw_status", "finished") }

    /** A report row's deposit is paid once FINISHED (the order's status then answers SUCCESS). */
    private fun paid(deposit: JsonObject) = deposit.text("deposit_status") == "FINISHED"

    /** The GST (28%) included in a deposit of [amount]. */
    private fun gst(amount: Double) = Math.round(amount * 28 / 128 * 100) / 100.0

    /** TDS of 30% on net winnings above ₹100 a withdrawal (rounded to paise), taken as the withdrawal is made. */
    private fun tds(amount: Double) = if (amount > 100) Math.round((amount - 100) * 30.0) / 100.0 else 0.0

    private fun balance(p: Player) = json(
        "playerBalance" to p.cash + p.winnings, "depositBalance" to p.cash, "withdrawBalance" to p.winnings,
        "funChips" to p.funChips, "cash" to json("bonus" to p.bonus))

    private fun profile(p: Player) = json(
        "basicProfile" to json(
            "productIntegrationId" to p.id, "displayName" to p.displayName, "kycStatus" to kycStatus(p),
            "firstName" to p.firstName, "lastName" to p.lastName, "gender" to p.gender, "dateOfBirth" to p.dateOfBirth,
            "address" to JsonObject().apply { p.address.forEach { (k, v) -> addProperty(k, v) } },
            "deposits" to p.deposits.count { paid(it) },
            "mobileDetails" to json("mobileNumber" to p.mobile, "isMobileVerified" to true),
            "emailDetails" to json("email" to p.email, "isEmailVerified" to false),
            "usernameDetails" to json("username" to p.username, "canEditUsername" to p.canEditUsername)),
        "clubDetails" to json("clubState" to "Bronze", "levelNumber" to 1, "loyaltyPoints" to 0.0),
        "preferences" to JsonObject().apply { p.preferences.forEach { (k, v) -> addProperty(k, v) } })

    private fun kycStatus(p: Player) = when {
        p.panStatus == "Verified" -> "Verified"
        p.panNumber != null || p.aadhaarNumber != null -> "Pending"
        else -> "Not Submitted"
    }

    /** A promotion as the lists send it: its page as HTML, its description as the plain text that a list shows, its banner. */
    private fun promotionJson(it: Promotion) = json(
        "promotionId" to it.id, "titleName" to it.title, "menuName" to it.menu, "content" to it.content,
        "description" to it.description, "productName" to it.product, "deeplink" to it.deeplink,
        "bannerImageUrl" to RestStandIn.imageUrl("promotion${it.id}"))

    /** The promotion that [code] names, if it applies to a deposit of [amount] by [p]. */
    private fun validPromotion(p: Player, code: String?, amount: Double): Promotion {
        val promotion = promotions.firstOrNull { it.code != null && it.code.equals(code, ignoreCase = true) }
            ?: refuse(31, "Invalid promo code")
        if (amount < promotion.minimumDeposit) refuse(32, "Minimum deposit for this code is ${promotion.minimumDeposit.toInt()}")
        if (promotion.firstDepositOnly && p.deposits.any { paid(it) }) refuse(33, "This code is for the first deposit only")
        return promotion
    }

    /** Report rows of [kind] between the url's dates. */
    private fun report(p: Player, url: String): JsonObject {
        val kind = url.substringBefore('?').substringAfterLast('/')
        val rows = when (kind) {
            "deposit-history" -> p.deposits
            "withdraw-history" -> p.withdrawals.also { payOut(p) }
            else -> emptyList()
        }
        return json("data" to array(rows.reversed()))
    }

    private fun r(path: String, handler: RestStandIn.Handler) = RestStandIn.route(path, handler)

    override fun install() {
        r("gl/auth/device") { _, _ -> json("accessToken" to token(null, 24 * 3600)) }
        r("gl/auth/refresh") { _, uid -> session(player(uid)) }
        r("gl/auth/logout") { _, uid -> player(uid); JsonObject() }
        r("gl/app/version") { body, _ ->
            val code = body.text("versionCode")?.toIntOrNull() ?: 0
            json("isLatest" to (code >= latestVersionCode), "forceUpdate" to (code < minimumVersionCode),
                "latestVersionCode" to latestVersionCode.toString(), "latestVersionName" to "1.$latestVersionCode",
                "downloadUrl" to "", "fileSizeInKB" to 0, "app_version_details" to "Version 1.$latestVersionCode:<br>bug fixes and improvements")
        }
        r("gl/app/install") { _, _ -> json("install_unique_id" to UUID.randomUUID().toString()) }
        r("gl/app/revisit") { _, uid -> player(uid); JsonObject() }
        r("gl/product/info") { _, uid ->
            player(uid)
            json("enabledProductList" to array(products.map { (name, endPoint) -> json("productName" to name, "endPoint" to endPoint) }))
        }

        // Sign-in and sign-up: a code sent to the phone, taken once.
        r("gl/player/verify/status") { body, _ -> json("is_exists" to players.values.any { it.mobile == body.text("userName") }) }
        val send = RestStandIn.Handler { body, _ ->
            val mobile = body.text("mobileNumber").orEmpty()
            if (!Regex("[6-9][0-9]{9}").matches(mobile)) refuse(23, "Enter a valid mobile number")
            val registered = players.values.any { it.mobile == mobile }
            if (body.text("endPoint") == "auth/player" && !registered) refuse(24, "Player not found")
            if (body.text("endPoint") == "register/player" && registered) refuse(25, "Player already exists")
            sendOtp(mobile)
        }
        r("gl/auth/otp/send", send)
        r("gl/auth/otp/resend", send)
        r("gl/auth/otp/validate") { body, _ ->
            val params = params(body)
            val mobile = params.text("mobileNumber").orEmpty()
            checkOtp(mobile, params.text("mobileOtp"))
            val registering = body.text("endPoint") == "register/player"
            val player = players.values.firstOrNull { it.mobile == mobile }
                ?: if (registering) Player("gl-" + UUID.randomUUID().toString().take(8), "Player${mobile.takeLast(4)}", mobile) else refuse(24, "Player not found")
            params.text("referral_code")?.let { code ->
                player.referredBy = players.values.firstOrNull { it.referralCode == code }?.id ?: refuse(21, "Invalid referral code")
            }
            session(player, registering)
        }
        r("gl/player/migration/status") { _, uid -> player(uid); json("isUserMigrated" to true) }

        // Profile, preferences, username and KYC.
        r("gl/player/profile") { _, uid -> profile(player(uid)) }
        r("gl/player/profile/update") { body, uid ->
            val p = player(uid)
            val params = params(body)
            params.text("username")?.let { name ->
                if (!p.canEditUsername) refuse(41, "Username can be changed only once")
                if (!Regex("[A-Za-z][A-Za-z0-9_]{3,14}").matches(name)) refuse(42, "Invalid username")
                if (players.values.any { it !== p && it.username.equals(name, true) }) refuse(43, "Username already taken")
                p.username = name
                p.canEditUsername = false
            }
            params.text("displayName")?.let { p.displayName = it }
            params.text("firstname")?.let { p.firstName = it }
            params.text("lastname")?.let { p.lastName = it }
            params.text("gender")?.let { p.gender = it }
            params.text("dateofbirth")?.let { p.dateOfBirth = it }
            params.getAsJsonObject("address")?.let { a -> p.address.keys.toList().forEach { k -> a.text(k)?.let { p.address[k] = it } } }
            p.preferences.keys.toList().forEach { key -> params.get(key)?.let { p.preferences[key] = it.asBoolean } }
            JsonObject()
        }
        r("gl/player/email/update") { body, uid -> player(uid); sendOtp("email:${body.text("email")}") }
        r("gl/player/otp/init") { body, uid -> player(uid); sendOtp("${body.text("type")}:${body.text("emailOrMobile")}") }
        r("gl/player/contact/update") { body, uid ->
            val p = player(uid)
            val params = params(body)
            val email = params.text("email")
            checkOtp("email:$email", params.text("otp"))
            p.email = email
            JsonObject()
        }
        r("gl/player/kyc") { _, uid ->
            val p = player(uid)
            json("kyc_status" to kycStatus(p),
                "pan_details" to json("pan_number" to p.panNumber, "pan_status" to p.panStatus),
                "aadhaar_details" to json("aadhaar_number" to p.aadhaarNumber, "aadhaar_status" to p.aadhaarStatus))
        }
        r("gl/player/kyc/upload") { body, uid ->
            val p = player(uid)
            val fields = body.getAsJsonObject("fields") ?: JsonObject()
            val files = body.getAsJsonObject("files") ?: JsonObject()
            fields.text("pan_number")?.let { pan ->
                if (!Regex("[A-Z]{5}[0-9]{4}[A-Z]").matches(pan.uppercase())) refuse(51, "Invalid PAN number")
                if (files.get("pan_image") == null) refuse(52, "Upload the PAN card's image")
                p.panNumber = pan.uppercase(); p.panStatus = "Pending"
            }
            fields.text("aadhaar_number")?.let { number ->
                if (!Regex("[2-9][0-9]{11}").matches(number)) refuse(53, "Invalid Aadhaar number")
                if (files.get("aadhaar_image_front") == null) refuse(54, "Upload the Aadhaar card's front")
                p.aadhaarNumber = number; p.aadhaarStatus = "Pending"
            }
            json("kyc_status" to kycStatus(p))
        }
        r("gl/states") { _, _ -> json("states" to array(listOf("Karnataka", "Maharashtra", "Tamil Nadu", "West Bengal").map { com.google.gson.JsonPrimitive(it) })) }
        r("gl/player/account-manager") { _, uid -> player(uid); json("status" to "UNASSIGNED") }
        r("gl/device/configuration") { _, _ -> json("configurations" to json("explicitBonus" to false, "supportPendingBonus" to false)) }

        // Balances, the promotions, deposits and the wallet's reports.
        r("gl/player/balance") { _, uid -> balance(player(uid)) }
        r("gl/player/balance/summary") { _, uid ->
            val p = player(uid)
            json("cash" to json("available" to json("total" to p.cash + p.winnings, "deposit" to p.cash, "withdrawable" to p.winnings)))
        }
        r("gl/player/bonus/summary") { _, uid ->
            val p = player(uid)
            json("pending_promotion_amount" to p.bonus, "wager_required_to_claim_pending" to p.bonus * 5, "released_promotion_amount" to 0.0)
        }
        r("gl/player/wallet/reload/fun-chips") { _, uid ->
            val p = player(uid)
            if (p.funChips >= 1000.0) refuse(61, "Play chips can be reloaded below 1000")
            p.funChips = 10000.0
            json("funChips" to p.funChips)
        }
        r("gl/promotion/list") { _, uid -> player(uid); json("promotions" to array(promotions.map(::promotionJson))) }
        // The login's banners: a null list when the operator runs none.
        r("gl/promotion/login") { _, _ -> json("promotions" to if (promotions.isEmpty()) JsonNull.INSTANCE else array(promotions.map(::promotionJson))) }
        r("gl/promotion/details") { body, _ ->
            val id = body.get("promotionId")?.asInt
            json("content" to (promotions.firstOrNull { it.id == id } ?: refuse(34, "Promotion not found")).content)
        }
        r("gl/promotion/content") { body, _ ->
            val url = body.text("url").orEmpty()
            val name = url.substringAfter("dynamic/content/").substringBefore('?')
            val content = if (name == "gst_summary") {
                // The order's summary: GST (28%) is part of the amount paid, the rest is credited.
                val amount = url.substringAfter("order_amount=", "0").substringBefore('&').toDoubleOrNull() ?: 0.0
                val gst = gst(amount)
                "<p>Deposit ₹${amount.toInt()}</p><p>GST (28%) ₹$gst</p><p>Cash credited ₹${amount - gst}</p>"
            } else contents[name] ?: promotions.firstOrNull { it.title == name }?.content ?: ""
            json("promotionContent" to content)
        }
        r("gl/promotion/available") { _, uid ->
            val p = player(uid)
            val firstDeposit = p.deposits.none { paid(it) }
            json("promotionDetails" to array(promotions.filter { it.code != null && (firstDeposit || !it.firstDepositOnly) }.map {
                json("promotionCode" to it.code, "promotionId" to it.id, "description" to it.description, "message" to it.title,
                    "promotionAmount" to "${it.percent}%", "maximumPromotionAmount" to it.maximum.toInt().toString())
            }))
        }
        r("gl/player/promotion/validate") { body, uid ->
            val p = player(uid)
            val params = body.getAsJsonObject("params") ?: body
            val amount = params.get("depositAmount")?.asDouble ?: 0.0
            // The check answers whether the code applies; a code that doesn't is no error.
            try {
                val promotion = validPromotion(p, params.text("promotionCode"), amount)
                json("isValid" to true, "promotionId" to promotion.id, "message" to "You get ₹${minOf(amount * promotion.percent / 100, promotion.maximum).toInt()} bonus")
            } catch (e: RestStandIn.Failure) {
                json("isValid" to false, "message" to e.msg)
            }
        }
        r("gl/deposit/options") { _, uid ->
            val p = player(uid)
            json("depositLimits" to json("minimumDeposit" to limits[0].toInt(), "maximumDeposit" to limits[1].toInt()),
                "gst_percentage" to "28", "depositValidationToken" to token(p.id, 600),
                "depositPreference" to array(listOf(100, 500, 1000).mapIndexed { i, v -> json("deposit_value" to v.toString(), "priority" to i, "is_default" to (i == 1)) }),
                "paymentTypes" to JsonObject(),
                "savedCards" to array(p.savedCards), "upiDetails" to array(upiApps.map { json("upiName" to it) }), "ewalletDetails" to JsonArray(),
                "netBankingDetails" to array(netBanks.map { json("bankName" to it) }))
        }
        r("gl/deposit/init") { body, uid ->
            val p = player(uid)
            val params = params(body)
            val amount = params.text("deposit_amount")?.toDoubleOrNull() ?: refuse(62, "Enter an amount")
            if (amount < limits[0] || amount > limits[1]) refuse(63, "Deposit between ₹${limits[0].toInt()} and ₹${limits[1].toInt()}")
            params.text("promotion_code")?.takeIf { it.isNotEmpty() }?.let { validPromotion(p, it, amount) }
            val orderId = "D" + (1000 + p.deposits.size + players.values.sumOf { it.deposits.size })
            // The order stays pending until the gateway reports it paid: the gateways here never do.
            p.deposits += json("deposit_transaction_id" to orderId.drop(1), "order_id" to orderId, "deposit_money" to amount,
                "timestamp" to now(), "deposit_status" to "PENDING", "payment_mode" to params.text("payment_type"),
                "promotion_code" to params.text("promotion_code"), "gst_amount" to "", "bank_transaction_id" to "",
                "player_balance" to (p.cash + p.winnings).toString())
            // A new card that the player asked to save is offered again, masked, at the next deposit.
            params.getAsJsonObject("card_details")?.takeIf { it.get("save_card")?.asBoolean == true }?.let { card ->
                val number = card.text("card_no").orEmpty()
                if (p.savedCards.none { it.text("cardNo")!!.takeLast(4) == number.takeLast(4) })
                    p.savedCards += json("cardNo" to "XXXX XXXX XXXX " + number.takeLast(4), "cardBrand" to card.text("bank_name"), "cardType" to card.text("card_type"))
            }
            val gateway = params.getAsJsonObject("direct_payment_details")?.text("payment_gateway") ?: "DORTARIX"
            json("type" to "DIRECT", "data" to json("action" to "INITIALIZE_SDK", "payment_response_type" to gateway.uppercase(),
                "order_id" to orderId, "timeout_in_sec" to 30, "mid" to "standin", "token" to token(p.id, 600),
                "amount" to amount).toString())
        }
        r("gl/player/bank/deposit/status/") { _, uid ->
            val orderId = RestStandIn.callPath.get().substringAfterLast('/')
            val order = player(uid).deposits.firstOrNull { it.text("order_id") == orderId } ?: refuse(64, "No such order")
            json("status" to if (paid(order)) "SUCCESS" else order.text("deposit_status"), "orderId" to orderId, "transactionTime" to order.text("timestamp"))
        }
        r("gl/report/transactions") { body, uid -> report(player(uid), body.text("url").orEmpty()) }
        r("gl/report/withdrawals") { body, uid -> report(player(uid), body.text("url").orEmpty()) }
        r("gl/bonus/pending") { _, uid -> json("bounuscontent" to "₹${player(uid).bonus.toInt()} bonus pending") }
        r("gl/tax/summary") { _, uid ->
            val p = player(uid)
            json("tax_amount" to p.withdrawals.sumOf { it.get("tax_amount")?.asDouble ?: 0.0 }.toString())
        }
        r("gl/tax/history") { _, uid ->
            val p = player(uid)
            // Each row carries the TDS deducted so far, this withdrawal's included.
            var total = 0.0
            json("data" to array(p.withdrawals.filter { (it.get("tax_amount")?.asDouble ?: 0.0) > 0 }.map {
                total += it.get("tax_amount").asDouble
                json("tax_amount" to it.get("tax_amount").asDouble, "timestamp" to it.text("timestamp"), "status" to it.text("withdraw_status"),
                    "orderid" to it.text("order_id"), "withdrawal_amount" to it.text("withdraw_money"), "total_tax_amount" to Math.round(total * 100) / 100.0)
            }))
        }
        r("gl/tax/gst-invoice") { body, uid ->
            val p = player(uid)
            val date = body.text("url").orEmpty().substringAfter("date=").substringBefore('&')
            val paid = p.deposits.firstOrNull { paid(it) && it.text("timestamp")!!.startsWith(date) }
            json("Is_invoice_available" to (paid != null), "invoice_url" to paid?.let { "https://invoice.standin/${it.text("order_id")}.pdf" })
        }

        // Payout accounts and withdrawals: within the limits and the withdrawable balance, once KYC is verified.
        r("gl/payout/banks") { _, uid -> json("bankDetails" to array(player(uid).banks)) }
        r("gl/payout/wallets") { _, uid -> json("walletDetails" to array(player(uid).wallets)) }
        r("gl/payout/banks/add") { body, uid ->
            val p = player(uid)
            val params = params(body)
            if (!Regex("[A-Z]{4}0[A-Z0-9]{6}").matches(params.text("ifsc_code").orEmpty().uppercase())) refuse(71, "Invalid IFSC code")
            if (!Regex("[0-9]{9,18}").matches(params.text("account_number").orEmpty())) refuse(72, "Invalid account number")
            json("id" to "B${p.banks.size + 1}", "status" to "Verified", "bankName" to params.text("bank_name"),
                "beneficiaryName" to params.text("beneficiary_name"), "accountNumber" to params.text("account_number"),
                "ifscCode" to params.text("ifsc_code")!!.uppercase(), "accountType" to params.text("account_type")).also { p.banks += it }
        }
        r("gl/payout/banks/delete") { body, uid ->
            val p = player(uid)
            json("id" to (p.banks.firstOrNull { it.text("id") == body.text("bankId") } ?: refuse(73, "No such account")).also { p.banks.remove(it) }.text("id"))
        }
        r("gl/payout/wallets/delete") { body, uid ->
            val p = player(uid)
            json("id" to (p.wallets.firstOrNull { it.text("id") == body.text("walletId") } ?: refuse(73, "No such account")).also { p.wallets.remove(it) }.text("id"))
        }
        val vpa = Regex("[A-Za-z0-9._-]{2,}@[A-Za-z]{2,}")
        r("gl/payout/upi/validate") { body, uid ->
            player(uid)
            val valid = vpa.matches(params(body).text("vpa_address").orEmpty())
            json("isValid" to valid, "failureReason" to if (valid) null else "Invalid UPI ID")
        }
        r("gl/payout/upi") { body, uid ->
            val p = player(uid)
            val params = params(body)
            if (!vpa.matches(params.text("wallet_address").orEmpty())) refuse(74, "Invalid UPI ID")
            json("id" to "W${p.wallets.size + 1}", "status" to "Verified", "beneficiaryName" to params.text("beneficiary_name"),
                "walletType" to params.text("wallet_type"), "walletAddress" to params.text("wallet_address")).also { p.wallets += it }
        }
        r("gl/withdraw/settings") { _, uid ->
            player(uid)
            json("withdrawalLimits" to json("minimumWithdrawalAmount" to limits[2], "maximumWithdrawalAmount" to limits[3]),
                "willExistingPendingBonusClear" to false, "withdrawalFee" to 0.0, "isOtpRequired" to true,
                "payoutMethods" to array(listOf(json("bankAccount" to array(listOf(com.google.gson.JsonPrimitive("SAVING_ACCOUNT"))),
                    "bhimUpi" to array(listOf(com.google.gson.JsonPrimitive("VPA")))))))
        }
        r("gl/withdraw/token") { body, uid ->
            val p = player(uid)
            val amount = body.get("amount")?.asDouble ?: 0.0
            if (!p.kycVerified) refuse(81, "Complete your KYC to withdraw")
            if (amount < limits[2] || amount > limits[3]) refuse(82, "Withdraw between ₹${limits[2].toInt()} and ₹${limits[3].toInt()}")
            if (amount > p.winnings) refuse(83, "Insufficient withdrawable balance")
            json("withdrawalValidationToken" to token(p.id, 600), "amount" to amount,
                "withdrawal_fee_details" to json("bankAccountDetails" to json("savingAccountFee" to "0")))
        }
        r("gl/withdraw/otp") { _, uid -> sendOtp("withdraw:${player(uid).id}") }
        r("gl/withdraw/otp/validate") { body, uid ->
            val p = player(uid)
            checkOtp("withdraw:${p.id}", params(body).text("otp"))
            json("withdrawalOtpVerificationToken" to token(p.id, 600), "withdrawalFee" to 0.0)
        }
        r("gl/withdraw/init") { body, uid ->
            val p = player(uid)
            val params = params(body)
            val amount = params.text("withdrawal_amount")?.toDoubleOrNull() ?: refuse(82, "Enter an amount")
            if (!p.kycVerified) refuse(81, "Complete your KYC to withdraw")
            if (amount < limits[2] || amount > limits[3]) refuse(82, "Withdraw between ₹${limits[2].toInt()} and ₹${limits[3].toInt()}")
            if (amount > p.winnings) refuse(83, "Insufficient withdrawable balance")
            val account = (p.banks + p.wallets).firstOrNull { it.text("id") == params.text("selected_account_id") } ?: refuse(84, "Select a payout account")
            p.winnings -= amount
            val id = "W" + (5000 + p.withdrawals.size)
            p.withdrawals += json("withdraw_transaction_id" to id.drop(1), "order_id" to id, "withdraw_money" to amount, "timestamp" to now(),
                "withdraw_status" to "pending", "rating" to "0", "payment_mode" to params.text("withdrawal_paymethod"),
                "payout_transfer_type" to (account.text("walletType") ?: "BANK"),
                "payout_identity" to (account.text("walletAddress") ?: account.text("accountNumber")), "tax_amount" to tds(amount),
                "player_balance" to (p.cash + p.winnings).toString(), "comment" to "")
            json("isAutoWithdrawal" to false, "withdrawalId" to id)
        }
        r("gl/withdraw/status") { body, uid ->
            val p = player(uid)
            payOut(p)
            // The wallet's track sends the withdrawal's id, the withdrawal screen its order id.
            val w = p.withdrawals.firstOrNull { body.text("orderId") in listOf(it.text("withdraw_transaction_id"), it.text("order_id")) } ?: refuse(85, "No such withdrawal")
            // The request is received and its payout initiated as it is made; the payout succeeds PAYOUT_MINUTES later.
            val finished = w.text("withdraw_status") == "finished"
            val steps = listOf("REQUEST_RECEIVED" to w.text("timestamp"), "PAYMENT_INITIATE" to w.text("timestamp")) +
                listOfNotNull(("SUCCESS" to paidAt(w).toString().substring(0, 19)).takeIf { finished })
            json("status" to if (finished) "SUCCESS" else "IN-PROCESS", "orderId" to w.text("order_id"), "transactionAmount" to w.get("withdraw_money").asDouble,
                "statusTracker" to array(steps.map { (status, time) -> json("status" to status, "timestamp" to time) }),
                "accountNumber" to w.text("payout_identity"), "accountType" to w.text("payment_mode"))
        }
        r("gl/withdraw/tax-info") { body, uid ->
            player(uid)
            val amount = body.get("amount")?.asString?.toDoubleOrNull() ?: 0.0
            json("tax_amount" to tds(amount))
        }
        r("gl/withdraw/tax-detail") { _, _ -> json("content" to (contents["how_tds_works"] ?: "")) }
        r("gl/withdraw/bonus-forfeiture") { _, uid -> json("pending_bonus_forfeited_content" to if (player(uid).bonus > 0) "Your pending bonus will be forfeited" else "") }
        r("gl/withdraw/flowback") { _, uid -> player(uid); json("withdrawal_flow_back_details" to JsonArray()) }
        r("gl/withdraw/flowback/init") { _, _ -> refuse(86, "No withdrawal to cancel") }
        r("gl/rating/submit") { body, uid ->
            val p = player(uid)
            val rating = params(body).also { p.ratings += it }
            // The rated withdrawal shows its rating in the wallet.
            p.withdrawals.firstOrNull { rating.text("transaction_id") in listOf(it.text("withdraw_transaction_id"), it.text("order_id")) }
                ?.addProperty("rating", rating.text("rating"))
            JsonObject()
        }

        // The leaderboards: the filters of today's boards, the boards that overlap the dates asked
        // for with the player's rank, and each board's standings and prizes.
        r("gl/leaderboard/config") { _, _ ->
            val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
            json("date_config" to json("today" to json("from_date_time" to "${today}T00:00:00", "to_date_time" to "${today}T23:59:59")),
                "game_type" to JsonObject(), "point_rate" to JsonObject(), "reward" to JsonObject(), "scoring" to JsonObject(),
                "status" to JsonObject(), "type" to JsonObject())
        }
        r("gl/leaderboard/v2/all") { body, uid ->
            val p = player(uid)
            val from = body.text("fromDate")?.let { Instant.parse(it + "Z") } ?: Instant.MIN
            val to = body.text("toDate")?.let { Instant.parse(it + "Z") } ?: Instant.MAX
            json("leaderboards" to array(leaderboards.filter { it.start <= to && it.end >= from }.map { board ->
                val rank = board.standings.indexOf(p.id) + 1
                val won = if (board.status == "completed") board.prize(rank) else 0.0
                json("leaderboard_id" to board.id, "leaderboard_title" to board.title, "leaderboard_sub_title" to board.subtitle,
                    "status" to board.status, "is_future" to (board.status == "scheduled"), "player_rank" to rank,
                    "winning_amount" to won, "game_type" to array(listOf(com.google.gson.JsonPrimitive("all"))),
                    "award_value" to board.prizes.sum().toString(), "no_of_players_participated" to board.points.size.toString(),
                    "leaderboard_start_at" to board.start.toString().substring(0, 19), "leaderboard_end_at" to board.end.toString().substring(0, 19),
                    "player_winning_message" to when { won > 0 -> "You won ₹${won.toInt()}"; rank > 0 -> "Your rank #$rank"; else -> "" })
            }))
        }
        r("gl/leaderboard/all") { _, uid ->
            player(uid)
            json("leaderboards" to array(leaderboards.map { json("label_id" to it.id, "leaderboard_name" to it.title, "leaderboard_end_at" to it.end.toString().substring(0, 19)) }))
        }
        val board = { body: JsonObject -> leaderboards.firstOrNull { it.id == body.text("labelId") } ?: refuse(92, "No such leaderboard") }
        r("gl/leaderboard/v2/rank") { body, _ ->
            val b = board(body)
            json("leaderboard_ranks" to array(b.standings.mapIndexed { i, id ->
                json("rank" to i + 1, "player_name" to players[id]?.displayName, "score" to b.points[id], "prize" to b.prize(i + 1).takeIf { it > 0 }?.let { "₹${it.toInt()}" })
            }))
        }
        r("gl/leaderboard/v2/winners") { body, _ ->
            val b = board(body)
            json("winners" to array(b.prizes.mapIndexed { i, prize ->
                val id = b.standings.getOrNull(i)
                json("rank" to i + 1, "player_name" to id?.let { players[it]?.displayName }, "score" to (id?.let { b.points[it] } ?: 0.0), "prize_description" to "₹${prize.toInt()}")
            }))
        }
        r("gl/leaderboard/content") { body, _ -> json("content" to (contents[body.text("labelId")] ?: "")) }
        r("gl/leaderboard/terms") { body, _ -> json("content" to (contents[body.text("labelId")] ?: "")) }

        // Referrals, rewards, the support tickets and the logs.
        r("gl/player/referral/code") { _, uid -> json("referral_code" to player(uid).referralCode) }
        r("gl/player/referral-status") { _, uid ->
            val p = player(uid)
            val friends = players.values.filter { it.referredBy == p.id }
            json("data" to array(friends.map { json("friendName" to it.displayName, "inviteStatus" to if (it.deposits.any { d -> paid(d) }) "Deposited" else "Registered") }),
                "userRegisterdCount" to friends.size, "userDepositedCount" to friends.count { it.deposits.any { d -> paid(d) } })
        }
        r("gl/player/referral/bonus-details") { _, uid ->
            val p = player(uid)
            json("userRefBalance" to 0.0, "data" to array(players.values.filter { it.referredBy == p.id }.map { json("refereeName" to it.displayName, "inviteStatus" to "Registered", "bonusDetail" to JsonArray()) }))
        }
        r("gl/player/referral/summary") { _, uid -> player(uid); json("data" to JsonArray()) }
        r("gl/reward/claims") { _, uid -> json("rewards" to array(player(uid).claims)) }
        r("gl/reward/claim") { body, uid ->
            val p = player(uid)
            val ids = params(body).getAsJsonArray("reward_ids")?.map { it.asInt }.orEmpty()
            val claims = p.claims.filter { it.get("reward_id")?.asInt in ids && it.text("status") == "UNCLAIMED" }
            if (claims.isEmpty()) refuse(91, "Nothing to claim")
            claims.forEach { it.addProperty("status", "CLAIMED"); p.bonus += it.get("reward_amt").asDouble }
            JsonObject()
        }
        r("gl/ticket/list") { _, uid -> json("tickets" to array(player(uid).tickets)) }
        r("gl/ticket/raise") { body, uid ->
            val p = player(uid)
            val fields = body.getAsJsonObject("fields") ?: JsonObject()
            val id = "T${100 + p.tickets.size}"
            p.tickets += json("ticket_id" to id, "subject" to fields.text("subject"), "message" to fields.text("message"), "status" to "Open")
            json("ticket_id" to id)
        }
        r("gl/notification/list") { _, uid ->
            json("notificationData" to array(player(uid).notifications.map { json("message" to json("data" to it).toString(), "timestamp" to it.text("timestamp"), "is_active" to true) }))
        }
        r("gl/notification/delete") { _, uid -> player(uid).notifications.clear(); json("notificationData" to JsonArray()) }
        r("gl/logs/upload") { body, _ ->
            uploadedLogs[body.get("fileName").asString] = body.getAsJsonArray("lines").map { it.asString }
            JsonObject()
        }
    }
}
