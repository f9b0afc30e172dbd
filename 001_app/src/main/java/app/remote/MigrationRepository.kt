/*
 * Collects migration data from three sources: remote config strings parsed with the shared Gson
 * instance, a Firestore document observed as LiveData, and migration service calls run through
 * ApiCall.execute. The object keeps no state, and every method looks up its provider or service
 * again on each call. Config-backed results therefore follow whatever values the config provider
 * holds at that moment.
 */
package app.remote

import androidx.lifecycle.LiveData
import app.config.RemoteConfigProvider
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.LocationStatus
import app.json.GsonProvider
import app.lobby.PageContent
import app.lobby.StateSelection
import app.wallet.LocalizedBannerContent
import app.wallet.PlayerMigration
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.reflect.TypeToken
import com.pribenia.app.datalayer.model.migration.MigrationContentModel
import com.pribenia.app.datalayer.model.migration.MigrationStatusContent

object MigrationRepository {
    /**
     * Parses in two passes: the migration_content key holds a JSON list of LocalizedBannerContent,
     * and each item's content field is parsed again into MigrationContentModel.Content, while
     * language, title and ctaText are copied over unchanged.
     */
    fun getMigrationContentList(): List<MigrationContentModel> {
        val migrationContent = RemoteConfigProvider.getInstance().getString("migration_content")
        val migrationContentList =
            GsonProvider.gson.fromJson<List<LocalizedBannerContent>>(migrationContent, object : TypeToken<List<LocalizedBannerContent?>?>() {}.type)

        // Each entry carries its content as a nested JSON string
        return migrationContentList.map { item ->
            MigrationContentModel(
                item.language,
                item.title,
                item.ctaText,
                GsonProvider.gson.fromJson(item.content, MigrationContentModel.Content::class.java)
            )
        }
    }

    fun observeGridLogic(playerId: String): LiveData<Resource<PlayerMigration>> {
        // The path embeds playerId directly, so the listener watches one player's gridlogic
        // document under its private subcollection.
        val doc = FirebaseFirestore.getInstance()
            .document("/players/$playerId/private/gridlogic")
        // The converter runs for every snapshot event. An exception wins over any snapshot, and a
        // snapshot that is absent or cannot be mapped to PlayerMigration becomes
        // doesNotExistError.
        return doc.toLiveData<PlayerMigration> { snapshot, e ->
            // A missing document is an error, as the other document listeners report it; observers take no null.
            if (e != null) Resource.error(e, e.message) else snapshot?.toObject(PlayerMigration::class.java)?.let { Resource.success(it) }
                ?: Resource.error(FirestoreErrors.instance.doesNotExistError, "Document does not exist")
        }
    }

    /**
     * Suspends while ApiCall.execute runs the service request and returns its outcome as a
     * Resource; the same wrapper serves every remote call below.
     */
    suspend fun fetchMigrationStatus(): Resource<StateSelection> {
        return ApiCall.execute { ServiceLocator.getMigrationService().getAddresses() }
    }

    /**
     * Reads the same MigrationStatusContent shape as getAppMigrationContent, only from a different
     * config key.
     */
    fun getAppDecommissionedContent(): MigrationStatusContent {
        val appMigrationContent =
            RemoteConfigProvider.getInstance().getString("app_decommissioned_content")
        return GsonProvider.gson.fromJson(appMigrationContent, MigrationStatusContent::class.java)
    }

    fun getAppMigrationContent(): MigrationStatusContent {
        val appMigrationContent =
            RemoteConfigProvider.getInstance().getString("app_migration_content")
        return GsonProvider.gson.fromJson(appMigrationContent, MigrationStatusContent::class.java)
    }

    suspend fun fetchDecommissionStatus(): Resource<PageContent> {
        return ApiCall.execute { ServiceLocator.getMigrationService().getAttributesAndTarget() }
    }

    fun isMapiDecommissioned(): Boolean {
        return RemoteConfigProvider.getInstance().getBoolean("is_mapi_decommissioned")
    }

    suspend fun fetchMigrationSettings(): Resource<LocationStatus> {
        return ApiCall.execute { ServiceLocator.getMigrationService().isValidAdministrativeArea() }
    }

    /**
     * The response body is left untyped as Resource<Any>.
     */
    suspend fun updateMigrationState(state: StateSelection.State): Resource<Any> {
        return ApiCall.execute { ServiceLocator.getMigrationService().setBillingAddress(state) }
    }
}
