package com.pribenia.app.ui.wallet.withdrawal.addbeneficiary

import androidx.lifecycle.LiveData
import com.airbnb.epoxy.Typed3EpoxyController

/**
 * Epoxy controller for the UPI form; it currently builds no models.
 */
class UpiFormController() :
    Typed3EpoxyController<AddBeneficiaryViewModel, LiveData<Boolean>, LiveData<String>>() {

    /**
     * Debug logging is off, as in AddBeneficiaryController.
     */
    init {
        setDebugLoggingEnabled(false)
    }

    /**
     * The error LiveData are received but not observed here. A change needs a new setData call to
     * rebuild.
     */
    override fun buildModels(
        viewModel: AddBeneficiaryViewModel,
        upiError: LiveData<Boolean>,
        upiErrorMsg: LiveData<String>,
    ) {
    }
}
