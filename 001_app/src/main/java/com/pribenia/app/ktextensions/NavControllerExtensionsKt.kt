/*
 * Extensions on NavController that report the current destination's label and kind, and that build
 * options for replacing the current destination when a deep link leads to it.
 */
package com.pribenia.app.ktextensions

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions

/**
 * When the current destination handles the link, returns options that pop up to it inclusively, so
 * it is replaced rather than stacked twice; returns null when it does not, or when there is no
 * current destination.
 */
fun androidx.navigation.NavController.deepLinkNavOptions(deepLink: Uri): NavOptions? {
    val graph = currentDestination
    return if (graph != null && graph.hasDeepLink(deepLink)) {
        navOptions {
            popUpTo(graph.id, PopUpToInclusive)
        }
    } else {
        null
    }
}

val NavController.currentFragmentName: String?
    get() {
        // Walks from the top of the back stack downward, so a dialog or other non-fragment entry
        // on top is skipped and the nearest fragment's label is returned.
        currentBackStack.value.reversed().forEach {
            if (it.destination is FragmentNavigator.Destination) return it.destination.label.toString()
        }
        return null
    }

val NavController.currentDestinationLabel: String?
    get() = currentBackStackEntry?.destination?.label?.toString()

val NavController.isDialogDestination: Boolean
    get() = currentDestination is DialogFragmentNavigator.Destination
