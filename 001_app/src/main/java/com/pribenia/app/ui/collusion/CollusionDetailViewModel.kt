/*
 * Passes collusion detail lookups from the UI to the data source. The view model keeps no state of
 * its own: each PlayerBlock request goes straight to RemoteDataSource, and the LiveData of
 * Resource-wrapped responses comes back unchanged. The nested factory builds the view model with
 * that data source.
 */
package com.pribenia.app.ui.collusion

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Resource
import app.remote.RemoteDataSource
import app.report.PlayerBlock
import com.pribenia.app.datalayer.model.collusion.GetBottomSheetResponse

class CollusionDetailViewModel(private val playerRepo: RemoteDataSource) : ViewModel() {
    fun getCollusionDetails(getCollusionDetailsRequest: PlayerBlock): LiveData<Resource<GetBottomSheetResponse>> {
        return playerRepo.getCollusionDetails(getCollusionDetailsRequest)
    }

    class CollusionDetailViewModelFactory(private val playerRepo: RemoteDataSource) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and returns a CollusionDetailViewModel cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CollusionDetailViewModel(playerRepo) as T
        }
    }
}
