/*
 * Returns the auth session held in MegaIdentity.instance each time it is invoked.
 */
package com.pribenia.app.ui.main

import app.auth.AuthSession
import com.pribenia.app.auth.firebase.MegaIdentity

object MegaIdentityProvider : () -> AuthSession {
    override fun invoke(): AuthSession = MegaIdentity.instance
}
