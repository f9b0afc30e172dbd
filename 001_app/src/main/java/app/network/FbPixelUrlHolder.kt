/*
 * Publishes the x-fbpixel-url response header, or a value set directly, through shared LiveData
 * that observers read via FbPixelUrlHolder.
 */
package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.Interceptor

private val fbPixelUrl: MutableLiveData<String> = MutableLiveData()

val interceptor: Interceptor by lazy {
    Interceptor {
        val response = it.proceed(it.request())
        val fbUrl = response.header("x-fbpixel-url")
        if (fbUrl != null) {
            // postValue is used because interceptors run on background threads.
            fbPixelUrl.postValue(fbUrl)
        }

        response
    }
}

object FbPixelUrlHolder {
val url: LiveData<String>
    get() = fbPixelUrl

fun setUrl(url: String) {
    fbPixelUrl.postValue(url)
}
}
