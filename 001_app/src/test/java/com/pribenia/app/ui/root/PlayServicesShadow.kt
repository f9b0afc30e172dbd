package com.pribenia.app.ui.root

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's device has no Play services app; this shadow answers the availability check as a
 * device with the given result would (SUCCESS: Play services installed and current).
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesShadow {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = result

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = result

    companion object {
        @JvmStatic
        var result = ConnectionResult.SUCCESS
    }
}
