/*
 * Keeps a MutableLiveData of Resource values in step with one Firestore document. The listener
 * assigned from outside is attached when the LiveData gains active observers and removed when it
 * loses them, so the document is watched only while observed.
 */
package app.firestore

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import app.logging.Logger
import app.data.Resource

class DocumentLiveData<T : Any?>(private val dr: DocumentReference) : MutableLiveData<Resource<T>>() {

    companion object Tag {
        private val TAG by lazy { DocumentLiveData::class.java.canonicalName }
    }

    lateinit var listener: EventListener<DocumentSnapshot>
    private var registration: ListenerRegistration? = null

    override fun onActive() {
        // The listener must be assigned before activation. If it is not, this activation attaches
        // nothing and waits for the next onActive.
        if (!this::listener.isInitialized)
            return

        Logger.d(TAG, "ACTIVE. adding snapshot listener. ref=" + dr.path)
        try {
            // INCLUDE also delivers events for metadata-only changes, such as pending-write state.
            registration = dr
                .addSnapshotListener(MetadataChanges.INCLUDE, listener)
        } catch (e: IllegalStateException) {
            Logger.e(TAG, "Error while calling DocumentReference.addSnapshotListener() on LiveData.onActive() with error: " + e.message)
        }
    }

    override fun onInactive() {
        Logger.d(TAG, "INACTIVE. removing snapshot listener. ref=" + dr.path)
        // Does nothing when no registration was made.
        registration?.remove()
        registration = null
    }
}
