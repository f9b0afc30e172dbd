/*
 * Decides where onboarding should resume. It first logs out any user still marked as signed in
 * through the recovery flow. It then tests the auth and session flags from strictest to loosest.
 * Every branch from 36 to 46 needs isSocialLinked, so a looser branch matches only when the
 * stricter one above it has failed. The force-logout flag is read only when social linking is
 * false. Otherwise the result is Nil.
 */
package com.pribenia.app.ui.onboard.usecase

import android.content.Context
import app.auth.AuthService
import app.auth.AuthSession
import app.logout.LogoutHelper
import app.prefs.UserPrefs
import com.pribenia.app.ktextensions.getActivity
import app.logging.Logger

class LoginStateResolver(
    private val auth: AuthService,
    private val identity: AuthSession,
    private val context: Context
) : LoginStateUseCase {
    override suspend fun loadLoginState(): LoginState {

        // for existing users which was previously logged in using recovery flow
        if (UserPrefs.isUserLoggedInViaRecoveryFlow) {
            Logger.d(
                TAG,
                "User was previously logged in using recovery flow and haven't verified OTP, logging out"
            )
            // If the activity-based logout throws, the code falls back to signing out through the
            // auth service with the plain context.
            try {
                LogoutHelper.logout(
                    context.getActivity()
                )
            } catch (e: Exception) {
                Logger.e(TAG, "invoke: ${e.message}", e)
                auth.signOut(context)
            }
            // The flag is cleared only after one of the two logout paths returns. If signOut
            // throws, the flag stays set for the next call.
            UserPrefs.isUserLoggedInViaRecoveryFlow = false
        }

        if (auth.isSocialLinked() && identity.isInitialized() && identity.isRegistrationComplete()) {
            Logger.d(TAG, "Registration done")
            return LoginState.Complete
        }

        // For example, a user who is linked and initialized but whose registration is incomplete
        // fails the check at 36 and lands here.
        if (auth.isSocialLinked() && identity.isInitialized()) {
            Logger.d(TAG, "Pending finish registration")
            return LoginState.PhoneAndSocialLinked
        }

        if (auth.isSocialLinked()) {
            Logger.d(TAG, "Phone linked")
            return LoginState.PhoneLinked
        }

        // If social linking is true, the flow returns before this line, so the force-logout flag
        // is never reported.
        if (UserPrefs.isForceLogout) {
            Logger.d(TAG, "Forced logged out")
            return LoginState.ForceLoggedOut
        }
        Logger.d(TAG, "No auth info")
        return LoginState.Nil
    }

    companion object {
        /**
         * The tag uses the interface's name and falls back to the simple name when the canonical
         * name is null.
         */
        private val TAG         = LoginStateUseCase::class.java.canonicalName
            ?: LoginStateUseCase::class.java.simpleName
    }
}
