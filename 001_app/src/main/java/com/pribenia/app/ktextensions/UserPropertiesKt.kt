/*
 * Builds a fixed map of user properties from the signed-in user, splitting the display name into
 * first and last name and turning missing values into empty strings.
 */
package com.pribenia.app.ktextensions

import app.auth.AuthUser
import app.format3.formatClevertapPhone

fun AuthUser.buildUserProperties(): Map<String, Any> {
    return mapOf(
        "Identity" to uid,
        "Name" to displayName.firstName(),
        "last_name" to displayName.lastName(),
        "Email" to (email ?: ""),
        "Phone" to (formatClevertapPhone(phoneNumber) ?: ""),
        "app_version" to "7.7.9",
        "app_flavor" to "website"
    )
}

private fun String?.firstName(): String {
    // Splits at the first space only, so "Ann Marie Lee" gives first name "Ann" and last name
    // "Marie Lee"; a null name gives "".
    return this?.split(" ", limit = 2)?.firstOrNull() ?: ""
}

private fun String?.lastName(): String {
    return this?.split(" ", limit = 2)?.getOrNull(1) ?: ""
}
