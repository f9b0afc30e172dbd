/*
 * Request model with no payload, since a Void? field can only hold null.
 */
package com.pribenia.app.datalayer.model.ugc

internal class GetLayoutRequest(
    val nil: Void? = null
)
