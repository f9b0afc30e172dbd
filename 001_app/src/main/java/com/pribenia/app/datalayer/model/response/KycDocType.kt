/*
 * Gives each KYC document kind an integer code, NO_CARD being 0.
 */
package com.pribenia.app.datalayer.model.response

enum class KycDocType(val value: Int) {
    NO_CARD(0),
    PAN(1),
    AADHAAR(2),
}
