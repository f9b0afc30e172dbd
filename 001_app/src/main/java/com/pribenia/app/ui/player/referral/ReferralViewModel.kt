package com.pribenia.app.ui.player.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Resource
import app.remote.ReferralRepository
import com.pribenia.app.datalayer.model.response.CheckReferrerExistResponse

/** The referrer's phone step after sign-up: the number typed or picked, and the lookup of its player. */
class ReferralViewModel(private val repository: ReferralRepository) : ViewModel() {

    val phoneNumber = MutableLiveData<String>()

    /** Looks up, and records as the referrer, the player with the current [phoneNumber]. */
    fun checkReferrer(): LiveData<Resource<CheckReferrerExistResponse>> =
        repository.checkReferrer(phoneNumber.value.orEmpty())

    class Factory(private val repository: ReferralRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReferralViewModel(repository) as T
    }
}
