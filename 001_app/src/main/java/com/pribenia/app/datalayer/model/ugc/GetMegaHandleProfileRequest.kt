package com.pribenia.app.datalayer.model.ugc

/**
 * The profile is identified by handle alone, not by player id.
 */
internal class GetMegaHandleProfileRequest(
    val handle: String
)
