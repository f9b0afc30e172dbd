/*
 * Builds an AppUpdateViewModel from the given AppUpdateSource whatever class is requested, so
 * callers must ask only for AppUpdateViewModel.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remote.AppUpdateSource

class AppUpdateViewModelFactory(private val appDeliveryRepository: AppUpdateSource) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AppUpdateViewModel(appDeliveryRepository) as T
    }
}
