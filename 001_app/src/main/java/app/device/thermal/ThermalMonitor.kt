/*
 * Turns battery level and CPU temperature readings into alert types for a game notification
 * listener. evaluateThermalState compares the readings against thresholds parsed from remote
 * config and posts a ThermalAlert to a LiveData. Alerts reach the listener only after
 * setGameNotifyListener starts collecting that LiveData as a flow, which it deduplicates and
 * debounces. Overheating also calls the injected muteAllVideo, and device info comes from the
 * injected getDetails.
 */
package app.device.thermal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.config.RemoteConfigProvider
import app.json.GsonProvider
import app.logging.Logger
import com.pribenia.games.support.multiplay.device.GameNotifyController
import com.pribenia.games.support.multiplay.device.GameNotifyListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class ThermalMonitor(
    private val scope: CoroutineScope,
    private val getDetails: () -> Map<String, Any>,
    private val muteAllVideo: () -> Unit,
) : GameNotifyController {

    private class AvDeviceConfigDelegate(
        private val key: String
    ) {
        operator fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): AVDeviceConfig {
            // Runs on every read of avDeviceConfig: it fetches the JSON string and parses it again
            // each time, with no caching, so remote changes apply on the next read.
            val avDeviceConfigStr = RemoteConfigProvider.getInstance().getString(key)
            return GsonProvider.gson.fromJson(avDeviceConfigStr, AVDeviceConfig::class.java)
        }
    }

    private var listener: GameNotifyListener? = null
    val avDeviceConfig: AVDeviceConfig by AvDeviceConfigDelegate("av_device_config")
    /**
     * postValue hands the value to the main thread; if several are posted before it runs, only the
     * last is delivered, and asFlow emits the current value to a new collector.
     */
    private val alertFlow = MutableLiveData<ThermalAlert>()
    private val alerts: Flow<ThermalAlert> = alertFlow.asFlow()

    class ThermalAlert(val type: String, val ctx: Map<String, Any>?)

    fun evaluateThermalState(
        isPlugged: Boolean,
        batteryLevel: Int,
        cpuTempF: Float,
        ctx: Map<String, Any>? = null
    ) {
        // toInt truncates toward zero, so 99.9 becomes 99 and counts as below a warningTemp of
        // 100.
        val temp = cpuTempF.toInt()
        // Below the warning temperature only battery alerts apply, and only when unplugged.
        if (temp < avDeviceConfig.warningTemp) {
            if (!isPlugged) {
                // Critical is checked first, so with criticalPerc 5 and lowPerc 15 a level of 3
                // gives only CRITICAL_BATTERY, while 10 gives LOW_BATTERY.
                if (batteryLevel < avDeviceConfig.criticalPerc) {
                    Logger.d(TAG, "PHONE_HEATING_UP: called")
                    alertFlow.postValue(ThermalAlert("CRITICAL_BATTERY", ctx))
                } else if (batteryLevel < avDeviceConfig.lowPerc) {
                    Logger.d(TAG, "PHONE_HEATING_UP: called")
                    alertFlow.postValue(ThermalAlert("LOW_BATTERY", ctx))
                }
            }
        } else if (temp < avDeviceConfig.overheatingTemp) {
            Logger.d(TAG, "PHONE_HEATING_UP: called")
            alertFlow.postValue(ThermalAlert("PHONE_HEATING_UP", ctx))
        } else {
            Logger.d(TAG, "PHONE_OVERHEATING: called")
            alertFlow.postValue(ThermalAlert("PHONE_OVERHEATING", ctx))
            // Muting happens at once on every call in this range, without the debounce applied to
            // the alert.
            muteAllVideo.invoke()
        }
    }

    override fun setGameNotifyListener(gameNotifyListener: GameNotifyListener) {
        listener = gameNotifyListener
        scope.launch {
            // Consecutive alerts of the same type are dropped even when ctx differs. Debounce then
            // waits 1000 ms of quiet, so HEATING_UP at 0 ms and OVERHEATING at 500 ms deliver only
            // OVERHEATING, near 1500 ms.
            alerts
                .distinctUntilChangedBy { it.type }
                .debounce(1000)
                .collectLatest {
                    Logger.d(TAG, "onAlert: ${it.type}")
                    gameNotifyListener?.onAlert(it.type, it.ctx)
                }
        }
    }

    override fun getDeviceInfo(): Map<String, Any> {
        return getDetails()
    }

    companion object {
        private val TAG by lazy {
            ThermalMonitor::class.java.canonicalName
        }
    }
}
