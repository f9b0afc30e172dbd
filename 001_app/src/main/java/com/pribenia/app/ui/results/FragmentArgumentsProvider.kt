/*
 * Provides the fragment's arguments Bundle when invoked.
 */
package com.pribenia.app.ui.results

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Fails fast with the fragment in the message, rather than returning null, when no
        // arguments were set.
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
