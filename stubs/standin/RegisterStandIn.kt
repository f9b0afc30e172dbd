// Stand-in for the sign-in and onboarding calls of the app's REST API server (not served, not
// rebuilt): the phone OTP, login and registration of `register.v1.Register` and `pb.Register`, the
// landing content of `pb.AppOpen` and the referral attribution of `pb.Referrer`. Players, issued
// OTPs and the onboarding steps are kept in memory; the custom token that it returns is the JWT
// that the Firebase Authentication stand-in (stubs/com/google/firebase/auth) signs in with.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig.OnboardingStepsItem
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object RegisterStandIn : StandInRoutes {
    const val OTP_RESEND_DELAY_SEC = 30

    class Player(val uid: String, val phone: String, var registered: Boolean = false, var referrerUid: String? = null) {
        /** The social accounts linked to this player: provider id to the player's id there. */
        val socialIds = ConcurrentHashMap<String, String>()

        /** The phones (the `android_id_2` of the app's `x-device-info`) that the player has used: the sign-up's and each verified since. */
        val devices: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    class Accounts {
        /** The OTP last sent to each phone number; one use each. */
        val otps = ConcurrentHashMap<String, String>()
        val playersByPhone = ConcurrentHashMap<String, Player>()

        /** The steps that a new player is sent through after sign-up, in this order. */
        var onboardingSteps: List<OnboardingStepsItem> = listOf(
            OnboardingStepsItem(
                "CLIENT_PERMISSION_PROMPTS",
                clientPermissionPrompts = OnboardingConfig.ClientPermissionPrompts(
                    "Allow access to play with friends",
                    listOf(
                        OnboardingConfig.ClientPermissionPrompts.Permission("CONTACT", false, "Contacts", "Find friends who play", null),
                        OnboardingConfig.ClientPermissionPrompts.Permission("LOCATION", true, "Location", "Cash games are open in some states", null),
                    ),
                ),
            ),
            OnboardingStepsItem(
                "GEO_LOCATION_IDENTIFICATION",
                geoLocationIdentification = OnboardingConfig.GeoLocationIdentification("Your location", "Cash games are open in some states.\\nWe check yours once."),
            ),
            OnboardingStepsItem(
                "CONTACT_SYNC",
                contactSync = OnboardingConfig.ContactSync(
                    "Mega", 3,
                    listOf(OnboardingConfig.ContactSync.SlidingDetail("Finding your friends", "We look for friends from your contacts who play")),
                ),
            ),
            OnboardingStepsItem("PEOPLE_YOU_MAY_KNOW", peopleYouMayKnow = OnboardingConfig.FriendSuggestions("People you may know")),
            OnboardingStepsItem("REFER_AND_EARN", referAndEarn = OnboardingConfig.ReferAndEarn("Refer and earn")),
            // the first game with the bots, of a game that the player picks (no game named)
            OnboardingStepsItem("FTUE_BOT_GAMEPLAY", ftuEeBotGamePlay = OnboardingConfig.FtueBotGamePlay(null)),
        )
    }

    private val random = SecureRandom()

    val accounts: Accounts get() = RestStandIn.state("register") { Accounts() }

    /**
     * Keeps the signed-in player's private profile where the server keeps it, in Firestore
     * (`players/<uid>/private/profile`, which the main screen reads to set up the support chat's user).
     */
    fun writeProfile(player: Player) {
        com.google.firebase.firestore.FirebaseFirestore.getInstance().document("players/${player.uid}/private/profile")
            .set(mapOf("DisplayName" to SocialRoutes.profile(player.uid).displayName, "Phone" to player.phone, "TagIds" to emptyList<String>()))
    }

    /** The code that the SMS to [phone] carried, as a phone would read it. */
    fun sentOtp(phone: String): String? = accounts.otps[normalise(phone)]

    override fun install() {
        RestStandIn.route("mapi.pb.register.v1.Register/InitiateOTP") { body, uid -> initiateOtp(body, uid) }
        RestStandIn.route("mapi.pb.register.v1.RecoverAccount/VerifyOtpAndUpdatePhone") { body, uid -> updatePhone(body, uid) }
        RestStandIn.route("mapi.pb.register.v1.Register/VerifyOtpAndLogin") { body, _ -> verifyOtpAndLogin(body) }
        RestStandIn.route("mapi.pb.register.v1.Register/GetUserByProviderUID") { body, _ -> userByProviderUid(body) }
        RestStandIn.route("mapi.pb.register.v1.RecoverAccount/LinkPhoneInCurrentUser") { body, _ -> linkPhoneInCurrentUser(body) }
        RestStandIn.route("mapi.pb.Register/VerifySocialAndAddDevice") { body, uid -> verifySocial(body, uid) }
        for (prefix in listOf("mapi.pb", "pb")) {
            RestStandIn.route("$prefix.Register/Finish") { _, uid -> finish(uid) }
            RestStandIn.route("$prefix.AppOpen/GetLandingContent") { _, _ -> landingContent() }
            RestStandIn.route("$prefix.Referrer/ProcessReferralAttribution") { body, uid -> processReferral(body, uid) }
        }
    }

    private fun normalise(phone: String): String {
        val digits = phone.filter { it.isDigit() }
        return if (digits.length == 10) "+91$digits" else "+$digits"
    }

    private fun phoneOf(body: JsonObject): String {
        val raw = body.get("phone_no")?.asString.orEmpty()
        val digits = raw.filter { it.isDigit() }
        if (digits.length !in 10..13) {
            throw RestStandIn.Failure(400, "invalid_argument", "Please enter a valid mobile number")
        }
        return normalise(raw)
    }

    /** Recovery (the signed-in player takes a new number) refuses a number that another player holds. */
    private fun initiateOtp(body: JsonObject, uid: String?): Any {
        val phone = phoneOf(body)
        if (body.get("process")?.asString == "RECOVERY" && accounts.playersByPhone[phone]?.let { it.uid != uid } == true) {
            throw RestStandIn.Failure(409, "already_exists", "This number is linked to another account")
        }
        accounts.otps[phone] = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        return mapOf("otp_resend_delay_in_sec" to OTP_RESEND_DELAY_SEC)
    }

    /** Takes the OTP sent to [phone] off the list if [otp] is that code; refuses it otherwise. */
    private fun checkOtp(phone: String, otp: String?) {
        if (otp.isNullOrBlank() || accounts.otps[phone] != otp) {
            throw RestStandIn.Failure(400, "invalid_argument", "Incorrect OTP, please try again")
        }
        accounts.otps.remove(phone)
    }

    private fun verifyOtpAndLogin(body: JsonObject): Any {
        val phone = phoneOf(body)
        checkOtp(phone, body.get("otp")?.asString)
        val player = accounts.playersByPhone.getOrPut(phone) { Player(UUID.randomUUID().toString().replace("-", "").take(28), phone) }
        val referrer = body.get("referrer_id")?.asString?.takeIf { it.isNotBlank() }
        if (!player.registered && referrer != null) player.referrerUid = referrer
        writeProfile(player)
        val token = customToken(player)
        return mapOf(
            "otp_verified" to true,
            "is_social_account_linked" to player.registered,
            "custom_token" to token,
            "social_options" to listOf("google.com", "facebook.com"),
            "register_response" to registerResponse(player, token).copy(socialVerificationDetail = socialVerification(player)),
        )
    }

    private fun updatePhone(body: JsonObject, uid: String?): Any {
        val phone = phoneOf(body)
        checkOtp(phone, body.get("otp")?.asString)
        val player = accounts.playersByPhone.values.firstOrNull { it.uid == uid }
            ?: throw RestStandIn.Failure(401, "unauthenticated", "Please sign in again")
        accounts.playersByPhone.remove(player.phone)
        val moved = Player(player.uid, phone, player.registered, player.referrerUid)
        accounts.playersByPhone[phone] = moved
        return mapOf("register_response" to registerResponse(moved, customToken(moved)))
    }

    private fun playerOf(uid: String?): Player = accounts.playersByPhone.values.firstOrNull { it.uid == uid }
        ?: throw RestStandIn.Failure(401, "unauthenticated", "Please sign in again")

    /** The player, if any, that a social account is linked to, as the account-link screens read it. */
    private fun userByProviderUid(body: JsonObject): Any {
        val provider = body.get("provider_id")?.asString.orEmpty()
        val providerUid = body.get("provider_user_id")?.asString.orEmpty()
        val player = accounts.playersByPhone.values.firstOrNull { it.socialIds[provider] == providerUid }
            ?: throw RestStandIn.Failure(404, "not_found", "No player is linked to this account")
        return mapOf(
            "is_user_registered" to player.registered,
            "is_phone_linked" to true,
            "user_info" to mapOf(
                "uid" to player.uid,
                "display_name" to player.phone,
                "phone" to player.phone,
                "photo_url" to "",
            ),
        )
    }

    /**
     * Links the social account to the signed-in player and adds the caller's phone to the player's; refused when
     * another player holds it, or when the player has linked another account of that provider.
     */
    private fun verifySocial(body: JsonObject, uid: String?): Any {
        val player = playerOf(uid)
        val provider = body.get("provider_id")?.asString.orEmpty()
        val providerUid = body.get("provider_uid")?.asString.orEmpty()
        if (provider.isBlank() || providerUid.isBlank()) {
            throw RestStandIn.Failure(400, "invalid_argument", "The social account could not be verified")
        }
        if (accounts.playersByPhone.values.any { it !== player && it.socialIds[provider] == providerUid }) {
            throw RestStandIn.Failure(409, "already_exists", "This account is already linked to another player")
        }
        if (player.socialIds[provider].let { it != null && it != providerUid }) {
            throw RestStandIn.Failure(403, "permission_denied", "This isn't the account linked to your profile, please pick that one")
        }
        player.socialIds[provider] = providerUid
        player.devices += callDevice()
        return emptyMap<String, Any>()
    }

    /** Recovery: the player named by [body]'s uid, as the signed-in account to keep. */
    private fun linkPhoneInCurrentUser(body: JsonObject): Any {
        val player = playerOf(body.get("uid")?.asString)
        return mapOf("register_response" to registerResponse(player, customToken(player)))
    }

    /**
     * Completes the sign-up of the signed-in player: later tokens carry `mega_register_done`. The social accounts
     * that the caller's ID token names as linked are kept as the player's, as the account-link screens look them up.
     */
    private fun finish(uid: String?): Any {
        val player = accounts.playersByPhone.values.firstOrNull { it.uid == uid }
            ?: throw RestStandIn.Failure(401, "unauthenticated", "Please sign in again")
        player.socialIds.putAll(linkedAccounts())
        val response = registerResponse(player, null).copy(socialVerificationDetail = socialVerification(player))
        player.registered = true
        return response.copy(signinToken = customToken(player))
    }

    /** The phone that the call comes from, as the app's `x-device-info` names it. */
    private fun callDevice(): String = RestStandIn.callHeaders.get()?.getFirst("x-device-info")
        ?.let { JsonParser.parseString(it).asJsonObject.get("android_id_2")?.asString }.orEmpty()

    /**
     * A registered player with a linked social account, on a phone that the player hasn't used, verifies that account
     * (its provider named) before signing in; a phone that needs no verification becomes the player's.
     */
    private fun socialVerification(player: Player): RegisterResponse.SocialVerificationDetail? {
        val provider = player.socialIds.keys.firstOrNull()
        if (player.registered && provider != null && callDevice() !in player.devices) {
            return RegisterResponse.SocialVerificationDetail(true, provider)
        }
        player.devices += callDevice()
        return null
    }

    private fun registerResponse(player: Player, token: String?) = RegisterResponse(
        signinToken = token,
        alreadyRegistered = player.registered,
        ftueEnabled = !player.registered,
        referrerName = player.referrerUid?.let { ref -> accounts.playersByPhone.values.firstOrNull { it.uid == ref }?.phone },
        onboardingConfig = if (player.registered) OnboardingConfig(false, emptyList())
        else OnboardingConfig(true, accounts.onboardingSteps),
    )

    private fun landingContent(): Any = mapOf(
        // The walkthrough texts, as the app reads them (GsonProvider's UpperCamelCase names).
        "onboarding_content_map" to """{"FtueTitleText":"Play games with your friends","FtuePosterImageUrl":"","WalkthroughHeroImageUrl":"","WalkthroughWithdrawalImageUrl":""}""",
        "referral_reward_text" to "",
        "should_download" to false,
        "show_ugc_content" to false,
        "force_disable_referral_ui" to false,
    )

    /** Records who referred the signed-in player, found by the referrer's phone number. */
    private fun processReferral(body: JsonObject, uid: String?): Any {
        val player = accounts.playersByPhone.values.firstOrNull { it.uid == uid }
            ?: throw RestStandIn.Failure(401, "unauthenticated", "Please sign in again")
        val referrer = accounts.playersByPhone[phoneOf(body)]
            ?.takeIf { it.uid != player.uid }
            ?: throw RestStandIn.Failure(404, "not_found", "No player is registered with this number")
        player.referrerUid = referrer.uid
        return mapOf("name" to referrer.phone, "image_url" to "", "desc" to "Referred you to the app")
    }

    /** The social accounts that the call's bearer ID token names (`firebase.identities`), by the app's provider names. */
    private fun linkedAccounts(): Map<String, String> {
        val token = RestStandIn.callHeaders.get()?.getFirst("Authorization")?.removePrefix("Bearer")?.trim() ?: return emptyMap()
        val identities = try {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split('.')[1])))
                .asJsonObject.getAsJsonObject("firebase")?.getAsJsonObject("identities")
        } catch (e: RuntimeException) {
            null
        } ?: return emptyMap()
        return mapOf("google.com" to "GOOGLE", "facebook.com" to "FACEBOOK").mapNotNull { (id, name) ->
            identities.getAsJsonArray(id)?.firstOrNull()?.asString?.let { name to it }
        }.toMap()
    }

    /** An unsigned JWT naming the player; the Firebase Authentication stand-in reads its payload. */
    private fun customToken(player: Player): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = JsonObject().apply { addProperty("mega_register_done", player.registered) }
        val payload = JsonObject().apply {
            addProperty("uid", player.uid)
            addProperty("phone_number", player.phone)
            add("claims", claims)
        }
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        return "$header.${encoder.encodeToString(payload.toString().toByteArray())}."
    }
}
