/*
 * Links a game id to a category and flags whether that category is user-declared.
 */
package app.landing

class GameCategoryRequest(
    val gameCategory: String,
    val gameId: String,
    val isCategoryUserDeclared: Boolean
)
