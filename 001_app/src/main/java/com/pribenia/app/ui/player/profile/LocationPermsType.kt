/*
 * Enumerates three location permission states: first request, denied, and permanently denied.
 */
package com.pribenia.app.ui.player.profile

enum class LocationPermsType {
    FIRST_TIME,
    DENIED,
    DENIED_PERMANENTLY
}
