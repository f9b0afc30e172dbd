/*
 * Singleton that reads contacts with their phones from the app database. It opens that database
 * lazily, using a context supplied through NetworkCacheConfig.
 */
package app.repository2

import app.contacts.match.ContactWithPhones
import app.contacts.sync.ContactDataSource
import app.contacts.sync.RequestProcessor
import app.remote.NetworkCacheConfig
import com.pribenia.app.datalayer.localdatabase.AppDatabase

object ContactRepository {
    /**
     * This is resolved on first use; the context provider must be set and return a context by
     * then, or the non-null assertion throws.
     */
    private val contactDao: ContactDataSource by lazy {
        AppDatabase.getDatabase(NetworkCacheConfig.instance.getContextProvider()?.invoke()!!).phoneDao()
    }

    private val locationDao: RequestProcessor by lazy {
        AppDatabase.getDatabase(NetworkCacheConfig.instance.getContextProvider()?.invoke()!!).locationDao()
    }


    /**
     * The result is nullable as the DAO returns it, so callers must handle null.
     */
    suspend fun getContactById(contactId: String): ContactWithPhones? {
        return contactDao.getContact(contactId)
    }

    suspend fun getAllContacts(): List<ContactWithPhones>? {
        return contactDao.getAllContacts()
    }

}
