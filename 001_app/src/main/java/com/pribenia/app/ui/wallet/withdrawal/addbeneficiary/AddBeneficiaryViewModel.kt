/*
 * Holds the add-beneficiary form input and decides whether it is valid for the chosen payout
 * method. Six MutableLiveData fields hold the user's input. formValid is a MediatorLiveData that
 * listens to all six and re-runs one check, picked by selectedMethod's beneficiary type, whenever
 * any of them changes. selectedMethod is a plain property, so it must be set before input arrives,
 * and changing it alone does not re-emit validity. Registration hands a PayoutRequest to the
 * PaymentRepository and returns its LiveData.
 */
package com.pribenia.app.ui.wallet.withdrawal.addbeneficiary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lobby.CashOutState
import app.lobby.PayoutMethod
import app.game.PayoutRequest
import app.remote.PaymentRepository
import com.pribenia.app.datalayer.model.BeneficiaryType
import logging.Logger
import app.data.Resource

class AddBeneficiaryViewModel(private val repository: PaymentRepository) : ViewModel() {

    /**
     * The fields start with no value, so formValid emits nothing until one is set. Property
     * initializers run in declaration order, so these fields must stay above formValid, which
     * reads them when it is built.
     */
    val upi: MutableLiveData<String> = MutableLiveData()

    val phoneNo: MutableLiveData<String> = MutableLiveData()

    val bankAccNo: MutableLiveData<String> = MutableLiveData()

    val bankIfsc: MutableLiveData<String> = MutableLiveData()

    val bankHolderName: MutableLiveData<String> = MutableLiveData()

    val bankHolderPhoneNo: MutableLiveData<String> = MutableLiveData()

    /**
     * While this is null, every validity check yields false.
     */
    var selectedMethod: PayoutMethod? = null

    // Re-evaluated whenever one of the form fields changes:
    //  upi, phoneNo, bankAccNo, bankIfsc, bankHolderName, bankHolderPhoneNo
    val formValid: MediatorLiveData<Boolean> = createFormValidity(
        upi, phoneNo, bankAccNo, bankIfsc, bankHolderName, bankHolderPhoneNo,
    )

    /**
     * Form validity liveData
     */
    private fun createFormValidity(
        upi: LiveData<String>,
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
    ) = MediatorLiveData<Boolean>().apply {
        // Each source callback ignores the new value it receives and re-reads every field from the
        // LiveData objects, so any edit re-validates the whole form. As with any MediatorLiveData,
        // the sources only fire while formValid has an active observer.
        addSource(upi) { onUpiChanged(phoneNo, bankAccNo, bankIfsc, bankHolderName, bankHolderPhoneNo,this, it) }
        addSource(phoneNo) { onPhoneNoChanged(phoneNo, bankAccNo, bankIfsc, bankHolderName, bankHolderPhoneNo,this, it) }
        addSource(bankAccNo) { onBankAccNoChanged(phoneNo, bankAccNo, bankIfsc, bankHolderName, bankHolderPhoneNo,this, it) }
        addSource(bankIfsc) { onBankIfscChanged(phoneNo, bankAccNo, bankIfsc, bankHolderName, bankHolderPhoneNo,this, it) }
        addSource(bankHolderName) { onBankHolderNameChanged(phoneNo, bankAccNo, bankIfsc, bankHolderName, bankHolderPhoneNo,this, it) }
        addSource(bankHolderPhoneNo) { onBankHolderPhoneNoChanged(phoneNo, bankAccNo, bankIfsc, bankHolderName,

            bankHolderPhoneNo, this, it) }
    }

    /**
     * The new UPI value arrives here but is not used; updateFormValidity reads the upi property
     * directly.
     */
    private fun onUpiChanged(
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
        result: MediatorLiveData<Boolean>,
        upi: String
    ) = updateFormValidity(phoneNo, bankAccNo, bankIfsc, bankHolderName,
        bankHolderPhoneNo, result)

    private fun onPhoneNoChanged(
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
        result: MediatorLiveData<Boolean>,
        s: String
    ) = updateFormValidity(phoneNo, bankAccNo, bankIfsc, bankHolderName,
        bankHolderPhoneNo, result)

