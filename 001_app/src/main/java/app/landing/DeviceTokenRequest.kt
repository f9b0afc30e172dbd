/*
 * Groups a token with app instance and Android ids, all required strings.
 */
package app.landing

class DeviceTokenRequest(
    val token: String,
    val appInstanceId: String,
    val androidId: String
)
