package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The device permissions the server asks the app to prompt for, and whether the prompt fills the
 * screen.
 */
class ClientPermissionPrompt(
    val isFullscreen: Boolean,
    val permissionList: List<Permission>?,
    val heading: String? = null,
) {
    @Parcelize
    class Permission(
        val type: PermissionType?,
        val isMandatory: Boolean,
        val title: String? = null,
        val description: String? = null,
        val iconUrl: String? = null,
    ) : Parcelable

    enum class PermissionType {
        CONTACT,
        VIDEO,
    }
}
