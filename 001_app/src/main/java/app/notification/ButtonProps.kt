/*
 * Gson-mapped set of optional default, proceed and reject buttons plus an enabled flag.
 */
package app.notification

import com.google.gson.annotations.SerializedName

data class ButtonProps(
    @SerializedName("IsEnabled")
    val isEnabled: Boolean,
    @SerializedName("DefaultButton")
    val defaultButton: Button?,
    @SerializedName("ProceedButton")
    val proceedButton: Button?,
    @SerializedName("RejectButton")
    val rejectButton: Button?
) {
    companion object {
        /**
         * Disabled placeholder with no buttons, held as one shared instance.
         */
        val EMPTY_BUTTON = ButtonProps(false, null, null, null)
    }
}
