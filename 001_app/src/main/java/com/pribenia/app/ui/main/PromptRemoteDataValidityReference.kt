/*
 * Wraps the activity's prompt remote-data validity check as a suspending callable, passing the
 * prompt, UI info and key through unchanged.
 */
package com.pribenia.app.ui.main

import com.pribenia.app.datalayer.model.Prompt
import com.pribenia.app.datalayer.model.PromptUiInfo

class PromptRemoteDataValidityReference(private val receiver: MainActivity) {
    suspend operator fun invoke(prompt: Prompt, info: PromptUiInfo, key: String): Boolean = receiver.isPromptRemoteDataValid(prompt, info, key)
}
