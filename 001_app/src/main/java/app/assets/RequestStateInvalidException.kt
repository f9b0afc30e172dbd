/*
 * Signals a request made in a state where it is not valid.
 */
package app.assets

class RequestStateInvalidException(private val state: String) : GameStateException("Request state not valid at=$state")
