package app.lobby

/**
 * The deposit-limit notice of [DepositLimitInfo], shown on the wallet screen.
 */
class LimitMessage(
    val message: String?,
)
