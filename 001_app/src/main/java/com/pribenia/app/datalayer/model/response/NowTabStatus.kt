/*
 * Enumerates the availability states that a Now tab item can report.
 */
package com.pribenia.app.datalayer.model.response

enum class NowTabStatus {
    NowTabStatus_None,
    NowTabStatus_LIVE,
    NowTabStatus_COMING_SOON,
    NowTabStatus_DOWN_FOR_MAINTENANCE,
    NowTabStatus_LOCKED
}
