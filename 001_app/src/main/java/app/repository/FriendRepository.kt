package app.repository

import app.analytics.AnalyticsTracker
import app.connect.PageRequest
import app.connect.PlayerSearchRequest
import app.coroutines.ServiceLocator
import app.coroutines.apiCall
import app.coroutines.apiCallWithRetry
import friendrequests.EntrySectionHolder
import friendrequests.UserEntrySection
import friendrequests.UserEntrySectionArgs
import friendrequests.UserEntrySectionPayload
import friendrequests.UserIdsEntrySection

object FriendRepository {

    // The click is logged once, before the request and its retries start.
    suspend fun submitEntry(
        request: UserEntrySectionPayload,
        entryPoint: String,
        eventParams: Map<String, Any?>
    ) = run {
        // Logging runs first, so a click is recorded even when every request attempt fails.
        AnalyticsTracker.logAddFriendClicked(
            toUserId = request.userId,
            section = request.entrySection.name,
            entryPoint = entryPoint,
            eventParams = eventParams
        )
        apiCallWithRetry(retry = 3) {
            ServiceLocator.friendsService().sendFriendRequest(
                request
            )
        }
    }

    suspend fun submitBatchEntry(
        request: UserIdsEntrySection,
        entryPoint: String,
        eventParams: Map<String, Any>
    ) = run {
        // Same order as submitEntry: the click for all user ids is logged before the request runs.
        AnalyticsTracker.logAddAllFriendsClicked(
            toUserIds = request.userIds,
            section = request.entrySection.name,
            entryPoint = entryPoint,
            eventParams = eventParams
        )
        apiCallWithRetry(retry = 3) {
            ServiceLocator.friendsService().sendFriendRequests(
                request
            )
        }
    }

    /**
     * Uses apiCall, so unlike the other friend-request writes here it is not retried.
     */
    suspend fun acceptAllFriendRequests(
        request: EntrySectionHolder,
    ) = apiCall {
        ServiceLocator.friendsService().acceptAllFriendRequests(
            request
        )
    }

    suspend fun sendFriendRequest(
        request: UserEntrySection,
    ) = apiCallWithRetry(retry = 3) {
        ServiceLocator.friendsService().acceptFriendRequest(
            request
        )
    }

    /**
     * Reads here pass retry = 2; the write calls pass 3, except acceptAllFriendRequests, which has
     * no retry.
     */
    suspend fun getFriendsList(
        request: PlayerSearchRequest,
    ) = apiCallWithRetry(retry = 2) {
        ServiceLocator.friendsService().getFriends(request)
    }

    suspend fun getFriendStatus(
        request: PageRequest,
    ) = apiCallWithRetry(retry = 2) {
        ServiceLocator.friendsService().getReceivedFriendRequestsWithPlayingRelevance(request)
    }

    suspend fun blockUser(request: UserEntrySectionArgs) = apiCallWithRetry(retry = 3) {
        ServiceLocator.friendsService().rejectFriendRequest(request)
    }

}
