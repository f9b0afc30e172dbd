/*
 * Returns a list of PermissionWidget cards, each of which may be tied to a PermissionType.
 */
package com.pribenia.app.datalayer.model.ugc

class UGCPermissionWidgetResponse(val permissionWidgets:List<PermissionWidget>)
