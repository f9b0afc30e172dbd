/*
 * Represents a failed API call with an error code, message, HTTP status and optional error
 * metadata, and sorts it into kinds by status range or metadata type. The companion helpers take
 * any Throwable and return null unless it is an ApiException2 whose metadata type matches. On a
 * match they build a fresh ErrorBlock, putting defaults in place of missing text.
 */
package app.lobby

class ApiException2(
    val code: String,
    val msg: String,
    var httpCode: Int,
    val meta: ErrorBlock? = null,
) : Throwable() {

    /**
     * Overrides Throwable's message so it always returns msg rather than a null detail message.
     */
    override val message: String
        get() = msg

    fun isSessionInvalidated(): Boolean {
        return meta?.errorType == "sessionInvalidated"
    }

    fun isServerError(): Boolean {
        // Both ranges include their ends: 503 is a server error, 404 a client error, and 302
        // matches neither.
        return httpCode in 500..599
    }

    fun isClientError(): Boolean {
        return httpCode in 400..499
    }

    fun isNetworkFailure(): Boolean {
        // Only an httpCode of exactly zero counts, and zero falls in neither range above.
        return httpCode == 0
    }

    companion object {

        private const val KYC_UPLOAD_LIMIT_EXCEEDED = "kycUploadLimitExceeded"
        private const val INVESTIGATING_FRAUD = "investigatingFraud"
        private const val INVESTIGATING_FRAUD_TITLE =
            "Something Fishy is going on here!\nBe patient while we investigate!"
        private const val INVESTIGATED_FRAUD = "investigatedFraud"
        private const val INVESTIGATED_FRAUD_TITLE = "Till We Slay! You Can’t Play"
        private const val INVESTIGATED_FRAUD_MSG =
            "Advice will come here to check the app/or to clear history of apps"

        val HANDLED_ERRORS = arrayOf(
            "forceUpdate",
            "fraudBlock",
            "kycRequired",
            "tournamentJoinFailed",
            "sessionInvalidated",
            "customOtpProviderNotAvailable",
        )

        // Rebuilds the fraud block meta, filling in default title and message where missing.
        fun checkBlocked(error: Throwable?): ErrorBlock? {
            // Any other Throwable, or an ApiException2 without meta, gives null.
            if (error is ApiException2) {
                val meta = error.meta
                if (meta != null) {
                    return when {
                        // The type match is exact and case-sensitive, so "InvestigatingFraud"
                        // gives null. In this case a missing message becomes an empty string,
                        // unlike the investigated case below.
                        meta.errorType?.equals(INVESTIGATING_FRAUD, ignoreCase = false) == true -> ErrorBlock(
                            meta.errorType,
                            meta.title ?: INVESTIGATING_FRAUD_TITLE,
                            meta.message ?: "",
                            meta.updateTarget ?: "",
                            meta.blockType,
                        )
                        meta.errorType?.equals(INVESTIGATED_FRAUD, ignoreCase = false) == true -> ErrorBlock(
                            meta.errorType,
                            meta.title ?: INVESTIGATED_FRAUD_TITLE,
                            meta.message ?: INVESTIGATED_FRAUD_MSG,
                            meta.updateTarget ?: "",
                            meta.blockType,
                        )
                        else -> null
                    }
                }
            }
            return null
        }

        fun checkKycUploadLimitExceeded(error: Throwable?): ErrorBlock? {
            if (error is ApiException2) {
                val meta = error.meta
                // Returns a block only for the exact kycUploadLimitExceeded type, with a missing
                // title, message or update target each turned into an empty string.
                if (meta != null && meta.errorType?.equals(KYC_UPLOAD_LIMIT_EXCEEDED, ignoreCase = false) == true) {
                    return ErrorBlock(
                        meta.errorType,
                        meta.title ?: "",
                        meta.message ?: "",
                        meta.updateTarget ?: "",
                        meta.blockType,
                    )
                }
            }
            return null
        }
    }

}
