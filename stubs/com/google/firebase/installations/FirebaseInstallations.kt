// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, which no registry
// here serves; its API, firebase-installations-interop, is served): this app instance's installation
// id (FID), made once and kept in the app's preferences, and an auth token for it. Firebase Cloud
// Messaging needs the component ([FirebaseInstallationsRegistrar], which the manifest lists for
// Firebase's component discovery); there is no installations server to register the id with.
package com.google.firebase.installations

import android.content.Context
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class FirebaseInstallations(private val app: FirebaseApp) : FirebaseInstallationsApi {
    private val prefs = app.applicationContext.getSharedPreferences("firebase_installations", Context.MODE_PRIVATE)
    private val key = "fid:${app.persistenceKey}"
    private val listeners = CopyOnWriteArrayList<FidListener>()

    /** The id, made on first use: 22 characters of URL-safe base64 whose first four bits are 0111, as Firebase's are. */
    @Synchronized
    private fun fid(): String = prefs.getString(key, null) ?: run {
        val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        bytes[0] = (0x70 or (bytes[0].toInt() and 0x0f)).toByte()
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            .also { prefs.edit().putString(key, it).apply(); listeners.forEach { l -> l.onFidChanged(it) } }
    }

    override fun getId(): Task<String> = Tasks.forResult(fid())

    override fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> {
        val now = System.currentTimeMillis()
        return Tasks.forResult(
            InstallationTokenResult.builder().setToken("${fid()}:${app.options.applicationId}")
                .setTokenCreationTimestamp(now).setTokenExpirationTimestamp(now + TimeUnit.HOURS.toMillis(1)).build(),
        )
    }

    override fun delete(): Task<Void> {
        synchronized(this) { prefs.edit().remove(key).apply() }
        return Tasks.forResult(null)
    }

    override fun registerFidListener(listener: FidListener): FidListenerHandle {
        listeners += listener
        return FidListenerHandle { listeners -= listener }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseInstallations = FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallations
    }
}

/** Registers [FirebaseInstallations] as the FirebaseInstallationsApi component of each Firebase app. */
class FirebaseInstallationsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstallationsApi::class.java)
            .add(Dependency.required(FirebaseApp::class.java))
            .factory { FirebaseInstallations(it.get(FirebaseApp::class.java)) }
            .build(),
    )
}
