/*
 * Gson-mapped button whose deeplink is exposed only when the HasDeepLink flag is true.
 */
package app.notification

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("BgColor") val bgColor: String,
    @SerializedName("Text") val text: String,
    @SerializedName("HasDeepLink") val hasDeeplink: Boolean?,
    @SerializedName("DeepLink") val deeplink: String?,
    val isLoading: Boolean?,
    val isEnabled: Boolean?
) {
    fun getButtonDeeplink(): String {
        // A null or false flag, or a null link, gives an empty string.
        return if (hasDeeplink == true) deeplink ?: "" else ""
    }
}
