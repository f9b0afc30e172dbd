package app.remote

import androidx.lifecycle.LiveData
import app.client.core.data.proto.request.ReferralAttributionRequest
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.landing.PlayerEntryRequest
import com.pribenia.app.datalayer.model.response.CheckReferrerExistResponse

/** The referral calls, each wrapped by ApiCall into a Resource. */
object ReferralRepository {
    /** Sends the player's invitations to the request's contacts. */
    suspend fun referPlayers(request: com.pribenia.app.datalayer.model.request.ReferPlayersRequest): Resource<Any> =
        ApiCall.execute { ServiceLocator.instance.referralApi.referPlayers(request) }

    /**
     * Records the player with [phone] as the one who referred the signed-in player; the answer
     * names the referrer (loading first, then the result).
     */
    fun checkReferrer(phone: String): LiveData<Resource<CheckReferrerExistResponse>> =
        ApiCall.liveData { ServiceLocator.instance.referralApi.processReferralAttribution(ReferralAttributionRequest(phone)) }

    /** The player section group that the ObtaLio sheet lists for [request]. */
    suspend fun submitReferralDetail(request: PlayerEntryRequest) =
        ApiCall.execute { ServiceLocator.instance.referralApi.getReferralDetail(request) }
}
