package app.auth

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.config.RemoteConfigProvider

interface AuthSession {
	/**
	 * Interface abstraction for managing the User Session
	 * Exposes the User info, registration details and the data availablility
	 */

	fun isInitialized(): Boolean
	suspend fun clearData(context: Context)
	fun observeLifecycle(lifecycle: Lifecycle, listener: (AuthUser?)-> Unit)
	fun getTokenProvider(): AuthTokenProvider
	fun getCurrentUser() : AuthUser?
	suspend fun isRegistrationComplete(retryCount: Int = RemoteConfigProvider.getInstance().getLong("firebase_auth_token_retry_count").toInt()): Boolean
	fun getAppsFlyerUid(): String?
	fun getAppsFlyerCustomerId(): String?
	fun setAppsFlyerUid(appsFlyerUID: String)
	fun setAppsFlyerCustomerId(appsFlyerCustomerId: String)
}
