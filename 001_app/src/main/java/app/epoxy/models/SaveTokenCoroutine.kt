/*
 * Registers a pending notification token with the backend along with the Firebase token and
 * Android ID, and promotes it to the stored token only on success.
 */
package app.epoxy.models

import app.notify.FcmTokenProvider
import app.prefs.UserPrefs
import app.remote.RemoteDataSource
import com.pribenia.app.ktextensions.getObjectTag
import fairplay.deviceinfo.DeviceInfo
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class SaveTokenCoroutine(private val remoteDataSource: RemoteDataSource) {
        suspend fun run(scope: CoroutineScope) {
            try {
                // With no pending token there is nothing to send, so it returns before any network
                // work.
                val token = UserPrefs.pendingFcmToken ?: return
                Logger.d(scope.getObjectTag(), "sending token to api")
                val firebaseToken = FcmTokenProvider.fetchToken()
                val androidId = DeviceInfo.instance.getAndroidId()
                val registerResult = remoteDataSource.registerDevice(token, firebaseToken, androidId)
                if (registerResult.isSuccess) {
                    // Clearing it stops later runs from resending it, while a failed result leaves
                    // it pending for the next run.
                    UserPrefs.pendingFcmToken = null
                    UserPrefs.fcmToken = token
                    Logger.d(scope.getObjectTag(), "saved token to storage")
                }
            } catch (ex: Throwable) {
                Logger.e(scope.getObjectTag(), "error saving registration token", ex)
            }
        }

    }
