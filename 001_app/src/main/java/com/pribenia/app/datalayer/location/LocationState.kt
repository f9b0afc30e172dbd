package com.pribenia.app.datalayer.location

/**
 * By default this is NotStartedResult with no location info.
 */
data class LocationState(
    val locationResult: LocationResult = LocationResult.NotStartedResult,
    val locationInfo: LocationInfo? = null
) {
    class LocationInfo(
        val isLocationAllowed: Boolean,
        val locationName: String,
        val message: String,
        val location: LocationResult.SuccessResult.LocationData
    ) {
        /**
         * Latitude and longitude are flattened from location, while altitude, accuracy, isMock and
         * timestamp are left out.
         */
        fun toMap() = mapOf<String, Any>(
            "isLocationAllowed" to isLocationAllowed,
            "locationName" to locationName,
            "message" to message,
            "latitude" to location.latitude,
            "longitude" to location.longitude
        )

        /**
         * Leaves out message and coordinates; toMap carries those.
         */
        override fun toString(): String {
            return "IsLocationAllowed: $isLocationAllowed, LocationName: $locationName"
        }
    }

    sealed interface LocationResult {
        class SuccessResult(
            val location: LocationData,
            val isCached: Boolean
        ) : LocationResult {
            class LocationData(
                val latitude: Double,
                val longitude: Double,
                val altitude: Double,
                val accuracy: Float,
                val isMock: Boolean,
                val timestamp: Long
            )
        }

        object InProgressResult : LocationResult
        object NotStartedResult : LocationResult
        object SkippedResult : LocationResult

        class Error(
            val type: Type,
            val message: String
        ) : LocationResult {
            enum class Type {
                Unknown,
                Mock,
                LocationPermissionUnavailable,
                GoogleServiceUnavailable
            }
        }

        /**
         * There is no else branch, so adding a LocationResult subtype will not compile until it is
         * described here.
         */
        fun describe(): String = when (this) {
            is SuccessResult -> "Success"
            is Error -> "Error: ${this.message}"
            InProgressResult -> "InProgress"
            SkippedResult -> "Skipped"
            NotStartedResult -> "NotStarted"
        }
    }
}
