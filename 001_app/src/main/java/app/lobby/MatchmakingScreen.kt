package app.lobby

/**
 * suggestedFendaFen may be null; every other field is required.
 */
class MatchmakingScreen(
    val megaLogoUrl: String,
    val title: String,
    val bgImageUrl: String,
    val suggestedFendaFen: List<GameInfo>?,
    val autoStartDelay: Long
)
