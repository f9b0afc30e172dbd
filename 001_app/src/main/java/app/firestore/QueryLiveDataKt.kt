package app.firestore

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.data.Resource

/**
 * Wraps the query as LiveData that listens only while it has active observers.
 */
fun <T : Any?> Query.toLiveData(onSnapshot: suspend (QuerySnapshot?, FirebaseFirestoreException?) -> Resource<T>?): LiveData<Resource<T>> {
    val result = QueryLiveData<T>(this)

    // Each event gets its own coroutine on Dispatchers.Default, so overlapping results may finish
    // out of order.
    result.listener = EventListener { snap, e ->
        GlobalScope.launch(Dispatchers.Default) {
            result.postValue(onSnapshot(snap, e))
        }
    }

    return result
}
