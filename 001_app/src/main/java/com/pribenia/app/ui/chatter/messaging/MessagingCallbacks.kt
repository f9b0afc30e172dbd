/*
 * Five parameterless action hooks for back, scroll to end, retry, send and close.
 */
package com.pribenia.app.ui.chatter.messaging

interface MessagingCallbacks {
    fun onBack()
    fun onScrollToEnd()
    fun onRetry()
    fun onSend()
    fun onClose()
}
