/*
 * Carries a list of games grouped into sections, with a heading and an optional nudge text. Each
 * group holds game cards. Each card joins a game template with a live player count, a context for
 * that count, and the players online grouped by relation. Every nested class is Parcelable, so
 * groups and cards can go into a Bundle, but the outer response is not. The nested context
 * converts to the top-level LivePlayersContext model through toLivePlayersContext.
 */
package com.pribenia.app.datalayer.model.playtab

import android.os.Parcelable
import com.pribenia.app.datalayer.model.ugc.GameTemplate
import com.pribenia.app.datalayer.model.ugc.NudgeText
import kotlinx.parcelize.Parcelize

class ListGamesResponse(
    val gamesGroups: List<GamesGroup>,
    val heading: String,
    val nudgeText: NudgeText?,
) {



    @Parcelize
    class GamesGroup(
        val gameCards: List<GameCard>,
        val gameSection: GameSection?
    ) : Parcelable {

        enum class GameSection {
            UNKNOWN_SECTION,
            PREFERRED_GAMES,
            MORE_GAMES,
        }

        @Parcelize
        class GameCard(
            val gameTemplates: GameTemplate,
            val livePlayerCount: Double,
            val livePlayersContextInfo: LivePlayersContext,
            val onlinePlayerGroups: PlayerGroups
        ) : Parcelable {

            @Parcelize
            class LivePlayersContext(
                val type: ContextType?,
                val value: String
            ) : Parcelable {

                enum class ContextType {
                    Game,
                    Tournament,
                    Table
                }

                /**
                 * The result always has type GAME and wraps value as the game id, with the
                 * tournament and table parameters left null.
                 */
                fun toLivePlayersContext(): com.pribenia.app.datalayer.model.playtab.LivePlayersContext {
                    return com.pribenia.app.datalayer.model.playtab.LivePlayersContext(
                        com.pribenia.app.datalayer.model.playtab.LivePlayersContext.ContextType.GAME,
                        com.pribenia.app.datalayer.model.playtab.LivePlayersContext.GameParams(value),
                        null,
                        null
                    )
                }
            }

            @Parcelize
            class PlayerGroups(
                val players: List<Player>?,
                val relationType: Relation?
            ) : Parcelable {

                enum class Relation {
                    RELATION_UNKNOWN,
                    FRIENDS,
                    RANDOMS,
                }

                @Parcelize
                class Player(
                    val photoUrl: String,
                    val playerId: String,
                    val playerName: String,
                    val playerProfileDeeplink: String?
                ) : Parcelable

            }
        }
    }


}
