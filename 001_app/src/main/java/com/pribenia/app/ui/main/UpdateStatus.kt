/*
 * Four update states: available, downloading, install and fail.
 */
package com.pribenia.app.ui.main

enum class UpdateStatus {
    AVAILABLE, DOWNLOADING, INSTALL, FAIL
}
