package deeplink

import android.content.Context

import java.net.URL

import logging.Logger

fun buildAppLink(context: Context, url: String): String {
    return "android-app://${context.applicationContext.packageName}/${normalizeUrl(url)}".also {
        Logger.d("DeepLink","deeplinkUrl $it")
    }
}

// Rewrites "scheme://host/path?query" as "scheme/host/path?query"; on parse failure the input is returned as is.
private fun normalizeUrl(url: String): String {
    return try {
        URL(url).run { "$protocol/$host$path" + (query?.let { "?$it" } ?: "") }
    } catch (exception: Exception) {
        Logger.e("DeepLink", " URL conversion Error ${exception.message}")
        url
    }
}
