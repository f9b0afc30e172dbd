// Stand-in routes of the REST API server (see RestStandIn) for the KYC calls of the wallet
// (app.remote.KycImageUploader on app.network.api.KycApi): the player's KYC state, document
// submission (PAN or another ID, checked by its number's form), Aadhaar OTP, the bank penny check
// and the upload destinations of document images, which take the image's bytes as a signed upload URL
// does (kept in [uploads]). Each player's KYC is kept in memory; KYC is
// complete once the PAN and one other document are verified. A withdrawal asks [requireKyc].
package standin

import com.google.gson.JsonObject

object KycRoutes : StandInRoutes {

    /** Document types as the app's KycDocType numbers them. */
    private val docTypes = listOf("NO_CARD", "PAN", "AADHAAR")

    private val PAN = Regex("^[A-Z]{5}[0-9]{4}[A-Z]$")
    private val AADHAAR = Regex("^[0-9]{12}$")
    private val IFSC = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")

    class Kyc(
        var pan: String? = null,
        var other: Pair<String, String>? = null,
        var bankAccount: String? = null,
        var okyc: String = "NOT_STARTED",
        var failure: String? = null,
        var aadhaarOtp: String? = null,
    ) {
        val complete get() = pan == "VERIFIED" && other?.second == "VERIFIED"
    }

    fun kyc(uid: String?): Kyc {
        val user = uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first", mapOf("errorType" to "sessionInvalidated"))
        return RestStandIn.state("kyc:$user") { Kyc() }
    }

    /** The document images uploaded, by their upload path ("<uid>/<type>/front"). */
    val uploads get() = RestStandIn.state("kyc:uploads") { java.util.concurrent.ConcurrentHashMap<String, ByteArray>() }

    /** The OTP that SendAadhaarOTP "sent" to the player's Aadhaar-linked phone, as a test reads it. */
    fun otpOf(uid: String): String? = kyc(uid).aadhaarOtp

    /** Fails a call that needs completed KYC, with the error MainActivity routes to the KYC screen. */
    fun requireKyc(uid: String?) {
        if (!kyc(uid).complete) throw RestStandIn.Failure(
            403, "kyc_required", "Complete your KYC to withdraw",
            mapOf("errorType" to "kycRequired", "message" to "Complete your KYC to withdraw your winnings"),
        )
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun status(k: Kyc) = mapOf(
        "pan" to k.pan?.let { mapOf("document_type" to "PAN", "document_status" to it) },
        "other" to k.other?.let { mapOf("document_type" to it.first, "document_status" to it.second) },
        "bank_account_status" to k.bankAccount,
        "okyc_status" to k.okyc,
        "fail_reason" to k.failure?.let { mapOf("heading" to "Verification failed", "description" to it, "comments" to listOf(it)) },
    )

    override fun install() {
        RestStandIn.rawRoute("/kyc-upload/") { path, bytes ->
            if (bytes.isEmpty()) 400 to ByteArray(0) else 200 to ByteArray(0).also { uploads[path.removePrefix("/kyc-upload/")] = bytes }
        }
        RestStandIn.route("mapi.pb.KYC/GetKycStatus") { _, uid ->
            val k = kyc(uid)
            mapOf("kyc_required" to !k.complete, "show_kyc" to true, "upload_allowed" to !k.complete,
                "kyc_required_reason" to if (k.complete) null else "KYC is needed to withdraw winnings")
        }
        RestStandIn.route("mapi.pb.KYC/GetDocumentStatus") { _, uid -> status(kyc(uid)) }
        RestStandIn.route("mapi.pb.KYC/GetUploadDestination") { body, uid ->
            kyc(uid)
            val user = uid!!
            val type = docTypes.getOrElse(body.get("document_type")?.asInt ?: 0) { "NO_CARD" }
            val base = "http://127.0.0.1:${RestStandIn.PORT}/kyc-upload/$user/$type"
            mapOf("signed_urls" to mapOf("front" to "$base/front", "back" to "$base/back"))
        }
        RestStandIn.route("mapi.pb.KYC/SubmitDocument") { body, uid ->
            val k = kyc(uid)
            val type = docTypes.getOrElse(body.get("document_type")?.asInt ?: 0) { "NO_CARD" }
            val card = body.getAsJsonObject("user_card_details") ?: JsonObject()
            val number = card.text("card_number").orEmpty().replace(" ", "").uppercase()
            val named = !card.text("name_on_card").isNullOrBlank() && !card.text("date_of_birth").isNullOrBlank()
            val valid = named && when (type) {
                "PAN" -> PAN.matches(number)
                "AADHAAR" -> AADHAAR.matches(number)
                else -> number.length >= 6
            }
            val state = if (valid) "VERIFIED" else "FAILED"
            k.failure = if (valid) null else "The $type details do not match the document"
            if (type == "PAN") k.pan = state else k.other = type to state
            status(k)
        }
        RestStandIn.route("mapi.pb.kyc.v2.KYC/SendAadhaarOTP") { body, uid ->
            val k = kyc(uid)
            if (!AADHAAR.matches(body.text("aadhaar_number").orEmpty())) {
                throw RestStandIn.Failure(400, "invalid_aadhaar", "Enter your 12-digit Aadhaar number")
            }
            k.aadhaarOtp = (100000..999999).random().toString()
            k.okyc = "OTP_SENT"
            emptyMap<String, Any>()
        }
        RestStandIn.route("mapi.pb.kyc.v2.KYC/VerifyAadhaarOTP") { body, uid ->
            val k = kyc(uid)
            val ok = k.aadhaarOtp != null && k.aadhaarOtp == body.text("otp")
            if (ok) {
                k.okyc = "VERIFIED"
                k.other = "AADHAAR" to "VERIFIED"
                k.aadhaarOtp = null
            }
            mapOf("response_message" to if (ok) "Aadhaar verified" else "The OTP is incorrect", "success" to ok)
        }
        RestStandIn.route("mapi.pb.kyc.v2.KYC/InitiatePennyCheck") { body, uid ->
            val k = kyc(uid)
            val account = body.text("account_number").orEmpty()
            val ifsc = body.text("ifsc_code").orEmpty().uppercase()
            if (account.length !in 9..18 || !account.all { it.isDigit() } || !IFSC.matches(ifsc)) {
                throw RestStandIn.Failure(400, "invalid_bank_account", "Check the account number and IFSC code")
            }
            k.bankAccount = "VERIFIED"
            emptyMap<String, Any>()
        }
    }
}
