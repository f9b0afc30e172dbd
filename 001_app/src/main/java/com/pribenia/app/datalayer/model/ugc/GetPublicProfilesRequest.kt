package com.pribenia.app.datalayer.model.ugc

/**
 * Ids are sent as given; no deduplication or empty check happens here.
 */
internal class GetPublicProfilesRequest(val playerIds: List<String>)
