/*
 * Response model carrying a single handle string that is never null.
 */
package com.pribenia.app.datalayer.model.ugc

internal class GetMegaHandleResponse (
    val handle: String
)
