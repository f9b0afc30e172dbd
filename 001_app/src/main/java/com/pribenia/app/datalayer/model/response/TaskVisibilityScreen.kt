/*
 * Lists the screens a task can be shown on, read by Gson from UNKNOWN_SCREEN or SOCIAL; any other
 * string gives null.
 */
package com.pribenia.app.datalayer.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class TaskVisibilityScreen {
    @SerializedName("UNKNOWN_SCREEN")
    UNKNOWN_SCREEN,

    @SerializedName("SOCIAL")
    SOCIAL,
}
