/*
 * Wraps an optional Statutes value as navigation arguments and reads it back from a Bundle.
 * fromBundle demands that the "statutes" key exists, though its value may be null, and reads the
 * value only when Statutes is Parcelable or Serializable. Equality and hashing depend on statutes
 * alone.
 */
package rules

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.pribenia.app.datalayer.model.Statutes

import java.io.Serializable

public class RulesScreenArgs(
    public val statutes: Statutes?
) : NavArgs {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RulesScreenArgs) return false
        if (statutes != other.statutes) return false
        return true
    }

    override fun hashCode(): Int {
        // A null statutes hashes to 0, so two instances whose statutes are both null stay equal in
        // value and in hash.
        var result = statutes?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "GameAndTableRulesScreenArgs(statutes=$statutes)"

    public companion object Companion {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RulesScreenArgs {
                // The class loader is set first so the bundle can unmarshal the app's Statutes
                // class.
                bundle.setClassLoader(RulesScreenArgs::class.java.classLoader)
                val __statutes : Statutes?
                if (bundle.containsKey("statutes")) {
                    // The check is made on the class, not on the stored value, so when Statutes
                    // implements neither interface every call throws.
                    if (Parcelable::class.java.isAssignableFrom(Statutes::class.java) ||
                            Serializable::class.java.isAssignableFrom(Statutes::class.java)) {
                        __statutes = bundle.get("statutes") as Statutes?
                    } else {
                        throw UnsupportedOperationException(Statutes::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"statutes\" is missing and " +
                            "does not have an android:defaultValue")
                }
                return RulesScreenArgs(__statutes)
        }
    }
}
