/*
 * Two-valued result status for contacts: SUCCESS or FAILURE.
 */
package com.pribenia.app.datalayer.model

enum class ContactStatus {
    SUCCESS,
    FAILURE,
}
