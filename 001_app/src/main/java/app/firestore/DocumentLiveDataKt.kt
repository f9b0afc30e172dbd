package app.firestore

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.data.Resource
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps the reference as LiveData that listens only while it has active observers.
 */
fun <T> DocumentReference.toLiveData(onSnapshot: suspend (DocumentSnapshot?, FirebaseFirestoreException?) -> Resource<T>?): LiveData<Resource<T>> {
    val result = DocumentLiveData<T>(this)
    val latest = AtomicLong()
    // Each event gets its own coroutine on Dispatchers.Default; only the result of the most recent
    // event is posted, so older results that finish late are dropped.
    result.listener = EventListener { snap, e ->
        val seq = latest.incrementAndGet()
        GlobalScope.launch(Dispatchers.Default) {
            val value = onSnapshot(snap, e)
            synchronized(latest) {
                if (seq == latest.get()) result.postValue(value)
            }
        }
    }
    return result
}
