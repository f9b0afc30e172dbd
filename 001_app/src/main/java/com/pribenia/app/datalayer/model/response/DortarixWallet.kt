/*
 * Holds a nullable list of wallet entries, each with display name, type string, image URL, link
 * flag, balance and token. The @Parcelize classes can be passed in a Bundle or Intent.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DortarixWallet(
    val wallets: List<DortarixWalletInfo>?
) : Parcelable {
    @Parcelize
    class DortarixWalletInfo(
        val displayName: String?,
        val walletType: String?,
        val imageUrl: String?,
        val isLinked: Boolean?,
        val balance: Double?,
        val token: String?
    ) : Parcelable
    /**
     * DortarixWalletInfo.walletType is a String, not this enum; LinkWalletResponse uses the enum.
     */
    enum class WalletType {
        PAYTM,
        AMAZONPAY,
        PHONEPE
    }
}
