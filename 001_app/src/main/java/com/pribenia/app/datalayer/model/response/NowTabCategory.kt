/*
 * Enumerates the categories that a Now tab item can belong to.
 */
package com.pribenia.app.datalayer.model.response

enum class NowTabCategory {
    NowTab_NONE,

    NowTab_CASUAL_GAMES,
    NowTab_TRIVIA,

    NowTab_CARD_GAMES,
    NowTab_SOCIAL,

    NowTab_PLAY,
    NowTab_PRACTICE
}
