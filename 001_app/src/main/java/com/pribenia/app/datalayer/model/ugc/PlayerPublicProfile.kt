/*
 * Public profile data for a player, in which every field, including playerId, is nullable.
 */
package com.pribenia.app.datalayer.model.ugc

class PlayerPublicProfile(
    val playerId: String?,
    val displayName: String?,
    val photoUrl: String?,
    )
