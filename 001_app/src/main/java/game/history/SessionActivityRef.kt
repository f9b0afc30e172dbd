/*
 * Wraps one session activity id to identify a session.
 */
package game.history

class SessionActivityRef(val sessionActivityId: String)
