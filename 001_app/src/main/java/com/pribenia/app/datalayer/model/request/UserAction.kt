/*
 * User response values: UNKNOWN, DISMISS or AVAIL.
 */
package com.pribenia.app.datalayer.model.request

enum class UserAction {
    UNKNOWN,
    DISMISS,
    AVAIL
}
