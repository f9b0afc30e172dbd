package app.client.core.data.proto.request

/** The address book sent to `pb.Contacts/StartIngestion`: each contact's name and phone numbers. */
class StartIngestionRequest(val contacts: List<Contact>) {
    class Contact(val displayName: String, val phoneNumbers: List<String>)
}
