/*
 * Callbacks for bottom sheet action clicks, dismissal with a cancelled flag, and visibility;
 * extends Serializable.
 */
package com.pribenia.app.ui.game

import java.io.Serializable

interface BottomSheetClickHandler : Serializable {

    fun onActionButtonClicked(bsType: String, data: Any? = null)
    fun onBottomSheetDismissed(bsType: String, cancelled: Boolean)
    fun setSheetVisible(show: Boolean)
}
