package com.pribenia.app.ui.wallet.deposit

import com.airbnb.epoxy.OnModelBuildFinishedListener
import kotlinx.coroutines.delay

// Scrolls back to the top once the models are built, then detaches the one-shot listener.
internal suspend fun removeBuildListenerCoroutine(
    screen: AddCashScreen,
    listener: OnModelBuildFinishedListener
) {
    // If cancelled during this wait, the scroll is skipped and the listener stays attached.
    delay(500L)
    screen.bindingOf().mList.scrollToPosition(0)
    screen.controllerOf().removeModelBuildListener(listener)
}
