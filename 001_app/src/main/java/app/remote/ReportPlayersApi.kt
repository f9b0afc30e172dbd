package app.remote

import androidx.lifecycle.LiveData
import app.common.Resource
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.report.ReportRequest

object ReportPlayersApi {
    /**
     * Unlike the suspend APIs, this returns LiveData built by ApiCall.liveData.
     */
    fun reportPlayers(reportPlayersRequest: ReportRequest): LiveData<Resource<Any>> =
        ApiCall.liveData {
            ServiceLocator.instance.getReportService().reportPlayers(reportPlayersRequest)
        }
}
