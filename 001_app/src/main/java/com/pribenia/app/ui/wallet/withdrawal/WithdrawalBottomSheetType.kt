/*
 * Names the two bottom-sheet states of the withdrawal flow: withdrawal and processing.
 */
package com.pribenia.app.ui.wallet.withdrawal

enum class WithdrawalBottomSheetType {
    WITHDRAWAL_BOTTOM_SHEET,
    PROCESSING_BOTTOM_SHEET
}
