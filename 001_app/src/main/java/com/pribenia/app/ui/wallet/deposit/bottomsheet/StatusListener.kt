/*
 * Callbacks that StatusBottomSheet invokes for its primary and secondary buttons just before it
 * dismisses.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

interface StatusListener {
    fun onPrimaryClick()
    fun onSecondaryClick()
}
