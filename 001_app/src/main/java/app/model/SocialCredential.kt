/*
 * Holds a provider id, the user's id there, and a token string.
 */
package app.model

class SocialCredential(
    val providerId: String,
    val providerUid: String,
    val tokenString: String
)
