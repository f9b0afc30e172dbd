/*
 * Groups the five display strings, from title to action label, for a wallet lock.
 */
package app.wallet

data class WalletLockContent(
    val title: String,
    val detail: String,
    val subHeading: String,
    val subDetail: String,
    val actionLabel: String
)
