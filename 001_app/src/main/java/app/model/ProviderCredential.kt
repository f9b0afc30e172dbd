/*
 * Identifies a user by a provider id and that provider's user id.
 */
package app.model

class ProviderCredential(
    val providerId: String,
    val providerUserId: String
)
