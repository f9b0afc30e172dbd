/*
 * Describes a nudge with its screens, call-to-action and offer, and computes how many seconds it
 * has left.
 */
package app.lobby

import androidx.annotation.Keep
import app.clock.ClockSync

@Keep
class JalnoTo(
    val nudgeId: String,
    val title: String,
    val subTitle: String,
    val imageUrl: String,
    val screenList: List<String>,
    val actionCta: ActionCta,
    val metaData: OfferMeta,
    // time since epoch in seconds (not mill)
    val expirationTime: String,
) {
    /**
     * Example: expirationTime "1000" at 940,500 corrected ms gives 1000 - 940 = 60 seconds;
     * non-numeric text makes toLong throw.
     */
    val expiringIn: Long get() = expirationTime.toLong() - ClockSync.instance.getCorrectedTimeMillis() / 1000
    val isExpired get() = expiringIn <= 0
}
