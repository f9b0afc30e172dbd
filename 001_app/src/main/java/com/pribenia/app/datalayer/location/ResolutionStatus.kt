package com.pribenia.app.datalayer.location

/**
 * The values are separate states, and nothing here orders or groups them.
 */
enum class ResolutionStatus {
    TIMEOUT,
    IN_PROGRESS,
    SUCCESS,
    CHECKING_PERMISSION,
    NOT_STARTED,
    PERMISSION_SKIPPED,
    BILLING_ADDRESS_SHOWN
}
