/*
 * Enumerates two click targets, AVATAR and PLAYER_NAME, carrying no data.
 */
package com.pribenia.app.ui.playtab

enum class ClickTarget {
    AVATAR,
    PLAYER_NAME,
}
