package app.playtab

import com.pribenia.app.datalayer.model.ugc.ClientPermissionPrompt

/** The play tab's layout: the permission prompt the tab shows before its content. */
class PlayTabLayout(val clientPermission: ClientPermissionPrompt?)
