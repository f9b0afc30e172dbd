package app.contactsync

import android.app.Application
import android.os.Looper
import app.client.core.data.proto.response.StartIngestionResponse
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.data.Resource
import app.game.ContactEntry
import app.repository2.ContactRepository
import app.sync.ContactSyncRepository
import com.pribenia.app.async.ResultState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact sync: the address book goes to the repository once at a time, and the outcome is told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactSyncViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private class FakeRepository(var answer: Resource<StartIngestionResponse>) : ContactSyncRepository {
        val calls = mutableListOf<List<ContactEntry>>()
        var gate: CompletableDeferred<Unit>? = null
        override suspend fun startIngestion(contacts: List<ContactEntry>): Resource<StartIngestionResponse> {
            calls += contacts
            gate?.await()
            return answer
        }
    }

    private fun sync(viewModel: ContactSyncViewModel) = runBlocking {
        viewModel.syncContacts(ContactsRepository(app, app.contentResolver), CallLogRepository(app))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun syncSendsTheAddressBookAndTellsTheOutcome() {
        val repository = FakeRepository(Resource(ResultState.SUCCESS, StartIngestionResponse(0)))
        val viewModel = ContactSyncViewModel(repository, ContactRepository)

        sync(viewModel)
        assertEquals(1, repository.calls.size)
        assertEquals(1f, viewModel.progress.value)
        assertEquals("0 contacts synced", viewModel.message.value)
        assertFalse(viewModel.isLoading.value)

        // A failed upload tells the server's message.
        repository.answer = Resource(ResultState.ERROR, message = "contacts service down")
        sync(viewModel)
        assertEquals("contacts service down", viewModel.message.value)
    }

    @Test
    fun aSyncStartedWhileAnotherRunsIsSkipped() = runBlocking {
        val repository = FakeRepository(Resource(ResultState.SUCCESS, StartIngestionResponse(0)))
        repository.gate = CompletableDeferred()
        val viewModel = ContactSyncViewModel(repository, ContactRepository)

        val first = async(Dispatchers.Default) {
            viewModel.syncContacts(ContactsRepository(app, app.contentResolver), CallLogRepository(app))
        }
        while (repository.calls.isEmpty()) yield()
        viewModel.syncContacts(ContactsRepository(app, app.contentResolver), CallLogRepository(app))
        repository.gate!!.complete(Unit)
        first.await()
        assertEquals(1, repository.calls.size)
    }
}
