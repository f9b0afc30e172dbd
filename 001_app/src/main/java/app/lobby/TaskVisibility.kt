/*
 * Wraps the task screen-visibility setting in a single field.
 */
package app.lobby

import com.pribenia.app.datalayer.model.response.TaskVisibilityScreen

class TaskVisibility(
    val taskVisibilityScreen: TaskVisibilityScreen,
)
