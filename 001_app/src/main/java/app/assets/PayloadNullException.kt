/*
 * Signals a null payload, with optional info that defaults to empty.
 */
package app.assets

class PayloadNullException(info: String = "") : GameStateException("Payload is null, info=$info")
