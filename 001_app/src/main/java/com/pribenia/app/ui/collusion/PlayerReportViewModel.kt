/*
 * Holds the player report sheet's choices while the user works through it: the current
 * PlayerReportBSState, starting at HOME, the selected colluder ids and the comment text. It also
 * forwards the finished ReportRequest to ReportPlayersApi. These are plain vars, so they outlive
 * configuration changes with the ViewModel but cannot be observed; the sheet must read them
 * directly.
 */
package com.pribenia.app.ui.collusion

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Resource
import app.remote.ReportPlayersApi
import app.report.ReportRequest

class PlayerReportViewModel(private val repo: ReportPlayersApi) : ViewModel() {
    companion object {
        private val className by lazy { PlayerReportViewModel::class.java.canonicalName }
    }

    var state = PlayerReportBSState.HOME
    var selectedColluders = mutableListOf<String>()
    var comment: String = ""
    fun reportPlayers(reportPlayersRequest: ReportRequest): LiveData<Resource<Any>> {
        return repo.reportPlayers(reportPlayersRequest)
    }

    class PlayerReportViewModelFactory(private val repository: ReportPlayersApi) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a PlayerReportViewModel around the given
         * repository.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PlayerReportViewModel(repository) as T
    }
}
