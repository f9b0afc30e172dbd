/*
 * Pairs an optional id with a required entry id string.
 */
package app.connect

class RejectedEntry(val id: String?, val entryId: String)
