/*
 * Stamps prompt shown and dismiss times in UserPrefs from the corrected clock, in the BC fields
 * when the category is exactly "BC" and in the Nbc fields for any other category.
 */
package com.pribenia.app.ui.prompts

import app.clock.ClockSync
import app.prefs.UserPrefs

object PromptTracker {
    fun startPromptTracking(promptCategory: String) {
        if (promptCategory == "BC") {
            UserPrefs.lastBcPromptShownTimeInMillis = ClockSync.correctedTimeMillis
        } else {
            UserPrefs.lastNbcPromptShownTimeInMillis = ClockSync.correctedTimeMillis
        }
    }

    fun stopPromptTracking(promptCategory: String) {
        if (promptCategory == "BC") {
            UserPrefs.lastBcPromptDismissTimeInMillis = ClockSync.correctedTimeMillis
        } else {
            UserPrefs.lastNbcPromptDismissTimeInMillis = ClockSync.correctedTimeMillis
        }
    }
}
