/*
 * Gson fills the avatar fields from either the plain or Avatar-prefixed key, and the target fields
 * from either the NotifTarget- or Target-prefixed key; only the target pair is nullable.
 */
package app.notification

import com.google.gson.annotations.SerializedName

class DeeplinkInfo(
    @SerializedName("HasDeepLink", alternate = ["HasAvatarDeepLink"])
    val hasAvatarDeeplink: Boolean,
    @SerializedName("DeepLink", alternate = ["AvatarDeepLink"])
    val avatarDeeplink: String,
    @SerializedName("HasNotifTargetDeepLink", alternate = ["HasTargetDeepLink"])
    val hasTargetDeeplink: Boolean?,
    @SerializedName("NotifTargetDeepLink", alternate = ["TargetDeepLink"])
    val targetDeeplink: String?
)
