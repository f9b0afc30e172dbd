/*
 * Combines an offer id, a nullable coupon code and an amount stored as a Double.
 */
package app.landing

class CouponRequest(
    val offerId: String,
    val couponCode: String?,
    val amount: Double
)
