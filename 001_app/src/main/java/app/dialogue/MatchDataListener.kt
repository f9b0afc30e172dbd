/*
 * A callback contract for receiving a platform match data object.
 */
package app.dialogue

import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData

interface MatchDataListener {

    fun onMatchData(matchData: ClientPlatformData)

}
