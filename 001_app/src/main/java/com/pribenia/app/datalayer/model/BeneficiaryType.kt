/*
 * Beneficiary kinds; each passes its own name as value, which is not stored as a property.
 */
package com.pribenia.app.datalayer.model

enum class BeneficiaryType(value: String) {

    BENEFICIARY_BANK_ACCOUNT("BENEFICIARY_BANK_ACCOUNT"),
    BENEFICIARY_UPI("BENEFICIARY_UPI"),
    BENEFICIARY_PAYTM("BENEFICIARY_PAYTM"),
    BENEFICIARY_PHONE_PE("BENEFICIARY_PHONE_PE"),
    UNRECOGNIZED("UNRECOGNIZED")
}
