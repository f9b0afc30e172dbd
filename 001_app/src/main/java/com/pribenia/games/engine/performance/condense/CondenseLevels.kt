package com.pribenia.games.engine.performance.condense

///Levels of condensing issue types.
enum class CondenseLevels {
    NO_CONDENSE,
    COLLATE,
    LATEST_ONLY,
    COUNT_ONLY,
    /**
     * Declaration order fixes each level's ordinal, so reordering changes any ordinal-based
     * comparison.
     */
    NO_RAISE;

    companion object
}
