/*
 * Records a user action string against a nudge id; both are required.
 */
package app.landing

class NudgeActionRequest(val nudgeId: String, val userAction: String)
