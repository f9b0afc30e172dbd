/*
 * Response model pairing a nullable list of profiles with a nullable list of not-found IDs.
 */
package com.pribenia.app.datalayer.model.ugc

class GetPublicProfilesResponse(
    val profiles: List<PlayerPublicProfile>?,
    val notFoundIds: List<String>?
)
