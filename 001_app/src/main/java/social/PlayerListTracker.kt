/*
 * Keeps a player list in step with a table session: the listener registered at construction
 * rebuilds the whole list through refresh on self-pid, table-status, playing, table-player and
 * waiting-list changes. A refresh clears the views and the maps, then adds players in three
 * passes: table players (with the seat order walked first while a round is ongoing, starting or
 * finished), waiting players, then alte-tix players. Subclasses draw each player through the
 * abstract hooks. statusByPlayer ensures each player gets one view per refresh, and presentPlayers
 * ends up holding every player added.
 */
package social

import app.multiplay.GameTableSession
import app.multiplay.NoOpTableListener
import app.multiplay.PlayerRegistry
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.support.multiplay.cf.TableStatus

abstract class PlayerListTracker(
    private val playerDb: PlayerRegistry,
    private val networkHandler: GameTableSession
) {
    /**
     * Keys mark players given a view in the current refresh; the stored byte is always 0 and only
     * membership and size are read.
     */
    private val statusByPlayer = mutableMapOf<String, Byte>()
    /**
     * Seat order from setOrderedPlayers; a pid missing from tablePlayers gets a null status and is
     * skipped.
     */
    private val orderedPlayers = mutableListOf<String>()

    /**
     * Players added by the table pass, in the order they were added; waiting and alte-tix players
     * are not listed here.
     */
    val pendingAdds = mutableListOf<String>()

    val presentPlayers = mutableListOf<String>()

    init {
        networkHandler.register(createListener())
    }

    private fun notifyPlayerStatuses(forceShowGamePlayerOrder: Boolean) {
        fun notifyPlayer(pid: String) {
            //Players can see their own widget when debug is enabled.
            if (!isDebugEnabled && pid == playerDb.getSelfPid()) return
            // True when the local player is in the seat order; it is passed as isInGame for every
            // table player.
            val self = orderedPlayers.contains(playerDb.getSelfPid())
            val playerStatus = networkHandler.tablePlayers[pid]
            when (playerStatus) {
                PlayerStatus.PLAYING,
                PlayerStatus.WAITING,
                PlayerStatus.SIT_OUT -> {

                    // A player already registered returns here, so a pid visited from both the
                    // seat order and tablePlayers gets one view.
                    if (!registerPlayer(pid)) return
                    if (playerStatus != null) {
                        updatePlayerStatus(pid, playerStatus, self)
                        pendingAdds.add(pid)
                    }
                }

                else -> return
            }
        }

        // Seat order goes first, and the table pass then skips those players: order [b, a] with
        // table {a, b, c} adds b, a, c.
        if (forceShowGamePlayerOrder) {
            orderedPlayers.forEach { pid -> notifyPlayer(pid) }
        }

        networkHandler.tablePlayers
            .forEach { entry ->
                notifyPlayer(entry.key)
            }

    }

    private fun markAlteTixPlayers() {
        networkHandler.alteTixPlayers
            .forEach {
                // Skip the local player unless debug is enabled.
                if (!isDebugEnabled && it == this.playerDb.getSelfPid()) return@forEach

                // The registration result is not checked, so a player added by an earlier pass
                // still gets a SIT_OUT status update.
                registerPlayer(it)
                updatePlayerStatus(it, PlayerStatus.SIT_OUT, false)
            }
    }

    private fun markWaitingPlayers() {
        networkHandler.waitingPlayers
            .forEach {
                // Skip the local player unless debug is enabled.
                if (!isDebugEnabled && it == this.playerDb.getSelfPid()) return@forEach
                // A waiting player already added by the table pass keeps the status set there.
                if (!registerPlayer(it)) return@forEach
                updatePlayerStatus(it, PlayerStatus.WAITING, false)
            }
    }

    private fun registerPlayer(pid: String): Boolean {
        // Returns false for a duplicate pid, so the view is created only once.
        if (statusByPlayer.containsKey(pid)) return false
        addPlayerView(pid)
        statusByPlayer[pid] = 0
        return true
    }

    protected fun refresh() {
        val tableStatus = networkHandler.tableStatus
        val forceShowGamePlayerOrder = when (tableStatus) {
            TableStatus.ONGOING_ROUND,
            TableStatus.NEW_ROUND_INITIALIZATION,
            TableStatus.FINISHED -> true

            else -> false
        }
        // Views and maps must be emptied before the passes, and the single-player check and
        // presentPlayers copy must run after all three.
        clearViews()
        statusByPlayer.clear()
        pendingAdds.clear()
        presentPlayers.clear()
        notifyPlayerStatuses(forceShowGamePlayerOrder)
        markWaitingPlayers()
        markAlteTixPlayers()
        // Exactly one added player, such as only the local player while debug is on, triggers
        // onSinglePlayer.
        if (statusByPlayer.size == 1) onSinglePlayer()
        presentPlayers.addAll(statusByPlayer.keys.toMutableList())
    }

    fun setOrderedPlayers(orderedPlayers: Array<String>) {
        this.orderedPlayers.clear()
        this.orderedPlayers.addAll(orderedPlayers)
        refresh()
    }

    private fun createListener() =
        object : NoOpTableListener(), PlayerRegistry.PlayerObserver {
            override fun onSelfPidChanged(pid: String) {
                refresh()
            }

            override fun onTableStatusChanged(newTableStatus: TableStatus) {
                refresh()
            }

            override fun onPlayingChanged(isPlaying: Boolean) {
                refresh()
            }

            override fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>) {
                refresh()
            }

            override fun onUpdateWaitingPlayers(newList: List<String>) {
                refresh()
            }
        }

    abstract fun clearViews()

    abstract fun onSinglePlayer()

    abstract fun addPlayerView(pid: String)

    abstract fun updatePlayerStatus(pid: String, status: PlayerStatus, isInGame: Boolean)

    companion object {
        // Defaults to true and can only be changed inside this class; while true, the local player
        // gets a widget like everyone else.
        var isDebugEnabled = true
            private set
    }
}
