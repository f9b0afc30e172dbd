package app.fendafen

import app.lobby.GameInfo
import app.lobby.MatchmakingScreen

/** What the bot-games screen draws while its suggestions load: four blank game cards under placeholders. */
object LoaderBundle {
    fun loadingScreen() = MatchmakingScreen(
        megaLogoUrl = "",
        title = "",
        bgImageUrl = "",
        suggestedFendaFen = List(4) { GameInfo("", "", "", false, "", "", "") },
        autoStartDelay = 0,
    )
}
