/*
 * Adds a bearer Authorization header plus app, attribution and device headers to every request
 * before passing it down the chain, fetching the identity token synchronously on each call.
 */
package app.network

import app.auth.AuthSession
import com.pribenia.app.auth.firebase.MegaIdentity
import fairplay.deviceinfo.DeviceInfo
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor : Interceptor {

    companion object {
        private val TAG by lazy { AuthInterceptor::class.java.canonicalName }
    }

    private val tokenPrefix = "Bearer"
    private val identity: AuthSession by lazy { MegaIdentity.getInstance() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // runBlocking holds this OkHttp thread until the token fetch finishes, because intercept
        // must return a Response directly.
        val token = runBlocking {
            identity.getTokenProvider().fetchIdToken()
        }
        // A missing token only logs a warning, and the request still goes out with "Bearer " and
        // an empty value.
        if (token == null) {
            Logger.w(TAG, "could not retrieve token")
        }

        // add appends even when the header already exists, while set replaces any existing
        // x-device-info value.
        val headers = request.headers.newBuilder()
            .add("Authorization", "$tokenPrefix ${token ?: ""}")
            .add("x-app-version", "292")
            .add("x-app-flavor", "website")
            .add("x-version-name", "7.7.9")
            .add("x-mega-appsflyer-id", identity.getAppsFlyerCustomerId() ?: "")
            .add("x-appsflyer-customer-id", identity.getAppsFlyerUid() ?: "")
            .set("x-device-info", DeviceInfo.getDeviceInfo())

        val newRequest = request.newBuilder()
            .headers(headers.build())
            .build()

        return chain.proceed(newRequest)
    }
}
