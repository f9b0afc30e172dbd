package rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.config.RemoteConfigProvider
import app.data.Resource
import app.game.InviteMessages
import app.lobby.ReferralShare
import app.remote.ReferralRepository
import com.pribenia.app.datalayer.model.request.ReferralIntent

/** What the WhatsApp referral screen shares: the player's referral link and its share options, and the remote config's texts. */
object RewardDirections {

    private val config get() = RemoteConfigProvider.getInstance()

    fun getInviteMessages() = InviteMessages(
        config.getString("referral_invite_title"),
        config.getString("referral_invite_message"),
        config.getString("referral_got_invite_message"),
    )

    /** The link shared when the player's own link couldn't be had. */
    fun getDefaultReferralLink(): String = config.getString("default_referral_link")

    /** The player's referral link: loading first, then the server's answer. */
    fun observeRewards(): LiveData<Resource<ReferralShare?>> = liveData {
        emit(Resource())
        val result = ReferralRepository.submitReferralInvite(null, null, ReferralIntent.UNKNOWN)
        emit(Resource(result.state, result.data, result.message, result.error, result.errorCode))
    }
}
