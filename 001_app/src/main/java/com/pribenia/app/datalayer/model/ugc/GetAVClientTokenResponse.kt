/*
 * Response pairing a room id with its token.
 */
package com.pribenia.app.datalayer.model.ugc

class GetAVClientTokenResponse(
    val roomId: String,
    val token: String
)
