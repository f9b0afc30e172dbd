/*
 * Bundles validity flags, an optional invalid reason and applied UI struct with the Offer they
 * describe.
 */
package app.lobby

import com.pribenia.app.datalayer.model.response.Offer

data class OfferValidation(
    val isValid: Boolean,
    val isValidOffer: Boolean,
    val isInvalidAmount: Boolean,
    val invalidReason: String?,
    val appliedUiStruct: AppliedUiStruct?,
    val offer: Offer
)
