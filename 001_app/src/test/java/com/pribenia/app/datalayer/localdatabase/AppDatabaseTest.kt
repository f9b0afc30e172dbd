package com.pribenia.app.datalayer.localdatabase

import android.app.Application
import app.remote.GroupRepository
import com.pribenia.app.datalayer.localdatabase.entities.Contact
import contacts.ContactNumber
import contacts.SocialInvitation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's local stores: the contacts database and the private chat group cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    // A contact is read back with the phones stored under its id; an invitation counts once
    // stored, and an unknown id counts zero.
    @Test
    fun contactsAndInvitationsAreStoredAndReadBack() = runBlocking {
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
        db.phoneDao().insert(Contact("c1", "Asha", 2, 1000L, false, 0, false, true, null, null, 2000L))
        db.locationDao().insert(ContactNumber("p1", "c1", "9876543210", null, 1, 0L, 0L, 0, 0, true, null))

        val read = db.phoneDao().getContact("c1")
        assertEquals("Asha", read.contact.displayName)
        assertEquals(Contact.ContactState.ADD, read.contact.contactState)
        assertEquals(listOf("9876543210"), read.phones.map { it.number })

        db.syncDao().insert(SocialInvitation("inv-1"))
        assertEquals(1, db.syncDao().countFor("inv-1"))
        assertEquals(0, db.syncDao().countFor("inv-2"))
    }

    // A player's one-on-one group is found in the cache once saved, and missing before.
    @Test
    fun privateGroupsAreCachedPerPlayer() {
        assertNull(GroupRepository.getPlayerGroup("p-2"))
        GroupRepository.savePlayerGroup("p-2", "stream-9", "group-9")
        assertEquals("stream-9", GroupRepository.getPlayerGroup("p-2")?.streamGroupId)
        assertEquals("group-9", GroupRepository.getPlayerGroup("p-2")?.megaGroupId)
    }
}
