/*
 * Parcelable action button settings: whether it shows, optional label and colours, and a deeplink
 * to open.
 */
package com.pribenia.app.datalayer.model.reward

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ActionInfo(
    val isVisible: Boolean,
    val uiInfo: ActionUiInfo?,
    val deeplinkUrl: String?
) : Parcelable {

    @Parcelize
    class ActionUiInfo(
        val buttonText: String,
        val buttonColor: String?,
        val textColor: String?
    ) : Parcelable {
        /**
         * A null colour falls back to a fixed default, but a malformed non-null string makes
         * Color.parseColor throw.
         */
        fun getButtonColorDefault(): Int {
            return Color.parseColor(buttonColor ?: "#FF728EE3")
        }

        fun getTextColorDefault(): Int {
            return Color.parseColor(textColor ?: "#ffffff")
        }
    }
}
