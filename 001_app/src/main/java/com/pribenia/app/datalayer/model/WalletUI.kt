/*
 * Describes one wallet for display: its balance, labels, about text and an optional button, with
 * helpers that read its type and CTA URL.
 */
package com.pribenia.app.datalayer.model

import java.io.Serializable

class WalletUI(
    val id: String,
    val balance: Double,
    val currency: String,
    val title: String,
    val subtext: String?,
    val type: String,
    val aboutInfo: AboutInfo,
    val isButtonEnabled: Boolean,
    val subtextColor: String? = null,
    val blockType: String? = null,
    val buttonConfig: ButtonConfig?
){
    class ButtonConfig(
        val buttonText: String,
        val hasCustomCta: Boolean,
        val ctaUrl: String,
        val enabled: Boolean
    )

    class AboutInfo(
        val heading: String,
        val description : String?,
        val comments : List<String>?
    ) : Serializable

    /**
     * Returns an empty string when buttonConfig is null.
     */
    fun ctaUrl() : String = buttonConfig?.ctaUrl ?: ""

    /**
     * Exact, case-sensitive match, so "deposit" gives false.
     */
    fun isDeposit() = type == "Deposit"
    fun isWinnings() = type == "Winnings"
}
