package com.pribenia.app.ktextensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * The name that logs, analytics and fragment transactions give an object: its class's simple
 * name. A companion object goes by its outer class, and an anonymous class, which has no simple
 * name, by its full name.
 */
val Any.objectTag: String
    get() = javaClass.let { clazz ->
        val outer = clazz.enclosingClass
        when {
            clazz.simpleName == "Companion" && outer != null -> outer.simpleName
            clazz.simpleName.isEmpty() -> clazz.name
            else -> clazz.simpleName
        }
    }

@JvmName("objectTagOf")
fun Any.getObjectTag(): String = objectTag

/** For callers that hand the object in, as in `getObjectTag(this)`. */
@JvmName("objectTagOfTarget")
fun getObjectTag(target: Any): String = target.objectTag

val Any.logTag: String get() = objectTag

@JvmName("logTagOf")
fun Any.logTag(): String = objectTag

@JvmName("logTagOfReceiver")
fun Any.getLogTag(): String = objectTag

@JvmName("logTagOfTarget")
fun getLogTag(target: Any): String = target.objectTag

val Fragment.fragmentTag: String get() = objectTag

@JvmName("fragmentTagOf")
fun Fragment.getFragmentTag(): String = objectTag

/** The tag a dialog is shown under in its fragment manager. */
@JvmName("dialogFragmentTagOf")
fun DialogFragment.fragmentTag(): String = objectTag
