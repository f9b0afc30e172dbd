package app.contacts.rpc

import com.google.protobuf.BoolValue
import com.google.protobuf.Int32Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp

/** One phone number of a synced contact, as the contacts service takes it (ContactInfo's phones, field 7). */
class ContactPhone private constructor(builder: Builder) {
    val id = builder.id
    val number = builder.number
    val accountType = builder.accountType
    val dataVersion = builder.dataVersion
    val lastTimeUsed = builder.lastTimeUsed
    val lastUpdatedTimestamp = builder.lastUpdatedTimestamp
    val timesUsed = builder.timesUsed
    val timesContacted = builder.timesContacted
    val isPrimary = builder.isPrimary
    val accountName = builder.accountName

    class Builder internal constructor() {
        internal var id = ""
        internal var number = ""
        internal var accountType: StringValue = StringValue.getDefaultInstance()
        internal var dataVersion: Int32Value = Int32Value.getDefaultInstance()
        internal var lastTimeUsed: Timestamp = Timestamp.getDefaultInstance()
        internal var lastUpdatedTimestamp: Timestamp = Timestamp.getDefaultInstance()
        internal var timesUsed: Int32Value = Int32Value.getDefaultInstance()
        internal var timesContacted: Int32Value = Int32Value.getDefaultInstance()
        internal var isPrimary: BoolValue = BoolValue.getDefaultInstance()
        internal var accountName: StringValue = StringValue.getDefaultInstance()

        fun setId(value: String) = apply { id = value }
        /** A null number is sent as the empty string, as proto3 strings are. */
        fun setNumber(value: String?) = apply { number = value ?: "" }
        fun setAccountType(value: StringValue) = apply { accountType = value }
        fun setDataVersion(value: Int32Value) = apply { dataVersion = value }
        fun setLastTimeUsed(value: Timestamp.Builder) = apply { lastTimeUsed = value.build() }
        fun setLastUpdatedTimestamp(value: Timestamp.Builder) = apply { lastUpdatedTimestamp = value.build() }
        fun setTimesUsed(value: Int32Value) = apply { timesUsed = value }
        fun setTimesContacted(value: Int32Value) = apply { timesContacted = value }
        fun setIsPrimary(value: BoolValue) = apply { isPrimary = value }
        fun setAccountName(value: StringValue) = apply { accountName = value }
        fun build() = ContactPhone(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
