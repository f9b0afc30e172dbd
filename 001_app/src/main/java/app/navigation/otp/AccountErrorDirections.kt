package app.navigation.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import onboard.social.TwoFactorAuthFragmentDirections

/** Where the account-already-linked screen leads. */
object AccountErrorDirections {
    /** Signs in to the account that owns the social account: an OTP to its phone. */
    fun loginToThisAccount(screenData: GenericErrorScreenData): NavDirections = object : NavDirections {
        override val actionId = R.id.to_loginToExistingAccountFragment
        override val arguments = Bundle().apply { putParcelable("genericErrorScreenData", screenData) }
    }

    /** Back to linking a social account, as the create-new-account variant for [screenData]. */
    fun createNewAccount(screenData: GenericErrorScreenData, referrerId: String, otpEntryType: OtpEntryType) =
        TwoFactorAuthFragmentDirections.toLinkSocialAccount(screenData, referrerId, otpEntryType)
}
