/*
 * Gathers a device and app report as one JSON string and keeps the latest copy with its build
 * time. The report merges build constants, settings flags, shell `getprop` and `ip` output,
 * memory, battery, connection and location data. `init` must run first because most readers use
 * the stored context or connectivity manager. `init` then starts a background rebuild with retries
 * and a location request; a non-null location triggers another forced rebuild. Public callers go
 * through `getDeviceInfo`, which blocks until a built or still-fresh report string is available.
 */
package fairplay.deviceinfo

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.util.Base64
import android.view.WindowManager
import com.pribenia.app.fairplay.rootcheck.Root
import location.LocationClient
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject
import shell.ShellHelper.ShellFactory
import performance.PerformanceTracer
import utils.bytesToGigabytes
import utils.getOrStartDeferred
import utils.hasPermission
import utils.roundFloatTo
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Arrays
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds the application context in a process-wide object, so the context lives as long as the
 * process.
 */
@SuppressLint("StaticFieldLeak")
object DeviceInfo {
    val instance: DeviceInfo get() = this

    /**
     * One entry per interface that reports a hardware address, with the MAC as colon-separated
     * upper-case hex.
     */
    class NetworkInterfaceInfo(
        private val name: String,
        private val mac: String,
    ) {
        fun toJson(): JSONObject = JSONObject().put("name", name).put("mac", mac)
    }

    /**
     * `timestamp` is in `SystemClock.elapsedRealtime()` milliseconds, so freshness is unaffected
     * by wall-clock changes.
     */
    class CachedDeviceInfo(
        val data: String,
        val timestamp: Long,
    )

    private lateinit var context: Context
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Replaced on every successful build; `getCachedIdentifiers` and the cache check in
     * `buildDeviceInfo` both read it.
     */
    private var cachedInfo: CachedDeviceInfo? = null
    private var lastLocation: Location? = null
    /**
     * Stays "NA" unless changed within this object, and each build copies its current value into
     * `advertising_id`.
     */
    var advertisingId: String = "NA"
        private set

    /**
     * Copied into each report as `isDeviceRooted`, so a change shows up only after the next
     * rebuild.
     */
    private var deviceRooted = false
    /**
     * Shared by every `runShellCommand` call and replaced there once it reports closed.
     */
    private var shell = ShellFactory.create()

    /**
     * Compared against `elapsedRealtime`, so it is taken as milliseconds.
     */
    private val cacheDuration: Long by lazy { AnalyticsLogger.DEV_INFO_CACHE }
    val appUid = android.os.Process.myUid()
    /**
     * Read once when the object is first initialised, so later interface changes never reach the
     * reports.
     */
    private val networkInterfaces = listNetworkInterfaces()
    /**
     * If `init` has not run, the missing context throws inside `readBatteryCapacity`, is caught,
     * and 0.0 is cached for good.
     */
    val batteryCapacity: Double by lazy { readBatteryCapacity() }
    /**
     * Needs `init` to have set the context before first access; the snapshot is then kept and
     * never refreshed.
     */
    val memoryInfo: ActivityManager.MemoryInfo by lazy {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        info
    }

    /**
     * Returns stdout on success and stderr otherwise, so a report field can hold error text
     * instead of a value.
     */
    private fun runShellCommand(command: String): String {
        val toMethod = PerformanceTracer.startTrace("Fairplay.DeviceInfo.runShellCommand")

        if (shell.isClosed) {
            shell = ShellFactory.create()
        }

        val shellResult = shell.run(command)

        // Neither branch throws, so a failed command still yields a string for the report.
        val resultToReturn =
            if (shellResult.isSuccessful) shellResult.stdout() else shellResult.stderr()

        toMethod.stop()

        return resultToReturn
    }

