package onboard.social

import androidx.lifecycle.ViewModel
import app.data.Resource
import app.model.AccessToken2
import app.remote.RemoteDataSource

/**
 * Passes calls straight to the repository. The default uses the shared RemoteDataSource instance,
 * and callers may pass another.
 */
class AuthViewModel(
    private val repository: RemoteDataSource = RemoteDataSource
) : ViewModel() {

    /** Exchanges a Facebook access token for one scoped to the app (Graph API). */
    suspend fun fetchAccessToken(accessToken: String, appId: String): Resource<AccessToken2> {
        return repository.getAppDetails(accessToken, appId)
    }

    /** Verifies the social account on the server (VerifySocialAndAddDevice), the second factor of a sign-in. */
    suspend fun signInWithSocial(providerId: String, providerUid: String, token: String): Resource<Any> {
        return repository.linkProvider(providerId, providerUid, token)
    }
}
