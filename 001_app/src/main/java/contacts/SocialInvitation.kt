package contacts

/** A social invitation already shown to the player, kept by its notification id. */
class SocialInvitation(val id: String)
