/*
 * Converts a single string navigation argument, entryPoint, between a Bundle and a typed object.
 * toBundle writes it under the "entryPoint" key and fromBundle reads it back from the same key.
 * Equality, hashing and toString all depend on that one value.
 */
package com.pribenia.app.ui.ugc.refer

import android.os.Bundle
import androidx.navigation.NavArgs

class ReferAndEarnFragmentArgs(val entryPoint: String = "") : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()

    result.putString("entryPoint", this.entryPoint)

    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReferAndEarnFragmentArgs) return false

    if (entryPoint != other.entryPoint) return false
    return true
  }

  override fun hashCode(): Int = entryPoint.hashCode()

  override fun toString(): String = "ReferAndEarnFragmentArgs(entryPoint=$entryPoint)"

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): ReferAndEarnFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(ReferAndEarnFragmentArgs::class.java.classLoader)

      val _result = ReferAndEarnFragmentArgs(
        if (bundle.containsKey("entryPoint")) {
          bundle.getString("entryPoint") ?: throw
            IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        } else {
          ""
        },
      )

      return _result
    }
  }
}
