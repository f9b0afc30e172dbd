package app.navigation.otp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData

/** The account behind the social sign-in, under the "genericErrorScreenData" key that the error directions write. */
internal fun Bundle.errorScreenData(): GenericErrorScreenData {
    classLoader = GenericErrorScreenData::class.java.classLoader
    @Suppress("DEPRECATION")
    return getParcelable("genericErrorScreenData")
        ?: throw IllegalArgumentException("Required argument \"genericErrorScreenData\" is missing")
}

/** The account-not-linked screen's arguments: the social account that no player owns. */
class AccountNotLinkedViewModel(val screenData: GenericErrorScreenData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AccountNotLinkedViewModel(bundle.errorScreenData())
    }
}

/**
 * The account-already-linked screen's arguments, as SocialNavDirections.toAccountAlreadyLinked
 * writes them: the owner's account, the referrer ("referrerId") and the OTP entry type
 * ("otpEntryType") that a new account carries on, and the sign-in attempt count ("socialTryCount").
 */
class AccountAlreadyLinkedViewModel(
    val screenData: GenericErrorScreenData,
    val phoneNumber: String,
    val email: OtpEntryType,
    val accountType: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AccountAlreadyLinkedViewModel(
            bundle.errorScreenData(),
            bundle.getString("referrerId").orEmpty(),
            @Suppress("DEPRECATION")
            (bundle.getSerializable("otpEntryType") as? OtpEntryType) ?: OtpEntryType.UNKNOWN,
            bundle.getInt("socialTryCount"),
        )
    }
}
