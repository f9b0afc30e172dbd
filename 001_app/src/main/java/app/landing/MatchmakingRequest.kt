package app.landing

/**
 * requestId is required, and startMatchmaking has no default value.
 */
class MatchmakingRequest(
    val houseId: String,
    val tourId: String,
    val startMatchmaking: Boolean,
    val requestId: String
)
