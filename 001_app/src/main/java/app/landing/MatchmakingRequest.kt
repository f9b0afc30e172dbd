package app.landing

/**
 * requestId is required, and playNow has no default value.
 */
class MatchmakingRequest(
    val houseId: String,
    val tournament: String,
    val playNow: Boolean,
    val requestId: String
)
