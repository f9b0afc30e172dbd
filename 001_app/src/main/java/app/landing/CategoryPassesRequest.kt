package app.landing

/**
 * Asks Wallet/GetCategoryPasses for the passes of one category type.
 */
class CategoryPassesRequest(val type: String)
