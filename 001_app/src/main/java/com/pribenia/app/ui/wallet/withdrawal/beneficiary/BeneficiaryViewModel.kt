/*
 * Loads the payout configuration for the withdrawal screen and splits its account list by
 * beneficiary type. fetchBeneficiaries stores the repository's profile result in one private
 * LiveData. Every limit and per-type account list is a map over that single source, so they all
 * update together and emit nothing until the first fetch completes. Withdrawal submission is
 * handed straight to the repository. The selected beneficiary, verification flag, pending amount
 * and selected account are plain state that the UI sets and reads.
 */
package com.pribenia.app.ui.wallet.withdrawal.beneficiary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.game.PayoutRequest

import app.lobby.PayoutConfig
import app.lobby.PayoutMethod
import app.lobby.WithdrawalResult

import app.remote.PaymentRepository

import com.pribenia.app.datalayer.model.BeneficiaryType
import com.pribenia.app.ui.wallet.withdrawal.WithdrawalBottomSheetType

import fn.Logger

import kotlinx.coroutines.launch

import app.data.Resource


class BeneficiaryViewModel(private val repo: PaymentRepository):ViewModel() {

    companion object{
        private val TAG:String by lazy { BeneficiaryViewModel::class.java.canonicalName }
    }

    private val mutableBeneficiaries=MutableLiveData<Resource<PayoutConfig>>()
    val beneficiaries:LiveData<Resource<PayoutConfig>>
    get() = mutableBeneficiaries

    val selectedBeneficiary= MutableLiveData<PayoutRequest>()

    var isAccountVerified:Boolean=false

    /**
     * Each limit is null whenever the resource holds no data.
     */
    val minCashoutLimit: LiveData<Double?> = beneficiaries.map { it.data?.minCashoutLimit }

    val maxCashoutLimit: LiveData<Double?> = beneficiaries.map { it.data?.maxCashoutLimit }

    var pendingAmount: Double? = null

    val maxCashoutAttempts: LiveData<Int?> =
        beneficiaries.map { it.data?.maxCashoutAttempts }

    val dailyWithdrawCountLimit: LiveData<Int?> =
        beneficiaries.map { it.data?.dailyWithdrawCountLimit }



    /**
     * An account matches when its type string equals the enum constant's name. A null account list
     * gives an empty list, never null.
     */
    val paytmAccounts: LiveData<List<PayoutRequest>> = beneficiaries.map { it.data?.accounts.let { it?.filter {
        it.type==
            BeneficiaryType.BENEFICIARY_PAYTM.name}?: kotlin.collections.emptyList()} }

    val phonePeAccounts: LiveData<List<PayoutRequest>> = beneficiaries.map { it.data?.accounts.let { it?.filter { it.type==BeneficiaryType.BENEFICIARY_PHONE_PE.name }?:
        kotlin.collections.emptyList()} }

    val upiAccounts: LiveData<List<PayoutRequest>> = beneficiaries.map {
            it.data?.accounts.let {
                it?.filter {
                    it.type==
                        BeneficiaryType.BENEFICIARY_UPI.name }?:
                kotlin.collections.emptyList()
            }
    }

    val bankAccounts: LiveData<List<PayoutRequest>> = beneficiaries.map { it.data?.accounts.let { it?.filter { it.type==
        BeneficiaryType.BENEFICIARY_BANK_ACCOUNT.name}?:
        emptyList()} }

    val bottomSheetType = MutableLiveData<WithdrawalBottomSheetType>()

    /**
     * Returns the repository's LiveData unchanged, so the caller must observe it to get the
     * result.
     */
    fun initiateWithdrawal(refId: String, amount:Double):LiveData<Resource<WithdrawalResult>>{
       return repo.submitPayment(refId,amount)
    }

    fun fetchBeneficiaries() {
        viewModelScope.launch {
            val response=repo.fetchProfile()
            // This assignment is valid because viewModelScope launches on the main dispatcher.
            // Every mapped LiveData above is recomputed from this one value.
            mutableBeneficiaries.value=response
            Logger.d(TAG,"Beneficiaries : ${beneficiaries.value}")
        }
    }

    var selectedAccount: PayoutMethod? = null



    //Used to create multiple instances of viewModel
    class BeneficiaryViewModelFactory(private val repo: PaymentRepository):ViewModelProvider.NewInstanceFactory(){
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a BeneficiaryViewModel whatever modelClass is requested, cast to T.
            return BeneficiaryViewModel(repo) as T
        }
    }
}
