package com.pribenia.app.ktextensions

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.pribenia.app.analytics.ErrorType
import logging.Logger

/**
 * Navigate deeplink in a coroutine.
 *
 * @param deeplink: String representation of the deeplink.
 * @param navOptions: NavOptions to use for the navigation.
 * @param handleError: Use this to e.g. show a warning to the user
 */

fun Fragment.navigateToDeeplink(
    deeplink: String?,
    navOptions: NavOptions? = null,
    handleError: (() -> Unit)? = null,
) {
    // A detached fragment has no NavController to find, so this returns without logging or calling
    // handleError.
    if (!isAdded) return
    val navController = findNavController()
    if (deeplink != null) {
        val uri = Uri.parse(deeplink)
        // The graph is checked first because NavController.navigate(Uri) throws when no deep link
        // in the graph matches.
        if (navController.graph.hasDeepLink(uri)) {
            navigateDeeplinkInScope(lifecycleScope, navController, uri, navOptions)
            return
        }
    }

    // Reached when the deeplink is null or does not match the graph.
    AnalyticsTracker.logError(
        "${navController.currentDestination?.displayName}",
        "Error due to deeplink navigation, deeplink - $deeplink",
        ErrorType.CLIENT_ERROR,
    )

    handleError?.invoke()
}

fun AppCompatActivity.tryNavigateDeeplink(
    navController: NavController,
    deeplink: String,
    navOptions: NavOptions? = null,
): Boolean {
    Logger.d(
        this.getObjectTag(),
        "navigateDeeplink: $deeplink",
    )
    // Failures while parsing or matching are logged and give false. The navigation itself runs
    // later in a coroutine, so exceptions from it are not caught here.
    return try {
        val uri = Uri.parse(deeplink)

        val hasDeeplink = navController.graph.hasDeepLink(uri)

        Logger.d(
            this.getObjectTag(),
            "navigateDeeplink: hasDeeplink: $hasDeeplink",
        )

        if (hasDeeplink) {
            navigateDeeplinkInScope(lifecycleScope, navController, uri, navOptions)
            // True means navigation is scheduled, not done: it runs once the activity is resumed.
            return true
        }
        false
    } catch (t: Throwable) {
        Logger.e(
            this.getObjectTag(),
            "navigateDeeplink",
            t,
        )
        false
    }
}

fun AppCompatActivity.navigateSafelyWithDirections(
    navController: NavController,
    currentDestinationId: Int,
    navDirections: NavDirections,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
): Boolean {
    // A null current destination never matches, so nothing is scheduled and false is returned.
    val currentDestinationIdMatched = navController.currentDestination?.id == currentDestinationId

    if (currentDestinationIdMatched) {
        // Explicit args replace the directions' own arguments entirely; the two bundles are not
        // merged.
        val navDirectionArgs = args ?: navDirections.arguments
        navigateSafelyInScope(
            lifecycleScope,
            currentDestinationId,
            navController,
            navDirections.actionId,
            navDirectionArgs,
            navOptions,
        )
    }

    return currentDestinationIdMatched
}

/**
 * Navigate safely to the destination provided with the given id.
 * It won't navigate if the current destination doesn't match [currentDestinationId], to avoid RuntimeException.
 * [NavController.navigate] throws an exception if the current destination doesn't contain
 * a navigation edge from a given action id.
 *
 * @param currentDestinationId Check if the current destination ID is valid before we perform navigation operation.
 * @param targetDestinationId Destination or action id to navigate to.
 * @param args Parameters to transfer to the target receiver.
 * @param navOptions Special options for this navigation operation
 * @return true only if the current destination matches [currentDestinationId], false otherwise.
 * Check this to know if you can update UI based on the current destination or not.
 */
fun Fragment.navigateSafelyToDestination(
    currentDestinationId: Int,
    targetDestinationId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
): Boolean {
    // The return value reports only the destination check at call time, not whether the deferred
    // navigation later succeeds.
    if (!isAdded) return false

    val navController = findNavController()
    val currentDestinationIdMatched = navController.currentDestination?.id == currentDestinationId

    if (currentDestinationIdMatched) {
        navigateSafelyInScope(
            lifecycleScope,
            currentDestinationId,
            navController,
            targetDestinationId,
            args,
            navOptions,
        )
    }

    return currentDestinationIdMatched
}

/**
 * Navigate safely to the destination provided with the given action id.
 * It won't navigate if the current destination doesn't match [currentDestinationId], to avoid RuntimeException.
 * [NavController.navigate] throws an exception if the current destination doesn't contain
 * a navigation edge from a given action id.
 *
 * @param currentDestinationId Check if the current destination ID is valid before we perform navigation operation.
 * @param navDirections Directions to navigate to destination and consists of the navAction id and arguments
 * @param args Parameters to transfer to the target receiver.
 * @param navOptions Special options for this navigation operation
 * @return true only if the current destination matches [currentDestinationId], false otherwise.
 * Check this to know if you can update UI based on the current destination or not.
 */
