package app.sync

import app.data.Resource
import app.client.core.data.proto.response.StartIngestionResponse
import app.game.ContactEntry

/** The server side of the contact sync: takes in the address book read on the device. */
interface ContactSyncRepository {
    suspend fun startIngestion(contacts: List<ContactEntry>): Resource<StartIngestionResponse>
}
