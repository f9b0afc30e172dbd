/*
 * Saves social invitations and checks whether one is pending, using a count query on a lazily
 * opened database DAO.
 */
package app.repository2

import android.content.Context
import contacts.SocialInvitation
import app.contacts.sync.CountProcessor
import com.pribenia.app.datalayer.localdatabase.AppDatabase

class SocialInvitationRepository(private val appContext: Context) {
    /**
     * This is opened on first access; invitationDao just forwards to this holder.
     */
    private val invitationDaoHolder: CountProcessor by lazy {
        AppDatabase.getDatabase(appContext).syncDao()
    }

    private val invitationDao: CountProcessor
        get() = invitationDaoHolder

    suspend fun isInvitationPending(
        socialInvitationId: String,
    ): Boolean {
        // An invitation is pending when at least one stored row matches the id; a count of zero
        // gives false.
        return invitationDao.countFor(socialInvitationId) > 0
    }

    suspend fun saveSocialInvitation(
        socialInvitation: SocialInvitation,
    ) {
        invitationDao.insert(socialInvitation)
    }

    /**
     * Returns the context given at construction.
     */
    fun getContext(): Context {
        return this.appContext
    }
}
