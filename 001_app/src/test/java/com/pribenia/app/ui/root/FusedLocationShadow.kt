/*
 * A Robolectric shadow of LocationServices whose static factories return java.lang.reflect.Proxy
 * clients built by client(). A proxy answers equals, hashCode and toString itself and passes every
 * other call's arguments to a lambda. The settings lambda returns a completed task whose outcome
 * follows locationOn. The fused lambda posts a copy of fix to any LocationCallback that comes with
 * a Looper in the same call. fix and locationOn live in the companion, so a value set by one test
 * lasts until it is set again.
 */
package com.pribenia.app.ui.root

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's device has no Play services location service (its client fails with API_UNAVAILABLE);
 * this shadow answers as a device with location on: the settings check passes and each update request
 * gets [fix] on the request's looper.
 */
@Implements(LocationServices::class)
class FusedLocationShadow {
    companion object {
        /**
         * Copied at each delivery and given the current time, so callbacks never receive this
         * shared object.
         */
        @JvmStatic
        var fix = Location("fused").apply { latitude = 19.07; longitude = 72.87; accuracy = 5f }

        /** Off, the settings check fails with the resolution that asks the player to turn location on. */
        @JvmStatic
        var locationOn = true

        /**
         * Every settings-client method gets the same answer. When location is off, the task fails
         * with a ResolvableApiException whose RESOLUTION_REQUIRED status carries an immutable
         * PendingIntent for the location settings screen.
         */
        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = client(SettingsClient::class.java) { _ ->
            if (locationOn) Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
            else Tasks.forException<LocationSettingsResponse>(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null,
                PendingIntent.getActivity(context, 0, Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE))))
        }

        /**
         * Delegates to the Context overload, so both behave alike.
         */
        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = getSettingsClient(activity as Context)

        /**
         * Every method returns a completed Void task with a null result, whatever its declared
         * type.
         */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            client(FusedLocationProviderClient::class.java) { args ->
                val callback = args.firstOrNull { it is LocationCallback } as? LocationCallback
                // Only calls that pass both a callback and a Looper, such as a
                // requestLocationUpdates with a looper, get a fix; a
                // removeLocationUpdates(callback) call gets none.
                val looper = args.firstOrNull { it is Looper } as? Looper
                if (callback != null && looper != null) {
                    // Posted rather than called, so the fix arrives only when that looper runs.
                    Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(Location(fix).apply { time = System.currentTimeMillis() }))) }
                }
                Tasks.forResult<Void>(null)
            }

        /**
         * For a no-argument method, Proxy passes null args, which becomes an empty array so the
         * lambda always gets an array.
         */
        private fun <T> client(type: Class<T>, answer: (Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> type.simpleName
                    else -> answer(args ?: emptyArray())
                }
            })
    }
}