fun Fragment.navigateSafelyWithDirections(
    currentDestinationId: Int,
    navDirections: NavDirections,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
): Boolean {
    if (!isAdded) return false

    val navController = findNavController()
    val currentDestinationIdMatched = navController.currentDestination?.id == currentDestinationId

    if (currentDestinationIdMatched) {
        val navDirectionsArgs = args ?: navDirections.arguments
        navigateSafelyInScope(
            lifecycleScope,
            currentDestinationId,
            navController,
            navDirections.actionId,
            navDirectionsArgs,
            navOptions,
        )
    }

    return currentDestinationIdMatched
}

/**
 * Opens a url in the default browser app for a fragment.
 *
 * @param url: URL in string.
 * @return Boolean (True when the URL was successfully delivered to the
 * intent to launch the browser, false otherwise)
 *
 */

fun Fragment.openUrlInBrowser(url: String): Boolean {
    return try {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).also { it.data = uri }
        // startActivity returns Unit, so let maps success to true. A missing handler for
        // ACTION_VIEW or a detached fragment throws and ends in the catch.
        startActivity(intent).let { true }
    } catch (e: Exception) {
        Logger.e("NavBrowser", e.message ?: e.toString())
        false
    }
}

/**
 * Navigate back safely to the previous destination.
 * It won't navigate if the current destination doesn't match [currentDestinationId].
 *
 * @param currentDestinationId Check if the current destination ID is valid before we perform navigation popBackStack operation.
 * @return true only if the current destination matches [currentDestinationId], false otherwise.
 * Check this to know if you can update UI based on the current destination or not.
 */
fun Fragment.popBackStackSafely(
    currentDestinationId: Int,
): Boolean {
    if (!isAdded) return false

    val navController = findNavController()
    val currentDestinationIdMatched = navController.currentDestination?.id == currentDestinationId
    if (currentDestinationIdMatched) {
        // The pop waits until resumed and does not recheck the destination when it runs.
        lifecycleScope.launchWhenResumed {
            navController.popBackStack()
        }
    }

    return currentDestinationIdMatched
}

/** [popBackStackSafely] for the callers that hand the fragment in. */
@JvmName("popBackStackOf")
fun popBackStackSafely(fragment: Fragment, currentDestinationId: Int): Boolean =
    fragment.popBackStackSafely(currentDestinationId)

private fun navigateDeeplinkInScope(
    scope: LifecycleCoroutineScope,
    navController: NavController,
    uri: Uri,
    options: NavOptions?,
) {
    // Without caller options, deep links use launchSingleTop so opening the destination already on
    // top does not push a second copy.
    scope.launchWhenResumed {
        options?.let { navController.navigate(uri, it) }
            ?: navController.navigate(uri, navOptions { launchSingleTop = true })
    }
}

private fun navigateSafelyInScope(
    scope: LifecycleCoroutineScope,
    currentDestinationId: Int,
    navController: NavController,
    targetDestinationId: Int,
    args: Bundle?,
    navOptions: NavOptions?,
) {
    // The destination is checked again when the block runs, because another navigation may happen
    // between scheduling and resume. Navigating from the wrong destination would throw, so a
    // mismatch is logged instead.
    scope.launchWhenResumed {
        val destinationId = navController.currentDestination
        val destinationIdMatched = destinationId?.id == currentDestinationId

        if (destinationIdMatched) {
            navController.navigate(targetDestinationId, args, navOptions)
        } else {
            AnalyticsTracker.logError(
                "LifecycleCoroutineScope.navigateSafely",
                "currentDestinationId doesn't match",
                ErrorType.CLIENT_ERROR,
            )
        }
    }
}

/**
 * Navigate to the next destination popping up the current destination from the back stack.
 * It won't navigate if the current destination doesn't match [actionId].
 *
 * @param actionId Pop ID which is a destination from the current back stack that would be popped off the stack.
 * @param navDirections Directions to navigate to destination and consists of the navAction id and arguments
 * @param args Parameters to transfer to the target receiver.
 * @return true only if the current destination matches [actionId], false otherwise.
 * Check this to know if you can update UI based on the current destination or not.
 */
fun Fragment.navigateSafelyPopUpToInclusive(
    actionId: Int,
    navDirections: NavDirections,
    args: Bundle? = null,
): Boolean {
    // actionId is both the expected current destination and the popUpTo target. With inclusive
    // set, the current destination is popped before the new one is pushed. Going from A to B
    // leaves B where A was, so back skips A.
    return navigateSafelyWithDirections(
        currentDestinationId = actionId,
        args = args,
        navDirections = navDirections,
        navOptions =
            navOptions {
                popUpTo(
                    actionId,
                ) { inclusive = true }
            },
    )
}
