/*
 * Holds the game id and practice flag for the financial widget screen and rebuilds them from a
 * navigation argument bundle.
 */
package io

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** The financial widget screen's arguments, as GameDetailScreenDirections.actionToFinancialWidgetScreen puts them. */
data class FinancialWidgetScreenArgs(
    val gameId: String,
    val isPractice: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinancialWidgetScreenArgs {
            // The bundle's class loader is set to this class's before any value is read.
            bundle.setClassLoader(FinancialWidgetScreenArgs::class.java.classLoader)
            // A missing gameId throws IllegalArgumentException with this message, while a missing
            // isPractice reads false.
            val gameId = requireNotNull(bundle.getString("gameId")) { "Required argument \"gameId\" is missing" }
            return FinancialWidgetScreenArgs(gameId, bundle.getBoolean("isPractice", false))
        }
    }
}
