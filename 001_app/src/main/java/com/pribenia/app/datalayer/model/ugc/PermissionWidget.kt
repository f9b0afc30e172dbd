/*
 * Display data for one permission card. Its permissionType is nullable, so a card need not be tied
 * to any permission.
 */
package com.pribenia.app.datalayer.model.ugc

class PermissionWidget(val title: String ,
                       val subtitle : String ,
                       val iconUrlInfo : String,
                       val actionText : String,
                       val permissionType : PermissionType?)
