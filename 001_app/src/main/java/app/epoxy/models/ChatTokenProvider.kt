package app.epoxy.models

import app.analytics.AnalyticsTracker
import com.pribenia.app.analytics.ErrorType
import g00.d_2
import app.remote.GroupRepository

class ChatTokenProvider : d_2 {
        override fun a(): String {
            var token = ""
            try {
                token = GroupRepository.groupFlow().latest().value()?.token ?: ""
            } catch (e: Exception) {
                AnalyticsTracker.instance.logError("MainActivity connectUser", e.message ?: "", ErrorType.CLIENT_ERROR)
            }
            return token
        }
    }
