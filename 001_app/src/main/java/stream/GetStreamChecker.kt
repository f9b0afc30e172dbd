package stream

import com.google.firebase.messaging.RemoteMessage

/** Tells GetStream's chat pushes from the other FCM messages: Stream sends its pushes with sender "stream.chat". */
object GetStreamChecker {
    fun isStreamMessage(message: RemoteMessage): Boolean = message.data["sender"] == "stream.chat"
}