    /**
     * Skips all work and returns the stored string when `refresh` is false, the copy is not yet
     * stale and its data is not blank.
     */
    @SuppressLint("HardwareIds")
    private fun buildDeviceInfo(refresh: Boolean): String {
        val toMethod = PerformanceTracer.startTrace("Fairplay.DeviceInfo.getDeviceInfo")

        Logger.info("Fairplay.DeviceInfo", "calculateDeviceInfo() start")

        var hash = ""
        // Reuse the cached result while it is still fresh
        val shouldUseCache = refresh == false &&
                (cachedInfo?.let { it.timestamp + cacheDuration } ?: 0L) > SystemClock.elapsedRealtime() &&
                !cachedInfo?.data.isNullOrBlank()
        // Example: built at elapsed 10000 with a 5000 duration stays reusable until elapsed 15000;
        // with no cache the left side is 0 and the check fails.
        if (shouldUseCache) {
            val value = cachedInfo?.data ?: ""
            toMethod.stop()
            return value
        }

        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        )
        // Each pass overwrites `hash`, so it ends as the digest of the last signature, or stays
        // empty when none are returned.
        for (sig in packageInfo.signatures.orEmpty()) {
            val bytes = sig.toByteArray()
            hash = sha256Base64(bytes)
        }

        val data = JSONObject()
        data.put("platform", "android")
        data.put("os_version", System.getProperty("os.version"))
        data.put("sdk", Build.VERSION.SDK)
        data.put("sdk_int", Build.VERSION.SDK_INT)
        data.put("brand", Build.BRAND)
        data.put("manufacturer", Build.MANUFACTURER)
        data.put("product", Build.PRODUCT)
        data.put("flavor", "website")
        data.put("model", Build.MODEL)
        data.put("device", Build.DEVICE)
        data.put("serial", Build.SERIAL)
        data.put("display", Build.DISPLAY)
        data.put("release", Build.VERSION.RELEASE)
        data.put("package_name", packageInfo.packageName)
        data.put("version_code", packageInfo.versionCode)
        data.put("version_name", packageInfo.versionName)
        data.put("advertising_id", advertisingId)
        data.put("android_id_2", getAndroidId())
        data.put("supported_abis", Arrays.toString(Build.SUPPORTED_ABIS))
        data.put("screen_density", context.resources.displayMetrics.densityDpi)
        data.put("sha256", hash)
        Logger.d("Fairplay.DeviceInfo", "ipv4 start")
        // Asks the routing table for an outbound route and keeps the first space-separated field
        // after "src", which is the chosen source address.
        data.put("ipv4", runShellCommand("ip route get 1.2.3.4 | grep src| sed 's/.*src \\(.* \\)/\\1/g'| cut -f1 -d ' '"))
        Logger.d("Fairplay.DeviceInfo", "ipv6 start")
        // The IPv6 lookup uses the same pipeline, with the address given in IPv4-mapped form.
        data.put("ipv6", runShellCommand("ip -6 route get ::FFFF:0102:0304 | grep src| sed 's/.*src \\(.* \\)/\\1/g' | cut -f1 -d ' '"))
        data.put("networkInterfacesInfo", JSONArray(networkInterfaces.map { it.toJson() }))
        data.put("devOptionsEnabled", isDevOptionsEnabled())
        data.put("isDeviceRooted", deviceRooted)

        Logger.d("Fairplay.DeviceInfo", "hasRootCloakingPackages start")
        data.put("hasRootCloakingPackages", Root.haveRootCloakingPackages(context))
        // `JSONObject.put` with a null value removes the key, so without a location the location
        // keys are absent rather than null.
        data.put("location", lastLocation)
        data.put("isLocationFromMockProvider", lastLocation?.isFromMockProvider)
        data.put("mockLocation", if (lastLocation?.isFromMockProvider == true) {
            lastLocation
        } else {
            null
        })
        data.put("mockLocationEnabled", isMockLocationEnabled())
        data.put("appUid", appUid)
        data.put("appPid", android.os.Process.myPid())
        data.put("UA", System.getProperty("http.agent"))
        data.put("buildIncremental", Build.VERSION.INCREMENTAL)
        // Below API 23 the value is null, so the key is left out of the report.
        data.put("buildSecurityPatch",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Build.VERSION.SECURITY_PATCH else null)
        data.put("deviceBoard", Build.BOARD)
        data.put("architecture", System.getProperty("os.arch"))
        data.put("buildFingerprint", Build.FINGERPRINT)
        data.put("buildHost", Build.HOST)
        data.put("buildId", Build.ID)
        data.put("coresNumber", Runtime.getRuntime().availableProcessors())
        Logger.d("Fairplay.DeviceInfo", "simOperator start")
        // Each `getprop` result comes back as raw shell output, including any trailing newline.
        data.put("simOperator", runShellCommand("getprop gsm.sim.operator.alpha"))
        Logger.d("Fairplay.DeviceInfo", "simOperatorNumeric start")
        data.put("simOperatorNumeric", runShellCommand("getprop gsm.sim.operator.numeric"))
        Logger.d("Fairplay.DeviceInfo", "isForceDarkModeEnabled start")
        data.put("isForceDarkModeEnabled", runShellCommand("getprop debug.hwui.force_dark"))
        Logger.d("Fairplay.DeviceInfo", "vbmetaDigest start")
        data.put("vbmetaDigest", runShellCommand("getprop ro.boot.vbmeta.digest"))

