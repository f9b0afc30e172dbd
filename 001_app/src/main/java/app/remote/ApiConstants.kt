/*
 * Implements the contact sync repository. Each device contact becomes a request contact that holds
 * its display name and the bare numbers of its number list. All of them go in one
 * StartIngestionRequest through the Retrofit contacts service.
 */
package app.remote

import app.client.core.data.proto.request.StartIngestionRequest
import app.coroutines.ApiCall
import app.game.ContactEntry
import app.network.NetworkModule
import app.sync.ContactSyncRepository
import com.pribenia.app.datalayer.mapi.services.ContactsService

/** The contact sync's repository: sends the address book to the contacts service (`pb.Contacts/StartIngestion`). */
object ApiConstants : ContactSyncRepository {
    /**
     * Created from the shared Retrofit instance on the first ingestion, then reused.
     */
    private val contactsService: ContactsService by lazy {
        NetworkModule.retrofit.create(ContactsService::class.java)
    }

    /**
     * An empty list still sends one request, with no contacts.
     */
    override suspend fun startIngestion(contacts: List<ContactEntry>) = ApiCall.execute {
        contactsService.getUploadURL(
            StartIngestionRequest(contacts.map { contact ->
                StartIngestionRequest.Contact(contact.displayName, contact.numberList.map { it.number })
            })
        )
    }
}
