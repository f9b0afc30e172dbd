/*
 * Pushes each update prompt state into the main activity's binding and logs it.
 */
package com.pribenia.app.ui.main

import app.main.UpdatePromptState
import app.prefs.UserPrefs
import com.pribenia.app.ktextensions.getObjectTag
import logging.Logger

class AppUpdateUiModelListener(private val activity: MainActivity) {
    fun updateUiModel(state: UpdatePromptState) {
        Logger.d(getObjectTag(activity), "AppUpdateHelper: updatingUIModel -> $state")

        // Once a migration has started, the state is still logged but never bound.
        if (!UserPrefs.hasMigrationStarted) {
            MainActivity.getBinding(activity).also {
                it.setViewModel(state)
            }
        }
    }
}
