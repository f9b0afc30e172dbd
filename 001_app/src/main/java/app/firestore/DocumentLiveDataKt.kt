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

/**
 * Wraps the reference as LiveData that listens only while it has active observers.
 */
fun <T> DocumentReference.toLiveData(onSnapshot: suspend (DocumentSnapshot?, FirebaseFirestoreException?) -> Resource<T>?): LiveData<Resource<T>> {
    val result = DocumentLiveData<T>(this)
    // Each event gets its own coroutine on Dispatchers.Default, so overlapping results may finish
    // out of order.
    result.listener = EventListener { snap, e ->
        GlobalScope.launch(Dispatchers.Default) {
            result.postValue(onSnapshot(snap, e))
        }
    }
    return result
}
