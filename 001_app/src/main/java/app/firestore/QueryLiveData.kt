/*
 * Keeps a MutableLiveData of Resource values in step with a Firestore query. The externally
 * assigned listener is attached only while the LiveData has active observers and detached in
 * onInactive, so results flow only while observed.
 */
package app.firestore

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import app.logging.Logger
import app.data.Resource

class QueryLiveData<T : Any?>(private val query: Query) : MutableLiveData<Resource<T>>() {
    companion object Tag {
        private val TAG by lazy { QueryLiveData::class.java.canonicalName }
    }

    lateinit var listener: EventListener<QuerySnapshot>
    private var registration: ListenerRegistration? = null

    override fun onActive() {
        // Without an assigned listener, this activation registers nothing.
        if (!this::listener.isInitialized)
            return

        Logger.d(TAG,"ACTIVE. adding snapshot listener")
        try {
            registration = query
                .addSnapshotListener(MetadataChanges.INCLUDE, listener)
        } catch (e: IllegalStateException) {
            Logger.e(TAG, "Error while calling Query.addSnapshotListener() on LiveData.onActive() with error: " + e.message)
        }
    }

    override fun onInactive() {
        Logger.d(TAG, "INACTIVE. removing snapshot listener")
        // Does nothing when no registration was made.
        registration?.remove()
        // Cleared so that the next onActive starts from no registration.
        registration = null
    }
}
