/*
 * Returns the fragment's arguments Bundle, and throws IllegalStateException at once when no
 * arguments were set.
 */
package com.pribenia.app.ui.ugc.refer

import android.os.Bundle
import androidx.fragment.app.Fragment

public class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
