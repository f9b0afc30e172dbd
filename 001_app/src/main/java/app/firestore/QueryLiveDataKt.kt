package app.firestore

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import app.data.Resource

/**
 * Wraps the query as LiveData that listens only while it has active observers.
 */
fun <T : Any?> Query.toLiveData(onSnapshot: suspend (QuerySnapshot?, FirebaseFirestoreException?) -> Resource<T>?): LiveData<Resource<T>> {
    val result = QueryLiveData<T>(this)

    // Each event gets its own coroutine on Dispatchers.Default; only the result of the most recent
    // event is posted, so older results that finish late are dropped.
    val latest = AtomicInteger()
    result.listener = EventListener { snap, e ->
        val gen = latest.incrementAndGet()
        GlobalScope.launch(Dispatchers.Default) {
            val value = onSnapshot(snap, e)
            synchronized(latest) {
                if (latest.get() == gen) result.postValue(value)
            }
        }
    }

    return result
}
