/*
 * Flags whether the player is VIP and whether chat support is enabled.
 */
package app.lobby

class VipStatus(
    val isVip: Boolean,
    val isChatSupportEnabled: Boolean,
)
