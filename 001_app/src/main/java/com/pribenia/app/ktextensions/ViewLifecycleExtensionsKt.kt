/*
 * Gives null-tolerant access to a fragment's view lifecycle, plus tag and destination-name
 * helpers. viewLifecycleOwnerOrNull turns viewLifecycleOwner's IllegalStateException into null,
 * and each lifecycle, scope and owner getter here chains off it, so all yield null before the view
 * exists or after it is destroyed. The JvmName variants give Java callers distinct names for the
 * same values.
 */
package com.pribenia.app.ktextensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/**
 * viewLifecycleOwner throws when the fragment has no view, so null here means there is no view
 * right now.
 */
val Fragment.viewLifecycleOwnerOrNull: LifecycleOwner? get() = try {
    viewLifecycleOwner
} catch (_: IllegalStateException) {
    null
}

/**
 * A missing destination or label gives the text "null", because toString is called on the nullable
 * label.
 */
val Fragment.currentDestinationName get() = findNavController().currentDestination?.label.toString()

/**
 * canonicalName is null for anonymous and local classes; simpleName is used then, which is empty
 * for an anonymous class.
 */
internal val Fragment.TAG get() = this::class.java.let { clazz -> clazz.canonicalName ?: clazz.simpleName }

internal val Any.TAG get() = this::class.java.let { clazz -> clazz.canonicalName ?: clazz.simpleName }

val Fragment.viewLifeCycle get() = viewLifecycleOwnerOrNull?.lifecycle

val Fragment.viewLifecycleScope: LifecycleCoroutineScope? get() = viewLifecycleOwnerOrNull?.lifecycleScope

/**
 * The IO dispatcher replaces the main one, but the Job stays the view's, so work here is cancelled
 * when the view is destroyed.
 */
val Fragment.viewLifecycleIoScope get() = viewLifecycleScope?.plus(Dispatchers.IO)

@JvmName("viewLifecycleScopeOf")
fun Fragment.getViewLifecycleScope(): LifecycleCoroutineScope? = viewLifecycleScope

/** For callers that hand the fragment in, as in `getViewLifecycleScope(this)`. */
@JvmName("viewLifecycleScopeOfFragment")
fun getViewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope? = fragment.viewLifecycleScope

val Fragment.viewLifecycleScopeOrNull: LifecycleCoroutineScope? get() = viewLifecycleScope

@JvmName("viewLifecycleScopeOrNullOf")
fun Fragment.viewLifecycleScopeOrNull(): LifecycleCoroutineScope? = viewLifecycleScope

/** The scope of the fragment's view while it has one, else null: work started in it ends with the view. */
fun Fragment.lifecycleScopeOrNull(): LifecycleCoroutineScope? = viewLifecycleScope

@JvmName("viewLifecycleOwnerOrNullOf")
fun Fragment.getViewLifecycleOwnerOrNull(): LifecycleOwner? = viewLifecycleOwnerOrNull

val Fragment.safeViewLifecycleOwner: LifecycleOwner? get() = viewLifecycleOwnerOrNull

@JvmName("safeViewLifecycleOwnerOf")
fun Fragment.safeViewLifecycleOwner(): LifecycleOwner? = viewLifecycleOwnerOrNull

@JvmName("currentDestinationNameOf")
fun Fragment.getCurrentDestinationName(): String = currentDestinationName

/** For callers that hand the fragment in, as in `getCurrentDestinationName(this)`. */
@JvmName("currentDestinationNameOfFragment")
fun getCurrentDestinationName(fragment: Fragment): String = fragment.currentDestinationName
