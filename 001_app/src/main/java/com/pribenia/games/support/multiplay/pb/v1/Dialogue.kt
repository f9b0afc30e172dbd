/*
 * Defines an immutable protobuf message for a dialogue's display, table, buy-in and wallet data,
 * built on the pbandk runtime. Every field has a default, so an empty decode yields a usable
 * value. Merging, decoding and the field descriptor are all handed to helper functions
 * (mergeDialogue, decodeDialogue, DialogueDescriptorInit). The companion builds the descriptor and
 * the default instance lazily, once each, and every instance shares them. The nested
 * TableInfoMapEntry message carries one pair of the string map.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow protobuf's zero values: empty strings and lists, 0, false, and null for the
 * nested messages; unknownFields holds fields that decoding did not match, keyed by field number.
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
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Accepts a nullable argument and leaves the combining to mergeDialogue.
     */
    override operator fun plus(other: Message?): Dialogue =
        mergeDialogue(other)

    /**
     * Each instance returns the companion's lazily built descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<Dialogue> get() = Companion.descriptor

    // Encoded size, computed once on first access
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Dialogue> {
        /**
         * A Dialogue with every field at its default, created on first access.
         */
        public val defaultInstance: Dialogue by lazy { Dialogue() }

        /**
         * Entry point the runtime calls to read a Dialogue from a decoder.
         */
        override fun decodeWith(u: MessageDecoder): Dialogue = decodeDialogue(u)

        override val descriptor: MessageDescriptor<Dialogue> by lazy { DialogueDescriptorInit() }
    }

    /**
     * One key/value pair of tableInfoMap, encoded as a message; implementing Map.Entry lets it
     * serve directly as a map entry.
     */
    public data class TableInfoMapEntry(
        public override val key: String = "",
        public override val `value`: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
        Map.Entry<String, String> {
        override operator fun plus(other: Message?): Dialogue.TableInfoMapEntry =
            mergeTableInfoMapEntry(other)

        override val descriptor: MessageDescriptor<Dialogue.TableInfoMapEntry> get() = Companion.descriptor

        // Encoded size, computed once on first access
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Dialogue.TableInfoMapEntry> {
            public val defaultInstance: Dialogue.TableInfoMapEntry by lazy { Dialogue.TableInfoMapEntry() }

            override fun decodeWith(u: MessageDecoder): Dialogue.TableInfoMapEntry =
                decodeTableInfoMapEntry(u)

            /**
             * Built once on first access and shared by every entry instance.
             */
            override val descriptor: MessageDescriptor<Dialogue.TableInfoMapEntry> by lazy { TableInfoMapEntryDescriptorInit() }
        }
    }
}
