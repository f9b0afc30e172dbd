/*
 * Navigates the main activity to a prompt message's call-to-action link, and does nothing when the
 * message has no link.
 */
package com.pribenia.app.ui.main

import game.PromptMessage
import com.pribenia.app.ktextensions.navigateToCtaLink

class CtaLinkOpener(private val promptMessage: PromptMessage, private val activity: MainActivity) {
    fun open() {
        promptMessage.ctaLink?.let {
            activity.navigateToCtaLink(activity.getNavController(), it)
        }
    }
}
