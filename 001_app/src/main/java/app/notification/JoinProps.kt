/*
 * Gson-mapped invite code paired with its table info; both are required.
 */
package app.notification

import com.google.gson.annotations.SerializedName

data class JoinProps(
    @SerializedName("InviteCode") val inviteCode: String,
    @SerializedName("TableInfo") val tableInfo: GameTableInfo
)
