/*
 * Holds an access token string, its type and its expiry length.
 */
package app.model

class AccessToken2(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long
)
