/*
 * Provides the one navigation action from the add-beneficiary screen to the beneficiary screen,
 * with no arguments.
 */
package com.pribenia.app.ui.wallet.withdrawal.addbeneficiary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class AddBeneficiaryFragmentDirections private constructor() {
    companion object {
        fun actionAddBeneficiaryToBeneficiaryScreen(): NavDirections = ActionOnlyNavDirections(R.id.addBeneficiaryFragment_to_beneficiaryScreen)
    }
}
