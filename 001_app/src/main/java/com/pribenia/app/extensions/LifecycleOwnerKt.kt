package com.pribenia.app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull

/**
 * The owner to observe with: the fragment's view while it has one, so that observers end with
 * the view, else the fragment itself.
 */
fun Fragment.lifecycleOwner(): LifecycleOwner = viewLifecycleOwnerOrNull ?: this
