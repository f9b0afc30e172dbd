package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.data.Resource
import android.view.View
import app.game.mapToAppRelease
import app.remote.AppUpdateSource
import app.update.AppUpdateManager
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.AppRelease
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import com.pribenia.app.ktextensions.formatString

/**
 * Emits only from releaseUpdates; latestRelease and appUpdateManager are held here for callers and never
 * set in this class.
 */
class AppUpdateViewModel(private val appDeliveryRepository: AppUpdateSource) : ViewModel() {
    var latestRelease: AppRelease? = null

    var appUpdateManager: AppUpdateManager? = null

    // Emits a release only when it is newer than build 292 and has both a checksum and a download URL
    val releaseUpdates: LiveData<AppRelease> = liveData {
        // The liveData block runs when the first observer becomes active. A failed fetch, or a
        // release that fails any check, leaves it with no value.
        val response = fetchCheckUpdate()
        if (response.state == ResultState.SUCCESS) {
            response.data?.let {
                // A missing versionCode counts as 0, so such a release is never offered.
                if (it.update?.let { update -> (update.versionCode ?: 0) > 292 } == true) {
                    if (!it.sha256.isNullOrEmpty() && !it.url.isNullOrEmpty()) {
                        val appRelease = it.mapToAppRelease(formatString(R.string.label_left_behind_update_now))
                        emit(appRelease)
                    }
                }
            }
        }
    }

    val banner = UpdatePromptState(
        versionName = "",
        knowMoreClickListener = View.OnClickListener {},
        ctaClickListener = View.OnClickListener {},
        updateManuallyClickListener = View.OnClickListener {}
    )

    suspend fun fetchCheckUpdate(): Resource<CheckUpdateResponse> = appDeliveryRepository.fetchCheckUpdate()

    /**
     * Uses the same 292 threshold as releaseUpdates.
     */
    suspend fun fetchMinVersionCheck(): Resource<Any> = appDeliveryRepository.fetchVersionUpdate(292)
}
