/*
 * Labels friend request states; the status string stays private to the enum.
 */
package com.pribenia.app.analytics

enum class RequestStatus constructor(private val status: String) {
    SENT("sent"),
    ADD_FRIEND("add friend"),
    FRIEND("friend");
}
