package loginhelp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R

/** The login help screen's action: account recovery for a player who lost the number. */
object LoginHelpDirections {
    fun actionRecoverAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginHelpFragment_to_recoverAccountFragment)
}
