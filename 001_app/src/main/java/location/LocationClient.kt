package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

/** The fused location provider, as the device checks read it. */
class LocationClient private constructor(private val client: FusedLocationProviderClient) {
    /** Callers check the location permission first. */
    @SuppressLint("MissingPermission")
    fun lastLocation(): Task<Location> = client.lastLocation

    companion object {
        fun get(context: Context) = LocationClient(LocationServices.getFusedLocationProviderClient(context))
    }
}
