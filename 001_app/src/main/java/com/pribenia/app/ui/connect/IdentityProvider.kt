package com.pribenia.app.ui.connect

import app.auth.AuthUser
import com.pribenia.app.auth.firebase.MegaIdentity

// Supplies the current user of the identity service
object IdentityProvider : Function0<AuthUser?> {
    /**
     * Looks up the instance and its user on every call instead of caching them.
     */
    override operator fun invoke(): AuthUser? = MegaIdentity.getInstance().getCurrentUser()
}