        @Suppress("DEPRECATION")
        val display =
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        // Example: a 59.94 Hz display is stored as 60.
        data.put("displayRefreshRate", display.refreshRate.roundToInt())
        val point = Point()
        display.getSize(point)

        data.put("displayX", point.x)
        data.put("displayY", point.y)

        // The helper maps are merged in this order into the same object, with plain keys and no
        // prefixing.
        for ((key, value) in getMemoryInfoMap()) {
            data.put(key, value)
        }
        for ((key, value) in getBatteryInfo()) {
            data.put(key, value)
        }
        for ((key, value) in getConnectionInfo()) {
            data.put(key, value)
        }
        Logger.d("Fairplay.DeviceInfo", "cpu_model start")
        // Both CPU fields read the "Hardware" line of /proc/cpuinfo, one through awk and one
        // through grep and sed, and are kept side by side.
        data.put("cpu_model", runShellCommand("awk '/^Hardware/{print \$NF}' /proc/cpuinfo"))
        Logger.d("Fairplay.DeviceInfo", "cpu_model_2 start")
        data.put("cpu_model_2", runShellCommand("cat /proc/cpuinfo | grep 'Hardware' | sed 's/.*\\: //'"))

        val jsonData = data.toString()

        // Stored only after the whole build succeeds, so a build that throws leaves the previous
        // cache in place.
        this.cachedInfo = CachedDeviceInfo(jsonData, SystemClock.elapsedRealtime())
        Logger.d("Fairplay.DeviceInfo", "calculateDeviceInfo() ended with data $jsonData")
        toMethod.stop()
        return jsonData
    }

    /**
     * `NO_WRAP` keeps the Base64 text on a single line with no newline.
     */
    private fun sha256Base64(byteArray: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(byteArray)
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    // PowerProfile is a hidden framework class, so it is reached through reflection
    private fun readBatteryCapacity(): Double {
        // Any reflection failure, including a missing class or method, is caught and leaves the
        // result at 0.0.
        var mBatteryCapacity = 0.0
        try {
            val mPowerProfile = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java)
                .newInstance(context)
            mBatteryCapacity = Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getBatteryCapacity")
                .invoke(mPowerProfile) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mBatteryCapacity
    }

    /**
     * Reads capacity through reflection on every call instead of using the lazy `batteryCapacity`.
     */
    private fun getBatteryInfo(): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()

        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val mBatteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        data["battery_capacity_current_percent"] = mBatteryLevel
        data["battery_capacity_total"] = readBatteryCapacity()
        // `isCharging` needs API 23, so older devices get an empty string instead of a Boolean.
        data["battery_is_charging"] =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) bm.isCharging else ""

        return data
    }

    /**
     * The location arrives later through the success listener, so it is never ready during `init`
     * itself.
     */
    private fun requestLocation() {
        val granted = hasPermission(
            context,
            listOf(
                permission.ACCESS_FINE_LOCATION,
                permission.ACCESS_COARSE_LOCATION,
            )
        )

        if (granted) {
            LocationClient.get(context)
                .lastLocation()
                .addOnSuccessListener { location -> storeLocation(location) }
        }
    }

    /**
     * Only a non-null location starts a forced background rebuild, so the cached report picks up
     * the new location.
     */
    private fun storeLocation(location: Location?) {
        lastLocation = location
        if (location != null) {
            GlobalScope.launch(Dispatchers.IO) { getDeviceInfo(true) }
        }
    }

    /**
     * The JVM name is set explicitly, so this method's JVM signature stays distinct from any other
     * member's.
     */
    @JvmName("getNetworkInterfaceInfo1")
    private fun listNetworkInterfaces(): ArrayList<NetworkInterfaceInfo> {
        val list = ArrayList<NetworkInterfaceInfo>()
        try {
            var macAddress = ""
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                val hardwareAddress = networkInterface.hardwareAddress
                if (hardwareAddress == null) continue
                val sb = StringBuilder()
                for (b in hardwareAddress) {
                    // A negative `Byte` is formatted unsigned, so -1 becomes "FF"; each byte adds
                    // a trailing colon.
                    sb.append(String.format("%02X:", b))
                }
                // Removes the last colon, turning "0A:FF:" into "0A:FF".
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(sb.length - 1)
                }
                macAddress = sb.toString()
                val name = networkInterface.name
                list.add(NetworkInterfaceInfo(name, macAddress))
            }
        } catch (e: Exception) {
            // An exception ends the loop, and the interfaces collected so far are still returned.
            Logger.e("Fairplay.DeviceInfo", "getNetworkInterfaceInfo: ${e.message}", e)
        }
        return list
    }

    /**
     * Sizes go through `bytesToGigabytes`; the percentage uses the raw byte counts.
     */
    private fun getMemoryInfoMap(): HashMap<String, Any?> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val total: Long = memoryInfo.totalMem
        val available: Long = memoryInfo.availMem
        val threshold = memoryInfo.threshold
        val data = HashMap<String, Any?>()
        data["ram_total_memory"] = total.bytesToGigabytes()
        data["ram_available_memory"] = available.bytesToGigabytes()
        data["ram_threshold_memory"] = threshold.bytesToGigabytes()
        data["ram_is_memory_low"] = memoryInfo.lowMemory
        // Uses float division, so 2 GB free of 8 GB gives 25.0, and a zero total gives NaN without
        // throwing.
        val percentAvailable = (available.toFloat()) / total * 100
        data["ram_percent_available"] = roundFloatTo(percentAvailable, 2)
        return data
    }

    /**
     * Returns an empty map when there is no active network, so all `connection_*` keys are missing
     * from the report.
     */
    @Suppress("DEPRECATION")
    private fun getConnectionInfo(): HashMap<String, Any?> {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return if (activeNetworkInfo != null) {
            hashMapOf(
                "connection_type" to activeNetworkInfo.typeName,
                "connection_subtype" to if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    activeNetworkInfo.typeName
                } else {
                    mapNetworkType(activeNetworkInfo.subtype)
                },
                "connection_subtype_name" to activeNetworkInfo.subtypeName,
                "connection_subtype_int" to activeNetworkInfo.subtype,
            )
        } else {
            HashMap()
        }
    }

    /**
     * Sets the context and connectivity manager before starting the background build, which relies
     * on both.
     */
    fun init(context: Context) {
        this.context = context
        this.connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Exceptions thrown while scheduling or requesting a location are logged here and are not
        // rethrown.
        try {
            scheduleRetry()
            requestLocation()
        } catch (e: Exception) {
            Logger.e("Fairplay.DeviceInfo", "foo: $e", e)
        }
    }

    /**
     * Returns an empty map until a report has been built; otherwise it reads six fields from the
     * stored JSON.
     */
    fun getCachedIdentifiers(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        cachedInfo?.run {
            val json = JSONObject(data)
            // `getString` turns non-string values into text, so a numeric `appUid` such as 10123
            // comes back as "10123".
            map["ipv4"] = json.getString("ipv4")
            map["ipv6"] = json.getString("ipv6")
            map["android_id_2"] = json.getString("android_id_2")
            map["advertising_id"] = json.getString("advertising_id")
            map["appUid"] = json.getString("appUid")
            map["serial"] = json.getString("serial")
        }
        return map
    }

    /**
     * Returns "1" only on API 23+ when the active network has a VPN transport; missing
     * capabilities give "0".
     */
    fun getVpnFlag(): String {
        var onVPN = "0"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager
                .getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.takeIf { capabilities ->
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }?.let {
                    onVPN = "1"
                }
        }

        return onVPN
    }

    /**
     * Example: `NETWORK_TYPE_LTE` maps to "4G", and any code not listed maps to "Unknown".
     */
    private fun mapNetworkType(networkType: Int): String {
        return when (networkType) {
            NETWORK_TYPE_1xRTT, NETWORK_TYPE_CDMA, NETWORK_TYPE_EDGE, NETWORK_TYPE_GSM,
            NETWORK_TYPE_IDEN, NETWORK_TYPE_GPRS -> "2G"
            NETWORK_TYPE_EHRPD, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A, NETWORK_TYPE_EVDO_B, NETWORK_TYPE_HSDPA,
            NETWORK_TYPE_HSPA, NETWORK_TYPE_HSPAP, NETWORK_TYPE_HSUPA, NETWORK_TYPE_TD_SCDMA, NETWORK_TYPE_UMTS -> "3G"
            NETWORK_TYPE_LTE -> "4G"
            NETWORK_TYPE_NR -> "5G"
            else -> "Unknown"
        }
    }

    /**
     * Returns right after launching, and any outcome reaches `onError` later on an IO thread.
     */
    fun scheduleRetry(retry: Int = 3, onError: (suspend (String?) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            retryDeviceInfo(retry, onError)
        }
    }

    /**
     * Builds a fresh report up to retry times; onError gets null once one is built, else the last
     * failure's message.
     */
    private suspend fun retryDeviceInfo(retry: Int, onError: (suspend (String?) -> Unit)?) {
        // Starts as non-null so `onError` still gets a message if no attempt succeeds.
        var error: String? = "device info not built"
        // `maxOf` ensures at least one attempt, so a retry count of 0 or less still tries once.
        for (attempt in 0 until maxOf(retry, 1)) {
            error = try {
                getDeviceInfo(true)
                null
            } catch (e: Exception) {
                Logger.e("Fairplay.DeviceInfo", "retryDeviceInfo: attempt $attempt failed", e)
                e.message ?: e.toString()
            }
            if (error == null) break
        }
        // Called once after the loop; with retry 3, if two attempts fail and the third succeeds,
        // it gets null.
        onError?.invoke(error)
    }

    /**
     * Reads the flag through `Settings.Secure` with a default of 0, so a missing setting counts as
     * disabled.
     */
    private fun isDevOptionsEnabled(): Boolean {
        return Settings.Secure.getInt(
            context.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            0
        ) != 0
    }

    /**
     * Any nonzero stored value counts as enabled.
     */
    private fun isMockLocationEnabled(): Boolean {
        return Settings.Secure.getInt(
            context.contentResolver,
            Settings.Secure.ALLOW_MOCK_LOCATION,
            0
        ) != 0
    }

    /**
     * Affects only reports built after this call, since a cached copy keeps its old value.
     */
    fun setDeviceRooted(rooted: Boolean) {
        deviceRooted = rooted
    }

    /**
     * Needs `init` first, since it reads through the stored context's content resolver.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Blocks the calling thread until the result is available, so calling it from the main thread
     * can stall the UI for the shell commands.
     */
    fun getDeviceInfo(refresh: Boolean = false): String {
        Logger.info("Fairplay.DeviceInfo", "getDeviceInfo() start")
        // `refresh` is passed to `buildDeviceInfo` only inside this lambda.
        val deferred = getOrStartDeferred("get_device_info") {
            buildDeviceInfo(refresh)
        }
        // The awaited value is cast to `String`, matching what `buildDeviceInfo` returns.
        return runBlocking { deferred.await() } as String
    }
}
