package migration.status

import com.pribenia.app.datalayer.model.migration.MigrationStatusContent
import java.util.UUID

/**
 * Represents the UI state of the migration status screen, encapsulating
 * screen mode and emitted UI events.
 *
 * [screen] defines the active UI mode, such as idle, in-progress,
 * completed, or decommissioned.
 *
 * [events] contains one-off UI events that are consumed by the UI layer.
 */
data class MigrationStatusUiState(
    val screen: Screen = Screen.Idle,
    val events: List<Event> = emptyList(),
) {
    /**
     * Defines the major mutually exclusive rendering modes for the
     * migration status screen.
     */
    sealed interface Screen {
        /**
         * This is the starting mode, kept until the first usable status result arrives.
         */
        object Idle : Screen
        data class InProgressMigration(val content: MigrationStatusContent) : Screen
        data class CompletedMigration(val content: MigrationStatusContent) : Screen
        data class DecommissionedApp(val content: MigrationStatusContent) : Screen
    }

    /**
     * Represents one-off UI actions emitted by ViewModel logic and
     * consumed by UI observers. Each event carries a random [id] so it
     * can be removed once consumed.
     */
    sealed class Event {
        object Dismiss : Event()
        class SubmitMail(val mail: String?) : Event()

        /**
         * Drawn once per instance. Dismiss is a single object, so every queued Dismiss shares one
         * id, and removing by that id drops all of them.
         */
        val id = UUID.randomUUID().mostSignificantBits
    }
}
