/*
 * Checks that the screen of MigrationStatusViewModel follows the migrationStatus field of the
 * player's gridlogic document in Firestore. STARTED gives InProgressMigration, and a later write
 * of DONE moves the same view model to CompletedMigration. signIn prepares the prefs, the JSON
 * type factory and Firebase, then signs in p1, whose id the document path uses. signOut ends the
 * session after each test.
 */
package migration.status

import android.app.Application
import android.os.Looper
import app.json.GsonProvider
import app.prefs.UserPrefs
import app.remote.MigrationRepository
import app.util.getModelTypes
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.signInPlayer
import standin.startFirebase

/** The migration screen follows the player's gridlogic document: done, else still in progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationStatusViewModelTest {

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        UserPrefs.initialize(app)
        // As MegaApplication does before any content is parsed.
        if (GsonProvider.factoryProvider == null) GsonProvider.factoryProvider = { getModelTypes() }
        startFirebase(app)
        // registered = null signs in with a token that carries no claims.
        signInPlayer("p1", registered = null)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun migration(status: String) {
        FirebaseFirestore.getInstance().document("/players/p1/private/gridlogic").set(
            mapOf(
                "playerId" to "p1", "migrationStatus" to status, "migratedApp" to "new-app",
                "migrationStartedAt" to Timestamp(1, 0), "migrationDoneAt" to Timestamp(2, 0),
            )
        )
    }

    /** The document's snapshot is parsed off the main thread, then posted to it. */
    private fun screenOf(viewModel: MigrationStatusViewModel, expected: Class<*>): Any {
        // Polls up to 100 times, with about two seconds of sleeping in all, running queued
        // main-thread work each round. If the screen never matches, it returns the last screen and
        // the caller's assertion fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (expected.isInstance(viewModel.state.value.screen)) return viewModel.state.value.screen
            Thread.sleep(20)
        }
        return viewModel.state.value.screen
    }

    @Test
    fun theScreenFollowsTheMigrationStatus() {
        migration("STARTED")
        val viewModel = MigrationStatusViewModel(MigrationRepository)
        assertTrue(screenOf(viewModel, MigrationStatusUiState.Screen.InProgressMigration::class.java) is MigrationStatusUiState.Screen.InProgressMigration)

        // Rewrites the same document, so the change must reach the view model that is already
        // listening.
        migration("DONE")
        assertTrue(screenOf(viewModel, MigrationStatusUiState.Screen.CompletedMigration::class.java) is MigrationStatusUiState.Screen.CompletedMigration)
    }
}
