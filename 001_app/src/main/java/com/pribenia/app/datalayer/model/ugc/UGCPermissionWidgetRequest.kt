/*
 * Carries the list of disabled PermissionType values sent when permission widgets are requested.
 */
package com.pribenia.app.datalayer.model.ugc

class UGCPermissionWidgetRequest(
    val disabledPermissions: List<PermissionType>
)
