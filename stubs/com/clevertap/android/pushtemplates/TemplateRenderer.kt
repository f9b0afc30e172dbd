// Stand-in for CleverTap's push-templates library (not served here): a templated push is drawn as
// CleverTap's core SDK draws a plain one.
package com.clevertap.android.pushtemplates

import android.content.Context
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI

object TemplateRenderer {
    enum class LogLevel(private val value: Int) {
        OFF(-1), INFO(0), DEBUG(2), VERBOSE(3);

        fun intValue() = value
    }

    var debugLevel = LogLevel.INFO.intValue()
        private set

    @JvmStatic
    fun setDebugLevel(level: Int) {
        debugLevel = level
    }

    @JvmStatic
    fun createNotification(context: Context, extras: Bundle) {
        CleverTapAPI.createNotification(context, extras)
    }
}
