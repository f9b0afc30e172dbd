/*
 * Identifies an offer by its id and type string.
 */
package app.lobby

import androidx.annotation.Keep

@Keep
class OfferMeta(
    val offerId: String,
    val type: String,
)
