package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Game Status of game
 */
enum class GameStatus: Serializable {

    /**
     * This is the initial state of the game, it is set when the scene/game has loaded but has no entities/players yet
     * It is paused
     * and has black screen if a game view set, Setting score, destroying or creating entities has no effect, score will be considered 0
     * Duration: As decided by the game developer and the time till setup is complete
     */
    INITIALIZED,

    /**
     * 1. This is state is automatically set when the game has entities/players added in the game.
     * 2. It is not paused
     * but has black Screen if agame view is set, Setting score, destroying or creating entities has no effect, score will be considered 0
     * 3. This is the second stage of the game where some heavier stuff might be loaded like images to show between rounds
     * 4. This will be set after the game has received entites/players already from SDK
     * Duration: As decided by the game developer
     */
    NOT_STARTED,

    /**
     * The game is ready to start and will be auto transitioned to Ongoing
     * It is not paused and can display stuff like Round numbers
     * Destroying and creating entities has no effects
     * Score will be reported as 0
     */
    READY_TO_START,

    /**
     * The game is ongoing
     * will display the game view with the objects
     */
    ONGOING,

    /**
     * The game is cancelled for some reason and score will not be reported to the server
     */
    CANCELLED,

    /**
     * The game is finished and further calls to set score or destroy players etc have no effect
     */
    FINISHED
}
