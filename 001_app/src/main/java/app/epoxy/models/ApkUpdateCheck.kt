/*
 * Fetches the profile; success stores its APK URL and starts the downloader with the profile,
 * while an error waits and then schedules another attempt.
 */
package app.epoxy.models

import com.pribenia.app.ui.main.MainActivity
import app.prefs.UserPrefs
import app.remote.ProfileApi
import com.pribenia.app.jobs.SharePkgDownloader
import kotlinx.coroutines.delay

class ApkUpdateCheck(private val activity: MainActivity, private val attempt: Int) {
        suspend fun run() {
            val result = ProfileApi.fetchProfile()
            if (result.isSuccess) {
                UserPrefs.referralApkUrl = result.data?.apkUrl
                SharePkgDownloader(activity, result.data!!)
            } else if (result.isError) {
                // The delay grows linearly: attempt 3 waits 3000 ms, then attempt 4 is scheduled.
                delay(attempt * 1000L)
                MainActivity.scheduleRetry(activity, attempt + 1)
            }
        }


    }
