/*
 * Carries requested ClientPermissionPrompt.PermissionType values, which are not this package's
 * PermissionType enum, plus the entry screen.
 */
package com.pribenia.app.datalayer.model.ugc

class PermissionPromptRequest (
    val requestedPermissions : List<ClientPermissionPrompt.PermissionType>,
    val entryPoint : EntryPointScreen
)
