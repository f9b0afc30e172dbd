package otp

import android.os.Bundle
import androidx.navigation.NavArgs
import app.navigation.otp.errorScreenData
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData

/** The login-to-existing-account screen's arguments: the account whose phone gets the OTP. */
class ExistingAccountViewModel(val screenData: GenericErrorScreenData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ExistingAccountViewModel(bundle.errorScreenData())
    }
}
