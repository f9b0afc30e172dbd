/*
 * Wraps a single ClientPermissionPrompt as the whole response payload.
 */
package com.pribenia.app.datalayer.model.ugc

class PermissionPromptResponse(
    val prompt : ClientPermissionPrompt
)
