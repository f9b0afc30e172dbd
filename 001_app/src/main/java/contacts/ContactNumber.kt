package contacts

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue
import com.google.protobuf.b0_2
import com.google.protobuf.r1_2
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
    fun toGrpcPhone(): ContactPhone {
        // Null accountType and accountName become default StringValue instances instead of being
        // left unset. Dividing the times by 1000 truncates, so 1999 ms is sent as 1 second.
        return ContactPhone.newBuilder()
            .setId(id)
            .setNumber(number)
            .setAccountType(if (accountType == null) StringValue.getDefaultInstance() else StringValue.of(accountType))
            .setDataVersion(b0_2.a0(dataVersion))
            // stored times are in milliseconds, sent as seconds
            .setLastTimeUsed(r1_2.b0().u(lastTimeUsed / 1000))
            .setLastUpdatedTimestamp(r1_2.b0().u(lastUpdatedTimestamp / 1000))
            .setTimesUsed(b0_2.a0(timesUsed))
            .setTimesContacted(b0_2.a0(timesContacted))
            .setIsPrimary(BoolValue.of(isPrimary))
            .setAccountName(if (accountName == null) StringValue.getDefaultInstance() else StringValue.of(accountName))
            .build()
    }
}
