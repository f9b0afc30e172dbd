package com.pribenia.app.datalayer.model.ugc

/**
 * Only templateId is required; inviteId, entrySection and meta may be null.
 */
class GetGameTemplateRequest(
    val templateId: String,
    val inviteId: String?,
    val entrySection: String?,
    /** Additional key/value metadata for the template. */
    val meta: Map<String, String>?
)
