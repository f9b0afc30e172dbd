/*
 * Profile of a user with identity, contact details, balances by key and a level record holding the
 * level, its XP and when it was achieved. Attributes and tags default to empty, and lifetime
 * winnings default to 0.
 */
package app.game

import com.google.firebase.Timestamp

class UserProfile(
    override var id: String,
    val displayName: String,
    val email: String,
    val gender: String,
    val phone: String,
    val photoURL: String,
    val balance: Map<String, Double>,
    val level: Level,
    val intercomUserHash: String,
    val attributes: Map<String, Any>? = emptyMap(),
    val tagIds: List<String>? = emptyList(),
    val preferredBillingAddressRef: String?,
    val lifetimeWinnings : Double = 0.0
) : Identifiable {

    class Level(
        val achievedAt: Timestamp,
        val level: Long,
        val XP: Long
    )
}
