/*
 * Wraps a single TimeDetails value in a read-only holder.
 */
package app.hud

class TimeDetailsHolder(val timeDetails: TimeDetails)
