package app.common

/** What a seat's components are given each update: the player's turn timer, focus and score flags. */
interface PlayerUpdate {
    var remainingTime: Float
    var runTimer: Boolean
    var showTimer: Boolean
    var totalTime: Float
    var isBusted: Boolean
    var inFocus: Boolean
    var showScore: Boolean
}
