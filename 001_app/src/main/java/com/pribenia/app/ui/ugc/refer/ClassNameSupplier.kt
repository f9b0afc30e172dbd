/*
 * Returns the canonical Java name of the ReferAndEarnFragment companion object's class.
 */
package com.pribenia.app.ui.ugc.refer

internal object ClassNameSupplier : Function0<String?> {
    override fun invoke(): String? {
        return ReferAndEarnFragment.Companion.javaClass.canonicalName
    }
}
