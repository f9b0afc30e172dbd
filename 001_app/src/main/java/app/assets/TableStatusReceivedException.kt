/*
 * Signals an invalid table status that was received as a string.
 */
package app.assets

class TableStatusReceivedException(received: String) : GameStateException("Table status is invalid; received=$received")
