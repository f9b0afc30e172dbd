/*
 * Four Retrofit POST endpoints for onboarding: friend suggestions in two forms, landing content
 * for a category and UTM request, and the refer-and-earn step.
 */
package api

import app.landing.CategoryUtmRequest
import app.landing.OnboardingConfig
import app.network.api.EmptyBody
import com.pribenia.app.datalayer.model.response.OnboardingFriendSuggestionsResponse
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Onboarding content, reached through ServiceLocator.getOnboardingService(). */
interface MiscApi {

    /**
     * This call, the list variant and the refer-and-earn call all send EmptyBody unless a body is
     * given.
     */
    @POST("mapi.pb.Onboarding/GetFriendSuggestions")
    suspend fun friendSuggestions(@Body body: Any = EmptyBody): Response<OnboardingFriendSuggestionsResponse>

    /**
     * This is the only call here that needs a body. It returns the onboarding configuration.
     */
    @POST("mapi.pb.AppOpen/GetLandingContent")
    suspend fun getLandingContent(@Body body: CategoryUtmRequest): Response<OnboardingConfig>

    /**
     * It has a different path but the same response type as friendSuggestions, so both are parsed
     * into the same model.
     */
    @POST("mapi.pb.Onboarding/GetFriendSuggestionsList")
    suspend fun friendSuggestionsList(@Body body: Any = EmptyBody): Response<OnboardingFriendSuggestionsResponse>

    @POST("mapi.pb.Onboarding/GetReferAndEarnStep")
    suspend fun referAndEarnStep(@Body body: Any = EmptyBody): Response<ReferAndEarnStepResponse>
}
