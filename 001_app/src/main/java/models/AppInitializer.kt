package models

import android.app.Application
import android.content.Context
import app.prefs.UserPrefs
import fairplay.deviceinfo.DeviceInfo

/**
 * The first step of the application's start, before Firebase: the preferences every later step
 * reads, and the device report that the fair-play checks and events carry.
 */
class AppInitializer(private val application: Application) {
    fun initialize(context: Context) {
        UserPrefs.initialize(context)
        DeviceInfo.init(application)
    }
}
