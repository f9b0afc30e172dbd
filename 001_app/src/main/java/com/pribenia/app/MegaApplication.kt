/*
 * Sets up the application process: onCreate runs Firebase, logging, crash and ANR reporting,
 * analytics, attribution, notification channels, presence and chat setup in a fixed order on the
 * main thread, and pushes a few jobs to IO coroutines. The companion holds the single instance,
 * which the constructor sets, and gives other code its context, a lazily built CleverTap client
 * and the UTM LiveData. Attribution comes from two asset files and from AppsFlyer callbacks, and
 * saveAttributionData merges it into UserPrefs. Each AppsFlyer callback posts to utmInfoLiveData,
 * with null when there is no usable data. Process lifecycle events log foreground and background
 * and restart presence. Heap figures taken at startup are kept so that ANR reports can set them
 * beside current usage.
 */
package com.pribenia.app

import app.remote.NetworkCacheConfig
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.cloudinary.android.MediaManager
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatImageLoader
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.rtdb.PresenceClient
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.showShortToastAsync
import com.pribenia.app.log.LogLevel
import app.analytics.AnalyticsTracker
import anr.AnrException
import anr.AnrWatchdog
import app.auth2.FirebaseAuthManager
import app.clock.ClockSync
import app.config.RemoteConfigProvider
import fairplay.deviceinfo.DeviceInfo
import app.events.EventLogger
import app.firestore.FirestoreSetup
import app.ui.binding.loadImageFromUrl
import app.json.GsonProvider
import logging.Logger
import app.memory.MemoryUsage
import models.AppInitializer
import app.epoxy.models.ChatManager
import app.notify2.NotificationHelper
import payment.HyperPrefetch
import app.prefs.UserPrefs
import app.remote.ClientEventsRepository
import app.remote.PlayerStats
import sdk.FeatureFlags
import app.auth.AuthSession
import app.auth.AuthUser
import app.startup.StartupTimer
import streams.StreamIo
import app.util.AppSettings
import app.util.getModelTypes
import app.util.UtmInfo
import `in`.dortarix.services.HyperServices
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the Application, supplies WorkManager's on-demand configuration and observes the whole
 * process lifecycle through ProcessLifecycleOwner, which is registered in onCreate.
 */
class MegaApplication : Application(), Configuration.Provider, LifecycleObserver {

    /**
     * Receives the merged attribution map, or null when AppsFlyer reports a failure or a
     * conversion that is not a first launch; postValue lets the callbacks publish from any thread.
     */
    private val utmInfoLiveData = MutableLiveData<Map<String, String>?>()
    private val gson = Gson()

    companion object {
        // Built on the first getCleverTapInstance call and reused after that, so instance must
        // already be set by then.
        private val cleverTapLazy: Lazy<CleverTapAPI> = lazy { CleverTapAPI.getDefaultInstance(this.getAppContext())!! }
        // Set in the constructor's init block, which runs before onCreate; the companion accessors
        // throw if they are used before the application object exists.
        lateinit var instance: MegaApplication
            private set

        fun getAppContext(): Context {
            return instance.applicationContext
        }

        fun getUtmInfoLiveData(): MutableLiveData<Map<String, String>?> {
            return instance.utmInfoLiveData
        }

        fun getCleverTapInstance(): CleverTapAPI {
            return cleverTapLazy.value
        }

        private val canonicalName by lazy { MegaApplication::class.java.canonicalName }
        // Reads the "log_level" remote config string and maps it with the exact-name match of
        // valueOf; any string that names no constant, including a lowercase spelling, gives
        // LogLevel.ERROR.
        private val logLevelDelegate = object : ReadOnlyProperty<Any, LogLevel> {
            override fun getValue(thisRef: Any, property: KProperty<*>): LogLevel {
                val logLevelString = RemoteConfigProvider.getInstance().getString("log_level")
                try {
                    return LogLevel.valueOf(logLevelString)
                } catch (e: IllegalArgumentException) {
                    return LogLevel.ERROR
                }
            }
        }

        // Has no backing field, so every read runs the delegate and queries remote config again;
        // setupLogger reads it twice.
        private val logLevelValue: LogLevel by logLevelDelegate
    }

    init {
        instance = this
    }

    /**
     * Read by WorkManager when it initialises itself on demand; it logs at INFO and above.
     */
    override val workManagerConfiguration: Configuration get() {

        return Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()

    }

