/*
 * Hides the banner view, then either runs the supplied dismiss callback or restarts the activity
 * from its own intent.
 */
package com.pribenia.app.ui.main

import viewutils.invisible

class FullscreenDismissAction(private val activity: MainActivity, private val onDismiss: (() -> Unit)?) {
    fun dismiss() {
        MainActivity.getBinding(activity).bannerCompose.invisible()
        if (onDismiss != null) {
            onDismiss()
        } else {
            // Without a callback, restart the activity without transition animations
            activity.finish()
            // Passing zero for both animation resources suppresses the exit and enter animations
            // around the finish and the relaunch.
            activity.overridePendingTransition(0, 0)
            // Relaunches with the same intent, so the new instance receives the original extras.
            activity.startActivity(activity.intent)
            activity.overridePendingTransition(0, 0)
        }
    }
}
