/*
 * Orders players by seat number, ascending. A null on either side counts as equal, so it keeps its
 * place relative to the other.
 */
package app.assets

import app.protocol.PlayerGameInfo

class PlayerComparator : Comparator<PlayerGameInfo> {

    override fun compare(first: PlayerGameInfo?, second: PlayerGameInfo?): Int {
        if (first == null || second == null) return 0
        return first.seatNumber.compareTo(second.seatNumber)
    }
}
