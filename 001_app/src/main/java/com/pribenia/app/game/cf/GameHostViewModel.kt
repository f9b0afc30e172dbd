package com.pribenia.app.game.cf

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.game.host.GameHostArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.GameFtueContent

/**
 * The table session that GameHostCF was launched for: its GameHostArgs, read once from the
 * launch extras (the saved state handle holds them), kept across configuration changes.
 */
class GameHostViewModel(handle: SavedStateHandle) : ViewModel() {

    private val args = GameHostArgs.fromBundle(bundleOf(*handle.keys().map { it to handle.get<Any?>(it) }.toTypedArray()))

    val tournament: Tournament? get() = args.tournament
    val tournamentId: String get() = args.tournamentId
    val gameId: String get() = args.tournament?.game?.id ?: ""
    val tableId: String get() = args.tableId
    val houseId: String? get() = args.houseId
    val entrySection: String get() = args.entrySection
    val ftueContent: GameFtueContent? get() = args.gameFtueContent
    val gccDocumentId: String? get() = args.gccPath
    val joinIntentArgs: String get() = args.joinIntent

    /** An FTUE table runs the spectate and buy-in sheets on the FTUE timers. */
    val spectateFtueEnabled: Boolean get() = args.isFtue
    val buyInFtueEnabled: Boolean get() = args.isFtue

    /** Any table that is not public is played among friends. */
    val isFriendsGame: Boolean get() = args.privacyType != "PUBLIC"

    fun isFtue(): Boolean = args.isFtue

    /** The launch extras again, for a host that restarts on the same table. */
    fun toBundle(): Bundle = args.toBundle()
}
