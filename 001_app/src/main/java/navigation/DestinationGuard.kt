package navigation

import app.core2.ActivityLauncher

/** Behaviour to guard a destination for navigation. */
fun interface DestinationGuard {
  /**
   * Verifies before navigating if the navigation is sensible.
   *
   * @param destination the [ActivityLauncher] to navigate
   * @return true if can navigate to the destination, or false otherwise.
   */
  fun canNavigate(destination: ActivityLauncher): Boolean
}
