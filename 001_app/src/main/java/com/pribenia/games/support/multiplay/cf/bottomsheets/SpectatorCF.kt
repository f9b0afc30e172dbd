/*
 * Immutable, serializable holder for a table's seats, spectator count, buy-in limits, stack,
 * wallet and alert data.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import com.pribenia.games.support.multiplay.cf.WalletInfoCF

import java.io.Serializable
import java.util.HashMap

/**
 * Callers may omit the defaulted fields, so autoFillDurationInSec becomes 3.0 and tableEta an
 * empty string; Java serialization also writes the nested objects, so those types must be
 * Serializable.
 */
data class SpectatorCF(
    val title: String,
    val subTitle: String,
    val availableSeats: Long,
    val spectatorCount: Long,
    val roundStatus: String,
    val conversionRate: Double,
    val gameCurrency: String,
    val minBuyIn: Double,
    val maxBuyIn: Double,
    val stackAmount: Double,
    val tableInfoMap: HashMap<String, String>?,
    val playerTableInfoList: List<UserTableInfoCF>?,
    val alertInfo: AlertInfoCF?,
    val isRechargeDisabled: Boolean = false,
    val rechargeDisableReason: String = "",
    val sliderStepSize: Double = 0.0,
    val tableEta: String?="",
    val isAutoJoin : Boolean = false,
    val autoFillDurationInSec:Double = 3.0,
    val defaultSelectedAmount:Double = 0.0,
    val walletInfo: WalletInfoCF?,

    ): Serializable
