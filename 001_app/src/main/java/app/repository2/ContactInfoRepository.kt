/*
 * Gives the repository lazy access to the contactDao from the app database.
 */
package app.repository2

import android.content.Context
import app.contacts.sync.PlayerEventProcessor
import com.pribenia.app.datalayer.localdatabase.AppDatabase

class ContactInfoRepository(private val appContext: Context) {
    /**
     * This is opened on first access, so constructing the repository does not touch the database.
     */
    private val contactInfoDao: PlayerEventProcessor by lazy {
        AppDatabase.getDatabase(appContext).contactDao()
    }

}
