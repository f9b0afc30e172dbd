package app.game

import java.util.Objects

class ContactNumber(
    val contactId: String,
    val number: String,
    val appList: ArrayList<String> = arrayListOf()
) {
    // Two entries are the same contact number when their numbers match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so subclasses never compare equal.
        if (other?.javaClass != ContactNumber::class.java) return false
        other as ContactNumber

        if (number != other.number) return false
        return true
    }

    /**
     * Hashes only number, matching equals; contactId and appList are ignored.
     */
    override fun hashCode(): Int = Objects.hash(number.hashCode())
}
