// Stand-in for the table server's private tables (rooms: a table that a player hosts and invites
// friends to, as the game's server keeps them; see TableServer.kt). A room is a table of a contest
// that the table server holds, with its host, the players the host invited, its buy-in and seats.
// The app's player there is either the host or an invitee; the other side is played here, from the
// room's own state. An invitee (who reaches the room through the invite's link: Matchmaking for the
// room's contest seats an invited player at the room) first watches it (UGC_INVITEE_SPECTATE); the
// join pays the buy-in (760) from the wallet, and waits for the host (UGC_JOINEE_AWAITING_CONFIRMATION),
// who accepts a player that it invited (UGC_JOINEE_ACCEPTED), then starts the game
// (UGC_INVITEE_WAITING_FOR_HOST_TO_START, then the deal), or declines anyone else
// (UGC_JOINEE_DECLINED, the buy-in back to the wallet). A room that its host hasn't started by its
// deadline is cancelled (UGC_ROOM_CANCELLED, a buy-in paid goes back). Between rounds the room tells
// of the next (UGC_NEW_ROUND); a first-time player's room ends after its first round (UGC_FTUE_COMPLETE).
// The host waits for players (UGC_HOST_START_GAME): its invites (830) add players, its start (800)
// pays the host's buy-in and deals.
package standin.tables

import com.google.gson.JsonParser
import com.pribenia.games.support.multiplay.pb.v1.ClickActionInfo
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.PlayerUiStateInfo
import com.pribenia.games.support.multiplay.pb.v1.UgcInfo
import com.pribenia.games.support.multiplay.pb.v1.UgcPlayerInfo
import com.pribenia.games.support.multiplay.pb.v1.UserTableInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** What a room asks of the player's table: a dialogue to show, the wallet to charge or pay back, and the deal to begin. */
interface RoomTable {
    fun show(dialogue: Dialogue)

    /** Takes [amount] from the player's wallet; answers whether the wallet covered it. */
    fun charge(amount: Double): Boolean
    fun refund(amount: Double)

    /** Lets the dealer deal, the player seated with [chips]. */
    fun deal(chips: Int)
}

