/*
 * Referral intent values: UNKNOWN, social, reminder social and game.
 */
package com.pribenia.app.datalayer.model.request

enum class ReferralIntent {
    UNKNOWN,
    SOCIAL,
    REMINDER_SOCIAL,
    GAME
}
