/*
 * Immutable display state of the coupon section: the entered code, the input and validation flags,
 * the field background drawable, the messages, and the offer that a valid coupon resolves to.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.Offer

/**
 * The defaults describe an empty, hidden and unvalidated coupon field with the divider-colored
 * outline.
 */
data class CouponUiData(
    val couponCode: String = "",
    val showCouponInput: Boolean = false,
    val couponValidationInProgress: Boolean = false,
    val couponCodeEdTxtResId: Int = R.drawable.bg_edit_text_rounded_outline_color_divider,
    val couponErrorMsg: String? = null,
    val couponTitle: String? = null,
    val couponSubtitle: String? = null,
    val isValidCoupon: Boolean = false,
    val showEtApplyBtn: Boolean = false,
    val couponOffer: Offer? = null
)
