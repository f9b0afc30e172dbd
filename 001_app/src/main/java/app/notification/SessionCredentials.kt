/*
 * Holds a nullable public API key and user token together.
 */
package app.notification

class SessionCredentials(val publicApiKey: String?, val userToken: String?)
