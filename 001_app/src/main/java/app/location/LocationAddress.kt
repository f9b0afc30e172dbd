/*
 * Holds an optional city, state, country code, postal code and location, all in private fields.
 */
package app.location

import android.location.Location

class LocationAddress(
	private val city: String? = null,
	private val state: String? = null,
	private val countryCode: String? = null,
	private val postalCode: String? = null,
	private val location: Location?,
)
