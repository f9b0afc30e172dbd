/*
 * Signals that the table info is null.
 */
package app.assets

class TableInfoNullException : GameStateException("Table info is null")
