/*
 * Titled group of KarmaInfo tasks, where the list may be null.
 */
package com.pribenia.app.datalayer.model.reward

class MoreTasksContainer(
    val title: String,
    val taskList: List<KarmaInfo>?
)
