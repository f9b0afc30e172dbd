/*
 * Returns the extras Bundle of the activity's launching Intent, and throws IllegalStateException
 * when either the Intent or its extras is null.
 */
package com.pribenia.app.game.cf

import android.app.Activity
import android.os.Bundle

class IntentExtrasGetter(private val activity: Activity) : () -> Bundle {

    override fun invoke(): Bundle {
        val intent = activity.intent
            ?: throw IllegalStateException("Activity $activity has a null Intent")
        return intent.extras
            ?: throw IllegalStateException("Activity $activity has null extras in $intent")
    }
}
