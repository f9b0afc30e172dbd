package app.remote

import app.config.RemoteConfigProvider
import androidx.lifecycle.LiveData
import app.client.core.data.proto.request.ReferralAttributionRequest
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.landing.PlayerEntryRequest
import app.landing.ReferralEntryRequest
import app.landing.ReferralRequest
import app.landing.ReferralSectionRequest
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.response.CheckReferrerExistResponse
import com.pribenia.app.datalayer.model.ugc.BroadcastReferralRequest

/** The referral calls, each wrapped by ApiCall into a Resource. */
object ReferralRepository {
    private val api get() = ServiceLocator.instance.referralApi

    /** Sends the player's invitations to the request's contacts. */
    suspend fun referPlayers(request: ReferPlayersRequest): Resource<Any> =
        ApiCall.execute { api.referPlayers(request) }

    /**
     * Records the player with [phone] as the one who referred the signed-in player; the answer
     * names the referrer (loading first, then the result).
     */
    fun checkReferrer(phone: String): LiveData<Resource<CheckReferrerExistResponse>> =
        ApiCall.liveData { api.processReferralAttribution(ReferralAttributionRequest(phone)) }

    /** The player section group that the ObtaLio sheet lists for [request]. */
    suspend fun submitReferralDetail(request: PlayerEntryRequest) =
        ApiCall.execute { api.getReferralDetail(request) }

    /** The signed-in player's invite link, addressed to the referee when one is named. */
    suspend fun submitReferralInvite(refereeName: String?, refereeNumber: String?, intent: ReferralIntent) =
        ApiCall.execute { api.getReferralLink(ReferralRequest(refereeName, refereeNumber, intent)) }

    /** The top referrers shown in a referral entry section. */
    suspend fun fetchReferralCode(request: ReferralEntryRequest) = ApiCall.execute { api.getReferralLeaderboard(request) }

    suspend fun broadcastReferral(request: BroadcastReferralRequest) = ApiCall.execute { api.broadcastReferral(request) }

    /** The contacts the server suggests inviting from a referral section. */
    suspend fun fetchReferralStatus(request: ReferralSectionRequest) = ApiCall.execute { api.getReferralSuggestions(request) }

    suspend fun fetchRewardAndProgramInfo() = ApiCall.execute { api.getRewardAndProgramInfo() }

    suspend fun fetchMyReferralsSummary() = ApiCall.execute { api.getMyReferralsSummary() }

    /** The player's referral link to share, as the about-passes screen shares it. */
    fun observeReferralIntent() = ApiCall.liveData { api.getReferralLink(ReferralRequest(null, null, ReferralIntent.UNKNOWN)) }

    /** The link that shares the app, from remote config key "default_referral_link" ("referralUrl" is the leaderboard's deep link). */
    fun getReferralUrl(): String = RemoteConfigProvider.getInstance().getString("default_referral_link")

    suspend fun fetchMyReferrals() = ApiCall.execute { api.getMyReferrals() }
}
