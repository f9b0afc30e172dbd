/*
 * Result of game creation: tour, house, match and table IDs, an invite code and invite-flow flags,
 * with a getter that turns them into an analytics map.
 */
package com.pribenia.app.datalayer.model.ugc

class CreateGameResponse(
    val tourId: String,
    val houseId: String,
    val matchId: String,
    val tableId: String,
    val inviteCode: String,
    val skipInviteFlow: Boolean = false,
    val avCommunication: AVCommunication?,
    val privacyType: String?,
    val inviteUsingHandleEnabled: Boolean
) {
    /**
     * Builds a new map on each read, so added keys never leak into later reads; avCommunication,
     * privacyType and inviteUsingHandleEnabled are left out.
     */
    val analyticsPropsMap: MutableMap<String, Any?>
        get() {
            val analyticsProps: MutableMap<String, Any?> = mutableMapOf()
            analyticsProps["tournament_id"] = tourId
            analyticsProps["house_id"] = houseId
            analyticsProps["match_id"] = matchId
            analyticsProps["table_id"] = tableId
            analyticsProps["skip_invite_flow"] = skipInviteFlow
            analyticsProps["invite_code"] = inviteCode
            return analyticsProps
        }
}
