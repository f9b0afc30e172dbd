/*
 * Holds one stored phone number of a contact and converts it into the ContactPhone protobuf
 * message. Nullable text fields get wrapper defaults and millisecond times become whole seconds.
 */
package contacts

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Timestamp
import app.contacts.rpc.ContactPhone

class ContactNumber(
    val id: String,
    val contactId: String,
    val number: String?,
    val accountType: String?,
    val dataVersion: Int,
    val lastTimeUsed: Long,
    val lastUpdatedTimestamp: Long,
    val timesUsed: Int,
    val timesContacted: Int,
    val isPrimary: Boolean,
    val accountName: String?
) {
    /**
     * Builds a new message on each call. A null number becomes an empty string, and numeric and
     * boolean fields are wrapped with Int32Value and BoolValue.
     */
    fun toGrpcPhone(): ContactPhone {
        return ContactPhone.newBuilder()
            .setId(id)
            .setNumber(number ?: "")
            .setAccountType(if (accountType == null) StringValue.getDefaultInstance() else StringValue.of(accountType))
            .setDataVersion(Int32Value.of(dataVersion))
            // stored times are in milliseconds, sent as seconds
            .setLastTimeUsed(Timestamp.newBuilder().setSeconds(lastTimeUsed / 1000))
            .setLastUpdatedTimestamp(Timestamp.newBuilder().setSeconds(lastUpdatedTimestamp / 1000))
            .setTimesUsed(Int32Value.of(timesUsed))
            .setTimesContacted(Int32Value.of(timesContacted))
            .setIsPrimary(BoolValue.of(isPrimary))
            .setAccountName(if (accountName == null) StringValue.getDefaultInstance() else StringValue.of(accountName))
            .build()
    }
}
