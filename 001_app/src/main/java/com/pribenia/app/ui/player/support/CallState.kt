package com.pribenia.app.ui.player.support

/**
 * States of a support callback request; the support sheet logs them by name.
 */
enum class CallState {
    DISABLED,
    REQUESTING,
    REQUESTED,
    CAN_REQUEST,
}
