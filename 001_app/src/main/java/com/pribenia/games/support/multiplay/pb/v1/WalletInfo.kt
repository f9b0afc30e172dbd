/*
 * Defines an immutable pbandk protobuf message that holds three double amounts: deposit, winnings
 * and bonus, as field numbers 1 to 3, each defaulting to 0.0. Reading goes through the companion's
 * decodeWith, which hands the decoder to decodeWalletInfo. Combining goes through plus, which
 * hands the other message to mergeWalletInfo. The descriptor is built on first use, lists the
 * fields in number order, and every instance reaches that same copy through its descriptor getter.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class WalletInfo(
    val deposit: Double = 0.0,
    val winnings: Double = 0.0,
    val bonus: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * Cached on first access; since all properties are vals, the encoded size cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): WalletInfo = mergeWalletInfo(other)

    override val descriptor: MessageDescriptor<WalletInfo>
        get() = Companion.descriptor

    companion object : Message.Companion<WalletInfo> {
        /**
         * Created once on first use and then shared; all three amounts are 0.0 and the
         * unknown-field map is empty.
         */
        val defaultInstance: WalletInfo by lazy { WalletInfo() }

        override val descriptor: MessageDescriptor<WalletInfo> by lazy {
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.WalletInfo",
                WalletInfo::class,
                this,
                ArrayList<FieldDescriptor<WalletInfo, *>>(3).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "deposit",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "deposit",
                            value = WalletInfo::deposit,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "winnings",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "winnings",
                            value = WalletInfo::winnings,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "bonus",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "bonus",
                            value = WalletInfo::bonus,
                        )
                    )
                },
            )
        }

        override fun decodeWith(u: MessageDecoder): WalletInfo = decodeWalletInfo(u)
    }
}
