/*
 * Checks the contact sync view model under Robolectric against a fake ingestion repository. Each
 * sync reads the device contacts and call log and sends them to the repository. The test then
 * idles the main looper and reads progress, message and loading state. A second test holds the
 * first upload open with a gate, so a second call finds a sync already running. A third test
 * places a sync button inside a fragment and checks that the view model's progress loses its
 * observer when that fragment's view is removed.
 */
package app.contactsync

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.client.core.data.proto.response.StartIngestionResponse
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.data.Resource
import app.game.ContactEntry
import app.repository2.ContactRepository
import app.sync.ContactSyncRepository
import app.util.getInjector
import com.pribenia.app.ui.custom.CustomContactSyncButton
import com.pribenia.app.async.ResultState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact sync: the address book goes to the repository once at a time, and the outcome is told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactSyncViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The fake records each contact list it receives and returns whatever answer holds at call
     * time, so a test can change the answer between two syncs.
     */
    private class FakeRepository(var answer: Resource<StartIngestionResponse>) : ContactSyncRepository {
        val calls = mutableListOf<List<ContactEntry>>()
        // When set, startIngestion records the call first and then suspends here, which keeps the
        // sync in flight until the test completes the deferred.
        var gate: CompletableDeferred<Unit>? = null
        override suspend fun startIngestion(contacts: List<ContactEntry>): Resource<StartIngestionResponse> {
            calls += contacts
            gate?.await()
            return answer
        }
    }

    /**
     * runBlocking waits for syncContacts to return, then idling the main looper runs anything the
     * view model posted there, so the assertions see the final values.
     */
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
        // With a response built from 0, the expected message reads "0 contacts synced", progress
        // ends at 1f and loading is off again.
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

        // The first sync runs on a background dispatcher so this coroutine can go on while that
        // sync is parked on the gate.
        val first = async(Dispatchers.Default) {
            viewModel.syncContacts(ContactsRepository(app, app.contentResolver), CallLogRepository(app))
        }
        // Spins until the fake has recorded the first call, which proves the first sync is in
        // progress before the second one starts.
        while (repository.calls.isEmpty()) yield()
        // This call must return without reaching the repository: if it reached the fake, it would
        // wait on the gate, which is only completed on the next line, and the test would hang.
        viewModel.syncContacts(ContactsRepository(app, app.contentResolver), CallLogRepository(app))
        repository.gate!!.complete(Unit)
        first.await()
        // A single recorded call means the overlapping sync was dropped, not queued behind the
        // first.
        assertEquals(1, repository.calls.size)
    }

    /**
     * The fragment's whole view is the button, built with the activity rather than the fragment as
     * its context.
     */
    class ButtonFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = CustomContactSyncButton(requireActivity())
    }

    // A sync button in a fragment's view, made with the activity as its context, follows the
    // shared view model only while that view lives, so views made again do not pile up observers.
    @Test
    fun aButtonInAFragmentsViewStopsObservingWhenTheViewGoes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ButtonFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Fetching through the activity and the app injector's factory yields the activity-scoped
        // instance, the same one the button found.
        val viewModel = ViewModelProvider(activity, getInjector(activity).contactSyncViewModelFactory())[ContactSyncViewModel::class.java]
        assertTrue(viewModel.progress.hasObservers())

        // commitNow removes the fragment at once and destroys its view, and the next line expects
        // progress to have no observers left.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(viewModel.progress.hasObservers())
    }
}
