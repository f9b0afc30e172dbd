/*
 * Reports only whether joining succeeded, with no further detail attached.
 */
package app.lobby

class JoinResult(val success: Boolean)
