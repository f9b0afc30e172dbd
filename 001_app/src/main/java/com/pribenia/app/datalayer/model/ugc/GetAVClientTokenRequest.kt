/*
 * Request carrying the role and the house, tour and table ids.
 */
package com.pribenia.app.datalayer.model.ugc

class GetAVClientTokenRequest(
    val role: String,
    val houseId: String,
    val tourId: String,
    val tableId: String
)