object PrivateTables {
    /** The rooms, by match id. */
    val rooms = ConcurrentHashMap<String, Room>()
    private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "private-tables").apply { isDaemon = true } }

    /** Seconds the host takes to answer a joinee, and then to start. */
    var answerSeconds = 4L

    /**
     * A room hosted by [hostId] ([hostName]) at [matchId], a table of contest [tournamentId] that the table server
     * holds as [tableId]; [ftue]: a first-time player's room; its host cancels it [waitSeconds] after it opens unless started.
     */
    class Room(
        val matchId: String, val tournamentId: String, val tableId: String, val hostId: String, val hostName: String,
        val buyIn: Int, val seats: Int, val ftue: Boolean, waitSeconds: Long,
    ) {
        val inviteCode = "R" + matchId.hashCode().toUInt().toString(36).uppercase()
        /** The players the host invited, by uid, with their names. */
        val invited = ConcurrentHashMap<String, String>()
        /** The players who paid the buy-in, by uid. */
        val joined: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()
        @Volatile var started = false
        @Volatile var cancelled = false
        val deadline = System.currentTimeMillis() + waitSeconds * 1000

        /** The link of the room's invite: its contest's find-tables link, at which Matchmaking seats an invited player here. */
        val link get() = "exampleapp://app.example/play?intent=FindTables&tournamentId=$tournamentId"
    }

    /** Opens a room: the table server holds [matchId] as the contest's table [tableId] of [game], and the room is there. */
    fun open(
        matchId: String, game: String, tournamentId: String, tableId: String, hostId: String, hostName: String, buyIn: Int,
        seats: Int = 6, ftue: Boolean = false, waitSeconds: Long = 300,
    ): Room {
        TableServer.open(matchId, game, tournamentId, tableId)
        return Room(matchId, tournamentId, tableId, hostId, hostName, buyIn, seats, ftue, waitSeconds).also { rooms[matchId] = it }
    }

    /** The open room of contest [tournamentId] that [uid] is invited to. */
    fun roomOf(uid: String?, tournamentId: String?) =
        rooms.values.firstOrNull { uid != null && it.invited.containsKey(uid) && it.tournamentId == tournamentId && !it.started && !it.cancelled }

    /** The steps of the room at [matchId] for the player [uid] at [table]; null at an open table. */
    fun steps(matchId: String, uid: String?, table: RoomTable) = rooms[matchId]?.let { Steps(it, uid ?: "", table) }

    class Steps(private val room: Room, private val uid: String, private val table: RoomTable) {
        private val isHost get() = uid == room.hostId
        val ftue get() = room.ftue
        val inviteCode get() = room.inviteCode
        private var up = false
        /** The buy-in that the player paid and the deal has not taken yet. */
        private var held = 0.0
        /** Whether the deal began at this player's table, the player's chips then with the dealer. */
        private var dealt = false

        private fun player(id: String, name: String, state: String, bottom: String = "") =
            UgcPlayerInfo(playerId = id, name = name, uIState = PlayerUiStateInfo(state = state, bottomText = bottom))

        /** The host, then the invited players: who paid has joined (SUCCESS), the others are invited. */
        private fun players() = listOf(player(room.hostId, room.hostName, "SUCCESS", "Host")) + room.invited.map { (id, name) ->
            if (id in room.joined) player(id, name, "SUCCESS", "Joined") else player(id, name, "INVITED", "Invited")
        }

        private fun dialogue(type: String, title: String, subTitle: String = "", cta: ClickActionInfo? = null, eta: Long = 0, roster: List<UgcPlayerInfo> = players()) = Dialogue(
            type = type, showDialogue = true, tableId = room.tableId, title = title, subTitle = subTitle, eta = eta, isFtueContest = room.ftue,
            availableSeats = (room.seats - 1 - room.joined.size).toLong(),
            ugcInfo = UgcInfo(roster, room.buyIn.toDouble(), listOf(UserTableInfo("${room.hostName}'s private table", "Buy-in ₹${room.buyIn}")), cta),
        )

        private fun cta(text: String, action: String, enabled: Boolean = true, below: String = "") =
            ClickActionInfo(enabled = enabled, isClickable = enabled, text = text, action = action, belowButtonText = below)

        private fun later(step: () -> Unit) = clock.schedule({ synchronized(this) { step() } }, answerSeconds, TimeUnit.SECONDS)

        /** The player's table is up: the host waits for players, an invitee watches the room; a room past its deadline is cancelled. */
        @Synchronized
        fun connected() {
            if (up) return
            up = true
            if (isHost) return hostWaits()
            if (room.cancelled) return cancelled()
            table.show(dialogue("UGC_INVITEE_SPECTATE", "${room.hostName} invited you to play", cta = cta("Join ₹${room.buyIn}", "JOIN")))
            clock.schedule({ synchronized(this) { if (!room.started) cancelled() } },
                maxOf(0, room.deadline - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
        }

        private fun hostWaits() {
            val canStart = room.invited.isNotEmpty()
            // the host waits for the players it invited: they alone are listed, and the invite prompt closes once there are any
            table.show(dialogue("UGC_HOST_START_GAME", "Waiting for players", roster = players().drop(1),
                cta = if (canStart) cta("Start game", "START_GAME", below = "${room.invited.size} invited") else cta("Invite players", "INVITE_PLAYERS")))
        }

        private fun cancelled() {
            room.cancelled = true
            table.refund(held)
            held = 0.0
            table.show(dialogue("UGC_ROOM_CANCELLED", "${room.hostName} cancelled the game"))
        }

        /** The join (760): the buy-in from the wallet, then the host's answer. */
        @Synchronized
        fun pay(amount: Double) {
            if (isHost || held > 0 || room.started || room.cancelled || amount != room.buyIn.toDouble() || !table.charge(amount)) return
            held = amount
            room.joined += uid
            table.show(dialogue("UGC_JOINEE_AWAITING_CONFIRMATION", "Waiting for ${room.hostName} to accept"))
            later { if (!room.cancelled) answer() }
        }

        /** The host accepts a player it invited, then starts; anyone else is declined, the buy-in paid back. */
        private fun answer() {
            if (!room.invited.containsKey(uid)) {
                room.joined -= uid
                table.refund(held)
                held = 0.0
                return table.show(dialogue("UGC_JOINEE_DECLINED", "${room.hostName} declined your request", "Your ₹${room.buyIn} is back in your wallet",
                    cta("Go home", "EXIT")))
            }
            table.show(dialogue("UGC_JOINEE_ACCEPTED", "${room.hostName} accepted you"))
            later {
                table.show(dialogue("UGC_INVITEE_WAITING_FOR_HOST_TO_START", "Waiting for ${room.hostName} to start the game"))
                later { begin() }
            }
        }

        /** The host's start (800). */
        @Synchronized
        fun start() {
            if (isHost) begin()
        }

        /** The start: the host's buy-in from the wallet (the joinee's is paid), and the deal. */
        private fun begin() {
            if (room.started || room.cancelled) return
            if (isHost && (room.invited.isEmpty() || !table.charge(room.buyIn.toDouble()))) return
            room.started = true
            val chips = if (isHost) room.buyIn else held.toInt()
            held = 0.0
            dealt = true
            table.show(Dialogue(type = "NO_BOTTOM_SHEET", tableId = room.tableId))
            table.deal(chips)
        }

        /** The host's invites (830): each player invited, the host's sheet updated. */
        @Synchronized
        fun invite(data: String) {
            if (!isHost || room.started) return
            JsonParser.parseString(data).asJsonObject.getAsJsonArray("players")?.forEach {
                val player = it.asJsonObject
                room.invited[player.get("player_id").asString] = player.get("player_name")?.asString ?: ""
            }
            hostWaits()
        }

        /**
         * A round is over, the next in [nextInSeconds]: a first-time player's room is complete (no next round is dealt),
         * else the next round is told; answers whether the room plays on.
         */
        @Synchronized
        fun roundOver(nextInSeconds: Long): Boolean {
            if (room.ftue) return false.also { table.show(dialogue("UGC_FTUE_COMPLETE", "You played your first private game", "Invite friends to play again", cta("Go home", "EXIT"))) }
            table.show(dialogue("UGC_NEW_ROUND", "Round over", "The next round starts in", eta = nextInSeconds))
            clock.schedule({ table.show(Dialogue(type = "NO_BOTTOM_SHEET", tableId = room.tableId)) }, nextInSeconds, TimeUnit.SECONDS)
            return true
        }

        /** The player leaves: a buy-in not yet dealt goes back; answers whether the dealer holds the player's chips. */
        @Synchronized
        fun left(): Boolean {
            table.refund(held)
            held = 0.0
            room.joined -= uid
            return dealt
        }
    }
}
