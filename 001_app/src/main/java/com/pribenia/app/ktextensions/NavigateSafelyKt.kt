package com.pribenia.app.ktextensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Follows [directions] only while the fragment is added and the navigation's current destination
 * is [currentDestinationId]: from any other destination the action may not exist, and
 * NavController.navigate would throw.
 *
 * @return true when the navigation was done.
 */
fun Fragment.navigateSafely(
    currentDestinationId: Int,
    directions: NavDirections,
    navOptions: NavOptions? = null,
): Boolean {
    if (!isAdded) return false
    val navController = findNavController()
    if (navController.currentDestination?.id != currentDestinationId) return false
    navController.navigate(directions, navOptions)
    return true
}
