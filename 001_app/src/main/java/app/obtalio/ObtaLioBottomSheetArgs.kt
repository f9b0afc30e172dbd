/*
 * Holds the two navigation arguments for the bottom sheet, entrySection and playerId, both
 * required non-null strings. Equality and hashing compare both fields, and fromBundle rebuilds an
 * instance from a Bundle, rejecting missing or null values.
 */
package app.obtalio

import android.os.Bundle
import androidx.navigation.NavArgs

class ObtaLioBottomSheetArgs(
    val entrySection: String,
    val playerId: String
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObtaLioBottomSheetArgs) return false

        if (this.entrySection != other.entrySection) return false
        if (this.playerId != other.playerId) return false

        return true
    }

    /**
     * Standard 31-multiplier combination of the two field hashes.
     */
    override fun hashCode(): Int {
        var result = this.entrySection.hashCode()
        result = 31 * result + this.playerId.hashCode()
        return result
    }

    override fun toString() = "ObtaLioBottomSheetArgs(entrySection=${this.entrySection}, playerId=${this.playerId})"
    /**
     * Sets the class loader before reading, then throws IllegalArgumentException when entrySection
     * is absent or stored as null, with a different message for each case.
     */
    companion object ArgsParser { @JvmStatic fun fromBundle(bundle: Bundle): ObtaLioBottomSheetArgs { bundle.setClassLoader(ObtaLioBottomSheetArgs::class.java.getClassLoader()); val varentrySection: String; if (!bundle.containsKey("entrySection")) { throw IllegalArgumentException("Required argument \"entrySection\" is missing and does not have an android:defaultValue") } else { varentrySection = bundle.getString("entrySection") ?: throw IllegalArgumentException("Argument \"entrySection\" is marked as non-null but was passed a null value.") }; 
        var varplayerId: String?
        if (!bundle.containsKey("playerId")) {
            throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
        } else {
            // A present key holding null is rejected just like a missing key.
            varplayerId = bundle.getString("playerId")
            if (varplayerId == null) {
                throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
            }
        }

        return ObtaLioBottomSheetArgs(varentrySection, varplayerId)
    } }
}
