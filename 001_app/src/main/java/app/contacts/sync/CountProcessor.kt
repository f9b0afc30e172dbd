package app.contacts.sync

import contacts.SocialInvitation

interface CountProcessor : DataProcessor<SocialInvitation> {
    /**
     * Besides inserting SocialInvitation items, returns an integer count for the given id.
     */
    suspend fun countFor(id: String): Int
}
