/*
 * Holds the arguments for a steps bottom sheet and rebuilds them from a Bundle. fromBundle checks
 * the keys one by one in declaration order. It throws IllegalArgumentException when a required key
 * is missing or holds an unexpected null, and it gives the two boolean keys defaults. equals,
 * hashCode and toString are overridden so that the steps array is compared, hashed and printed by
 * its elements rather than by reference.
 */
package com.pribenia.app.ui.ugc

import android.os.Bundle
import androidx.navigation.NavArgs

data class StepsBottomSheetArgs(
    val entryPoint : String,
    val type : String,
    val title : String,
    val showDivider : Boolean,
    val steps : Array<String>,
    val ctaText : String?,
    val showCta : Boolean
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle : Bundle) : StepsBottomSheetArgs {
            // The class loader is set before any read, so values are unparceled with the loader
            // that loaded this class.
            bundle.classLoader = StepsBottomSheetArgs::class.java.classLoader
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                // getString returns null both for an absent key and for a stored null. The earlier
                // containsKey check separates the two cases, so each one gets its own error
                // message.
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // An absent showDivider means false.
            val __showDivider : Boolean = if (bundle.containsKey("showDivider")) {
                bundle.getBoolean("showDivider")
            } else {
                false
            }
            val __steps : Array<String>?
            if (bundle.containsKey("steps")) {
                __steps = bundle.getStringArray("steps")
                if (__steps == null) {
                    throw IllegalArgumentException("Argument \"steps\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"steps\" is missing and does not have an android:defaultValue")
            }
            // ctaText is the only value allowed to be null, but its key must still be present. A
            // bundle with ctaText mapped to null succeeds, while a bundle without the key throws.
            val __ctaText : String?
            if (bundle.containsKey("ctaText")) {
                __ctaText = bundle.getString("ctaText")
            } else {
                throw IllegalArgumentException("Required argument \"ctaText\" is missing and does not have an android:defaultValue")
            }
            // An absent showCta means true, the opposite of showDivider's default.
            val __showCta : Boolean = if (bundle.containsKey("showCta")) {
                bundle.getBoolean("showCta")
            } else {
                true
            }
            // This line is reached only after every required key has passed. Because the checks
            // run in order, the first failing key decides the error: if both type and steps are
            // missing, the error names type.
            return StepsBottomSheetArgs(__entryPoint,__type,__title,__showDivider,__steps,__ctaText,__showCta)
        }
    }

    /**
     * A plain data class would compare the steps array by reference. Here contentEquals compares
     * it element by element, so two instances built from equal bundles are equal.
     */
    override operator fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is StepsBottomSheetArgs) {
            return false
        }
        if (entryPoint.equals(other.entryPoint) == false) {
            return false
        }
        if (type.equals(other.type) == false) {
            return false
        }
        if (title.equals(other.title) == false) {
            return false
        }
        if (showDivider != other.showDivider) {
            return false
        }
        if (steps.contentEquals(other.steps) == false) {
            return false
        }
        // In Kotlin, equals on a null receiver is true only for another null, so two instances
        // that both lack a CTA text compare equal here.
        if (ctaText.equals(other.ctaText) == false) {
            return false
        }
        if (showCta != other.showCta) {
            return false
        }
        return true
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 31 at each step. The steps
     * array is hashed by content, each boolean adds 1 or 0, and a null ctaText adds 0, so equal
     * instances hash alike.
     */
    override fun hashCode() : Int {
        var result : Int = entryPoint.hashCode()
        result = 31 * result + (type.hashCode())
        result = 31 * result + (title.hashCode())
        result = 31 * result + (if (showDivider) 1 else 0)
        result = 31 * result + (steps.contentHashCode())
        result = 31 * result + (ctaText?.hashCode() ?: 0)
        result = 31 * result + (if (showCta) 1 else 0)
        return result
    }

    /**
     * contentToString prints the steps as elements, for example [a, b], instead of an array
     * identity.
     */
    override fun toString() : String {
        return "StepsBottomSheetArgs(" +
                "entryPoint=" + entryPoint +
                ", type=" + type +
                ", title=" + title +
                ", showDivider=" + showDivider +
                ", steps=" + steps.contentToString() +
                ", ctaText=" + ctaText +
                ", showCta=" + showCta +
                ")"
    }
}
