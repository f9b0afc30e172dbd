/*
 * Builds one analytics event as a JSON parameter object and emits it to a shared flow for
 * delivery. If asked, the constructor fills in the common values first. Chained put, withMeta and
 * withList calls then add or replace keys, and send emits the event name with the parameters and
 * the routing flags.
 */
package app.analytics

import app.clock.ClockSync
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import fairplay.deviceinfo.DeviceInfo

class AnalyticsEvent(
    private val event: String,
    addCommonFlags: Boolean,
    private val parentScreen: CharSequence?,
    private val referrerScreen: CharSequence?,
    private val userId: String?,
    private val gameSessionId: String?,
    private val gameRoomId: String?,
    private val outputChan: MutableSharedFlow<EventDispatcher.EventPayload>
) {
    /**
     * Must stay above the init block. Property initializers and init blocks run in source order,
     * so addCommonParams would otherwise find params still null.
     */
    private val params = JSONObject()

    private fun addCommonParams() {
        put("time_stamp", ClockSync.getCorrectedTimeMillis().toString())
        put("app_version_code", 292)
        put("app_version", "7.7.9")
        put("product_flavor", "website")
        put("parent_screen", parentScreen)
        put("user_id", userId)
        put("game_session_id", gameSessionId)
        put("room_id", gameRoomId)
        put("advertising_id", DeviceInfo.advertisingId)
        // referrer_screen is added only when the key is missing or holds JSON null; put skips a
        // null referrerScreen.
        if (params.isNull("referrer_screen"))
            put("referrer_screen", referrerScreen)
    }

    fun send(
        sendToFirebase: Boolean? = true,
        sendToAmplitude: Boolean = true,
        isGameEvent: Boolean = false
    ) {
        // tryEmit never suspends. With the tracker's flow, which drops its oldest buffered event
        // when full, there is always room.
        outputChan.tryEmit(
            EventDispatcher.EventPayload(
                event,
                params,
                sendToFirebase,
                sendToAmplitude,
                isGameEvent
            )
        )
    }

    fun withList(key: String, value: List<String>?): AnalyticsEvent {
        // Android's JSONObject.put removes the key when given null, so a null list clears an
        // earlier value under this key.
        params.put(key, value)
        // exceedsLimit joins with ", ", so ten 9-letter strings make 10*9 + 9*2 = 108 characters
        // and get split. Each piece goes under key_0, key_1 and so on, and key_count holds the
        // number of strings, not the number of pieces.
        if (value != null && value.exceedsLimit()) {
            value.chunk(100, 2)?.mapIndexed { index, l -> params.put("${key}_$index", l) }

            params.put("${key}_count", value.size)
        }

        return this
    }

    fun withMeta(meta: Map<*, *>?): AnalyticsEvent {
        // Keys become their toString. Null values are skipped rather than removing a key, so a
        // null never erases an earlier value.
        meta?.forEach { (k, v) -> v?.let { params.put(k.toString(), v) } }

        return this
    }

    private fun List<String>.exceedsLimit(): Boolean {
        return joinToString().length > 100
    }

    fun <T> put(key: String, value: T?): AnalyticsEvent {
        if (value != null)
            params.put(key, value)
        return this
    }

    override fun toString(): String {
        return "$event , params - $params"
    }

    init {
        if (addCommonFlags) addCommonParams()
    }

    companion object {
        private val tag by lazy(TagProvider)

        private object TagProvider : () -> String {
            override fun invoke(): String {
                return Companion::class.java.canonicalName
            }
        }
    }
}
