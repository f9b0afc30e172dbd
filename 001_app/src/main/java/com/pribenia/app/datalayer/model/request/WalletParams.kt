/*
 * Carries three optional wallet strings as a Parcelable; each defaults to null, so callers may
 * pass any subset.
 */
package com.pribenia.app.datalayer.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WalletParams(
        val action: String? = null,
        val walletType: String? = null,
        val directWalletToken: String? = null
        ) : Parcelable {
    companion object
}
