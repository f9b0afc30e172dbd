/*
 * Fetches one prompt by wrapping its id in a PromptRequest and running the prompt service call
 * through ApiCall.execute, which returns a Resource.
 */
package app.remote

import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.landing.PromptRequest
import app.lobby.JoinResult

object PromptRepository {
    suspend fun fetchPrompt(promptId: String): Resource<JoinResult> {
        return ApiCall.execute {
            ServiceLocator.getPromptService()
                .getPrompt(PromptRequest(promptId))
        }
    }
}
