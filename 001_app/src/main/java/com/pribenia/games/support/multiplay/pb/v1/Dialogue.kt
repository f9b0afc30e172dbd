package com.pribenia.games.support.multiplay.pb.v1

import j70.f_2
import j70.g_2
import j70.h_2
import j70.m_2

/**
 * Every field has a default, so Dialogue() is a valid empty message. The three nested message
 * fields stay null when absent. As a data class, equality and copy also cover unknownFields.
 */
public data class Dialogue(
    public val type: String = "",
    public val title: String = "",
    public val subTitle: String = "",
    public val gameCurrency: String = "",
    public val availableSeats: Long = 0,
    public val spectatorCount: Long = 0,
    public val alertInfo: AlertInfo? = null,
    public val playerTableInfoList: List<UserTableInfo> = emptyList(),
    public val buyIn: Double = 0.0,
    public val eta: Long = 0,
    public val roundStatus: String = "",
    public val conversionRate: Double = 0.0,
    public val minBuyIn: Double = 0.0,
    public val maxBuyIn: Double = 0.0,
    public val defaultSelectedAmount: Double = 0.0,
    public val sliderStepSize: Double = 0.0,
    public val stackAmount: Double = 0.0,
    public val winningAmount: Double = 0.0,
    public val tableInfoMap: Map<String, String> = emptyMap(),
    public val tableId: String = "",
    public val nakamaGameLabel: String = "",
    public val showDialogue: Boolean = false,
    public val isRechargeDisabled: Boolean = false,
    public val rechargeDisableReason: String = "",
    public val isFtueContest: Boolean = false,
    public val tableEta: String = "",
    public val isAutoJoin: Boolean = false,
    public val autoFillDurationInSec: Double = 0.0,
    public val ugcInfo: UgcInfo? = null,
    public val walletInfo: WalletInfo? = null,
    override val unknownFields: Map<Int, m_2> = emptyMap()
) : f_2 {
    /**
     * other is nullable; merging is delegated to mergeDialogue.
     */
    override operator fun plus(other: f_2?): Dialogue =
        mergeDialogue(this, other)

    /**
     * A getter rather than a stored field, so every instance returns the single lazily built
     * companion descriptor.
     */
    override val descriptor: h_2<Dialogue> get() = Companion.descriptor

    // Encoded size, computed once on first access
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : f_2.a_2<Dialogue> {
        /**
         * Built once, on first use, and shared. Kotlin's default lazy is synchronized, so all
         * threads see the same instance.
         */
        public val defaultInstance: Dialogue by lazy { Dialogue() }

        override fun decodeWith(u: g_2): Dialogue = decodeDialogue(Dialogue, u)

        override val descriptor: h_2<Dialogue> by lazy { dialogueDescriptor() }
    }

    /**
     * Implements Map.Entry so one instance can stand for a single tableInfoMap pair. Both key and
     * value default to empty strings.
     */
    public data class TableInfoMapEntry(
        public override val key: String = "",
        public override val `value`: String = "",
        override val unknownFields: Map<Int, m_2> = emptyMap()
    ) : f_2,
        Map.Entry<String, String> {
        override operator fun plus(other: f_2?): Dialogue.TableInfoMapEntry =
            mergeTableInfoMapEntry(this, other)

        override val descriptor: h_2<Dialogue.TableInfoMapEntry> get() = Companion.descriptor

        // Encoded size, computed once on first access
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : f_2.a_2<Dialogue.TableInfoMapEntry> {
            public val defaultInstance: Dialogue.TableInfoMapEntry by lazy { Dialogue.TableInfoMapEntry() }

            override fun decodeWith(u: g_2): Dialogue.TableInfoMapEntry =
                decodeTableInfoMapEntry(Dialogue.TableInfoMapEntry, u)

            override val descriptor: h_2<Dialogue.TableInfoMapEntry> by lazy { tableInfoMapEntryDescriptor() }
        }
    }
}
