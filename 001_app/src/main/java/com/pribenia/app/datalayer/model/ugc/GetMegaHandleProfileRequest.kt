/*
 * Request model naming the handle whose profile should be fetched.
 */
package com.pribenia.app.datalayer.model.ugc

class GetMegaHandleProfileRequest(
    val handle: String
)
