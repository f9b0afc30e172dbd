package com.pribenia.app.datalayer.localdatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.protobuf.Int32Value
import com.google.protobuf.BoolValue
import com.google.protobuf.Timestamp
import com.pribenia.app.datalayer.mapi.contact.ContactSvc
import contacts.ContactNumber
import app.contacts.rpc.ContactInfo

@Entity(tableName = "contact_table")
class Contact(
    @ColumnInfo(name = "contact_id")
    @PrimaryKey
    val id: String, @ColumnInfo(name = "display_name")
    val displayName: String?,
    @ColumnInfo(name = "times_contacted")
    val timesContacted: Int,
    @ColumnInfo(name = "last_time_contacted") val lastTimeContacted: Long,
    @ColumnInfo(name = "starred")
    val starred: Boolean, // Starred by user
    @ColumnInfo(name = "pinned")
    val pinned: Int,
    @ColumnInfo(name = "is_user_profile")
    val isUserProfile: Boolean,
    @ColumnInfo(name = "has_phone_number")
    val hasPhoneNumber: Boolean,
    @ColumnInfo(name = "photo_uri")
    val photoUri: String?,
    @ColumnInfo(name = "photo_thumb_uri")
    val photoThumbUri: String?,
    @ColumnInfo(name = "timestamp")
    val lastUpdatedTimestamp: Long,
    @ColumnInfo(name = "synced")
    var synced: Boolean = false,
    @ColumnInfo(name = "contact_state")
    var contactState: ContactState = ContactState.ADD,
) {

    enum class ContactState { UNKNOWN_STATE, ADD, UPDATE, DELETE }

    /**
     * Room does not persist this list, so it starts empty on every load until filled.
     */
    @Ignore
    val phones: MutableList<ContactNumber> = mutableListOf()

    val contactPhoto: String ?
        get() = photoUri

    class PhoneNumberComparator : Comparator<String?> {
        override fun compare(o1: String?, o2: String?): Int =
            compareValues(o1, o2)
    }

    class PhoneNumberMatchComparator : Comparator<String?> {
        override fun compare(o1: String?, o2: String?): Int =
            compareValues(o1, o2)
    }

    /**
     * Exhaustive when, so a new ContactState value will not compile until it is mapped.
     */
    private fun toProtoState(state: ContactState) : ContactSvc.ContactState {
        return when(state) {
            ContactState.UNKNOWN_STATE -> ContactSvc.ContactState.UNKNOWN_STATE
            ContactState.ADD -> ContactSvc.ContactState.ADD
            ContactState.UPDATE -> ContactSvc.ContactState.UPDATE
            ContactState.DELETE -> ContactSvc.ContactState.DELETE
        }
    }

    /**
     * Order-insensitive comparison. Sizes must match, then both sorted number lists must be equal,
     * so [b, a] matches [a, b] but [a, a] does not match [a, b].
     */
    fun phonesMatches(phonesToBeMatched: List<ContactNumber>): Boolean {
        if (this.phones.size != phonesToBeMatched.size) return false

        val phonesSorted =
            this.phones.map { p -> p.number }.sortedWith(PhoneNumberComparator())
        val phonesSortedToBeMatched =
            phonesToBeMatched.map { p -> p.number }
                .sortedWith(PhoneNumberMatchComparator())

        return phonesSorted == phonesSortedToBeMatched
    }

    /**
     * A null display name is sent as an empty string, and both timestamps are integer-divided by
     * 1000, so 1999 becomes 1. Phones whose toGrpcPhone returns null are dropped.
     */
    fun toGrpcContact(): ContactInfo {
        val contact = ContactInfo.newBuilder()
            .setId(id)
            .setDisplayName(displayName ?: "")
            .setTimesContacted(Int32Value.of(timesContacted))
            .setLastTimeContacted(
                Timestamp.newBuilder().setSeconds(
                    lastTimeContacted / 1000
                )
            )
            .setStarred(BoolValue.of(starred))
            .setLastUpdatedTimestamp(Timestamp.newBuilder().setSeconds(lastUpdatedTimestamp / 1000))
            .addAllPhones(phones.mapNotNull { p -> p.toGrpcPhone()})
            .setState(toProtoState(this.contactState))


            return contact.build()
    }
}
