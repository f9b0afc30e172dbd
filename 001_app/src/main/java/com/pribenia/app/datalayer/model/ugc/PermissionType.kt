/*
 * Lists four device permissions, used by PermissionWidget and the disabled list in
 * UGCPermissionWidgetRequest.
 */
package com.pribenia.app.datalayer.model.ugc

enum class PermissionType{
    CAMERA_ACCESS,
    MIC_ACCESS,
    CONTACT_ACCESS,
    FS_NOTIFICATION_ACCESS
}
