/*
 * Parcelable wallet record with id, token, balance and link flag, typed by
 * DortarixWallet.WalletType.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LinkWalletResponse(
    val walletId: String?,
    val token: String?,
    val currentBalance: Double?,
    val isLinked: Boolean?,
    val wallet: DortarixWallet.WalletType?
) : Parcelable
