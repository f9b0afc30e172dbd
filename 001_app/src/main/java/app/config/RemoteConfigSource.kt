/*
 * Contract for reading and refreshing keyed remote settings, with activation state and readiness
 * listeners.
 */
package app.config

interface RemoteConfigSource {

    fun refresh()

    val isActivated: Boolean

    fun getString(key: String): String

    fun getDouble(key: String): Double

    fun getBoolean(key: String): Boolean

    fun getLong(key: String): Long

    val listeners: List<() -> Unit>

}
