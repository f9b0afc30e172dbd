/*
 * Holds the fixed content for a guided first-run flow as two top-level values: a game selection
 * screen and a follow-up "ready" promo with a deposit offer and one suggested game. gameScreen
 * gets its entries from getGamesList when the file's top-level properties are initialized, so the
 * list is built once and shared. The suggested game in readyScreen reuses the poker gameId, logo
 * and name from that list, so the two screens point at the same game. None of the values change at
 * runtime.
 */
package app.fendafen

import app.lobby.FtuePromo
import app.lobby.GameInfo
import app.lobby.MatchmakingScreen

/**
 * The value 10 is passed as autoDredirectInSeconds; what it triggers is decided by
 * MatchmakingScreen, not here.
 */
val gameScreen: MatchmakingScreen = MatchmakingScreen(
    gamesLogo = "v1/assets/guideduserflow/logo.png",
    headerText = "Choose one game and start playing",
    bgBanner = "v1/assets/guideduserflow/GalaxyBG.png",
    games = getGamesList(),
    autoDredirectInSeconds = 10,
)

/**
 * ActionCta takes its last three arguments by position after the named deep link, with null as the
 * fourth; reordering the ActionCta constructor parameters would silently shift these strings.
 */
val readyScreen = FtuePromo(
    bgBanner = "v1/assets/guideduserflow/GalaxyBG.png",
    text = "You are ready to compete. Explorer more games on PlayArena",
    isSkipNowCta = true, isActionCta = true,
    actionCta = FtuePromo.ActionCta(
        finalDeepLink = "playarena://playarena.example/wallet/addCash?couponCode=NEW50",
        "Add Money +", "Deposit \u20b950 and earn \u20b950", null
    ),
    suggestedGames = listOf(
        FtuePromo.SuggestedGame(
            gameId = "hQOn0sk6rAwCtQqmVhsD",
            gameName = "Hold'em Poker",
            logo = "v1/assets/app_dark/games/poker/v4/thumbnail.png",
            tableAmount = 3f,
            onlineNetwork = FtuePromo.SuggestedGame.OnlinePlayerGroups(
                headerText = "RANDOMS", groupPlayers = listOf(
                    FtuePromo.SuggestedGame.OnlinePlayerGroups.GroupPlayer(
                        uid = "05enirirUBNXWV0tUMTk0j6DzIm1",
                        userName = "Demo Player One", profileImage = "/image/facebook/104384425464918.webp",
                    ),
                    FtuePromo.SuggestedGame.OnlinePlayerGroups.GroupPlayer(
                        uid = "vaTF50x69xc8MDVyeYiEL36CaAP2",
                        userName = "Demo Player Two", profileImage = "/image/facebook/5100417829974676.webp",
                    )
                )
            )

        ),
    )
)

/**
 * Builds a new mutable list on each call and returns it typed as a read-only List, with four
 * entries in display order: Rummy, Hold'em Poker, Fruitkaat, Go Pool. Each gameId must match the
 * game it names, because readyScreen repeats the poker id.
 */
private fun getGamesList(): List<GameInfo> {
    val gameList = mutableListOf<GameInfo>()
    gameList.add(
        GameInfo(
            logo = "v1/assets/app_dark/games/rummy/rummy-thumbnail.png",
            gameId = "hXgs463uyfqg4SGh7m8Z",
            gameType = "Rummy",
            gameName = "Rummy",
            category = "Cards",
            description = ""
        )
    )
    gameList.add(
        GameInfo(
            logo = "v1/assets/app_dark/games/poker/v4/thumbnail.png",
            gameId = "hQOn0sk6rAwCtQqmVhsD",
            gameType = "Poker",
            gameName = "Hold'em Poker",
            category = "Cards",
            description = ""
        )
    )
    gameList.add(
        GameInfo(
            logo = "v1/assets/app_dark/games/fruit_kaat/thumbnail.jpg",
            gameId = "doeaVCZtGhpnDIXEdwD5",
            gameType = "Fruitkaat",
            gameName = "Fruitkaat",
            category = "Casual",
            description = ""
        )
    )
    gameList.add(
        GameInfo(
            logo = "v1/assets/app_dark/games/pool/gopool-thumbnail.png",
            gameId = "F5q5BcKQEENPTKGZ13XO",
            gameType = "Pool",
            gameName = "Go Pool",
            category = "Casual",
            description = ""
        )
    )
    // Returns the same list instance that was filled above.
    return gameList
}
