/*
 * Referral state for a player, where the pass count starts at 0, both referrer flags start false,
 * contact upload is allowed by default and sync status begins as NotStarted.
 */
package app.game

class ReferralStatus(
    override var id: String,
    val displayName: String,
    val orderRef: String,
    val photoUrl: String,
    val referralPassCount: Int = 0,
    val hasReferrer: Boolean = false,
    val referrerDisallowed: Boolean = false,
    val canUploadContacts: Boolean = true,
    val syncContactsStatus: String = "NotStarted",
    val syncContactsMessage: String? = null,
    val playerId : String,
) : Identifiable
