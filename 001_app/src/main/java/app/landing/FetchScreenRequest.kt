/*
 * Holds one nullable fetchScreen string, so callers may pass null for it.
 */
package app.landing

class FetchScreenRequest(
    val fetchScreen: String?
)
