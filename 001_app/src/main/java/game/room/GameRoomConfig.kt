/*
 * Holds the values a game room is set up with, all read-only. roomId, tournament, enginePath,
 * gameFormat, subType and tournamentConfig default to null. path, className and showTut must
 * always be given.
 */
package game.room

import app.game.TournamentSettings
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.ugc.AVCommunication

class GameRoomConfig(

    val roomId: String? = null,
    val tournament: Tournament? = null,
    val gameId: String?,
    val tableId: String?,
    val path: String,
    val enginePath: String? = null,
    val className: String,
    val showTut: Boolean,
    val numSamples: Int?,
    val gameFormat: String? = null,
    val subType: String? = null,
    val tournamentConfig: TournamentSettings? = null,
    val avCommunicationConfig: AVCommunication.AVCommunicationConfig?,
    val entryPoint: String?
)
