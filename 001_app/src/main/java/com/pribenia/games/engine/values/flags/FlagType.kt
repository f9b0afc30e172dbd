package com.pribenia.games.engine.values.flags

/**
 * Types of flags.
 */
enum class FlagType {
    /**
     * Development environment.
     */
    DevEnv,

    /**
     * Run with network logging.
     */
    NetworkLog,

    /**
     * Run with image logs.
     */
    ImageLog,

    /**
     * Game supports multi touch.
     */
    SupportMultiTouch,

}
