package com.pribenia.games.support

import com.pribenia.games.support.multiplay.cf.BottomSheetMarginsData
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.cf.TableOpResult

/**
 * Events go to every registered listener in the order they were added. There is no removal, and a
 * listener added twice gets each event twice.
 */
class MegaCallbacks {

    interface Listener {
        fun onEvent(event: Event, data: Any? = null)
    }

    enum class Event {
        TUTORIAL_COMPLETED,
        GAME_LOADED,
        GAME_STARTED,
        GAME_OVER,
        SHOW_HUD,
        HIDE_HUD,
        HUD_THEME,
        SCORE_CHANGED,
        SCORE_UPDATER_CHANGED,
        ADD_TABLE_CLICKED,
        GAME_TABLE_CREATION_FAILED,
        GAME_TABLE_CREATION_SUCCESS,
        GAME_TABLE_SELECT_CLICKED,
        UPDATE_BOTTOM_SHEET_MARGINS,
        HUD_MENU_CLICKED,
        INVITE_CLICKED,
    }

    /**
     * Used for sending LMS tutorial state to shell
     * Shell sends [state] string back to core module to start corresponding tutorial for the [message] as tutorial message
     */
    data class LmsTutorialState (
            val message: String,
            val state: String
    )

    object TutorialStates

    enum class ScoreUpdaterSource {
        GAME_SERVER, //Always by nakama server
        GAME_CLIENT //Like from score text field
    }

    private val listeners = ArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun gameTableSelected(matchId: String) {
        listeners.forEach { it.onEvent(Event.GAME_TABLE_SELECT_CLICKED, matchId) }
    }

    fun addTableClicked() {
        listeners.forEach { it.onEvent(Event.ADD_TABLE_CLICKED) }
    }

    fun updateBottomSheetMargins(matchId: String, bottomSheetMarginsData: BottomSheetMarginsData) {
        listeners.forEach { it.onEvent(Event.UPDATE_BOTTOM_SHEET_MARGINS, bottomSheetMarginsData) }
    }

    fun onTableCreationResult(result: TableOpResult) {
        // A null errorMessage is the only sign of success. Any message, even an empty one, reports
        // failure.
        val event = if (result.errorMessage == null)
            Event.GAME_TABLE_CREATION_SUCCESS
        else
            Event.GAME_TABLE_CREATION_FAILED
        listeners.forEach { it.onEvent(event, result) }
    }

    fun playStarted() {
        listeners.forEach { it.onEvent(Event.GAME_STARTED) }
    }

    fun loaded() {
        listeners.forEach { it.onEvent(Event.GAME_LOADED) }
    }

    fun gameOver(score: Long) {
        // The score is passed as a Long, and MegaGame's listener casts data back to Long.
        listeners.forEach { it.onEvent(Event.GAME_OVER, score) }
    }

    fun hideHud() {
        listeners.forEach { it.onEvent(Event.HIDE_HUD) }
    }

    fun showHud() {
        listeners.forEach { it.onEvent(Event.SHOW_HUD) }
    }

    fun setHudTheme(hudTheme: HUDTheme) {
        listeners.forEach { it.onEvent(Event.HUD_THEME, hudTheme) }
    }

    fun setScore(score: Double) {
        // SCORE_CHANGED carries a Double, unlike the Long sent with GAME_OVER.
        listeners.forEach { it.onEvent(Event.SCORE_CHANGED, score) }
    }

    fun setScoreUpdaterSource(source: ScoreUpdaterSource) {
        listeners.forEach { it.onEvent(Event.SCORE_UPDATER_CHANGED, source) }
    }

    /**
     * Notify shell about completion of tutorial state, no identifier as of now
     *
     * @param state String consisting of LmsTutorialState-s sent from core shell, (only to be sent for LMS tutorial)
     */
    @JvmOverloads
    fun tutorialCompleted(state: String? = null) {
        // Both overloads default to null, so from Kotlin a call with no argument or a bare null
        // cannot choose between them; Java's tutorialCompleted() is this one (JvmOverloads).
        listeners.forEach { it.onEvent(Event.TUTORIAL_COMPLETED, state) }
    }

    /**
     * @param state whole state data
     */
    fun tutorialCompleted(state: LmsTutorialState? = null) {
        // TUTORIAL_COMPLETED data may be a String or this object, so listeners must check its
        // type.
        listeners.forEach { it.onEvent(Event.TUTORIAL_COMPLETED, state) }
    }

    fun hudMenuClicked() {
        listeners.forEach { it.onEvent(Event.HUD_MENU_CLICKED) }
    }

    fun onInviteClicked() {
        listeners.forEach { it.onEvent(Event.INVITE_CLICKED) }
    }
}