    /**
     * The order matters: dependencies and the CleverTap lifecycle callback are set up before
     * super.onCreate(), and Firebase comes before setupLogger, which reads remote config values.
     */
    override fun onCreate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) StartupTimer.trackCreate(this)
        this.initDependencies(baseContext)
        com.clevertap.android.sdk.ActivityLifecycleCallback.register(this)
        super.onCreate()

        this.initFirebase()
        this.setupLogger()
        Logger.d(this.getObjectTag(), "setting up MegaApplication")
        startErrorReporting()
        // Passes a lambda, so getModelTypes() runs each time the provider is called, not at this
        // point.
        GsonProvider.factoryProvider = { getModelTypes() }
        // Runs in its own IO scope that is never cancelled; onCreate does not wait for the
        // prefetch, and nothing checks its result.
        CoroutineScope(Dispatchers.IO).launch {
            val requestId = HyperPrefetch.generateRequestId()
            val prefetchRequest = HyperPrefetch.getPrefetchModel(requestId)
            HyperServices.preFetch(this@MegaApplication, prefetchRequest)
        }
        FeatureFlags.init(getApplicationContext())
        AppEventsLogger.activateApp(this)
        // Each provider is a lambda, so the context or cacheDir is looked up when the receiver
        // asks for it, not stored now.
        AnalyticsTracker.setContextProvider { getApplicationContext() }
        EventLogger.setContextProvider({ this.applicationContext })
        NetworkCacheConfig.setContextProvider { applicationContext }
        NetworkCacheConfig.setDirProvider { cacheDir }
        // Makes onAppInForeground and onAppInBackground fire on the process-wide ON_START and
        // ON_STOP events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.setupCrashlytics()
        FirestoreSetup.initialize()
        this.setCleverTapLogLevel()
        // Once a process, as Firebase above.
        if (runCatching { MediaManager.get() }.isFailure) MediaManager.init(this)
        initAmplitude()
        loadReferralSignature()
        initAppsFlyer()

        AnalyticsTracker.setUserProperties2(mapOf("app_version_code" to BuildConfig.VERSION_CODE.toString(), "app_version" to BuildConfig.VERSION_NAME, "product_flavor" to BuildConfig.FLAVOR))

        // Physical size in millimetres is pixels divided by dpi, times 25.4; for example 2400 px
        // at 400 ydpi is 6 in, which gives 152.4 mm. With null metrics the sizes are null and
        // resolution reads "null X null".
        val displayMetrics = instance.resources?.displayMetrics
        AnalyticsTracker.setScreenProperties(
            mapOf(
                "screen_height" to (displayMetrics?.let { it.heightPixels / it.ydpi }?.times(25.4f)),
                "screen_width" to (displayMetrics?.let { it.widthPixels / it.xdpi }?.times(25.4f)),
                "resolution" to (displayMetrics?.widthPixels.toString() + " X " + displayMetrics?.heightPixels),
                "x_pixel_density" to displayMetrics?.xdpi,
                "y_pixel_density" to displayMetrics?.ydpi
            )
        )

        val megaIdentity = MegaIdentity.getInstance()
        val megaUser: AuthUser? = megaIdentity.getCurrentUser()
        // Analytics gets a user id only when a user is already signed in at startup.
        if (megaUser != null) {
            AnalyticsTracker.setUserId2(megaUser.uid)
            AnalyticsTracker.getObjectTag().also { tag ->
                val uid = megaUser.uid
                Logger.d(tag, "MegaApplicationOnCreate - megaUserId: $uid")
            }
        }

        createNotificationChannels()

        // Debug and other non-release build types turn on verbose Facebook app-events logging.
        if (BuildConfig.BUILD_TYPE != "release") {
            FeatureFlags.setAppEventsDebug(true)
            FeatureFlags.setLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        this.trackAppOpen()
        startPresence()

        ApplicationLifecycle.initialize()
        // Keeps the previous handler so that the process still reaches it, and its crash
        // reporting, after ApplicationLifecycle has seen the error.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            ApplicationLifecycle.instance.onError(ex)
            if (defaultExceptionHandler != null) {
                defaultExceptionHandler.uncaughtException(thread, ex)
            }
        }

        // Heap usage at startup is kept here so that recordCrash can report it beside the usage at
        // ANR time.
        AppSettings.ratio = MemoryUsage.getJavaHeapUsage()
        AppSettings.offset = MemoryUsage.getNativeHeapUsage()

        ChatManager.init(applicationContext)

        // Only load draws images, through the shared URL loader; get returns no bitmap and fetch
        // does nothing.
        Freshchat.setImageLoader(object: FreshchatImageLoader {
            override fun load(request: FreshchatImageLoaderRequest, view: ImageView) {
                view.let {
                    loadImageFromUrl(it, request.uri.toString(), null, null)
                }
            }

            override fun get(p0: FreshchatImageLoaderRequest): Bitmap? {
                return null
            }

            override fun fetch(p0: FreshchatImageLoaderRequest) {
            }
        })

        this.syncAttributionData()

        Logger.d(this.getObjectTag(), "Create done")
    }

    /**
     * FirebaseOptions.fromResource returns null when the resources hold no Firebase values, and
     * the !! then throws and aborts onCreate.
     */
    private fun initFirebase() {
        // Initialize Firebase explicitly with the options read from resources.
        val options = FirebaseOptions.fromResource(this)!!
        // Once a process: a start that finds the default app (Robolectric starts the application
        // again in one process) keeps it.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, options)
    }

    /**
     * Debug builds make no call here, so Crashlytics keeps its default collection setting in them.
     */
    private fun setupCrashlytics() {
        Logger.i(this.getObjectTag(), "setting up crashlytics. enabled=false")
        // only enable crashlytics for non-debug builds

        if (BuildConfig.BUILD_TYPE != "debug") {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    private fun setupLogger() {
        Logger.i(this.getObjectTag(), "setting up logger. level=$logLevelValue")
        Logger.setup(logLevelValue, BuildConfig.VERSION_NAME)
    }

    /**
     * Release builds silence CleverTap's logs, and every other build type logs at DEBUG.
     */
    private fun setCleverTapLogLevel() {
        val logLevel: CleverTapAPI.LogLevel =
            if (BuildConfig.BUILD_TYPE == "release") {
                CleverTapAPI.LogLevel.OFF
            } else {
                CleverTapAPI.LogLevel.DEBUG
            }
        CleverTapAPI.setDebugLevel(logLevel)
    }

    /**
     * All seven channels sit in one CleverTap group. The first three also pass
     * "ct_notification.mp3" as their sound, while the other four use the overload without a sound
     * argument.
     */
    private fun createNotificationChannels() {
        CleverTapAPI.createNotificationChannelGroup(applicationContext, NotificationHelper.ctGroupName, "MEGA")
        CleverTapAPI.createNotificationChannel(
            applicationContext,
            NotificationHelper.alertsName,
            "Alerts",
            "Mega Priority Alerts",
            NotificationManager.IMPORTANCE_HIGH,
            NotificationHelper.ctGroupName,
            true,
            "ct_notification.mp3"
        )

        CleverTapAPI.createNotificationChannel(
            applicationContext,
            NotificationHelper.promotionsName,
            "Promotions",
            "Mega Promotions",
            NotificationManager.IMPORTANCE_DEFAULT,
            NotificationHelper.ctGroupName,
            true,
            "ct_notification.mp3"
        )

        CleverTapAPI.createNotificationChannel(
            applicationContext,
            NotificationHelper.generalName,
            "General",
            "General Alerts",
            NotificationManager.IMPORTANCE_LOW,
            NotificationHelper.ctGroupName,
            true,
            "ct_notification.mp3"
        )

        CleverTapAPI.createNotificationChannel(
            applicationContext,
            NotificationHelper.defaultName,
            "Default",
            "",
            NotificationManager.IMPORTANCE_HIGH,
            NotificationHelper.ctGroupName,
            true
        )

        CleverTapAPI.createNotificationChannel(
            applicationContext,
            NotificationHelper.socialName,
            "Social",
            "Social Network",
            NotificationManager.IMPORTANCE_HIGH,
            NotificationHelper.ctGroupName,
            true
        )

        CleverTapAPI.createNotificationChannel(
            applicationContext,
            NotificationHelper.messagingName,
            "Messaging",
            "Chat Notifications",
            NotificationManager.IMPORTANCE_HIGH,
            NotificationHelper.ctGroupName,
            true
        )

        CleverTapAPI.createNotificationChannel(
            applicationContext,
            NotificationHelper.appBadgeName,
            "App badge",
            "Shows new notifications",
            NotificationManager.IMPORTANCE_LOW,
            NotificationHelper.ctGroupName,
            true
        )

    }

    /**
     * Called from onCreate and again on every ON_START, so a cold start reaches it twice. The
     * delay comes from a double that toLong truncates, so 1500.9 becomes 1500 ms.
     */
    private fun startPresence() {
        CoroutineScope(Dispatchers.Main).launch {
            val delayMs = RemoteConfigProvider.getInstance().getDouble("presence_start_delay_ms").toLong()
            val presenceRtdbUrl = RemoteConfigProvider.getInstance().getString("presence_rtdb_url")
            delay(delayMs)
            PresenceClient.start(presenceRtdbUrl, FirebaseAuthManager.getInstance())
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP when the app as a whole goes to the background, not when
     * a single activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppInBackground() {
        Logger.d(this.getObjectTag(), "onAppInBackground")

        AnalyticsTracker.logAppBackground()
    }

    /**
     * Each return to the foreground logs the event and starts presence again after the configured
     * delay.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppInForeground() {
        Logger.d(this.getObjectTag(), "onAppInForeground")

        AnalyticsTracker.logAppForeground()
        startPresence()
    }

    private fun initDependencies(context: Context) {
        AppInitializer(this).initialize(context)
    }
    /**
     * Merges the bundled referral map into the stored UTM map, and the asset's values win. For
     * example, stored {utm_source=a} and asset {utm_source=b, utm_medium=c} give {utm_source=b,
     * utm_medium=c}. storeUtmParams then fills only the attribution keys that are still unset. A
     * missing asset, bad JSON or any other throwable is logged and skipped.
     */
    private fun loadReferralSignature() {
        try {
            val assetsStream = StreamIo.buffer(StreamIo.source(assets.open("referral.sig.json"))).use { it.readUtf8() }
            Logger.d(this.getObjectTag(), "referralSignature: $assetsStream")
            val referralMap = gson.fromJson(
                assetsStream,
                MutableMap::class.java
            ) as MutableMap<String, String>

            val existingMap : MutableMap<String,String> = UtmInfo.getUtmMap()

            existingMap.putAll(referralMap)

            UserPrefs.utmInfo = gson.toJson(existingMap)

            this.storeUtmParams(referralMap)

        } catch (e: Throwable) {
            Logger.i(
                this.getObjectTag(),
                "referral signature not-found/malformed. skipping... error=$e"
            )
        }
    }

    /**
     * Returns only the "attr_data" object of the bundled enrichment file; a missing key, a missing
     * file or a parse error gives null.
     */
    private fun loadEnrichmentData(): MutableMap<String, String>? {
        return try {
            val assetsStream = StreamIo.buffer(StreamIo.source(assets.open("eitri.enrichment.json"))).use { it.readUtf8() }
            Logger.d(this.getObjectTag(), "enrichmentData: $assetsStream")
            val enrichmentData = gson.fromJson(
                assetsStream,
                Map::class.java
            )

            (enrichmentData as MutableMap<String, MutableMap<String, String>?>)["attr_data"]

        } catch (e: Throwable) {
            Logger.i(
                this.getObjectTag(),
                "embedded attribution data not-found/malformed. skipping... error=$e"
            )
            null
        }
    }

    /**
     * Keeps the first decoded value of each query name, so "?utm_source=fb&utm_source=x" gives
     * {utm_source=fb}. An opaque URI, with a scheme but no slash after the colon, makes
     * queryParameterNames throw, and nothing here catches that.
     */
    private fun parseQueryParams(data: String): MutableMap<String, String> {
        val dataMap = mutableMapOf<String, String>()
        val uri: Uri = Uri.parse(data)
        uri.queryParameterNames.forEach { key ->
            uri.getQueryParameter(key)?.let { dataMap[key] = it }
            Logger.d(this.getObjectTag(), "Parsed from data param: key: $key, value: ${dataMap[key]}")
        }
        return dataMap
    }

    /**
     * Sends app-open only for a signed-in user whose last sent app-open is older than
     * app_open_cool_down_ms; with a cool-down of 3600000, an open 1000 ms after the last one is
     * skipped. The timestamp that is saved is the one taken before the retry, not the time of
     * success.
     */
    private fun trackAppOpen() {
        val megaIdentity = MegaIdentity.getInstance()

        val currentTimeMillis = ClockSync.getCorrectedTimeMillis()
        val lastAppOpenTimeMillis = UserPrefs.serverEventLastAppOpenTimestamp

        // forward if, (1) user is signed in, (2) cool-down period has passed
        if (megaIdentity.getCurrentUser() != null && (currentTimeMillis - lastAppOpenTimeMillis) > RemoteConfigProvider.getInstance().getLong(
                "app_open_cool_down_ms"
            )) {
            // A null error means device info is ready, so the event is logged on IO; any error
            // string is shown as a toast instead.
            DeviceInfo.scheduleRetry { error: String? ->
                if (error == null) {
                    CoroutineScope(Dispatchers.IO).launch {
                        ClientEventsRepository.logAppOpen()
                        UserPrefs.serverEventLastAppOpenTimestamp = currentTimeMillis
                    }
                } else {
                    applicationContext.showShortToastAsync(error)
                }
            }
        }

        // Registered once per process from onCreate and never removed; each dayPeriod emission may
        // log a session-continued event.
        ClockSync.dayPeriod.observeForever { period ->
            refreshIdentity(megaIdentity, period)
        }
    }

    /**
     * The period argument is unused; whether a user is signed in is checked when the coroutine
     * runs, not when it was scheduled.
     */
    private fun  refreshIdentity(megaIdentity: AuthSession,period: Long?) {
        CoroutineScope(Dispatchers.IO).launch {
            if (megaIdentity.getCurrentUser() != null) {
                ClientEventsRepository.logSessionContinued()
            }
        }
    }

    /**
     * First write wins: an attribution key is written only when UserPrefs does not yet contain it,
     * so later sources cannot replace it.
     */
    private fun storeUtmParams(data: Map<String, String>) {
        for (param in UserPrefs.attributionKeys) {
            if(! UserPrefs.containsKey(param)) {
                UserPrefs.putString(param, data[param])
            }
        }
    }

    /**
     * Null or empty data skips all merging but is still posted. Otherwise later sources overwrite
     * earlier ones in this order: conversion data, then enrichment data, then the query of "link",
     * then the query of "adgroup". For example, link "?utm_source=x" replaces an existing
     * utm_source value in data.
     */
    private fun saveAttributionData(data: MutableMap<String, String>?) {
        Logger.d(this.getObjectTag(), "saveAttributionData= $data")

        if (data?.isNotEmpty() == true) {
            val embeddedAttrData = this.loadEnrichmentData()
            Logger.d(this.getObjectTag(), "embeddedAttrData=$embeddedAttrData")

            data.putAll(embeddedAttrData ?: mutableMapOf<String, String>())

            if (data["link"] != null) {
                data.putAll(parseQueryParams(data["link"]!!))
            }
            if (data["adgroup"] != null) {
                data.putAll(parseQueryParams(data["adgroup"]!!))
            }
            // Storing utm params in shared prefs.
            storeUtmParams(data)

            // The reward flag is set at most once, the first time an invite code is seen, because
            // the first-time flag is cleared together with it.
            if (data.containsKey("ugc_invite_code")) {
                if (UserPrefs.isViaSocialInviteForRewardFirstTime){
                    UserPrefs.isViaSocialInviteForReward = true
                    UserPrefs.isViaSocialInviteForRewardFirstTime = false
                }
            }

            try {

            var localMap =  UtmInfo.getUtmMap()

                // Keys that are not attribution keys always overwrite the stored UTM map;
                // attribution keys only fill gaps, which matches storeUtmParams.
                for((key, value) in data.entries){
                    if(!UserPrefs.attributionKeys.contains(key) || !localMap.containsKey(key)) {
                        localMap[key] = value
                    }
                }

                UserPrefs.utmInfo = gson.toJson(localMap)
                Logger.d(this.getObjectTag(), "Updated utmInfo : $localMap")
            } catch (e:Exception) {
                Logger.e(this.getObjectTag(), "Gson().toJson(data) failed for : $data with error : ${e.message}")
            }
        }
        utmInfoLiveData.postValue(data)
    }

    /**
     * Every ANR the watchdog reports goes to recordCrash.
     */
    private fun startErrorReporting() {
        val anrWatchdog = AnrWatchdog()
        with(anrWatchdog) {
            configure()
            onAnr {
                this@MegaApplication.recordCrash(it)
            }
            start()
        }
    }

    /**
     * The Amplitude key is read from remote config at startup, so it depends on the values
     * available at that moment.
     */
    private fun initAmplitude() {
        val amplitudeApiKey = RemoteConfigProvider.getInstance().getString("amplitude_api_key")

        Amplitude.getInstance()
            .initialize(this@MegaApplication, amplitudeApiKey)
            .enableForegroundTracking(this@MegaApplication)
    }

    /**
     * Uses the device wall clock, not ClockSync. A launch within 60 s of the last logged one, say
     * 30 s later, sends no launch event. The two PlayerStats lookups run concurrently, and the
     * timestamp is saved only after logAppLaunch returns.
     */
    private fun syncAttributionData() {
        CoroutineScope(Dispatchers.IO).launch {
            val currentTimeMillis = System.currentTimeMillis()
            val facebookEventTimeStamp = UserPrefs.facebookEventTimestamp
            if (
                currentTimeMillis - facebookEventTimeStamp > 60_000
            ) {
                val preferredGameDeferred = async {
                    PlayerStats.getPreferredGame()
                }

                val firstGamePlayedDeferred = async {
                    PlayerStats.getFtueGamePlayed()
                }

                EventLogger.logAppLaunch(
                    preferredGameDeferred.await(),
                    firstGamePlayedDeferred.await()
                )
                UserPrefs.facebookEventTimestamp = currentTimeMillis
            }

            // Flushes the event logger once, on the first launch that reaches this point, then
            // clears the flag.
            if (UserPrefs.facebookEventFirstLaunch) {
                EventLogger.flush()
                UserPrefs.facebookEventFirstLaunch = false
            }
        }
    }

    private fun initAppsFlyer() {
        val appsFlyerConversionListener = object : AppsFlyerConversionListener {
            // Inside the listener, this is the listener object, so the log tag is computed from it
            // and not from MegaApplication.
            override fun onConversionDataSuccess(installConversionData: MutableMap<String, Any>?) {
                Logger.d(this.getObjectTag(), "appsflyer: onInstallConversionDataLoaded data=$installConversionData")
                val appsflyerUtil = AppsFlyerLib.getInstance()
                val store = appsflyerUtil.getOutOfStore(applicationContext)
                Logger.d(this.getObjectTag(), "appsflyer: store=$store")

                // Matches only a Boolean true; a string "true" goes to the else branch and posts
                // null.
                if (installConversionData?.get("is_first_launch") == true) {
                    AnalyticsTracker.logAppsFlyerEvent("af_install_conversion", installConversionData)

                    // Drops every value that is not a String; {is_first_launch=true,
                    // media_source=x} becomes {media_source=x}.
                    val dataMap = installConversionData
                        .filter { (_, v) -> v is String }
                        .mapValues { (_, v) -> v as String }
                        .toMutableMap()

                    saveAttributionData(dataMap)
                } else {
                    utmInfoLiveData.postValue(null)
                }
            }

            override fun onConversionDataFail(data: String?) {
                Logger.d(this.getObjectTag(), "appsflyer: onInstallConversionFailure data=$data")
                AnalyticsTracker.logAppsFlyerEvent("af_app_open_attribution_failure", hashMapOf("error" to data))
                utmInfoLiveData.postValue(null)
            }

            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                Logger.d(this.getObjectTag(), "appsflyer: onAppOpenAttribution data=$data")
                "onAppOpenAttribution" to "Yes"

                AnalyticsTracker.logAppsFlyerEvent("af_install_conversion", data)

                // Passes the map as it arrives, so null data makes saveAttributionData post null.
                saveAttributionData(data)
            }

            override fun onAttributionFailure(data: String?) {
                utmInfoLiveData.postValue(null)
                Logger.d(this.getObjectTag(), "appsflyer: onAttributionFailure data=$data")
            }
        }

        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.setDebugLog(false)
        // Sets an out-of-store value only when the string resource is not blank.
        if (resources.getString(R.string.af_store).isNotBlank()) {
            appsFlyerLib.setOutOfStore(resources.getString(R.string.af_store))
        }
        appsFlyerLib.init(RemoteConfigProvider.getInstance().getString("af_key"), appsFlyerConversionListener, applicationContext)
        appsFlyerLib.start(this)
        // Stores an empty string when AppsFlyer has no UID yet.
        MegaIdentity.getInstance().setAppsFlyerUid(appsFlyerLib.getAppsFlyerUID(this) ?: "")
    }

    /**
     * Reports the ANR message with the heap usage taken at startup and the usage now, then records
     * the exception in Crashlytics.
     */
    private fun recordCrash(exc: AnrException) {
        AnalyticsTracker.logCrash(
            exc.message,
            AppSettings.ratio,
            MemoryUsage.getJavaHeapUsage(),
            AppSettings.offset,
            MemoryUsage.getNativeHeapUsage()
        )
        FirebaseCrashlytics.getInstance().recordException(exc)
    }
}
