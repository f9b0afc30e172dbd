package app.client.core.data.proto.response

/** How many of the sent contacts the contacts service took in (`pb.Contacts/StartIngestion`). */
class StartIngestionResponse(val ingestedCount: Int = 0)
