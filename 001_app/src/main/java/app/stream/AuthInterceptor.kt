package app.stream

import app.prefs.UserPrefs
import app.auth2.FirebaseAuthManager
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.text.equals

/**
 * This interceptor adds the mandatory http headers for stream apis
 */
class AuthInterceptor : Interceptor {

	@Throws(java.io.IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val originalHeaders = request.headers

		// add() appends, so an existing Authorization header is kept alongside; a missing token
		// sends an empty value.
		val requestHeaders =
			originalHeaders.newBuilder().add(
				"Authorization",
				UserPrefs.streamAuthToken
					?: ""
			).add("Stream-Auth-Type", "jwt").build()

		val changedUrl = request.url.newBuilder()

		// Replace the {userId} placeholder in the path
		request.url.pathSegments.forEachIndexed { index, it ->
			if ("{userId}".equals(it, ignoreCase = true)) {
				// With no provider id, the segment becomes empty.
				val userId = FirebaseAuthManager.getInstance().getProviderId()
				changedUrl.setPathSegment(index, userId)
			}
		}

		// API Key is passed as an query parameter as an api_key and not as a header
		val finalUrl = changedUrl.addQueryParameter(
			"api_key",
			UserPrefs.streamApiKey
				?: ""
		).build()
		// headers() replaces every header, which is why the originals were copied into
		// requestHeaders first.
		val newRequest = request.newBuilder().url(finalUrl)
			.headers(requestHeaders)
			.build()
		return chain.proceed(newRequest)
	}


	companion object {}
}
