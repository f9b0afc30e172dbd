/*
 * Holds one permission prompt entry, its badge colours, and whether its row should shake once
 * bound.
 */
package com.pribenia.app.ui.ugc.dialogs.permission

import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt

class PermissionItem(
  permDetails: ClientPermissionPrompt.Permission,
  val badgeTextColor: Int,
  val badgeBgColor: Int,
  val shouldShake: Boolean
) {
  val permission: ClientPermissionPrompt.Permission = permDetails
}
