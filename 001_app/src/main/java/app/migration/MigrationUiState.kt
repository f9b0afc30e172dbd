/*
 * Holds the migration screen state together with a queue of one-off UI events waiting to be
 * handled.
 */
package app.migration

import com.pribenia.app.datalayer.model.migration.MigrationContentModel
import java.util.UUID

data class MigrationUiState(
  val screen: MigrationScreen,
  val events: List<MigrationEvent> = emptyList(),
) {
  sealed interface MigrationScreen {
    data class Migration(
      val migrationContentModel: MigrationContentModel,
      val isTermsAccepted: Boolean = false,
    ) : MigrationScreen
  }

  sealed class MigrationEvent {
    /**
     * AcceptTerms is a single object, so its id is fixed for the life of the process, and removing
     * by that id clears every queued AcceptTerms at once.
     */
    val id: Long = UUID.randomUUID().mostSignificantBits

    object AcceptTerms : MigrationEvent()
  }
}
