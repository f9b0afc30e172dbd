/*
 * Adapts a screen to a seven-argument function, so that its mini profile sheet opener can be
 * passed as a callback.
 */
package com.pribenia.app.ui.connect

// Bound reference to ConnectScreen.openMiniProfileBS
class MiniProfileFunction(private val receiver: ConnectScreen) :
    Function7<String, String, String?, Boolean, String?, String?, String?, Unit> {
    /**
     * All seven arguments are forwarded unchanged and in the same order.
     */
    override operator fun invoke(
        p1: String,
        p2: String,
        p3: String?,
        p4: Boolean,
        p5: String?,
        p6: String?,
        p7: String?,
    ) = receiver.openMiniProfileBS(p1, p2, p3, p4, p5, p6, p7)
}
