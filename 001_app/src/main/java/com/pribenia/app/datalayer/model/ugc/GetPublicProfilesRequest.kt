/*
 * Request model listing the player IDs whose public profiles are wanted.
 */
package com.pribenia.app.datalayer.model.ugc

class GetPublicProfilesRequest(val playerIds: List<String>)
