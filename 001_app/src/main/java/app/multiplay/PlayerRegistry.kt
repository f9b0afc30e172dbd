/*
 * Keeps the known players by id, the local player's id, and observers told when that id changes.
 * Adding a player with a picture URL also asks the ImageCache for that picture, keyed by the
 * player id.
 */
package app.multiplay

import com.pribenia.games.support.multiplay.models.NakamaPlayer
import app.images.ImageCache
import app.observe.ObserverList
import app.observe.ObserverRegistry
import app.logging.Loggers
import app.flags.FlagStore
import app.flags.networkLog

class PlayerRegistry(private val imageFetcher: ImageCache) : ObserverRegistry<PlayerRegistry.PlayerObserver> {
    private val observers = ObserverList<PlayerObserver>()
    private var selfPid = ""
    private val players = mutableMapOf<String, NakamaPlayer>()

    interface PlayerObserver {
        fun onSelfPidChanged(pid: String)
    }

    override fun register(observer: PlayerObserver) = observers.register(observer)
    override fun getObservers() = observers.getObservers()

    fun getSelfPid() = selfPid

    fun getPlayer(pid: String): NakamaPlayer? = players[pid]

    // Players without a picture URL are not stored.
    fun addPlayer(nkPlayer: NakamaPlayer?, isSelf: Boolean = false) {
        if (nkPlayer == null) return
        // The first stored entry for an id wins; a later add with the same id is ignored,
        // including its isSelf.
        if (!players.containsKey(nkPlayer.id)) {
            nkPlayer.completePicUrl?.let {
                players[nkPlayer.id] = nkPlayer
                // Because this sits inside the picture-URL check, a self player without a picture
                // never becomes the self pid.
                if (isSelf) setSelfPid(nkPlayer.id)
                imageFetcher.request(nkPlayer.completePicUrl!!, nkPlayer.id)
            }
        }
    }

    fun getDisplayName(pid: String): String {
        val nkPlayer = getPlayer(pid)
        // An unknown pid or a blank name both fall back to the shared default name.
        return if (nkPlayer?.name.isNullOrEmpty()) defaultName else nkPlayer?.name as String
    }

    fun setSelfPid(value: String) {
        // Observers are told only on an actual change, so setting the same pid twice notifies
        // once.
        if (selfPid != value) {
            if (FlagStore.networkLog) Loggers.defaultLogger.infoLogger.writeUntagged("${this::class.java} Self pid set to $value")
            selfPid = value
            getObservers().forEach {
                it.onSelfPidChanged(selfPid)
            }
        }
    }

    companion object {
        private var defaultName = "player"
        fun getDefaultName() = defaultName
    }
}
