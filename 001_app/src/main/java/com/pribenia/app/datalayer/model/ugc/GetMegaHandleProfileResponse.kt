/*
 * Response model wrapping a single public player profile that is never null.
 */
package com.pribenia.app.datalayer.model.ugc

class GetMegaHandleProfileResponse (
    val profile: PlayerPublicProfile
)
