/*
 * Navigation directions from the beneficiary screen to the add-beneficiary destination. The
 * isFirst flag defaults to false and is sent as a Boolean under the "isFirst" argument key.
 */
package com.pribenia.app.ui.wallet.withdrawal.beneficiary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class BeneficiaryScreenDirections private constructor() {
  companion object {
    fun actionToAddBeneficiary(isFirst: Boolean = false): NavDirections =
        ActionBeneficiaryScreenToAddBeneficiary(isFirst)

    private data class ActionBeneficiaryScreenToAddBeneficiary(
        private val isFirst: Boolean = false
    ) : NavDirections {
      override val actionId: Int get() = R.id.action_beneficiaryScreen_to_add_beneficiary

      override val arguments: Bundle get() {
        // A new Bundle is built on every read, so changes to a returned bundle never affect this
        // action.
        val result = Bundle()
        result.putBoolean("isFirst", this.isFirst)
        return result
      }
    }
  }
}
