/*
 * The two kinds a Leaderboard's type can hold; they share names with the tier classes but are
 * separate types.
 */
package com.pribenia.app.datalayer.model.moonshot

enum class Type {
    RankBased,
    GoalBased
}