    private fun onBankAccNoChanged(
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
        result: MediatorLiveData<Boolean>,
        s: String
    ) = updateFormValidity(phoneNo, bankAccNo, bankIfsc, bankHolderName,
        bankHolderPhoneNo, result)

    private fun onBankIfscChanged(
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
        result: MediatorLiveData<Boolean>,
        s: String
    ) = updateFormValidity(phoneNo, bankAccNo, bankIfsc, bankHolderName,
        bankHolderPhoneNo, result)

    private fun onBankHolderNameChanged(
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
        result: MediatorLiveData<Boolean>,
        s: String
    ) = updateFormValidity(phoneNo, bankAccNo, bankIfsc, bankHolderName,
        bankHolderPhoneNo, result)

    private fun onBankHolderPhoneNoChanged(
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
        result: MediatorLiveData<Boolean>,
        s: String
    ) = updateFormValidity(phoneNo, bankAccNo, bankIfsc, bankHolderName,
        bankHolderPhoneNo, result)

    // Validates only the fields needed by the selected payout method.
    private fun updateFormValidity(
        phoneNo: LiveData<String>,
        bankAccNo: LiveData<String>,
        bankIfsc: LiveData<String>,
        bankHolderName: LiveData<String>,
        bankHolderPhoneNo: LiveData<String>,
        result: MediatorLiveData<Boolean>,
    ) {
        // The branch is chosen from selectedMethod as it is at the moment a field changes, not
        // when the form was built.
        result.value = when (selectedMethod?.beneficiaryTypeEnum) {
            BeneficiaryType.BENEFICIARY_UPI -> {
                // Requires at least two word characters before '@', optionally split by one '-' or
                // '.', and one or more after it. For example, "ab@bank" and "a.b@bank" pass and
                // "a@bank" fails. A null upi becomes the string "null" and fails.
                Regex("^\\w+[-.]?\\w+@\\w+$", setOf(RegexOption.IGNORE_CASE))
                    .matches(upi.value.toString())
            }
            BeneficiaryType.BENEFICIARY_PAYTM,
            BeneficiaryType.BENEFICIARY_PHONE_PE -> {
                // A null value becomes "null" (4 characters) and fails. Otherwise exactly 10
                // characters are needed, so "1234567890" passes and "12345" fails.
                phoneNo.value.toString().isNotEmpty() && phoneNo.value.toString().length == 10
            }

            BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> {
                // Account number, IFSC and holder name must be non-empty, the holder phone must be
                // exactly 10 characters and the IFSC exactly 11. An 11-character IFSC with a
                // 9-character phone still fails.
                bankAccNo.value.orEmpty().isNotEmpty() &&
                        bankIfsc.value.orEmpty().isNotEmpty() &&
                        bankHolderName.value.orEmpty().isNotEmpty() &&
                        bankHolderPhoneNo.value.toString().isNotEmpty() &&
                        bankHolderPhoneNo.value.toString().isNotEmpty() &&  bankHolderPhoneNo.value.toString().length ==
                        10
                        && bankIfsc.value.toString().length == 11
            }

            else -> false
        }
    }

    /**
     * Register beneficiary
     */
    fun registerBeneficiary(
        account: PayoutRequest,
    ): LiveData<Resource<CashOutState>> {
        // The repository's LiveData is returned as is. The log shows the value it holds at return
        // time, not later updates.
        return repository.registerAccountForPayout(
           account
        ).also { Logger.d(TAG, "registerBeneficiary Response : ${it.value}") }
    }

    /**
     * Each assignment is a setValue, so this must run on the main thread. While formValid is
     * observed, each assignment also re-runs validation, and with every field empty all branches
     * end false.
     */
    fun resetFields() {
        upi.value = ""
        bankAccNo.value = ""
        bankIfsc.value = ""
        bankHolderName.value = ""
        bankHolderPhoneNo.value = ""
        phoneNo.value = ""
    }


    companion object {
        /**
         * The tag is computed once, on first use.
         */
        private val TAG by lazy { AddBeneficiaryViewModel::class.java.canonicalName }
    }


    /**
     * create ignores modelClass and always builds an AddBeneficiaryViewModel with the given
     * repository, cast to the requested type.
     */
    class Factory(private val repository: PaymentRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AddBeneficiaryViewModel(repository) as T
        }
    }
}
