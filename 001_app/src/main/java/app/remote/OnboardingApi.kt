/*
 * Exposes onboarding backend calls as suspend functions. Each one gets the onboarding service from
 * ServiceLocator at call time and wraps a single service method in ApiCall.execute, so the caller
 * receives a Resource instead of a raw response. The calls share no state and can run in any
 * order. Only fetchLandingContent forwards an argument, the CategoryUtmRequest it is given.
 */
package app.remote

import app.common.Resource
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.landing.CategoryUtmRequest
import app.landing.OnboardingConfig
import com.pribenia.app.datalayer.model.response.OnboardingFriendSuggestionsResponse
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse

object OnboardingApi {
    suspend fun fetchFriendSuggestions(): Resource<OnboardingFriendSuggestionsResponse> =
        ApiCall.execute { ServiceLocator.instance.getOnboardingService().friendSuggestions() }

    suspend fun fetchLandingContent(landingContentRequest: CategoryUtmRequest): Resource<OnboardingConfig> =
        ApiCall.execute { ServiceLocator.instance.getOnboardingService().getLandingContent(landingContentRequest) }

    suspend fun fetchFriendSuggestionsList(): Resource<OnboardingFriendSuggestionsResponse> =
        ApiCall.execute { ServiceLocator.instance.getOnboardingService().friendSuggestionsList() }

    suspend fun fetchReferAndEarnStep(): Resource<ReferAndEarnStepResponse> =
        ApiCall.execute { ServiceLocator.instance.getOnboardingService().referAndEarnStep() }
}
