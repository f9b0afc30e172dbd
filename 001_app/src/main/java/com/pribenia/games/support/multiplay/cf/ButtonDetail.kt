/*
 * A serializable button state whose defaults leave it disabled, hidden and without a reason.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

class ButtonDetail(
    val disabled:Boolean = true,
    val isHidden:Boolean = true,
    val disableReason:String? = null,
): Serializable
