/*
 * Holds the state the UPI collect section renders: loading, verify button, error message, entered
 * VPA, customer name and verification result.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.upi

data class UPICollectUiData(
    val isLoading: Boolean? = false,
    val showVerifyBtn: Boolean? = false,
    val isVerifyClicked: Boolean? = false,
    val errorMsg: String? = null,
    val vpa: String? = null,
    val custName: String? = null,
    val status: Status? = null,

    ) {
    enum class Status {
        SUCCESS, FAILURE
    }

    /**
     * Sent together with a VPA through the onVpaAction callback.
     */
    enum class Action {
        VERIFY,
        CONFIRM,
        EDIT,
        CLEAR
    }
}
