/*
 * Six relationship states, with the backticked name kept exactly as written.
 */
package com.pribenia.app.datalayer.model.playerprofile

enum class `FriendRequestDoc$Status` {
    Accepted,RequestSent,PendingApproval, Rejected,Stranger, None
}
