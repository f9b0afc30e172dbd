/*
 * Wraps the check-update and version-update calls from appUpdateService in ApiCall.execute;
 * version updates send a VersionCodeRequest.
 */
package app.remote

import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.landing.VersionCodeRequest

object AppUpdateSource {

    suspend fun fetchCheckUpdate() = ApiCall.execute {
        ServiceLocator.appUpdateService().checkUpdate()
    }

    suspend fun fetchVersionUpdate(version: Int) = ApiCall.execute {
        ServiceLocator.appUpdateService().updateVersion(VersionCodeRequest(version))
    }
}
