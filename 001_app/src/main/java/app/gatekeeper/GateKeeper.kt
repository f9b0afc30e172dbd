package app.gatekeeper

/**
 * The gatekeeper class represents a gatekeeper rule.
 *
 * @property name The name of the gatekeeper rule.
 * @property value The value of the gatekeeper rule.
 */
data class GateKeeper(val name: String, val value: Boolean)
