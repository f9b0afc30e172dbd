// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
// serves. It holds the in-app defaults (an XML resource of <entry><key/><value/></entry>) and
// answers the typed reads from them, save the values that a tester publishes for a run as system
// properties (`-DremoteConfig.<key>=<value>`, as the console would publish them), which win over the
// defaults. There is no Remote Config server here: fetch finds nothing new and activate reports that
// no fetched values were activated.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig internal constructor(private val context: Context) {

    private val defaults = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        synchronized(defaults) { defaults.putAll(readDefaults(context, resourceId)) }
        return Tasks.forResult(null)
    }

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun fetchAndActivate(): Task<Boolean> = activate()

    fun getString(key: String): String = System.getProperty("remoteConfig.$key") ?: synchronized(defaults) { defaults[key] } ?: ""

    fun getBoolean(key: String): Boolean = getString(key).trim().lowercase() in TRUE_WORDS

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).trim().toDoubleOrNull() ?: 0.0

    companion object {
        private val TRUE_WORDS = setOf("true", "1", "yes", "y", "on")
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext)
                .also { instance = it }

        /** Reads the key/value pairs of a defaults XML resource. */
        private fun readDefaults(context: Context, resourceId: Int): Map<String, String> {
            val values = LinkedHashMap<String, String>()
            val parser = context.resources.getXml(resourceId)
            var key: String? = null
            var value: String? = null
            var tag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) values[key] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
            parser.close()
            return values
        }
    }
}
