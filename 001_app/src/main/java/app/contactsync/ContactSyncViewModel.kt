package app.contactsync

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.AuthUser
import app.config.RemoteConfigProvider
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.contacts.batch.ContactBatch
import app.livedata.EventLiveData
import app.repository2.ContactRepository
import app.sync.ContactSyncRepository
import com.pribenia.app.async.ResultState
import com.pribenia.app.auth.firebase.MegaIdentity
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

class ContactSyncViewModel(
    private val contactSyncRepository: ContactSyncRepository,
    private val roomContactRepository: ContactRepository
) : ViewModel() {

    companion object

    val progress = MutableLiveData<Float>()
    /** Whether the contacts permission is held, as a screen last saw it after asking. */
    val contactPermissionGranted = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val syncDone = EventLiveData<Boolean>()
    /** Set once a sync has ended: true when it failed (the contact-sync screen then offers a retry), else false. */
    val isLoading = mutableStateOf(false)
    private val isRunning = AtomicBoolean(false)
    /**
     * Resolved on first access and then kept for this instance, so a later change of the signed-in
     * user is not picked up.
     */
    private val identity: AuthUser by lazy { MegaIdentity.getInstance().getCurrentUser()!! }
    private var lastStatus = ""
    /**
     * Read from remote config once, on first use, not when the view model is built.
     */
    private val timeoutMillis: Long by lazy {
        RemoteConfigProvider.getInstance().getLong("contact_sync_timeout_in_millis")
    }

    private val state = MutableStateFlow(ContactBatch(emptyList(), false))
    /**
     * Reads the address book and hands it to the contacts service, one sync at a time: a call made
     * while another runs returns at once. progress goes from 0 to 1 as the contacts are read and
     * sent, and message tells the outcome. With withTimeout, a sync that outlasts remote config's
     * contact_sync_timeout_in_millis is dropped.
     */
    suspend fun syncContacts(
        contactsRepository: ContactsRepository,
        callLogRepository: CallLogRepository,
        withTimeout: Boolean = false
    ) {
        if (!isRunning.compareAndSet(false, true)) return
        var failed = true
        try {
            val sync: suspend () -> Unit = {
                progress.postValue(0f)
                val contacts = contactsRepository.getContactsPage().contactList
                progress.postValue(0.5f)
                val result = contactSyncRepository.startIngestion(contacts)
                lastStatus = result.state.name
                failed = result.state != ResultState.SUCCESS
                progress.postValue(1f)
                message.postValue(
                    if (result.state == ResultState.SUCCESS) "${contacts.size} contacts synced"
                    else result.message ?: "Contact sync failed"
                )
            }
            if (!withTimeout) sync()
            else if (withTimeoutOrNull(timeoutMillis) { sync() } == null) message.postValue("Contact sync timed out")
        } finally {
            isLoading.value = failed
            isRunning.set(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val contactSyncRepository: ContactSyncRepository,
        private val roomContactRepository: ContactRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a ContactSyncViewModel. Because the cast is
         * unchecked, a request for another class fails only where the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ContactSyncViewModel(contactSyncRepository, roomContactRepository) as T
        }
    }
}
