/*
 * Sealed set of one-shot profile screen events, with Refresh as its only case.
 */
package app.profile

sealed class ProfileEvent {
    object Refresh : ProfileEvent()
}
